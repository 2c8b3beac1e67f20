/*
 * Shows a billing detail screen for a payment record with three bound text views for name, time
 * and amount. It sets the title and wires the title bar's back button to close the fragment. It
 * makes no network request.
 */
package com.example.nzkjcdz.ui.money.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.view.TitleBarLayout;

public class RecordPayFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.tv_record_pay_name)
    TextView mTvRecordPayName;
    @BindView(R.id.tv_record_pay_time)
    TextView mTvRecordPayTime;
    @BindView(R.id.tv_record_pay_money)
    TextView mTvRecordPayMoney;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_record_pay;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("账单详情");
        // Routes the title bar's left (back) button clicks to onClick below.
        mTitleBar.setLeftListener(this);

        getArguments();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The back button id; finishFragment closes this screen.
            case R.id.fanhui:
                finishFragment();
                break;
        }
    }
}
