/*
 * Monthly bill screen. initData trims the month argument to yyyy-MM, shows it as year and month,
 * and sets an adapter that renders each bill's station, time, consumption and balance.
 * getNetworkRequest reads that month and posts a queryBill request with the token and the month's
 * first day. On success it counts the bills, sums their actualBalance in yuan and gives the list
 * to the adapter. An expired token clears the user and shows a dialog, and amount strings in cents
 * are converted by cents().
 */
package com.example.nzkjcdz.ui.record.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAAdapterViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.record.bean.ChargeHistoryInfo;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.UserUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;

/**
 * 月账单:参数 month(yyyy-MM 或 yyyy-MM-dd),显示该月的充电次数、消费合计和账单
 */
public class MonthlyBillFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.tv_month)
    TextView mTvMonth;
    @BindView(R.id.tv_count)
    TextView mTvCount;
    @BindView(R.id.tv_total)
    TextView mTvTotal;
    @BindView(R.id.list_view)
    ListView mListView;

    /**
     * Exactly seven characters once initData has run, taken from the front of the argument.
     */
    private String month;//yyyy-MM
    /**
     * At least one integer digit and exactly two decimals: 1234.5 prints 1234.50 and 0.056 prints
     * 0.06.
     */
    private DecimalFormat df = new DecimalFormat("######0.00");
    private BGAAdapterViewAdapter<ChargeHistoryInfo.Bills> adapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_monthly_bill;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("月账单");
        mTitleBar.setLeftListener(this);
        // Requires a month argument of at least seven characters; substring throws otherwise.
        month = getArguments().getString("month").substring(0, 7);
        // Characters 0-3 are the year and 5-6 the month, skipping the separator at 4.
        mTvMonth.setText(month.substring(0, 4) + "年" + month.substring(5, 7) + "月");
        adapter = new BGAAdapterViewAdapter<ChargeHistoryInfo.Bills>(getActivity(), R.layout.item_charge_history) {
            @Override
            protected void fillData(BGAViewHolderHelper helper, int position, ChargeHistoryInfo.Bills bills) {
                // A missing station name shows 未知站点 instead.
                helper.setText(R.id.tv_name, bills.stationName == null ? "未知站点" : bills.stationName);
                helper.setText(R.id.tv_time, bills.timeS);
                // Consumption is shown with a leading minus: an actualBalance of 1250 gives
                // -12.50.
                helper.setText(R.id.tv_consumption, "-" + df.format(cents(bills.actualBalance)));
                helper.setText(R.id.tv_balance, df.format(cents(bills.balance)));
            }
        };
        mListView.setAdapter(adapter);
    }

    private static double cents(String value) {
        // Amounts arrive as strings of cents. Null counts as 0, a non-number throws
        // NumberFormatException, and 1999 returns 19.99.
        return Double.parseDouble(value == null ? "0" : value) / 100;
    }

    @Override
    protected void getNetworkRequest() {
        // The wait dialog is dismissed in both callbacks.
        LoadUtils.showWaitProgress(getActivity(), "");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());
        // 该月任意一天即查询整月
        jsonObject.addProperty("queryDate", month + "-01 00:00:00");
        HttpSocket socket = new HttpSocket();
        // The interface name, body and callback are all set on the same socket that star receives.
        socket.setInterfaceName("queryBill").setContentJson(jsonObject.toString()).setPostCallback(new HttpSocket.SocketPostCallback() {
            @Override
            public void onPostFailure() {
                LoadUtils.dissmissWaitProgress();
                showToast("获取月账单失败,请稍后再试!");
            }

            @Override
            public void onPostResponse(String json) {
                Utils.out("获取月账单成功", json);
                LoadUtils.dissmissWaitProgress();
                // Parse or UI errors are only printed, leaving the screen as it was.
                try {
                    ChargeHistoryInfo info = new Gson().fromJson(json, ChargeHistoryInfo.class);
                    // 0 is success. Any code other than 0 or 40102 gets the generic failure toast.
                    if (info.failReason == 0) {
                        double total = 0;
                        // A missing bills list counts as zero, so the labels show 0次 and 0.00元.
                        int count = info.bills == null ? 0 : info.bills.size();
                        for (int i = 0; i < count; i++) {
                            // Sums in yuan as doubles: bills of 1250 and 800 cents give 20.50元.
                            total += cents(info.bills.get(i).actualBalance);
                        }
                        mTvCount.setText(count + "次");
                        mTvTotal.setText(df.format(total) + "元");
                        adapter.setData(info.bills);
                    } else if (info.failReason == 40102) {//token已过期
                        // The stored login state is cleared before the dialog is shown.
                        UserUtils.clearUserStatus();
                        DialogUtils.show20Dialog(getActivity());
                    } else {
                        showToast("获取月账单失败,请稍后再试!");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).star(socket);
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back view is handled here.
        switch (v.getId()) {
            case R.id.fanhui:
                finishFragment();
                break;
        }
    }
}
