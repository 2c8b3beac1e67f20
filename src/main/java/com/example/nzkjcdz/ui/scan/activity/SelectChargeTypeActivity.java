/*
 * Lets the user choose team or individual charging and opens ScanActivity with an isTeam string
 * extra of "1" or "0". The back control on the title bar finishes the activity.
 */
package com.example.nzkjcdz.ui.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.view.TitleBarLayout;

/**
 * 选择充电方式
 */
public class SelectChargeTypeActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_charge_type;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("选择充电方式");
        mTitleBar.setLeftListener(this);
    }

    @OnClick({R.id.ll_select_team,R.id.ll_select_person})
    @Override
    public void onClick(View v) {
        switch(v.getId()){
            case R.id.fanhui:
                finishActivity();
                break;
            /**
             * 参加团队充电
             */
            case R.id.ll_select_team:
                // The flag is passed as a string rather than a boolean because ScanFragment reads
                // it back with getStringExtra.
                startActivity(new Intent(App.getInstance(),ScanActivity.class).putExtra("isTeam","1"));
                break;

            /**
             * 独立充电
             */
            case R.id.ll_select_person:
                startActivity(new Intent(App.getInstance(),ScanActivity.class).putExtra("isTeam","0"));
                break;
        }
    }
}
