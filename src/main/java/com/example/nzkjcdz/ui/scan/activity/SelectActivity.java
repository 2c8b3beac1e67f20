/*
 * Hosts either the charging screen or the account selection screen in R.id.set, chosen by the
 * isCharging extra, which is false when absent. Each start replaces whatever fragment the
 * container held.
 */
package com.example.nzkjcdz.ui.scan.activity;

import android.os.Bundle;
import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.ui.scan.fragment.ChargeFragment;
import com.example.nzkjcdz.ui.scan.fragment.SelectAccountFragment;
import com.example.nzkjcdz.utils.SPUtils;

/**
 * 选择充电模式 / 正在充电(isCharging)
 */
public class SelectActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_select;
    }

    @Override
    protected void initData() {
        BaseFragment fragment;
        if (getIntent().getBooleanExtra("isCharging", false)) {
            //正在充电,显示充电界面
            fragment = new ChargeFragment();
            Bundle bundle = new Bundle();
            // When charging, the session identifiers come from shared preferences, not the intent,
            // so ChargeFragment gets them even if the caller passes none.
            bundle.putString("billNo", SPUtils.getSharedStringData(App.getInstance(), "billNo"));
            bundle.putString("pileNo", SPUtils.getSharedStringData(App.getInstance(), "pileNo"));
            bundle.putString("gunNo", SPUtils.getSharedStringData(App.getInstance(), "gunNo"));
            fragment.setArguments(bundle);
        } else {
            fragment = new SelectAccountFragment();
            // Passes the caller's nested "bundle" extra through unchanged; if that extra is
            // absent, SelectAccountFragment gets null arguments.
            fragment.setArguments(getIntent().getBundleExtra("bundle"));
        }
        getSupportFragmentManager().beginTransaction().replace(R.id.set, fragment).commit();
    }

    @Override
    public void onClick(View v) {

    }
}
