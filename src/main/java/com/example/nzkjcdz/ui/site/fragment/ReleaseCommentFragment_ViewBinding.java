/*
 * Connects ReleaseCommentFragment's fields to the views in its layout and wires the release
 * button's clicks, then undoes both in unbind. Each lookup fails with a message naming the field
 * if the id is missing or the view has the wrong type. unbind nulls every bound field and may run
 * only once.
 */
package com.example.nzkjcdz.ui.site.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class ReleaseCommentFragment_ViewBinding implements Unbinder {
  private ReleaseCommentFragment target;

  private View btnReleaseView;

  @UiThread
  public ReleaseCommentFragment_ViewBinding(final ReleaseCommentFragment target, View source) {
    // Kept so unbind can clear the fragment's fields later.
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mEtReleaseContent = Utils.findRequiredViewAsType(source, R.id.et_release_content, "field 'mEtReleaseContent'", EditText.class);
    target.photoLayout = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'photoLayout'", BGASortableNinePhotoLayout.class);
    // btn_release is both a field and a click target. It is looked up once, cast for the field,
    // and kept in btnReleaseView for unbind.
    View view = Utils.findRequiredView(source, R.id.btn_release, "field 'mBtnRelease' and method 'onClick'");
    target.mBtnRelease = Utils.castView(view, R.id.btn_release, "field 'mBtnRelease'", Button.class);
    btnReleaseView = view;
    // Repeated taps in quick succession are dropped before the click reaches the fragment's
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'mRatingBar'", RatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseCommentFragment target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtReleaseContent = null;
    target.photoLayout = null;
    target.mBtnRelease = null;
    target.ll_root = null;
    target.mRatingBar = null;

    // Removing the listener stops the button from pointing back to the fragment after unbinding.
    btnReleaseView.setOnClickListener(null);
    btnReleaseView = null;
  }
}
