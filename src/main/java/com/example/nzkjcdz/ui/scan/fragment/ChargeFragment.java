/*
 * Shows one charging session from its start to the final bill. initData reads the bill, pile and
 * gun numbers from the fragment arguments and registers with EventBus. Tapping the stop button
 * sends a stop request over HttpSocket, but the reply handler deals only with rejections, because
 * the outcome arrives later as events. GetChargingDataEvent refreshes the live figures,
 * StopChargeEvent reports the stop result, and BillSendEvent switches the screen to the final bill
 * and marks the charging status Free. The wait dialog opened by stopCharge stays up until a
 * rejection, an error, a failed stop event or the bill closes it.
 */
package com.example.nzkjcdz.ui.scan.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.constant.RequestURL;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.scan.bean.BillSendInfo;
import com.example.nzkjcdz.ui.scan.bean.ChargingDataInfo;
import com.example.nzkjcdz.ui.scan.event.BillSendEvent;
import com.example.nzkjcdz.ui.scan.event.GetChargingDataEvent;
import com.example.nzkjcdz.ui.scan.event.StopChargeEvent;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.SPUtils;
import com.example.nzkjcdz.utils.UserUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.JsonObject;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 充电中:实时数据,结束充电,账单
 */
public class ChargeFragment extends BaseFragment {
    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.tv_charge_gun)
    TextView mTvChargeGun;
    @BindView(R.id.tv_charge_time)
    TextView mTvChargeTime;
    @BindView(R.id.tv_charge_electricity)
    TextView mTvChargeElectricity;
    @BindView(R.id.tv_charge_money)
    TextView mTvChargeMoney;
    @BindView(R.id.tv_charge_power)
    TextView mTvChargePower;
    @BindView(R.id.btn_stop_charge)
    Button mBtnStopCharge;
    @BindView(R.id.ll_bill)
    LinearLayout mLlBill;
    @BindView(R.id.tv_bill_no)
    TextView mTvBillNo;
    @BindView(R.id.tv_bill_time)
    TextView mTvBillTime;
    @BindView(R.id.tv_bill_electricity)
    TextView mTvBillElectricity;
    @BindView(R.id.tv_bill_money)
    TextView mTvBillMoney;
    @BindView(R.id.tv_bill_balance)
    TextView mTvBillBalance;
    /**
     * Set once in initData from the arguments. stopCharge sends all three unchanged, and the pile
     * and gun numbers are shown in mTvChargeGun.
     */
    private String billNo;
    private String pileNo;
    private String gunNo;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_charge;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroyView, so the three @Subscribe methods run
        // only while this view exists. All three run on the main thread because they write to
        // views.
        EventBus.getDefault().register(this);
        mTitleBar.setTitle("正在充电");
        mTitleBar.setLeftListener(this);
        // getArguments must not be null. SelectActivity always supplies a Bundle with these three
        // keys, read from shared preferences; a missing key yields null, which string
        // concatenation shows as "null" in the gun label.
        Bundle bundle = getArguments();
        billNo = bundle.getString("billNo");
        pileNo = bundle.getString("pileNo");
        gunNo = bundle.getString("gunNo");
        mTvChargeGun.setText("桩号：" + pileNo + "    枪号：" + gunNo);
    }

    @OnClick(R.id.btn_stop_charge)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_stop_charge://结束充电
                stopCharge();
                break;
            case R.id.fanhui:
                getActivity().finish();
                break;
        }
    }

    /**
     * 结束充电,结果由WebSocket的stopChargeResult和billSend返回
     */
    private void stopCharge() {
        // The reply closes this dialog only on rejection or error. When the request goes through,
        // the dialog stays up until onStopChargeEvent or onBillSendEvent closes it.
        LoadUtils.showWaitProgress(getActivity(), "正在结束充电");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());
        jsonObject.addProperty("billNo", billNo);
        jsonObject.addProperty("pileNo", pileNo);
        jsonObject.addProperty("gunNo", gunNo);
        HttpSocket socket = new HttpSocket();
        // The token is read from App at the moment of the call. onPostFailure closes the dialog
        // and shows a retry toast.
        socket.setInterfaceName(RequestURL.stopChargeVersionTwo)
                .setContentJson(jsonObject.toString())
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        LoadUtils.dissmissWaitProgress();
                        showToast("连接超时,请稍后再试!");
                    }

                    @Override
                    public void onPostResponse(String json) {
                        Utils.out("结束充电", json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // On failReason 0 the method returns with the dialog still up, because
                            // the outcome is delivered later by onStopChargeEvent and
                            // onBillSendEvent.
                            if (jsonObject.getInt("failReason") == 0) {
                                return;
                            }
                            LoadUtils.dissmissWaitProgress();
                            // For 40102, the stored user status is cleared and
                            // DialogUtils.show20Dialog is opened. Any other code shows the reply's
                            // msg when present, or a generic failure toast otherwise.
                            if (jsonObject.getInt("failReason") == 40102) {
                                UserUtils.clearUserStatus();
                                DialogUtils.show20Dialog(getActivity());
                            } else if (jsonObject.has("msg")) {
                                showToast(jsonObject.getString("msg"));
                            } else {
                                showToast("结束充电失败");
                            }
                        } catch (Exception e) {
                            // Any parse error lands here, such as a reply that is not JSON or has
                            // no failReason. The dialog is closed and a retry toast is shown.
                            LoadUtils.dissmissWaitProgress();
                            showToast("请求失败,请稍后再试!");
                            e.printStackTrace();
                        }
                    }
                }).star(socket);
    }

    /**
     * 实时数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetChargingDataEvent(GetChargingDataEvent event) {
        ChargingDataInfo info = event.getChargingDataInfo();
        // Each push replaces all four lines. For example, chargeTime "3725", energy "12340" Wh,
        // money "1250" fen and power "7" kW show 01:02:05, 12.34度, 12.50元 and 7.00kW.
        mTvChargeTime.setText("充电时长：" + formatTime(info.chargeTime));
        mTvChargeElectricity.setText("已充电量：" + format(info.energy, 1000) + "度");
        mTvChargeMoney.setText("已充金额：" + format(info.money, 100) + "元");
        mTvChargePower.setText("当前功率：" + format(info.power, 1) + "kW");
    }

    /**
     * On success only a toast is shown, and the wait dialog stays until onBillSendEvent closes it.
     * When both flags are false, the dialog is closed and a failure toast is shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStopChargeEvent(StopChargeEvent event) {
        if (event.isSuccess()) {
            showToast("结束充电成功");
        } else if (!event.isFailure()) {
            LoadUtils.dissmissWaitProgress();
            showToast("结束充电失败");
        }
    }

    /**
     * 账单
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBillSendEvent(BillSendEvent event) {
        // The bill replaces the live view: the dialog is dismissed, the stop button is hidden and
        // ll_bill is shown. Energy in Wh is divided by 1000, and money and balance in fen by 100;
        // for example, a balance of "5000" shows 50.00元.
        LoadUtils.dissmissWaitProgress();
        BillSendInfo info = event.getBillSendInfo();
        mTitleBar.setTitle("充电账单");
        mBtnStopCharge.setVisibility(View.GONE);
        mLlBill.setVisibility(View.VISIBLE);
        mTvBillNo.setText("订单号：" + info.billNo);
        mTvBillTime.setText("充电时长：" + formatTime(info.chargeTime));
        mTvBillElectricity.setText("充电电量：" + format(info.energy, 1000) + "度");
        mTvBillMoney.setText("消费金额：" + format(info.money, 100) + "元");
        mTvBillBalance.setText("账户余额：" + format(info.balance, 100) + "元");
        // Both the stored copy and the in-memory loginInfo are set to Free, so code that reads
        // either one sees the session as ended.
        SPUtils.setSharedStringData(App.getInstance(), "chargingStatus", "Free");
        App.getInstance().loginInfo.chargingStatus = "Free";
    }

    private String format(String value, int unit) {
        // A null value counts as 0 and gives "0.00"; an empty or non-numeric string throws
        // NumberFormatException. Locale.US keeps the decimal separator a dot whatever the device
        // locale.
        double v = Double.parseDouble(value == null ? "0" : value) / unit;
        return String.format(Locale.US, "%.2f", v);
    }

    private String formatTime(String seconds) {
        int s = Integer.parseInt(seconds == null ? "0" : seconds);
        // Splits whole seconds into hours, minutes and seconds: 3725 gives 1, then 62 % 60 = 2,
        // then 5, so "01:02:05". Hours are not capped, so 360000 s shows 100:00:00. A null value
        // counts as 0, and a value with a decimal point throws NumberFormatException.
        return String.format(Locale.US, "%02d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the register call in initData. Unregistering here stops events from arriving
        // after the views are torn down.
        EventBus.getDefault().unregister(this);
    }
}
