/*
 * Wires SelectAccountFragment's fields to views in an inflated layout and routes taps on the start
 * button and four check boxes to the fragment's single onClick. The constructor looks up each view
 * by id, casts it to the field's type, and keeps the five clickable views in fields of its own.
 * unbind reverses every step. The binding must be built once the layout exists and unbound at most
 * once, because a second unbind throws.
 */
package com.example.nzkjcdz.ui.scan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.ScrollListView;
import com.example.nzkjcdz.view.TitleBarLayout;

public class SelectAccountFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SelectAccountFragment target;

  /**
   * Kept only so unbind can detach the click listener from these views; the fragment's own fields
   * are nulled separately.
   */
  private View btnStarChargeView;
  private View cbAutomaticView;
  private View cbElectricityView;
  private View cbTimeView;
  private View cbMoneyView;

  @UiThread
  public SelectAccountFragment_ViewBinding(final SelectAccountFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped first so the same object can be cast
    // into the fragment field and also receive a listener.
    View view;
    // A required lookup throws with a message naming the field if the id is absent or the view has
    // another type, so the layout must contain every id bound here.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ScrollListView.class);
    view = Utils.findRequiredView(source, R.id.btn_star_charge, "field 'mBtnStarCharge' and method 'onClick'");
    target.mBtnStarCharge = Utils.castView(view, R.id.btn_star_charge, "field 'mBtnStarCharge'", Button.class);
    btnStarChargeView = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // released, so a quick double tap on the start button reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'mTvServiceTime'", TextView.class);
    target.mLlNotTime = Utils.findRequiredViewAsType(source, R.id.ll_not_time, "field 'mLlNotTime'", LinearLayout.class);
    target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mViewEmpty'", RelativeLayout.class);
    // The four check boxes share the fragment's single onClick, which must tell them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.cb_automatic, "field 'cb_automatic' and method 'onClick'");
    target.cb_automatic = Utils.castView(view, R.id.cb_automatic, "field 'cb_automatic'", CheckBox.class);
    cbAutomaticView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_electricity, "field 'cb_electricity' and method 'onClick'");
    target.cb_electricity = Utils.castView(view, R.id.cb_electricity, "field 'cb_electricity'", CheckBox.class);
    cbElectricityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_time, "field 'cb_time' and method 'onClick'");
    target.cb_time = Utils.castView(view, R.id.cb_time, "field 'cb_time'", CheckBox.class);
    cbTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_money, "field 'cb_money' and method 'onClick'");
    target.cb_money = Utils.castView(view, R.id.cb_money, "field 'cb_money'", CheckBox.class);
    cbMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ed_limitValue = Utils.findRequiredViewAsType(source, R.id.ed_limitValue, "field 'ed_limitValue'", EditText.class);
    target.tv_accountNo = Utils.findRequiredViewAsType(source, R.id.tv_accountNo, "field 'tv_accountNo'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared so the remaining lines can still
    // reach it.
    SelectAccountFragment target = this.target;
    // Calling unbind twice ends here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mBtnStarCharge = null;
    target.mTvServiceTime = null;
    target.mLlNotTime = null;
    target.mViewEmpty = null;
    target.cb_automatic = null;
    target.cb_electricity = null;
    target.cb_time = null;
    target.cb_money = null;
    target.tv_name = null;
    target.ed_limitValue = null;
    target.tv_accountNo = null;
    target.tv_type = null;
    target.tv_balance = null;

    // Removing the listeners drops the anonymous click handlers, each of which holds the fragment;
    // nulling the stored views then releases the views too.
    btnStarChargeView.setOnClickListener(null);
    btnStarChargeView = null;
    cbAutomaticView.setOnClickListener(null);
    cbAutomaticView = null;
    cbElectricityView.setOnClickListener(null);
    cbElectricityView = null;
    cbTimeView.setOnClickListener(null);
    cbTimeView = null;
    cbMoneyView.setOnClickListener(null);
    cbMoneyView = null;
  }
}
