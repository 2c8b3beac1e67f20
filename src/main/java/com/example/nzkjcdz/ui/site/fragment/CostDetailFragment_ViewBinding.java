/*
 * Implements ButterKnife's Unbinder for CostDetailFragment. The constructor finds the title bar
 * and both list views in the inflated layout and assigns them to the fragment's fields, and unbind
 * clears them again. findRequiredViewAsType throws if an id is missing or has another type, so the
 * layout must contain all three.
 */
package com.example.nzkjcdz.ui.site.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.ScrollListView;
import com.example.nzkjcdz.view.TitleBarLayout;

public class CostDetailFragment_ViewBinding implements Unbinder {
  private CostDetailFragment target;

  @UiThread
  public CostDetailFragment_ViewBinding(CostDetailFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mListViewTop = Utils.findRequiredViewAsType(source, R.id.list_view_top, "field 'mListViewTop'", ScrollListView.class);
    target.mListViewBottom = Utils.findRequiredViewAsType(source, R.id.list_view_bottom, "field 'mListViewBottom'", ScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostDetailFragment target = this.target;
    // The target is set to null before the fields are cleared, so unbind works once and a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mListViewTop = null;
    target.mListViewBottom = null;
  }
}
