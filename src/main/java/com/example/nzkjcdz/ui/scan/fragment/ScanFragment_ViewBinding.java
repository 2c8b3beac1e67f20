/*
 * Binds ScanFragment's four views from its layout and routes clicks on ll_capture_qh and
 * btn_capture_light to ScanFragment.onClick through debouncing listeners. The two clickable views
 * are kept in fields so unbind can remove their listeners. Unbind clears every bound field and
 * throws if it is called twice.
 */
package com.example.nzkjcdz.ui.scan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class ScanFragment_ViewBinding implements Unbinder {
  private ScanFragment target;

  private View llCaptureQhView;
  private View btnCaptureLightView;

  @UiThread
  public ScanFragment_ViewBinding(final ScanFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    // Calling findRequiredView and then castView lets the error text name both the field and the
    // click method if the view is missing or of the wrong type.
    View view = Utils.findRequiredView(source, R.id.ll_capture_qh, "field 'mLlCaptureQh' and method 'onClick'");
    target.mLlCaptureQh = Utils.castView(view, R.id.ll_capture_qh, "field 'mLlCaptureQh'", LinearLayout.class);
    llCaptureQhView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a double tap does not run onClick
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_capture_light, "field 'mBtnCaptureLight' and method 'onClick'");
    target.mBtnCaptureLight = Utils.castView(view, R.id.btn_capture_light, "field 'mBtnCaptureLight'", Button.class);
    btnCaptureLightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlScan = Utils.findRequiredViewAsType(source, R.id.fl_scan, "field 'mFlScan'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before anything else is cleared, so a second unbind fails at the check
    // above.
    this.target = null;

    target.mTitleBar = null;
    target.mLlCaptureQh = null;
    target.mBtnCaptureLight = null;
    target.mFlScan = null;

    // The listeners hold the target, so they are removed before the view references are dropped.
    llCaptureQhView.setOnClickListener(null);
    llCaptureQhView = null;
    btnCaptureLightView.setOnClickListener(null);
    btnCaptureLightView = null;
  }
}
