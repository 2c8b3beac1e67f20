/*
 * Connects RecordOrderFragment's seven view fields to views found by id in the inflated layout,
 * and clears them again on unbind. The constructor assigns every field and fails if a required
 * view is missing or has the wrong type. unbind nulls the same fields, so the fragment stops
 * referencing the views. The fields must not be used before construction or after unbind.
 */
package com.example.nzkjcdz.ui.money.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class RecordOrderFragment_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind sets it to null, which marks the bindings as cleared.
     */
    private RecordOrderFragment target;

    @UiThread
    public RecordOrderFragment_ViewBinding(RecordOrderFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class. The quoted field name is used in that error message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
        target.mTvOrderSiteName = Utils.findRequiredViewAsType(source, R.id.tv_order_site_name, "field 'mTvOrderSiteName'", TextView.class);
        target.mTvOrderGun = Utils.findRequiredViewAsType(source, R.id.tv_order_gun, "field 'mTvOrderGun'", TextView.class);
        target.mTvOrderAddress = Utils.findRequiredViewAsType(source, R.id.tv_order_address, "field 'mTvOrderAddress'", TextView.class);
        target.mTvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'mTvOrderDate'", TextView.class);
        target.mTvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'mTvOrderTime'", TextView.class);
        target.mTvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'mTvOrderMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordOrderFragment target = this.target;
        // A second unbind call throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears exactly the fields the constructor assigned.
        target.mTitleBar = null;
        target.mTvOrderSiteName = null;
        target.mTvOrderGun = null;
        target.mTvOrderAddress = null;
        target.mTvOrderDate = null;
        target.mTvOrderTime = null;
        target.mTvOrderMoney = null;
    }
}
