/*
 * Shows a splash screen with a skip button that counts down five seconds and then opens
 * HomeActivity. onStart creates and starts a fresh MyCountDownTimer and onStop cancels it, so
 * leaving the screen and coming back restarts the full countdown. Each tick rewrites the button
 * label, and either the timer finishing or a tap on the button leads to enterMain.
 */
package com.example.nzkjcdz.ui.home;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;

/**
 * 启动页
 */
public class SplashActivity extends BaseActivity {
    @BindView(R.id.btn_splash_skip)
    Button mBtnSplashSkip;
    /**
     * Null until the first onStart, and replaced with a new timer on every onStart.
     */
    private MyCountDownTimer mTimer;

    /**
     * 获取布局资源id
     *
     * @return id
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * 将跳过按钮下移状态栏的高度
     */
    @Override
    protected void initData() {
        // On API 20 and above, moves the skip button down by the status bar height; the cast
        // requires the button's parent to be a RelativeLayout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            int statusBarHeight = getStatusBarHeight(this);
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mBtnSplashSkip.getLayoutParams();
            lp.setMargins(lp.leftMargin, lp.topMargin + statusBarHeight, lp.rightMargin, lp.bottomMargin);
            mBtnSplashSkip.setLayoutParams(lp);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        mTimer = new MyCountDownTimer(5 * 1000l, 1 * 1000);
        mTimer.start();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mTimer.cancel();
    }

    /**
     * 进入应用主页
     */
    private void enterMain() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        finishActivity();
    }

    @OnClick({R.id.btn_splash_skip})
    @Override
    public void onClick(View v) {
        // Cancelling first keeps onFinish from calling enterMain a second time after the user has
        // already skipped.
        if (mTimer != null) {
            mTimer.cancel();
        }
        enterMain();
    }

    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            if (mBtnSplashSkip != null) mBtnSplashSkip.setText("跳过0s");
            enterMain();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 3980 ms left shows 跳过3s.
            if (mBtnSplashSkip != null)
                mBtnSplashSkip.setText("跳过" + millisUntilFinished / 1000 + "s");
        }
    }
}
