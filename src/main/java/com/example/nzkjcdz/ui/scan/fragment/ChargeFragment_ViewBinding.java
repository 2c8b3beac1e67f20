/*
 * Connects ChargeFragment to its layout. The constructor looks up every required view by id under
 * source, stores each in the matching fragment field, and routes clicks on btn_stop_charge to the
 * fragment's onClick. unbind reverses this by nulling the fields and removing the click listener.
 * It can run once per binding: target is cleared first, so a second call throws
 * IllegalStateException.
 */
package com.example.nzkjcdz.ui.scan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class ChargeFragment_ViewBinding implements Unbinder {
  private ChargeFragment target;

  /**
   * Kept separately so unbind can still detach the listener after mBtnStopCharge has been nulled.
   */
  private View btnStopChargeView;

  @UiThread
  public ChargeFragment_ViewBinding(final ChargeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view has another type,
    // so a layout missing any of these ids fails at bind time, not later.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mTvChargeGun = Utils.findRequiredViewAsType(source, R.id.tv_charge_gun, "field 'mTvChargeGun'", TextView.class);
    target.mTvChargeTime = Utils.findRequiredViewAsType(source, R.id.tv_charge_time, "field 'mTvChargeTime'", TextView.class);
    target.mTvChargeElectricity = Utils.findRequiredViewAsType(source, R.id.tv_charge_electricity, "field 'mTvChargeElectricity'", TextView.class);
    target.mTvChargeMoney = Utils.findRequiredViewAsType(source, R.id.tv_charge_money, "field 'mTvChargeMoney'", TextView.class);
    target.mTvChargePower = Utils.findRequiredViewAsType(source, R.id.tv_charge_power, "field 'mTvChargePower'", TextView.class);
    // One lookup serves both the field and the click target. The description string names both
    // uses, so a missing view's error message mentions each.
    view = Utils.findRequiredView(source, R.id.btn_stop_charge, "field 'mBtnStopCharge' and method 'onClick'");
    target.mBtnStopCharge = Utils.castView(view, R.id.btn_stop_charge, "field 'mBtnStopCharge'", Button.class);
    btnStopChargeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap on the stop button does
    // not call stopCharge twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlBill = Utils.findRequiredViewAsType(source, R.id.ll_bill, "field 'mLlBill'", LinearLayout.class);
    target.mTvBillNo = Utils.findRequiredViewAsType(source, R.id.tv_bill_no, "field 'mTvBillNo'", TextView.class);
    target.mTvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'mTvBillTime'", TextView.class);
    target.mTvBillElectricity = Utils.findRequiredViewAsType(source, R.id.tv_bill_electricity, "field 'mTvBillElectricity'", TextView.class);
    target.mTvBillMoney = Utils.findRequiredViewAsType(source, R.id.tv_bill_money, "field 'mTvBillMoney'", TextView.class);
    target.mTvBillBalance = Utils.findRequiredViewAsType(source, R.id.tv_bill_balance, "field 'mTvBillBalance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvChargeGun = null;
    target.mTvChargeTime = null;
    target.mTvChargeElectricity = null;
    target.mTvChargeMoney = null;
    target.mTvChargePower = null;
    target.mBtnStopCharge = null;
    target.mLlBill = null;
    target.mTvBillNo = null;
    target.mTvBillTime = null;
    target.mTvBillElectricity = null;
    target.mTvBillMoney = null;
    target.mTvBillBalance = null;

    // Removing the listener drops the anonymous class's reference to the fragment, so the button
    // no longer keeps it reachable.
    btnStopChargeView.setOnClickListener(null);
    btnStopChargeView = null;
  }
}
