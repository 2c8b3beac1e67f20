/*
 * Base screen that fixes the startup order for subclasses: status bar flag, layout, view binding,
 * then initView and initData. It also supplies the status bar height, a short toast and a finish
 * shortcut.
 */
package com.example.nzkjcdz.base.activity;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

/**
 * Activity基类: 布局 -> 绑定 -> initView -> initData
 */
public abstract class BaseActivity extends FragmentActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_TRANSLUCENT_STATUS exists from API 19 (KITKAT), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        setContentView(getLayoutId());
        // Must follow setContentView, since ButterKnife looks up views in the inflated layout.
        ButterKnife.bind(this);
        initView(savedInstanceState);
        initData();
    }

    protected abstract int getLayoutId();

    protected void initView(Bundle savedInstanceState) {
    }

    protected abstract void initData();

    @Override
    public void onClick(View v) {
    }

    public int getStatusBarHeight(Context context) {
        // Reads the platform's status_bar_height dimen by name and returns 0 when the id cannot be
        // found.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public void showShortToast(String msg) {
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public void finishActivity() {
        finish();
    }
}
