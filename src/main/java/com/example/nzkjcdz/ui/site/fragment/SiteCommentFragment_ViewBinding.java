/*
 * Binds the comment list and empty notice of SiteCommentFragment, and sends btn_site_comment
 * clicks through a debouncing listener to onClick. unbind throws if called twice, then nulls both
 * fields and detaches the click listener from the held button.
 */
package com.example.nzkjcdz.ui.site.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;

public class SiteCommentFragment_ViewBinding implements Unbinder {
  private SiteCommentFragment target;

  /**
   * Kept only so unbind can clear the button's listener.
   */
  private View view2131230801;

  @UiThread
  public SiteCommentFragment_ViewBinding(final SiteCommentFragment target, View source) {
    this.target = target;

    View view;
    // A missing or mistyped view fails here with the quoted description.
    target.mLvSiteComment = Utils.findRequiredViewAsType(source, R.id.lv_site_comment, "field 'mLvSiteComment'", ListView.class);
    target.mTvCommentEmpty = Utils.findRequiredViewAsType(source, R.id.tv_comment_empty, "field 'mTvCommentEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_site_comment, "method 'onClick'");
    view2131230801 = view;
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
    SiteCommentFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvSiteComment = null;
    target.mTvCommentEmpty = null;

    // Stops the button from calling into a fragment whose views are gone.
    view2131230801.setOnClickListener(null);
    view2131230801 = null;
  }
}
