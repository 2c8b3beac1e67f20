/*
 * Hosts a KfFragment: the activity uses activity_kf as its layout, and initData places a new
 * KfFragment in the R.id.set container, while view setup and clicks do nothing.
 */
package com.example.nzkjcdz.ui.kf;

import android.os.Bundle;
import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.ui.kf.fragment.KfFragment;

/**
 * 客服
 */

public class KfActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_kf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // replace removes any fragment already in R.id.set, and the transaction is not added to
        // the back stack.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.set, new KfFragment())
                .commit();
    }

    @Override
    public void onClick(View v) {

    }

}
