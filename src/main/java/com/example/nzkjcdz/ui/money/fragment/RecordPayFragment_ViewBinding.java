/*
 * Connects RecordPayFragment's four view fields to views found by id in the inflated layout.
 * unbind clears them so the fragment no longer holds the views. The fields are valid only between
 * construction and unbind.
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

public class RecordPayFragment_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind sets it to null, so calling unbind a second time throws.
     */
    private RecordPayFragment target;

    @UiThread
    public RecordPayFragment_ViewBinding(RecordPayFragment target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or not of the requested type, and names the
        // field in the message.
        target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
        target.mTvRecordPayName = Utils.findRequiredViewAsType(source, R.id.tv_record_pay_name, "field 'mTvRecordPayName'", TextView.class);
        target.mTvRecordPayTime = Utils.findRequiredViewAsType(source, R.id.tv_record_pay_time, "field 'mTvRecordPayTime'", TextView.class);
        target.mTvRecordPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_record_pay_money, "field 'mTvRecordPayMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordPayFragment target = this.target;
        // Guards against clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls the same set of fields the constructor assigned.
        target.mTitleBar = null;
        target.mTvRecordPayName = null;
        target.mTvRecordPayTime = null;
        target.mTvRecordPayMoney = null;
    }
}
