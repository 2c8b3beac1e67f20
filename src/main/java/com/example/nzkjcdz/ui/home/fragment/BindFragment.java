/*
 * Binds a third-party login identity, passed in as fragment arguments, to a phone account and logs
 * the user in. getCode sends the typed phone number to the server for a verification code. From
 * the reply's reg_status it either locks the password field for an already registered number or
 * reopens it, and records the choice in isReg. bind then checks the fields against isReg and posts
 * the phone, code, password and third-party identifiers. On success it saves the session to shared
 * preferences, posts a LoginEvent and closes the fragment. If getCode has not succeeded, isReg
 * stays false and a password is required.
 */
package com.example.nzkjcdz.ui.home.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.okhttp.GetHttp;
import com.example.nzkjcdz.http.okhttp.HttpUtils;
import com.example.nzkjcdz.http.okhttp.PostHttp;
import com.example.nzkjcdz.ui.home.bean.ThreeLoginInfo;
import com.example.nzkjcdz.ui.home.event.LoginEvent;
import com.example.nzkjcdz.utils.LogUtils;
import com.example.nzkjcdz.utils.SPUtils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.Gson;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BindFragment extends BaseFragment {

    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.et_name)
    EditText mEtName;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.btn_code)
    Button mBtnCode;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.btn_bind)
    Button mBtnBind;
    private String mUserId;
    private String mType;
    private String mUnionid;
    private String mNickName;
    /**
     * Set only by getCode; decides whether bind demands a password.
     */
    private boolean isReg = false;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_bind;
    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("绑定账号");
        // Passes this fragment as the title bar's left listener; the fanhui case in onClick
        // finishes the fragment.
        mTitleBar.setLeftListener(this);

        // Requires arguments: a null Bundle throws here. A missing key leaves its field null, and
        // bind then puts that null into its parameters.
        Bundle bundle = getArguments();
        mUserId = bundle.getString("userId");
        mType = bundle.getString("type");
        mUnionid = bundle.getString("unionid");
        mNickName = bundle.getString("name");
    }

    @OnClick({R.id.btn_code, R.id.btn_bind})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fanhui:
                finishFragment();
                break;
            case R.id.btn_code:
                getCode();
                break;
            case R.id.btn_bind:
                bind();
                break;
        }
    }

    private void bind() {
        String name = mEtName.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        String pwd = mEtPwd.getText().toString().trim();
        // 已注册的手机号只需验证码即可绑定，无需密码
        if (isReg) {
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(code)) {
                showToast("用户名或者验证码不能为空");
                return;
            }
        } else {
            if (TextUtils.isEmpty(name) || TextUtils.isEmpty(code) || TextUtils.isEmpty(pwd)) {
                showToast("用户名或者验证码或者密码不能为空");
                return;
            }
        }

        // The password is put in even when it is empty, which can happen for a registered number.
        HashMap<String, String> params = new HashMap<>();
        params.put("username", name);
        params.put("password", pwd);
        params.put("nickname", mNickName);
        params.put("type", mType);
        params.put("code", code);
        params.put("openid", mUserId);
        params.put("unionid", mUnionid);
        String url = "https://api.example//App/index.php?s=/Home/Index/bingNologin";
        HttpUtils.getInstance(getActivity()).post(url, params, new PostHttp.HttpPostCallback() {
            @Override
            public void onPostFailure() {
                showToast("网络异常，请检查网络");
            }

            @Override
            public void onPostResponse(String json) {
                LogUtils.logjson(json);
                // A null body is ignored and the user sees nothing.
                if (json != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int status = jsonObject.getInt("status");
                        // Only status 0 counts as failure and shows the server's msg; any other
                        // status is treated as a successful bind.
                        if (status == 0) {
                            String msg = jsonObject.getString("msg");
                            showToast(msg);
                        } else {
                            showToast("绑定成功,正在为您登录中...");
                            // The same JSON is parsed again into ThreeLoginInfo to pick up
                            // username, sessionid and charging_status.
                            ThreeLoginInfo threeLoginInfo = new Gson().fromJson(json, ThreeLoginInfo.class);
                            SPUtils.setSharedStringData(App.getInstance(), "userName", threeLoginInfo.username);
                            SPUtils.setSharedStringData(App.getInstance(), "sessionId", threeLoginInfo.sessionid);
                            SPUtils.setSharedIntData(App.getInstance(), "chargingStatus", threeLoginInfo.charging_status);
                            App.getInstance().setNumber(threeLoginInfo.username);
                            // After storing the session, announces the login through EventBus and
                            // closes this screen.
                            EventBus.getDefault().post(new LoginEvent(true));
                            finishFragment();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    private void getCode() {
        String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            showToast("手机号码不能为空");
            return;
        }
        // Uri.encode escapes the phone number so it stays a single query value.
        String url = "http://api.example//App/index.php?s=/Home/Index/getOcode&username=" + Uri.encode(name);
        HttpUtils.getInstance(getActivity()).get(url, new GetHttp.HttpGetCallback() {

            @Override
            public void onGetFailure() {

            }

            @Override
            public void onGetResponse(String json) {
                LogUtils.logjson(json);
                if (json != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        int status = jsonObject.getInt("status");
                        // optInt yields 0 when reg_status is absent, so such a reply is handled as
                        // an unregistered number.
                        int reg_status = jsonObject.optInt("reg_status");
                        String msg = jsonObject.getString("msg");
                        // The server's msg is shown whatever the status.
                        showToast(msg);
                        // Only a status of 1 changes the password field; any other reply leaves
                        // isReg as it was.
                        if (status == 1) {

                            if (reg_status == 1) {
                                mEtPwd.setEnabled(false);
                                mEtPwd.setHint("该手机号已注册，输入验证码后可以直接绑定");
                                isReg = true;
                            } else {
                                mEtPwd.setEnabled(true);
                                mEtPwd.setHint("请输入密码");
                                isReg = false;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }
}
