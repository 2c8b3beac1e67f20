/*
 * Butter Knife binding for UserHeadFragment. It binds the title bar, and for the head image and
 * the camera and gallery buttons it both stores each view in a field and routes its debounced
 * clicks to target.onClick. unbind nulls the four fields, removes the three listeners and throws
 * if called again.
 */
package com.example.nzkjcdz.ui.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class UserHeadFragment_ViewBinding implements Unbinder {
  private UserHeadFragment target;

  /**
   * Click targets are kept apart from the fragment's fields so unbind can still detach them after
   * nulling those fields.
   */
  private View viewIvPhotoHead;

  private View viewBtnCamera;

  private View viewBtnGallery;

  @UiThread
  public UserHeadFragment_ViewBinding(final UserHeadFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    // If the id is absent, the error message names both the field and onClick.
    view = Utils.findRequiredView(source, R.id.iv_photo_head, "field 'mIvPhotoHead' and method 'onClick'");
    target.mIvPhotoHead = Utils.castView(view, R.id.iv_photo_head, "field 'mIvPhotoHead'", ImageView.class);
    viewIvPhotoHead = view;
    // Debounced: a second click before the first has been posted is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_camera, "field 'mBtnCamera' and method 'onClick'");
    target.mBtnCamera = Utils.castView(view, R.id.btn_camera, "field 'mBtnCamera'", Button.class);
    viewBtnCamera = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gallery, "field 'mBtnGallery' and method 'onClick'");
    target.mBtnGallery = Utils.castView(view, R.id.btn_gallery, "field 'mBtnGallery'", Button.class);
    viewBtnGallery = view;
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
    UserHeadFragment target = this.target;
    // target is nulled next, so calling unbind twice fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIvPhotoHead = null;
    target.mBtnCamera = null;
    target.mBtnGallery = null;

    // Detaching the listeners drops their hold on the fragment.
    viewIvPhotoHead.setOnClickListener(null);
    viewIvPhotoHead = null;
    viewBtnCamera.setOnClickListener(null);
    viewBtnCamera = null;
    viewBtnGallery.setOnClickListener(null);
    viewBtnGallery = null;
  }
}
