/*
 * Connects KfFragment to its inflated layout. The constructor assigns the title bar and phone text
 * by id and forwards phone-row clicks to target.onClick, and unbind undoes each step. unbind works
 * once per binding; a second call throws because target is already null.
 */
package com.example.nzkjcdz.ui.kf.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class KfFragment_ViewBinding implements Unbinder {
  private KfFragment target;

  private View view_ll_kf_phone;

  @UiThread
  public KfFragment_ViewBinding(final KfFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mTvKfPhone = Utils.findRequiredViewAsType(source, R.id.tv_kf_phone, "field 'mTvKfPhone'", TextView.class);
    // The phone row is not a field on the fragment, so it is kept here so that unbind can still
    // reach it to remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_kf_phone, "method 'onClick'");
    view_ll_kf_phone = view;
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
    KfFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvKfPhone = null;

    view_ll_kf_phone.setOnClickListener(null);
    view_ll_kf_phone = null;
  }
}
