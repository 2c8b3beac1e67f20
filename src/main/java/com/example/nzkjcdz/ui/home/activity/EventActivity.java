/*
 * Displays a web page inside the activity: the title and address both come from intent extras
 * named "title" and "url", and the title bar's back control finishes the activity.
 */
package com.example.nzkjcdz.ui.home.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.view.TitleBarLayout;

/**
 * 活动详情 (网页), extras url and title
 */
public class EventActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_event;
    }

    @Override
    protected void initData() {
        TitleBarLayout mTitleBar = (TitleBarLayout) findViewById(R.id.titleBar);
        // The intent is expected to carry the "title" extra; this line reads it and passes it to
        // the title bar.
        mTitleBar.setTitle(getIntent().getStringExtra("title"));
        mTitleBar.setLeftListener(this);

        WebView mWebView = (WebView) findViewById(R.id.web_view);
        // Setting any WebViewClient makes links load inside this WebView instead of the platform
        // handing them to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Back from the title bar simply closes the page.
            case R.id.fanhui:
                finish();
                break;
        }
    }
}
