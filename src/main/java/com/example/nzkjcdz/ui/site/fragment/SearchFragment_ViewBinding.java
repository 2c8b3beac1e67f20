/*
 * Wires SearchFragment's five view fields and its search button to the inflated layout, and undoes
 * both in unbind. Each lookup fails with the quoted field or method description if the view is
 * absent or of the wrong type.
 */
package com.example.nzkjcdz.ui.site.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Held so unbind can remove the button's click listener.
   */
  private View view2131230800;

  @UiThread
  public SearchFragment_ViewBinding(final SearchFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    target.mLvSearchHistory = Utils.findRequiredViewAsType(source, R.id.lv_search_history, "field 'mLvSearchHistory'", ListView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvSearchEmpty = Utils.findRequiredViewAsType(source, R.id.tv_search_empty, "field 'mTvSearchEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClick'");
    view2131230800 = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so this object no longer refers to the fragment after unbinding.
    this.target = null;

    target.mTitleBar = null;
    target.mEtSearch = null;
    target.mLvSearchHistory = null;
    target.mRecyclerView = null;
    target.mTvSearchEmpty = null;

    // Detaches the listener so the button stops calling into the fragment.
    view2131230800.setOnClickListener(null);
    view2131230800 = null;
  }
}
