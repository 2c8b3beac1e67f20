/*
 * Screen for features not yet open: it shows a title bar with a fixed title and closes on the back
 * click.
 */
package com.example.nzkjcdz.ui;

import android.view.View;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.view.TitleBarLayout;

/**
 * 暂未开放的功能
 */
public class UnrealizedActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unrealized;
    }

    @Override
    protected void initData() {
        // Looked up by hand; initData runs after BaseActivity has set the content view, so the
        // view is found.
        TitleBarLayout mTitleBar = (TitleBarLayout) findViewById(R.id.titleBar);
        mTitleBar.setTitle("敬请期待");
        mTitleBar.setLeftListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only R.id.fanhui finishes the activity; clicks on other ids are ignored.
        switch (v.getId()) {
            case R.id.fanhui:
                finish();
                break;
        }
    }
}
