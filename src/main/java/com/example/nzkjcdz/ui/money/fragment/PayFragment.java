/*
 * Top-up screen. It reads a whole-yuan amount, picks WeChat or Alipay from the radio group, and
 * passes the amount in cents to PayClient.pay. On success it posts PayMoneyEvent(true) and closes
 * the activity; otherwise it stays open and shows a message.
 */
package com.example.nzkjcdz.ui.money.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import billing.PayClient;
import butterknife.BindView;
import butterknife.OnClick;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.ui.money.event.PayMoneyEvent;
import com.example.nzkjcdz.view.TitleBarLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 充值:输入金额,选择支付宝或微信支付
 */
public class PayFragment extends BaseFragment {
    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.et_money)
    EditText mEtMoney;
    @BindView(R.id.rg_channel)
    RadioGroup mRgChannel;
    @BindView(R.id.bt_pay)
    Button mBtPay;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_pay;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("充值");
        mTitleBar.setLeftListener(this);
    }

    /**
     * Back (fanhui, wired through setLeftListener) finishes the whole host activity rather than
     * popping the fragment.
     */
    @Override
    @OnClick(R.id.bt_pay)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fanhui:
                getActivity().finish();
                break;
            case R.id.bt_pay://立即充值
                String money = mEtMoney.getText().toString().trim();
                if (money.isEmpty()) {
                    showToast("请输入充值金额");
                    return;
                }
                // The text is read as whole yuan: "50" becomes 50, and 5000 cents is what gets
                // sent below. Zero and negative values stop at the next check.
                int amount = Integer.parseInt(money);
                if (amount <= 0) {
                    showToast("充值金额必须大于0");
                    return;
                }
                // Any selection other than rb_wechat, including no selection, falls back to
                // Alipay.
                String channel = mRgChannel.getCheckedRadioButtonId() == R.id.rb_wechat ? PayClient.WECHAT : PayClient.ALIPAY;
                if (PayClient.pay(getActivity(), channel, amount * 100)) {
                    showToast("充值成功");
                    EventBus.getDefault().post(new PayMoneyEvent(true));
                    getActivity().finish();
                } else {
                    showToast("支付未完成,余额未变动");
                }
                break;
        }
    }
}
