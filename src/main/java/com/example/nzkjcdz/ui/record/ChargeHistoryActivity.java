/*
 * Hosts the charge history screen: the base activity supplies the layout, and data setup puts a
 * ChargeHistoryFragment1 into the container with id set.
 */
package com.example.nzkjcdz.ui.record;

import android.os.Bundle;
import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.ui.record.fragment.ChargeHistoryFragment1;

public class ChargeHistoryActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_charge_history;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {

        // replace, not add, so a repeated initData call leaves one fragment in the container
        // instead of stacking copies.
        getSupportFragmentManager().beginTransaction().replace(R.id.set,new ChargeHistoryFragment1()).commit();
    }

    @Override
    public void onClick(View v) {

    }
}
