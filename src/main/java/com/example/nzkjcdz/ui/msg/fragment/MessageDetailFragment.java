/*
 * Shows one message's title, time and content, all taken from the fragment arguments under the
 * keys "title", "time" and "content". It makes no network request. The title bar's back button
 * closes the fragment.
 */
package com.example.nzkjcdz.ui.msg.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.view.TitleBarLayout;

public class MessageDetailFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.tv_message_title)
    TextView mTvMessageTitle;
    @BindView(R.id.tv_message_time)
    TextView mTvMessageTime;
    @BindView(R.id.tv_message_content)
    TextView mTvMessageContent;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_message_detail;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("消息详情");
        // Routes the back button's clicks to onClick below.
        mTitleBar.setLeftListener(this);
        // Requires the arguments bundle to be set. A missing key returns null, which TextView
        // shows as empty text.
        mTvMessageTitle.setText(getArguments().getString("title"));
        mTvMessageTime.setText(getArguments().getString("time"));
        mTvMessageContent.setText(getArguments().getString("content"));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the back button id is handled.
            case R.id.fanhui:
                finishFragment();
                break;
        }
    }
}
