/*
 * Binds RecordCostFragment's view fields to views in its layout and releases them again. The
 * constructor looks up each id in source, checks the view's type and stores it in the matching
 * fragment field. unbind clears the stored fragment first and then sets every bound field to null.
 * It may run only once; a second call finds no target and throws IllegalStateException.
 */
package com.example.nzkjcdz.ui.money.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.ScrollListView;
import com.example.nzkjcdz.view.TitleBarLayout;

public class RecordCostFragment_ViewBinding implements Unbinder {
  private RecordCostFragment target;

  @UiThread
  public RecordCostFragment_ViewBinding(RecordCostFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // field name is used in that error message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mTvCostSiteName = Utils.findRequiredViewAsType(source, R.id.tv_cost_site_name, "field 'mTvCostSiteName'", TextView.class);
    target.mTvCostGun = Utils.findRequiredViewAsType(source, R.id.tv_cost_gun, "field 'mTvCostGun'", TextView.class);
    target.mTvCostAddress = Utils.findRequiredViewAsType(source, R.id.tv_cost_address, "field 'mTvCostAddress'", TextView.class);
    target.mTvCostOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_cost_order_number, "field 'mTvCostOrderNumber'", TextView.class);
    target.mTvCostChargeType = Utils.findRequiredViewAsType(source, R.id.tv_cost_charge_type, "field 'mTvCostChargeType'", TextView.class);
    target.mTvCostTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_cost_time_start, "field 'mTvCostTimeStart'", TextView.class);
    target.mTvCostTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_cost_time_end, "field 'mTvCostTimeEnd'", TextView.class);
    target.mTvCostChargeValue = Utils.findRequiredViewAsType(source, R.id.tv_cost_charge_value, "field 'mTvCostChargeValue'", TextView.class);
    target.mTvCostChargeTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_charge_time, "field 'mTvCostChargeTime'", TextView.class);
    target.mTvCostMoney = Utils.findRequiredViewAsType(source, R.id.tv_cost_money, "field 'mTvCostMoney'", TextView.class);
    target.mListViewCost = Utils.findRequiredViewAsType(source, R.id.list_view_cost, "field 'mListViewCost'", ScrollListView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field cleared first, so a repeated unbind meets null
    // and throws instead of nulling fields twice.
    RecordCostFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the fragment no longer holds any of the views once unbinding is
    // done.
    target.mTitleBar = null;
    target.mTvCostSiteName = null;
    target.mTvCostGun = null;
    target.mTvCostAddress = null;
    target.mTvCostOrderNumber = null;
    target.mTvCostChargeType = null;
    target.mTvCostTimeStart = null;
    target.mTvCostTimeEnd = null;
    target.mTvCostChargeValue = null;
    target.mTvCostChargeTime = null;
    target.mTvCostMoney = null;
    target.mListViewCost = null;
    target.mScrollView = null;
  }
}
