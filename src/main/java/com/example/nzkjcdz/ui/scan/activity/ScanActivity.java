/*
 * Hosts the scan screen by inflating activity_scan1 and placing a new ScanFragment into the
 * container with id set during initData.
 */
package com.example.nzkjcdz.ui.scan.activity;

import android.os.Bundle;
import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.ui.scan.fragment.ScanFragment;

public class ScanActivity extends BaseActivity{
    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan1;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        ScanFragment scanFragment = new ScanFragment();
        // The fragment reads the isTeam extra from this activity's intent, so callers must put
        // that extra on the intent here.
        getSupportFragmentManager().beginTransaction().replace(R.id.set,scanFragment).commit();
    }

    @Override
    public void onClick(View v) {

    }
}
