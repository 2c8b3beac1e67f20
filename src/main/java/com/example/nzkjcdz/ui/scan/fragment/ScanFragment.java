/*
 * Screen for starting a charge by typed pile number. The user opens a popup and enters a pile
 * number and an optional gun number. commitNum checks the input and the login, and scanCode then
 * sends a readyCharge request over HttpSocket. On success, with no gun number the flow goes to
 * SelectActivity, after a low-balance warning if needed; otherwise SelectAccountFragment is pushed
 * on the back stack. The fragment registers with EventBus in initData and unregisters in
 * onDestroyView, and a BackScanEvent closes the host activity.
 */
package com.example.nzkjcdz.ui.scan.fragment;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.home.activity.LoginActivity;
import com.example.nzkjcdz.ui.money.activity.PayActivity;
import com.example.nzkjcdz.ui.scan.activity.SelectActivity;
import com.example.nzkjcdz.ui.scan.bean.ScanInfo1;
import com.example.nzkjcdz.ui.scan.event.BackScanEvent;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.UserUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 扫码首页
 */
public class ScanFragment extends BaseFragment {
    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.btn_capture_light)
    Button mBtnCaptureLight;
    @BindView(R.id.ll_capture_qh)
    LinearLayout mLlCaptureQh;
    @BindView(R.id.fl_scan)
    FrameLayout mFlScan;
    /**
     * Set false once the flow moves on from this screen, and set back to true when the pile
     * reports no guns.
     */
    private boolean isVisible = true;
    private boolean isOpenFlashLight = false;
    /**
     * Built on the first tap of ll_capture_qh and reused afterwards.
     */
    public PopupWindow mPopupWindow;
    private EditText mEtNum;
    private EditText mEtGunNo;
    /**
     * Written by commitNum before each request and read in the response callback to choose between
     * gun selection and account selection. It therefore always reflects the most recent request.
     */
    private boolean isGunNoEmpty;
    /**
     * Null when the launching intent carries no isTeam extra.
     */
    private String isTeam;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_scan;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        mTitleBar.setTitle("二维码/终端号");
        mTitleBar.setLeftListener(this);
        /**
         * 是团队还是个人 isTeam 0个人  1 团队
         */
        isTeam = getActivity().getIntent().getStringExtra("isTeam");
        // Closes a popup that is still showing, so a repeated initData starts without the input
        // overlay.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    /**
     * Checks run in this order: an empty pile number is rejected first, then an empty number from
     * App counts as logged out and opens LoginActivity. Only after both pass is an empty gun
     * number sent as "-1", with isGunNoEmpty set so the response leads to gun selection.
     */
    private void commitNum(String pileNo, String gunNo) {
        if (TextUtils.isEmpty(pileNo)) {
            showToast("桩位号不能为空，请输入桩位号");
            return;
        }
        if (TextUtils.isEmpty(App.getInstance().getNumber())) {
            showToast("您当前未登录,请先登录!");
            startActivity(new Intent(App.getInstance(), LoginActivity.class));
            return;
        }
        if (TextUtils.isEmpty(gunNo)) {
            gunNo = "-1";
            isGunNoEmpty = true;
        } else
            isGunNoEmpty = false;
        scanCode(pileNo, gunNo);
    }

    /**
     * Reads the pile number, sends a readyCharge request, and hands the parsed answer to the next
     * screen or shows the reason it failed.
     */
    private void scanCode(final String pileNo, final String gunNo) {
        int intPileNo = 0;
        // Pile numbers of up to 8 characters go through Integer.parseInt, which drops leading
        // zeros: "00001234" is sent as "1234". Longer numbers are sent unchanged. A short input
        // that is not a valid integer throws NumberFormatException here, before the progress
        // dialog appears.
        if (pileNo.length() <= 8) {
            intPileNo = Integer.parseInt(pileNo);
        }
        Utils.out("二维码转换", "" + intPileNo);
        // Both the failure and the response callbacks dismiss this progress dialog before doing
        // anything else.
        LoadUtils.showWaitProgress(getActivity(),"");
        JsonObject jsonObject = new JsonObject();
        if (pileNo.length() <= 8) {
            jsonObject.addProperty("pileNo", "" + intPileNo);
        } else {
            jsonObject.addProperty("pileNo", pileNo);
        }
        jsonObject.addProperty("gunNo", gunNo);
        jsonObject.addProperty("token", App.getInstance().getToken());
        // Captured for the callback. It is "0" for long pile numbers, but that case uses pileNo
        // instead.
        final String finalIntPileNo = "" + intPileNo;
        HttpSocket socket = new HttpSocket();
        socket.setInterfaceName("readyCharge")
                .setContentJson(jsonObject.toString())
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        // On a connection failure only a toast is shown, and the screen stays as
                        // it was.
                        LoadUtils.dissmissWaitProgress();
                        showToast("连接超时,请稍后再试!");
                        Utils.out("扫桩失败", "");
                    }

                    @Override
                    public void onPostResponse(String json) {
                        Utils.out("扫桩成功", json);
                        LoadUtils.dissmissWaitProgress();
                        // A missing failReason, a parse error, or an exception in the success path
                        // falls through to the catch and shows the generic failure toast. Examples
                        // of the last are a null account list or a non-numeric balance.
                        try {
                            JSONObject jsonObject = new JSONObject(json);
                            // failReason 0 means success. The same JSON is then parsed a second
                            // time by Gson into ScanInfo1.
                            if (jsonObject.getInt("failReason") == 0) {
                                ScanInfo1 scanInfo = new Gson().fromJson(json, ScanInfo1.class);
                                Bundle bundle = new Bundle();
                                // The bundle gets the pile number in the same form the request
                                // used, so the next screen sees the value the server was sent.
                                if (pileNo.length() <= 8) {
                                    bundle.putString("pileNo", "" + finalIntPileNo);
                                } else {
                                    bundle.putString("pileNo", pileNo);
                                }
                                bundle.putSerializable("scanInfo", scanInfo);
                                //判断是否有单枪号，如果没有则跳转到选枪页面，如果有则跳转到支付页面
                                if (isGunNoEmpty) {
                                    //跳转到选枪页面之前先判断余额是否足够
                                    if (scanInfo.gunNos == null || scanInfo.gunNos.size() == 0){
                                        // With no gun listed, nothing is opened and the user stays
                                        // on this screen.
                                        showToast("暂无可用枪!");
                                        isVisible = true;
                                        return;
                                    }
                                    isVisible = false;
                                    List<ScanInfo1.Sccounts> accountsList = scanInfo.accounts;
                                    // A missing remindValue or availableCredit counts as "0". A
                                    // null threshold therefore never triggers the warning, and a
                                    // null credit adds nothing.
                                    String remindValue = scanInfo.remindValue == null ? "0" : scanInfo.remindValue;
                                    String availableCredit = scanInfo.availableCredit == null ? "0" : scanInfo.availableCredit;
                                    // Only accounts of type ShouJiHao are checked. If none
                                    // matches, nothing opens. If several match, each one can open
                                    // SelectActivity.
                                    for(ScanInfo1.Sccounts sccounts : accountsList){
                                        if (sccounts.type.equals("ShouJiHao")){
                                            String balance = sccounts.balance;
                                            // All three amounts are divided by 100. For example,
                                            // remindValue "500", availableCredit "0" and balance
                                            // "300" give 5.0, 0.0 and 3.0. The usable 3.0 is below
                                            // 5.0, so the dialog states the balance is below 5.0元.
                                            Double remindAmount = Double.parseDouble(remindValue)/100;
                                            Double creditAmount = Double.parseDouble(availableCredit)/100;
                                            Double balanceAmount = Double.parseDouble(balance)/100;
                                            double usableAmount = creditAmount + balanceAmount;
                                            if (usableAmount < remindAmount){
                                                //提示框
                                                final DialogUtils dialogUtils = new DialogUtils();
                                                dialogUtils.showDialog(getActivity(),"余额不足","当前账户余额小于"+remindAmount+"元,建议先充值!","充值","取消");
                                                // Either answer leads somewhere: 充值 opens
                                                // PayActivity, and 取消 still continues to
                                                // SelectActivity with the same bundle.
                                                dialogUtils.setListener(new DialogUtils.OnDialogClickListener() {
                                                    @Override
                                                    public void onSave() {
                                                        startActivity(new Intent(getActivity(), PayActivity.class));
                                                    }

                                                    @Override
                                                    public void onCancel() {
                                                        Intent intent = new Intent(getActivity(), SelectActivity.class);
                                                        intent.putExtra("bundle",bundle);
                                                        startActivity(intent);
                                                    }
                                                });
                                            }else{
                                                Intent intent = new Intent(getActivity(), SelectActivity.class);
                                                intent.putExtra("bundle",bundle);
                                                startActivity(intent);
                                            }
                                        }
                                    }
                                } else {
                                    // A gun number was typed, so gun selection is skipped.
                                    // SelectAccountFragment gets the bundle plus gunNo, and the
                                    // back-stack entry lets back return here.
                                    isVisible = false;
                                    bundle.putString("gunNo", gunNo);
                                    SelectAccountFragment selectAccountFragment = new SelectAccountFragment();
                                    selectAccountFragment.setArguments(bundle);
                                    switchContentAndAddToBackStack(selectAccountFragment, "SelectAccountFragment");
                                }
                            } else if (jsonObject.getInt("failReason") == 40102) {
                                //令牌失效,token过期
                                UserUtils.clearUserStatus();
                                DialogUtils.show20Dialog(getActivity());
                            } else if (jsonObject.getInt("failReason") == 10) {
                                showToast("当前枪不在空闲状态或无法连接");
                            } else if (jsonObject.getInt("failReason") == 3) {
                                //账户状态异常
                                showToast("账户状态异常!");
                            } else if (jsonObject.getInt("failReason") == 4) {
                                //充电桩不存在
                                showToast("充电桩不存在!");
                            } else if (jsonObject.getInt("failReason") == 5) {
                                //充电枪不在空闲状态
                                showToast("充电枪不在空闲状态!");
                            } else if (jsonObject.getInt("failReason") == 6) {
                                showToast("充电枪处于警告状态!");
                            } else if (jsonObject.getInt("failReason") == 99) {
                                //令牌失效,token过期
                                UserUtils.clearUserStatus();
                                DialogUtils.show20Dialog(getActivity());
                            } else {
                                // For any other code, the server's message is shown when the
                                // response has one, and a generic text otherwise.
                                if (jsonObject.has("message")) {
                                    showToast(jsonObject.getString("message") == null ? "请求失败,请稍后再试!" : jsonObject.getString("message"));
                                } else
                                    showToast("请求失败,请稍后再试!");
                            }
                        } catch (Exception e) {
                            showToast("请求失败,请稍后再试!");
                            e.printStackTrace();
                        }
                    }
                }).star(socket);
    }

    /**
     * Tapping ll_capture_qh opens the input popup and hides the two capture controls, which the
     * popup's dismiss listener shows again. The fanhui case arrives through the title bar, which
     * gets this fragment as its left listener in initData.
     */
    @Override
    @OnClick({R.id.ll_capture_qh, R.id.btn_capture_light})
    public void onClick(View v) {
        switch (v.getId()) {
            //手动输入桩位号
            case R.id.ll_capture_qh:
                showInputNumberPop();
                mBtnCaptureLight.setVisibility(View.INVISIBLE);
                mLlCaptureQh.setVisibility(View.INVISIBLE);
                break;
            //开启/关闭 手电筒
            case R.id.btn_capture_light:
                try {
                    isOpenFlashLight = !isOpenFlashLight;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //返回上一界面
            case R.id.fanhui:
                getActivity().finish();
                break;
        }
    }

    /**
     * The popup view and its listeners are built only once. The focus, outside-touch, dismiss
     * listener and background are set again on every call. The window is sized to the full screen
     * and shown below fl_scan.
     */
    private void showInputNumberPop() {
        if (mPopupWindow == null) {
            LinearLayout llPOpView = (LinearLayout) View.inflate(App.getInstance(), R.layout.view_input_num, null);
            LinearLayout llQhSm = (LinearLayout) llPOpView.findViewById(R.id.ll_capture_num);
            llQhSm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping ll_capture_num closes the popup without submitting anything.
                    if (mPopupWindow != null)
                        mPopupWindow.dismiss();
                }
            });
            mEtNum = (EditText) llPOpView.findViewById(R.id.et_pileNo);
            mEtGunNo = (EditText) llPOpView.findViewById(R.id.et_gunNo);
            Button btnOk = (Button) llPOpView.findViewById(R.id.btn_sr_ok);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String num = mEtNum.getText().toString().trim();
                    String gunNo = mEtGunNo.getText().toString().trim();
                    // The popup is dismissed after commitNum whether or not validation passed, so
                    // a validation toast or the login screen appears as the popup closes.
                    commitNum(num, gunNo);
                    if (mPopupWindow != null)
                        mPopupWindow.dismiss();
                }
            });
            View llNumSr = llPOpView.findViewById(R.id.rl_num_sr);
            llNumSr.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Hides the keyboard for touches on rl_num_sr. Returning false lets the touch
                    // continue to the view.
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mEtNum.getWindowToken(), 0);
                    return false;
                }
            });
            mPopupWindow = new PopupWindow(llPOpView, Utils.getScreenWidth(getActivity()), Utils.getScreenHeight(getActivity()));
        }

        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mBtnCaptureLight.setVisibility(View.VISIBLE);
                mLlCaptureQh.setVisibility(View.VISIBLE);
            }
        });
        // A background drawable is set because on older Android versions a PopupWindow without one
        // does not close on outside touches.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAsDropDown(mFlScan);
    }


    /**
     * 手机振动效果
     */
    private void vibrate() {
        Vibrator vibrator;
        // The vibrate call needs the VIBRATE permission declared in the manifest.
        vibrator = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);
        // 振动200毫秒
        vibrator.vibrate(200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBackScanEvent(BackScanEvent event) {
        // Delivered on the main thread. Only events whose isBack() is true close the host
        // activity, so code that posts this event elsewhere can end the scan flow.
        if (event != null && event.isBack())
            getActivity().finish();
    }
    @Override
    public void onResume() {
        Utils.out("onResume","");
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the register in initData. EventBus throws if the same subscriber
        // registers twice without unregistering in between.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
