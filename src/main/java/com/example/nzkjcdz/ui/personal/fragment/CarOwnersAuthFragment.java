/*
 * Collects a plate number and a VIN from two text fields, checks them, and posts them with the app
 * token to the "updateMember" interface through HttpSocket. initData sets the title and hands the
 * title bar's left listener to this fragment; the commit button reaches onClick through the
 * @OnClick binding. The request runs behind a wait dialog, and its callbacks close that dialog and
 * then, by the response's failReason, close the fragment, reset the user and show a dialog, or
 * show a failure toast.
 */
package com.example.nzkjcdz.ui.personal.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.UserUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.JsonObject;
import com.rengwuxian.materialedittext.MaterialEditText;

import org.json.JSONObject;

/**
 * 车主认证界面
 */

public class CarOwnersAuthFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;

    @BindView(R.id.tv_car_no) //车牌号
    MaterialEditText tv_car_no;

    @BindView(R.id.tv_car_vin) //vin码
    MaterialEditText tv_car_vin;

    @BindView(R.id.btn_car_auth_commit) //车主认证的提交按钮
    Button mBtnCarAuthCommit;


    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_car_owners_auth;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        titleBar.setTitle("车主认证");
        // Passing this means onClick also receives the title bar's back control, which the fanhui
        // case handles.
        titleBar.setLeftListener(this);

    }
    @Override
    @OnClick(R.id.btn_car_auth_commit)
    public void onClick(View view) {
        // Two ids are handled: fanhui closes the fragment and the commit button starts commit();
        // any other id does nothing.
        switch (view.getId()){
            case R.id.fanhui:
                finishFragment();
                break;
            case R.id.btn_car_auth_commit://提交
                //提交车主认证
                commit();
                break;
        }

    }
    /*
   提交车主认证信息
    */
    private void commit() {

        // Both inputs are trimmed, so a field holding only spaces counts as empty and is rejected
        // below.
        String carNo = tv_car_no.getText().toString().trim();
        String vinCode = tv_car_vin.getText().toString().trim();
        if (TextUtils.isEmpty(carNo)){
            showToast("请输入车牌号码");
            return;
        }
        // Only the length is checked, after trimming: a 16- or 18-character VIN shows the toast
        // and sends nothing, while any 17 characters pass.
        if (TextUtils.isEmpty(vinCode) || vinCode.length() != 17){
            showToast("请输入17位数vin码");
            return;
        }


        // The dialog is shown only after both checks pass, and each callback dismisses it before
        // doing anything else.
        LoadUtils.showWaitProgress(getActivity(), "请求认证中,请稍后");
        JsonObject jo = new JsonObject();
        jo.addProperty("token", App.getInstance().getToken());
        jo.addProperty("carNo",carNo);
        jo.addProperty("vinCode", vinCode);
        HttpSocket socket = new HttpSocket();
        // star(socket) is called last, after the interface name, JSON body and callback are set on
        // the same socket.
        socket.setInterfaceName("updateMember")
                .setContentJson(jo.toString())
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        LoadUtils.dissmissWaitProgress();
                        showToast("认证失败,请稍后再试!");
                        Utils.out("认证失败","");
                    }

                    @Override
                    public void onPostResponse(String json) {
                        Utils.out("认证成功",json);
                        LoadUtils.dissmissWaitProgress();
                        // A null response only dismisses the dialog: no toast is shown and the
                        // fragment stays open.
                        if (json != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // failReason 0 means success and closes the screen; 40102 clears
                                // the stored user status and opens a dialog; any other value shows
                                // the failure toast.
                                if (jsonObject.getInt("failReason") == 0) {
                                    showToast("认证成功");
                                    finishFragment();

                                } else if (jsonObject.getInt("failReason")==40102){
                                    UserUtils.clearUserStatus();
                                    DialogUtils.show20Dialog(getActivity());
                                }else {
                                    showToast("认证失败,请稍后再试!");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                showToast("认证失败,请稍后再试!");
                            }
                        }
                    }
                }).star(socket);

    }
}
