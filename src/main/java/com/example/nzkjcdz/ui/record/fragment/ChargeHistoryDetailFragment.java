/*
 * Shows one charging bill in detail. initData reads billNo from the fragment arguments, and
 * getNetworkRequest opens a wait dialog and posts the token and billNo to queryBillDetail. The
 * JSON reply is parsed with Gson, and on status 0 showDtae writes the fields into the bound
 * TextViews. billNo must be set before getDatas builds the request, and both callbacks close the
 * wait dialog.
 */
package com.example.nzkjcdz.ui.record.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.record.bean.ChargeHistoryDetailInfo;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class ChargeHistoryDetailFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_site_name)
    TextView mSiteName;
    @BindView(R.id.tv_gunno)
    TextView mGunNo;
    @BindView(R.id.tv_addr)
    TextView mAddr;
    @BindView(R.id.tv_code)
    TextView mCode;
    @BindView(R.id.tv_type)
    TextView mType;
    @BindView(R.id.tv_star_time)
    TextView mStarTime;
    @BindView(R.id.tv_stop_time)
    TextView mStopTime;
    @BindView(R.id.tv_electricity)
    TextView mElectricity;
    @BindView(R.id.tv_consuming)
    TextView mConsuming;
    @BindView(R.id.tv_feeSingle)
    TextView tv_feeSingle;
    @BindView(R.id.tv_money)
    TextView mMoney;
    @BindView(R.id.tv_electricPrice)
    TextView mElectricPrice;
    @BindView(R.id.tv_servicePrice)
    TextView mServicePrice;
    @BindView(R.id.tv_parkingPrice)
    TextView mParkingPrice;
    @BindView(R.id.tv_appointPrice)
    TextView mAppointPrice;
    @BindView(R.id.tv_discount)
    TextView tv_discount;
    @BindView(R.id.tv_aiscountBalance)
    TextView tv_aiscountBalance;
    @BindView(R.id.tv_deductible)
    TextView tv_deductible;

    /**
     * Set from the arguments in initData and sent as the only key besides the token.
     */
    private String billNo;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_charge_history_detail;
    }

    @Override
    protected void initData() {
        titleBar.setTitle("记录详情");
        titleBar.setLeftListener(this);
        // getArguments() must be non-null; a Bundle without "billNo" yields null, which is then
        // sent in the request.
        billNo = getArguments().getString("billNo");
    }

    @Override
    protected void getNetworkRequest() {

        // Every path out of the request closes this dialog, whether it fails or gets a response.
        LoadUtils.showWaitProgress(getActivity(), "");

        getDatas();
    }

    private void getDatas() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());
        jsonObject.addProperty("billNo", billNo);
        HttpSocket httpSocket = new HttpSocket();
        httpSocket
                .setInterfaceName("queryBillDetail")
                .setContentJson(jsonObject.toString())
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        LoadUtils.dissmissWaitProgress();
                        showToast("获取消费详情失败,请稍后再试!");
                        Utils.out("获取充电详情失败", "");
                    }

                    @Override
                    public void onPostResponse(String response) {

                        Utils.out("获取充电详情成功", response);

                        LoadUtils.dissmissWaitProgress();

                        // A null response has already closed the dialog, so the screen stays blank
                        // without a message.
                        if (response != null) {

                            Gson gson = new Gson();

                            ChargeHistoryDetailInfo info = gson.fromJson(response, ChargeHistoryDetailInfo.class);

                            if (info != null) {

                                // Only 0 fills the views; any code other than 41102 or 51106 falls
                                // through silently.
                                if (info.failReason == 0) {
                                    showDtae(info.returnTemplate);
                                } else if (info.failReason == 41102) {
                                    showToast("找不到相关数据!");
                                } else if (info.failReason == 51106) {
                                    showToast("服务器异常!");
                                }

                            }

                        }

                    }
                })
                .star(httpSocket);
    }

    /**
     * A null template changes nothing. Missing text fields are replaced with "--" or a
     * placeholder, and missing numbers are parsed as "0".
     */
    private void showDtae(ChargeHistoryDetailInfo.ReturnTemplate bills) {

        if (bills != null) {

            mSiteName.setText(bills.stationName == null ? "未知站点" : bills.stationName);
            mGunNo.setText((bills.gunNo == null ? "--" : bills.gunNo) + "号枪");
            mAddr.setText("地址: " + (bills.stationStreet == null ? "未知" : bills.stationStreet));

            // The view is made visible or gone each time, so a reused view never keeps a stale
            // state.
            if (bills.feeSingle) {
                tv_feeSingle.setVisibility(View.VISIBLE);
            } else {
                tv_feeSingle.setVisibility(View.GONE);
            }

            mCode.setText(bills.busId == null ? "--" : bills.busId);
            mType.setText(bills.chargeMode == null ? "--" : bills.chargeMode);
            mStarTime.setText(bills.timeS == null ? "--" : bills.timeS);
            mStopTime.setText(bills.timeE == null ? "--" : bills.timeE);
            mConsuming.setText(bills.time == null ? "--" : bills.time);

            // Divided by 1000 and printed as a double: "12345" becomes 12.345, and "0" or a
            // missing value shows 0.0.
            double sumPower = Double.parseDouble(bills.sumPower == null ? "0" : bills.sumPower) / 1000;
            mElectricity.setText(sumPower + "");

            // Money fields are divided by 100 and concatenated as doubles: "1250" shows 12.5 and
            // "1200" shows 12.0, with no fixed decimal places.
            double actualBalance = Double.parseDouble(bills.actualBalance == null ? "0" : bills.actualBalance) / 100;
            mMoney.setText(actualBalance + "");

            double powerBalance = Double.parseDouble(bills.powerBalance == null ? "0" : bills.powerBalance) / 100;
            mElectricPrice.setText(powerBalance + "");

            double serviceBalance = Double.parseDouble(bills.serviceBalance == null ? "0" : bills.serviceBalance) / 100;
            mServicePrice.setText(serviceBalance + "");

            double parkingBalance = Double.parseDouble(bills.parkingBalance == null ? "0" : bills.parkingBalance) / 100;
            mParkingPrice.setText(parkingBalance + "");

            double appointBalance = Double.parseDouble(bills.appointBalance == null ? "0" : bills.appointBalance) / 100;
            mAppointPrice.setText(appointBalance + "");

            double aiscountBalance = Double.parseDouble(bills.aiscountBalance == null ? "0" : bills.aiscountBalance) / 100;
            tv_aiscountBalance.setText(aiscountBalance + "");

            // Divided by 10 rather than 100: "85" shows 8.5.
            double discount = Double.parseDouble(bills.discount == null ? "0" : bills.discount) / 10;
            tv_discount.setText(discount + "");

            double deductibleBalance = Double.parseDouble(bills.deductibleBalance == null ? "0" : bills.deductibleBalance) / 100;
            tv_deductible.setText(deductibleBalance + "");
        }

    }

    @Override
    public void onClick(View v) {

        // The title bar's left listener is this fragment, so a click on fanhui closes only this
        // fragment through finishFragment.
        switch (v.getId()) {
            case R.id.fanhui:

                finishFragment();

                break;
        }
    }
}
