/*
 * Binds PayFragment's title bar, amount field, channel group and pay button, and forwards
 * pay-button clicks to target.onClick through a debounced listener. unbind nulls the four fields,
 * removes that listener, and throws on a second call.
 */
package com.example.nzkjcdz.ui.money.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class PayFragment_ViewBinding implements Unbinder {
  private PayFragment target;

  private View view2131755420;

  @UiThread
  public PayFragment_ViewBinding(final PayFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    target.mRgChannel = Utils.findRequiredViewAsType(source, R.id.rg_channel, "field 'mRgChannel'", RadioGroup.class);
    // The pay button is found once, cast into mBtPay and also kept in view2131755420, so its
    // listener can be detached after mBtPay is nulled.
    view = Utils.findRequiredView(source, R.id.bt_pay, "field 'mBtPay' and method 'onClick'");
    target.mBtPay = Utils.castView(view, R.id.bt_pay, "field 'mBtPay'", Button.class);
    view2131755420 = view;
    // The debounce stops a rapid double tap from calling onClick twice, which would call
    // PayClient.pay twice.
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
    PayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtMoney = null;
    target.mRgChannel = null;
    target.mBtPay = null;

    view2131755420.setOnClickListener(null);
    view2131755420 = null;
  }
}
