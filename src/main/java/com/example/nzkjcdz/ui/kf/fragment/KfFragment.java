/*
 * Shows the customer-service number from Constants.TELEPHONE and opens the dialer with it when the
 * phone row is tapped. The title bar's back button goes through the same onClick and closes the
 * fragment.
 */
package com.example.nzkjcdz.ui.kf.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.constant.Constants;
import com.example.nzkjcdz.view.TitleBarLayout;

/**
 * 客服：显示客服电话，点击拨号
 */
public class KfFragment extends BaseFragment {
    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.tv_kf_phone)
    TextView mTvKfPhone;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_kf;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("客服");
        mTitleBar.setLeftListener(this);
        mTvKfPhone.setText(Constants.TELEPHONE);
    }

    /**
     * onClick has two sources: the title bar calls it for its left button (id fanhui), and
     * ButterKnife routes ll_kf_phone taps to it.
     */
    @Override
    @OnClick(R.id.ll_kf_phone)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fanhui:
                finishFragment();
                break;
            //拨打客服电话
            case R.id.ll_kf_phone:
                // ACTION_DIAL only pre-fills the dialer, so the user still confirms the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + Constants.TELEPHONE));
                startActivity(intent);
                break;
        }
    }
}
