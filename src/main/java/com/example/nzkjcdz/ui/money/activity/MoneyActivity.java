/*
 * Hosts the wallet screen. It supplies the activity_money layout, and initData puts a new
 * MoneyFragment into the container with id set; the activity handles no clicks itself.
 */
package com.example.nzkjcdz.ui.money.activity;

import android.os.Bundle;
import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.ui.money.fragment.MoneyFragment;

/**
 * 钱包
 */
public class MoneyActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_money;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        getSupportFragmentManager().beginTransaction().replace(R.id.set, new MoneyFragment()).commit();
    }

    @Override
    public void onClick(View v) {

    }
}
