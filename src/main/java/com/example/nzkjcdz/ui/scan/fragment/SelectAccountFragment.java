/*
 * Lets the user choose a gun on a scanned pile, a charge mode and an optional limit, then asks the
 * server to start charging and hands off to ChargeFragment once charging is confirmed. initData
 * fills the gun list and the account line from the "scanInfo" argument, and startCharge checks the
 * input, converts the limit and posts "startCharge" over HttpSocket. Confirmation comes two ways:
 * a StartChargeEvent from EventBus, or a fallback startScan that the shared handler runs 60
 * seconds later to poll the member status. Both paths end in switchFragment plus
 * startChargingData. The flags isOnResume and isSwitch put off that switch while the fragment is
 * paused, and pending handler messages are cleared on switch, on failure and when the view is
 * destroyed.
 */
package com.example.nzkjcdz.ui.scan.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.http.httpsocket.TestWebSocket;
import com.example.nzkjcdz.http.okhttp.GetHttp;
import com.example.nzkjcdz.http.okhttp.HttpUtils;
import com.example.nzkjcdz.ui.money.activity.PayActivity;
import com.example.nzkjcdz.ui.scan.adapter.SelectAccountAdapter;
import com.example.nzkjcdz.ui.scan.bean.GunNosInfo;
import com.example.nzkjcdz.ui.scan.bean.ScanInfo1;
import com.example.nzkjcdz.ui.scan.bean.SelectGunInfo;
import com.example.nzkjcdz.ui.scan.event.BackEvent;
import com.example.nzkjcdz.ui.scan.event.BackScanEvent;
import com.example.nzkjcdz.ui.scan.event.StartChargeEvent;
import com.example.nzkjcdz.ui.site.bean.SendStartChargeInfo;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.utils.EditFilterUtils;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.SPUtils;
import com.example.nzkjcdz.utils.UserUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.ScrollListView;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 选择充电方式选择账号
 */
public class SelectAccountFragment extends BaseFragment implements BGAOnItemChildClickListener {


    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.ll_empty)
    RelativeLayout mViewEmpty;
    @BindView(R.id.recycler_view)
    ScrollListView mRecyclerView;
    /**
     * Shows gunNosList; rows report taps back to onItemChildClick through the child-click listener
     * set in initData.
     */
    private SelectAccountAdapter adapter;
    /**
     * Scan result read from the arguments in initData; startCharge reads its accounts again to
     * collect the account ids it sends.
     */
    private ScanInfo1 scanInfo;
    /**
     * One entry per gun number in scanInfo; onItemChildClick keeps at most one entry checked, and
     * that entry becomes gunNo in startCharge.
     */
    private List<GunNosInfo> gunNosList = new ArrayList<>();
    @BindView(R.id.tv_accountNo)
    TextView tv_accountNo;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_balance)
    TextView tv_balance;
    @BindView(R.id.cb_automatic)
    CheckBox cb_automatic;
    @BindView(R.id.cb_electricity)
    CheckBox cb_electricity;
    @BindView(R.id.cb_time)
    CheckBox cb_time;
    @BindView(R.id.cb_money)
    CheckBox cb_money;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.ed_limitValue)
    EditText ed_limitValue;
    @BindView(R.id.btn_star_charge)
    Button mBtnStarCharge;
    /**
     * Account balance divided by 100, in the same unit as the amount typed in money mode, which
     * startCharge checks against it.
     */
    private double yue;
    /**
     * Set from the member-status reply or the StartChargeEvent, then passed to ChargeFragment and
     * stored in shared preferences by switchFragment.
     */
    private String billNo;
    private String pileNo;
    /**
     * Runs delayed work for this fragment. onDestroyView, switchFragment and a failed
     * StartChargeEvent all clear its queue with removeCallbacksAndMessages(null).
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Queued 60 seconds after the server accepts startCharge, so the member status is
                // polled if no StartChargeEvent has arrived by then.
                case 1:
                    startScan();
                    break;
                // Queued by startChargingData when the websocket send fails, so the request is
                // tried again 5 seconds later.
                case 4:
                    startChargingData();
                    break;
            }
        }
    };
    private String gunNo;
    /**
     * True until switchFragment runs; after that, later success events and "Charging" replies no
     * longer switch or fetch data again.
     */
    private boolean isStarFragment = true;
    /**
     * Tracks whether toasts from onStartChargeEvent should be shown; onResume and onHiddenChanged
     * set it, onPause clears it.
     */
    private boolean isVisible = true;
    /**
     * Tells whether a fragment transaction may run now; it is false between onPause and onResume.
     */
    private boolean isOnResume = true;
    /**
     * Set when charging is confirmed while paused, so onResume can do the switch that was put off.
     */
    private boolean isSwitch = false;
    @BindView(R.id.tv_service_time)
    TextView mTvServiceTime;
    @BindView(R.id.ll_not_time)
    LinearLayout mLlNotTime;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_select_account;
    }

    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroyView, so the @Subscribe methods only get
        // events while the view exists.
        EventBus.getDefault().register(this);
        mTitleBar.setTitle("选择充电模式");
        mTitleBar.setLeftListener(this);
        adapter = new SelectAccountAdapter(getActivity());
        adapter.setOnItemChildClickListener(this);
        mRecyclerView.setAdapter(adapter);
        mBtnStarCharge.setVisibility(View.VISIBLE);
        Bundle bundle = getArguments();
        // If scanInfo is null, the gun list stays empty and the account labels keep their layout
        // text.
        scanInfo = (ScanInfo1) bundle.getSerializable("scanInfo");
        if (scanInfo != null) {
            // Every gun starts unchecked, so the user has to pick one before startCharge goes
            // ahead.
            for (String gunNos : scanInfo.gunNos) {
                GunNosInfo info = new GunNosInfo();
                info.gunNos = gunNos;
                info.isChecked = false;
                gunNosList.add(info);
            }
            // With exactly one gun, it is checked in advance so startCharge can run without a tap
            // on the list.
            if (gunNosList.size() == 1) {
                gunNosList.get(0).isChecked = true;
            }
            // Only accounts of type "ShouJiHao" are shown; if several match, the last one's number
            // and balance end up on screen and in yue.
            for (ScanInfo1.Sccounts sccounts : scanInfo.accounts) {
                if (sccounts.type.equals("ShouJiHao")) {
                    tv_accountNo.setText("账号：" + sccounts.account);
                    String type = sccounts.type;
                    if (type.equals("ShouJiHao")) type = "APP会员";
                    else if (type.equals("Ka")) type = "卡会员";
                    tv_type.setText("类型：" + type);
                    // A missing balance counts as "0". The division by 100 turns, for example,
                    // "1050" into 10.5.
                    double balance = Double.parseDouble(sccounts.balance == null ? "0" : sccounts.balance);
                    yue = balance / 100;
                    tv_balance.setText("余额：" + balance / 100);
                }
            }
            adapter.setData(gunNosList);
        }
        //限制内容
        EditFilterUtils.onFilter(ed_limitValue);
        // The same onClick handles these boxes and the start button, so the four mode boxes act
        // like one radio group.
        cb_automatic.setOnClickListener(this);
        cb_electricity.setOnClickListener(this);
        cb_time.setOnClickListener(this);
        cb_money.setOnClickListener(this);
    }

    /**
     * Hides the no-time layout and shows the empty view only when there are no guns to choose.
     */
    private void showViewEmpty() {
        mLlNotTime.setVisibility(View.GONE);
        if (gunNosList.size() == 0) {
            mViewEmpty.setVisibility(View.VISIBLE);
        } else {
            mViewEmpty.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.cb_automatic, R.id.cb_money, R.id.cb_time, R.id.cb_electricity, R.id.btn_star_charge})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_automatic:
                //勾选自动充
                cb_automatic.setChecked(true);
                cb_electricity.setChecked(false);
                cb_time.setChecked(false);
                cb_money.setChecked(false);
                tv_name.setText("系统自动判断");
                // Automatic mode needs no limit, so the input is disabled and cleared. The other
                // three modes enable it, clear it and change the prompt to the matching unit.
                ed_limitValue.setEnabled(false);
                ed_limitValue.setText("");
                break;
            case R.id.cb_money://勾选充电金额
                cb_money.setChecked(true);
                cb_electricity.setChecked(false);
                cb_automatic.setChecked(false);
                cb_time.setChecked(false);
                tv_name.setText("请输入充电金额(元):");
                ed_limitValue.setEnabled(true);
                ed_limitValue.setText("");
                break;
            case R.id.cb_time://勾选充电时间
                cb_time.setChecked(true);
                cb_electricity.setChecked(false);
                cb_automatic.setChecked(false);
                cb_money.setChecked(false);
                tv_name.setText("请输入充电时间(分钟):");
                ed_limitValue.setEnabled(true);
                ed_limitValue.setText("");
                break;
            case R.id.cb_electricity://勾选充电电量
                cb_electricity.setChecked(true);
                cb_automatic.setChecked(false);
                cb_time.setChecked(false);
                cb_money.setChecked(false);
                tv_name.setText("请输入充电电量(千瓦时):");
                ed_limitValue.setEnabled(true);
                ed_limitValue.setText("");
                break;
            case R.id.btn_star_charge://开启充电
                // Every check is done inside startCharge, which returns early with a toast on bad
                // input.
                startCharge();
                break;
            case R.id.fanhui:
                getActivity().finish();
                break;
        }
    }

    private void startCharge() {
        //拿出账户id 号
        ArrayList<String> list = new ArrayList<>();
        // Only the ids of "ShouJiHao" accounts are collected; if there are none, the request stops
        // below with a toast.
        for (ScanInfo1.Sccounts sccounts : scanInfo.accounts) {
            if (sccounts.type.equals("ShouJiHao")) {
                list.add(sccounts.accountId);
            }
        }
        //充电模式 0-自动充满；1-按金额；2-按时间；3-按电量
        String chargeMode = "0";
        String chargeType = "";
        boolean isGunChecked = false;
        // If more than one entry were checked, the last one would win. The toggle logic in
        // onItemChildClick keeps this to at most one.
        for (GunNosInfo data : gunNosList) {
            if (data.isChecked) {
                isGunChecked = true;
                gunNo = data.gunNos;
            }
        }
        if (!isGunChecked) {
            showToast("请选择充电枪！");
            return;
        }
        if (list.size() == 0) {
            showToast("请选择支付账号！");
            return;
        }
        // The mode boxes are tested in a fixed order. If none is checked, chargeMode stays "0" and
        // the charge runs in automatic mode.
        if (cb_automatic.isChecked()) {
            //自动判断
            chargeMode = "0";
        } else if (cb_time.isChecked()) {
            //按时间
            chargeMode = "2";
            chargeType = "时间";
        } else if (cb_money.isChecked()) {
            //按金额
            chargeMode = "1";
            chargeType = "金额";
        } else if (cb_electricity.isChecked()) {
            //按度数
            chargeMode = "3";
            chargeType = "电量";
        }
        String limitValue = ed_limitValue.getText().toString().trim();
        // A limited mode needs a value that is not empty and not zero. Automatic mode skips this
        // check and ignores whatever text is in the field.
        if (!chargeMode.equals("0")) {
            if (TextUtils.isEmpty(limitValue)) {
                showToast("请输入充电" + chargeType);
                return;
            } else {
                double value = Double.parseDouble(limitValue);
                if (value == 0) {
                    showToast("充电值必须大于0,请重新输入!");
                    return;
                }
            }
        }
        //格式化数字
        if (!chargeMode.equals("0")) {
            // The typed value becomes a whole number for the request: time 1.5 becomes 90, money
            // 12.34 becomes 1234 and electricity 2.5 becomes 250, each rounded with Math.round.
            double value = Double.parseDouble(limitValue);
            if (chargeMode.equals("2")) {//只有时间才*60
                value = value * 60;
            } else if (chargeMode.equals("1")) {
                value = value * 10 * 10;
            } else if (chargeMode.equals("3")) {
                value = value * 10 * 10;
            }
            limitValue = Math.round(value) + "";
        }
        // The check uses the amount as typed, before the ×100 step, because yue is already divided
        // by 100. For example, 20 against a yue of 15.5 is rejected.
        if (chargeMode.equals("1")) {
            String money = ed_limitValue.getText().toString().trim();
            double value = Double.parseDouble(money);
            if (value > yue) {
                showToast("输入金额已超过账户金额,请重新输入!");
                LoadUtils.dissmissWaitProgress();
                return;
            }
        }
        Bundle bundle = getArguments();
        // Kept in a field because startChargingData and switchFragment use pileNo later, after
        // this request has finished.
        pileNo = bundle.getString("pileNo");
        SendStartChargeInfo chargeInfo = new SendStartChargeInfo();
        chargeInfo.token = App.getInstance().getToken();
        chargeInfo.pileNo = pileNo;
        chargeInfo.gunNo = gunNo;
        chargeInfo.chargeMode = Integer.valueOf(chargeMode);
        // limitValue is only sent for modes 1 to 3, so automatic requests carry no limit at all.
        if (!chargeMode.equals("0")) {
            chargeInfo.limitValue = limitValue;
        }
        chargeInfo.accounts = list;
        HttpSocket socket = new HttpSocket();
        socket.setContentJson(chargeInfo.toJson())
                .setInterfaceName("startCharge")
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        LoadUtils.dissmissWaitProgress();
                        showToast("连接超时,请稍后再试!");
                        Utils.out("开启充电失败", "");
                    }

                    @Override
                    public void onPostResponse(String json) {
                        Utils.out("开启充电成功", json);
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // A "0" reply only means the request was accepted. The progress dialog
                            // stays open until a StartChargeEvent or the delayed startScan settles
                            // the outcome.
                            if (jsonObject.getString("failReason").equals("0")) {
                                // Cancelled by switchFragment, by a failed StartChargeEvent or by
                                // onDestroyView; otherwise startScan runs after 60000 ms.
                                handler.sendEmptyMessageDelayed(1, 60 * 1000);
                                LoadUtils.showWaitProgress(getActivity(), "等待服务器确认开启充电");
                            } else if (jsonObject.getInt("failReason") == 40102) {
                                // Same handling as in startScan: the stored user status is cleared
                                // and DialogUtils.show20Dialog is shown.
                                UserUtils.clearUserStatus();
                                DialogUtils.show20Dialog(getActivity());
                            } else if (jsonObject.getInt("failReason") == 1) {
                                //余额不足
                                DialogUtils dialogUtils = new DialogUtils();
                                // Code 1 gets a dialog instead of a toast. Its confirm button
                                // opens PayActivity and cancel does nothing.
                                dialogUtils.showDialog(getActivity(), "余额不足", "当前账户余额不足,请先充值!", "充值", "取消");
                                dialogUtils.setListener(new DialogUtils.OnDialogClickListener() {
                                    @Override
                                    public void onSave() {
                                        startActivity(new Intent(getActivity(), PayActivity.class));
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                            } else if (jsonObject.getInt("failReason") == 10) {
                                //所选枪处于非空闲状态
                                showToast("所选枪处于非空闲状态");
                            } else if (jsonObject.getInt("failReason") == 3) {
                                //枪不存在
                                showToast("枪不存在!");
                            } else if (jsonObject.getInt("failReason") == 11) {
                                //桩未找到
                                showToast("桩未找到!");
                            } else if (jsonObject.getInt("failReason") == 12) {
                                //桩已经删除
                                showToast("桩已经删除!");
                            } else if (jsonObject.getInt("failReason") == 15) {
                                //未找到枪数据
                                showToast("未找到枪数据!");
                            } else if (jsonObject.getInt("failReason") == 16) {
                                //会员状态异常
                                showToast("会员状态异常!");
                            } else if (jsonObject.getInt("failReason") == 17) {
                                //会员不存在
                                showToast("会员不存在!");
                            } else if (jsonObject.getInt("failReason") == 18) {
                                //所选账户有异常,可能余额不足
                                showToast("所选账户有异常,可能余额不足!");
                            } else if (jsonObject.getInt("failReason") == 41) {
                                //请插枪后再试
                                showToast("请插枪后再试!");
                            } else if (jsonObject.getInt("failReason") == 45) {
                                //该枪处于离线状态,无法开启充电
                                showToast("该枪处于离线状态,无法开启充电!");
                            } else if (jsonObject.getInt("failReason") == 46) {
                                //该枪已被其他人尝试启动充电
                                showToast("该枪已被其他人尝试启动充电!");
                            } else if (jsonObject.getInt("failReason") == 47) {
                                //该枪已故障,请重新选择
                                showToast("该枪已故障,请重新选择!");
                            }else if(jsonObject.getInt("failReason") == 60){
                                //该账户已经被绑定充电
                                showToast("该账户已经被绑定充电!");
                            } else {
                                // Any code not listed above shows the server's "msg" when the
                                // reply has one, and a generic retry message otherwise.
                                if (jsonObject.has("msg")) {
                                    String msg = jsonObject.getString("msg");
                                    if (msg == null) {
                                        msg = "请求失败,请稍后再试!";
                                    } else {
                                        msg = jsonObject.getString("msg");
                                    }
                                    showToast(msg);
                                } else {
                                    showToast("请求失败,请稍后再试!");
                                }
                            }
                        } catch (Exception e) {
                            // Parse errors are only printed; no toast is shown and the wait state
                            // is left as it is.
                            e.printStackTrace();
                        }
                    }
                }).star(socket);
    }

    /**
     * 确认充电
     */
    private void startScan() {
        // The member-status request carries only the token. pileNo and gunNo from startCharge are
        // not part of it.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());
        HttpSocket socket = new HttpSocket();
        socket.setInterfaceName("getMemberStatus")
                .setContentJson(jsonObject.toString())
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        Utils.out("获取用户状态失败", "");
                        showToast("连接超时,请稍后再试");
                        LoadUtils.dissmissWaitProgress();
                        // A network failure here ends the whole host activity, not only this
                        // fragment.
                        getActivity().finish();
                    }

                    @Override
                    public void onPostResponse(String json) {
                        Utils.out("获取会员充电状态成功", json);
                        try {
                            LoadUtils.dissmissWaitProgress();
                            JSONObject jsonObject = new JSONObject(json);
                            // With code 0 the result depends on chargeStatus: "Free" and "Offline"
                            // are treated as a failed start and return to scanning, "Charging"
                            // moves on to the charge screen, and any other status changes nothing.
                            if (jsonObject.getInt("failReason") == 0) {
                                billNo = jsonObject.getString("billNo");
                                String chargeStatus = jsonObject.getString("chargeStatus");
                                if (chargeStatus.equals("Free")) {
                                    showToast("开启充电失败");
                                    EventBus.getDefault().post(new BackScanEvent(true));
                                    getActivity().finish();
                                } else if (chargeStatus.equals("Charging")) {
                                    //正在充电界面
                                    if (isStarFragment && isStarFragment) {
                                        // While resumed, the switch happens at once. Otherwise
                                        // isSwitch is set and onResume finishes the job.
                                        if (isOnResume) {
                                            isSwitch = false;
                                            switchFragment();
                                            startChargingData();
                                        } else {
                                            isSwitch = true;
                                        }
                                    }
                                } else if (chargeStatus.equals("Offline")) {
                                    //回到充电启动界面
                                    showToast("开启充电失败");
                                    EventBus.getDefault().post(new BackScanEvent(true));
                                    getActivity().finish();
                                }
                            } else if (jsonObject.getInt("failReason") == 10) {
                                //桩不处于空闲状态
                                LoadUtils.dissmissWaitProgress();
                                // Codes 10 and all unlisted codes other than 40102 end the same
                                // way: a failure toast, a BackScanEvent(true) posted, and the
                                // activity finished.
                                showToast("开启充电失败");
                                EventBus.getDefault().post(new BackScanEvent(true));
                                getActivity().finish();
                            } else if (jsonObject.getInt("failReason") == 40102) {
                                UserUtils.clearUserStatus();
                                DialogUtils.show20Dialog(getActivity());
                            } else {
                                showToast("开启充电失败");
                                EventBus.getDefault().post(new BackScanEvent(true));
                                getActivity().finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).star(socket);
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        switch (childView.getId()) {
            case R.id.rl_item_select:
                /**
                 * 切换点击项的选中状态,其他项取消选中
                 */
                GunNosInfo clicked = gunNosList.get(position);
                // Tapping a row flips its check and clears all others. With three guns and the
                // first checked, tapping the second leaves only the second checked; tapping it
                // again leaves none checked.
                for (GunNosInfo s : gunNosList) {
                    if (s.equals(clicked)) {
                        if (s.isChecked == true) {
                            s.isChecked = false;
                        } else {
                            s.isChecked = true;
                        }
                    } else {
                        s.isChecked = false;
                    }
                }
                // The whole list is refreshed, because a tap can change up to two rows: the one
                // tapped and the one that was checked before.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * The dialog text is fixed whatever the operator is. Confirming passes data, operator and des
     * on to unlock unchanged, and cancel does nothing.
     */
    private void showUnlockOrLockDialog(SelectGunInfo.DataInfo data, int operator, String des) {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.showDialog(getActivity(), "解锁车位锁", "是否降落车位锁", "降落", "取消");
        dialogUtils.setListener(new DialogUtils.OnDialogClickListener() {
            @Override
            public void onSave() {
                unlock(data, operator, des);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    private void unlock(SelectGunInfo.DataInfo data, int operator, final String des) {
        // Builds a GET query from the app's user number, the token sent as sessionid, the gun
        // number from data and the operator code.
        String url = "https://appnew.charging.example//Station/index.php?s=/Home/Index/land_lock_opt&username=" + App.getInstance().getNumber() + "&sessionid=" + App.getInstance().getToken()
                + "&gunNo=" + data.getGunNo() + "&operator=" + operator;
        HttpUtils.getInstance(getActivity()).get(url, new GetHttp.HttpGetCallback() {
            @Override
            public void onGetFailure() {

            }

            @Override
            public void onGetResponse(String json) {
                System.out.println("=====解锁车位====" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Status 1 shows the message the caller passed in, status 0 shows a failure
                    // toast and any other status a lock error. A network failure shows nothing.
                    if (jsonObject.getInt("status") == 0) {
                        showToast("车位锁操作失败");
                    } else if (jsonObject.getInt("status") == 1) {
                        showToast(des);
                    } else {
                        showToast("车位锁解锁出错");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取实时数据
     */
    private void startChargingData() {
        // The request names the pile and gun chosen in startCharge, and busType "GetChargingData"
        // selects the live-data request on the websocket.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());
        jsonObject.addProperty("businessFlowNo", "123456");
        jsonObject.addProperty("pileNo", this.pileNo);
        jsonObject.addProperty("gunNo", this.gunNo);
        jsonObject.addProperty("busType", "GetChargingData");
        // pileNo, gunNo and a "Charging" status are saved to shared preferences and to
        // App.loginInfo before the send, so they are stored even if the send fails.
        SPUtils.setSharedStringData(App.getInstance(), "pileNo", this.pileNo);
        SPUtils.setSharedStringData(App.getInstance(), "gunNo", this.gunNo);
        SPUtils.setSharedStringData(App.getInstance(), "chargingStatus", "Charging");
        App.getInstance().loginInfo.chargingStatus = "Charging";
        Utils.out("获取实时数据", jsonObject.toString());
        boolean sent = TestWebSocket.getInstance().sendMsg(jsonObject.toString());
        if (!sent) {
            // There is no limit on retries: every failed send queues another try in 5 s, until a
            // send works or onDestroyView clears the queue.
            handler.sendEmptyMessageDelayed(4, 5 * 1000);
        }
    }

    /**
     * 开启充电结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStartChargeEvent(StartChargeEvent event) {
        // On success the wait dialog is dismissed. The switch and data fetch happen only while
        // isStarFragment is still true, so a second success event does nothing more.
        if (event.isSuccess()) {//开启充电成功
            LoadUtils.dissmissWaitProgress();
            if (isVisible) showToast("开启充电成功");
            if (isStarFragment) {
                billNo = event.getBillNo();
                // Fragment transactions are put off while paused: isSwitch records the pending
                // switch for onResume.
                if (isOnResume) {
                    //进入到充电界面
                    isSwitch = false;
                    switchFragment();
                    startChargingData();
                } else {
                    isSwitch = true;
                }
            }
        } else {
            // Failure cancels the pending 60-second startScan and any data-fetch retry. Only a
            // plain failure, not one where isFailure() is true, shows a toast.
            handler.removeCallbacksAndMessages(null);
            LoadUtils.dissmissWaitProgress();
            if (event.isFailure()) {
                if (isVisible) ;
            } else {
                //开启充电失败
                if (isVisible) showToast("开启充电失败");
            }
        }
    }

    private void switchFragment() {
        // Cleared first so that events arriving during or after the transaction cannot start a
        // second switch.
        isStarFragment = false;
        // Pending messages are dropped here. The callers then run startChargingData, so a retry it
        // queues after this point is kept.
        handler.removeCallbacksAndMessages(null);
        ChargeFragment chargeFragment = new ChargeFragment();
        Bundle bundle = new Bundle();
        bundle.putString("billNo", billNo);
        // billNo is saved in shared preferences as well as passed in the bundle to ChargeFragment.
        SPUtils.setSharedStringData(App.getInstance(), "billNo", billNo);
        bundle.putString("pileNo", pileNo);
        bundle.putString("gunNo", gunNo);
        chargeFragment.setArguments(bundle);
        // The "ChargeFragment" tag is the one onBackEvent looks up to decide whether to finish the
        // activity.
        switchContentAndAddToBackStack(chargeFragment, "ChargeFragment");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackEvent(BackEvent event) {
        // A back event only finishes the activity while no ChargeFragment is in the fragment
        // manager, so the charge screen stays open once it has been added.
        if (event != null && event.isBack()) {
            Fragment fragment = getFragmentManager().findFragmentByTag("ChargeFragment");
            if (fragment == null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register call in initData. Clearing the handler stops a delayed startScan or
        // retry from running against a destroyed view.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Utils.out("测试提示onHiddenChanged", "" + hidden);
        // Keeps isVisible equal to !hidden, so toasts from onStartChargeEvent only appear while
        // the fragment is shown.
        if (!hidden) {
            isVisible = true;
        } else {
            isVisible = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        isOnResume = true;
        // Finishes a switch that onStartChargeEvent or startScan put off while the fragment was
        // paused, and clears the flag first so it runs once.
        if (isSwitch) {
            isSwitch = false;
            switchFragment();
            startChargingData();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
        // From here until onResume, confirmations only set isSwitch instead of switching
        // fragments.
        isOnResume = false;
    }
}
