/*
 * Binds CarOwnersAuthFragment's title bar, two input fields and commit button to views found in
 * the given root, and routes the button's clicks to the fragment's onClick. unbind reverses this
 * and may run only once.
 */
package com.example.nzkjcdz.ui.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

public class CarOwnersAuthFragment_ViewBinding implements Unbinder {
  private CarOwnersAuthFragment target;

  /**
   * Holds the commit button so that unbind can remove its click listener after the fragment's
   * fields are cleared.
   */
  private View view2131755313;

  @UiThread
  public CarOwnersAuthFragment_ViewBinding(final CarOwnersAuthFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.tv_car_no = Utils.findRequiredViewAsType(source, R.id.tv_car_no, "field 'tv_car_no'", MaterialEditText.class);
    target.tv_car_vin = Utils.findRequiredViewAsType(source, R.id.tv_car_vin, "field 'tv_car_vin'", MaterialEditText.class);
    // One lookup serves both the button field and the click binding; the cast is done separately.
    view = Utils.findRequiredView(source, R.id.btn_car_auth_commit, "field 'mBtnCarAuthCommit' and method 'onClick'");
    target.mBtnCarAuthCommit = Utils.castView(view, R.id.btn_car_auth_commit, "field 'mBtnCarAuthCommit'", Button.class);
    view2131755313 = view;
    // The debouncing listener forwards clicks to target.onClick, which switches on the view id.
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
    CarOwnersAuthFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_car_no = null;
    target.tv_car_vin = null;
    target.mBtnCarAuthCommit = null;

    // Removing the listener drops the reference that its anonymous class holds to the fragment.
    view2131755313.setOnClickListener(null);
    view2131755313 = null;
  }
}
