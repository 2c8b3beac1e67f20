/*
 * Binds and releases the views of CommentFragment: the constructor looks up each required view by
 * id in the source view and assigns it to the matching field of the target, and unbind clears them
 * all. A lookup that finds no view, or one of the wrong type, makes the Utils helpers fail, naming
 * the field in the error. unbind works once only, since it drops the target reference and throws
 * IllegalStateException on a second call.
 */
package com.example.nzkjcdz.ui.comment.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  @UiThread
  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.mRbCommentCommit = Utils.findRequiredViewAsType(source, R.id.rb_comment_commit, "field 'mRbCommentCommit'", RadioButton.class);
    target.mRbCommentJoin = Utils.findRequiredViewAsType(source, R.id.rb_comment_join, "field 'mRbCommentJoin'", RadioButton.class);
    target.mRgComtent = Utils.findRequiredViewAsType(source, R.id.rg_comtent, "field 'mRgComtent'", RadioGroup.class);
    // No type is requested, so the indicator is kept as a plain View.
    target.mViewIndicatorComment = Utils.findRequiredView(source, R.id.view_indicator_comment, "field 'mViewIndicatorComment'");
    target.mLlComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'mLlComment'", LinearLayout.class);
    target.mViewPagerComment = Utils.findRequiredViewAsType(source, R.id.view_pager_comment, "field 'mViewPagerComment'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind hits the guard above.
    this.target = null;

    // Nulling each field releases the fragment's references to the views.
    target.titleBar = null;
    target.mRbCommentCommit = null;
    target.mRbCommentJoin = null;
    target.mRgComtent = null;
    target.mViewIndicatorComment = null;
    target.mLlComment = null;
    target.mViewPagerComment = null;
  }
}
