/*
 * Hosts the top-up screen. It supplies the activity_pay layout, and initData replaces the
 * container with id set by a new PayFragment, which does all input and payment work.
 */
package com.example.nzkjcdz.ui.money.activity;

import android.os.Bundle;
import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.ui.money.fragment.PayFragment;

/**
 * 账户充值
 */
public class PayActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction().replace(R.id.set, new PayFragment()).commit();
    }

    @Override
    public void onClick(View v) {

    }
}
