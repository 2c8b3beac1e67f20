/*
 * Butter Knife binding for ChargeHistoryDetailFragment. The constructor finds each @BindView id in
 * the inflated source view and assigns the typed view to the fragment's field. unbind nulls those
 * fields and the stored target, so it can run only once. The fields here must match the fragment's
 * @BindView declarations, so adding or removing one needs a matching line in both methods.
 */
package com.example.nzkjcdz.ui.record.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class ChargeHistoryDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the bindings as cleared.
   */
  private ChargeHistoryDetailFragment target;

  @UiThread
  public ChargeHistoryDetailFragment_ViewBinding(ChargeHistoryDetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not the given type, and the
    // quoted field name goes into that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.mSiteName = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'mSiteName'", TextView.class);
    target.mGunNo = Utils.findRequiredViewAsType(source, R.id.tv_gunno, "field 'mGunNo'", TextView.class);
    target.mAddr = Utils.findRequiredViewAsType(source, R.id.tv_addr, "field 'mAddr'", TextView.class);
    target.mCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'mCode'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'mType'", TextView.class);
    target.mStarTime = Utils.findRequiredViewAsType(source, R.id.tv_star_time, "field 'mStarTime'", TextView.class);
    target.mStopTime = Utils.findRequiredViewAsType(source, R.id.tv_stop_time, "field 'mStopTime'", TextView.class);
    target.mElectricity = Utils.findRequiredViewAsType(source, R.id.tv_electricity, "field 'mElectricity'", TextView.class);
    target.mConsuming = Utils.findRequiredViewAsType(source, R.id.tv_consuming, "field 'mConsuming'", TextView.class);
    target.tv_feeSingle = Utils.findRequiredViewAsType(source, R.id.tv_feeSingle, "field 'tv_feeSingle'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoney'", TextView.class);
    target.mElectricPrice = Utils.findRequiredViewAsType(source, R.id.tv_electricPrice, "field 'mElectricPrice'", TextView.class);
    target.mServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_servicePrice, "field 'mServicePrice'", TextView.class);
    target.mParkingPrice = Utils.findRequiredViewAsType(source, R.id.tv_parkingPrice, "field 'mParkingPrice'", TextView.class);
    target.mAppointPrice = Utils.findRequiredViewAsType(source, R.id.tv_appointPrice, "field 'mAppointPrice'", TextView.class);
    target.tv_discount = Utils.findRequiredViewAsType(source, R.id.tv_discount, "field 'tv_discount'", TextView.class);
    target.tv_aiscountBalance = Utils.findRequiredViewAsType(source, R.id.tv_aiscountBalance, "field 'tv_aiscountBalance'", TextView.class);
    target.tv_deductible = Utils.findRequiredViewAsType(source, R.id.tv_deductible, "field 'tv_deductible'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeHistoryDetailFragment target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored reference is dropped before the fields so the binding holds nothing after it
    // returns.
    this.target = null;

    // Nulling each field keeps the fragment from holding views after its view is gone; any later
    // use of these fields hits null.
    target.titleBar = null;
    target.mSiteName = null;
    target.mGunNo = null;
    target.mAddr = null;
    target.mCode = null;
    target.mType = null;
    target.mStarTime = null;
    target.mStopTime = null;
    target.mElectricity = null;
    target.mConsuming = null;
    target.tv_feeSingle = null;
    target.mMoney = null;
    target.mElectricPrice = null;
    target.mServicePrice = null;
    target.mParkingPrice = null;
    target.mAppointPrice = null;
    target.tv_discount = null;
    target.tv_aiscountBalance = null;
    target.tv_deductible = null;
  }
}
