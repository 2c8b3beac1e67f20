/*
 * Logs a member in with account and password. A "login" socket request is sent with the MD5 of the
 * password. On success the token and credentials are stored, then a "queryMember" request fetches
 * the member profile, after which login events are posted on EventBus and the activity closes. The
 * second request reads the token saved by the first, so the order of the two calls matters. The
 * account field is prefilled from the last successful login.
 */
package com.example.nzkjcdz.ui.home.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.home.bean.LoginInfo;
import com.example.nzkjcdz.ui.home.bean.PersonInfo;
import com.example.nzkjcdz.ui.home.bean.SendLoginInfo;
import com.example.nzkjcdz.ui.home.event.AutomaticLoginEvent;
import com.example.nzkjcdz.ui.home.event.ChargeWayEvent;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.Md5Security;
import com.example.nzkjcdz.utils.SPUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 登录: 与首页自动登录相同的 login / queryMember 流程
 */
public class LoginActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.et_account)
    EditText mEtAccount;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.btn_login)
    Button mBtnLogin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("登录");
        mTitleBar.setLeftListener(this);
        // "account" is written after each successful login, so the field shows the last account
        // used.
        mEtAccount.setText(SPUtils.getSharedStringData(App.getInstance(), "account"));
    }

    @OnClick({R.id.btn_login})
    @Override
    public void onClick(View v) {
        // Only btn_login is bound through the annotation. The fanhui case is reached because
        // initData passes this activity to the title bar as its left listener.
        switch (v.getId()) {
            case R.id.fanhui:
                finishActivity();
                break;
            case R.id.btn_login:
                // Both inputs are trimmed, so input made only of spaces counts as empty and is
                // rejected before any request is made.
                String account = mEtAccount.getText().toString().trim();
                String pwd = mEtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(account) || TextUtils.isEmpty(pwd)) {
                    showShortToast("账号和密码不能为空");
                    return;
                }
                login(account, pwd);
                break;
        }
    }

    /**
     * Sends "login" asynchronously. The callback runs later, and control returns immediately after
     * the request is started.
     */
    private void login(final String account, final String pwd) {
        SendLoginInfo sendLoginInfo = new SendLoginInfo();
        sendLoginInfo.clientFlag = "1";
        // The password goes over the wire only as its MD5 hash; the same hash is stored in
        // preferences on success.
        sendLoginInfo.password = Md5Security.getMD5(pwd);
        sendLoginInfo.memberNo = account;
        // The wait dialog stays up until one of the two callbacks dismisses it.
        LoadUtils.showWaitProgress(this, "正在登录...");
        HttpSocket httpSocket = new HttpSocket();
        httpSocket.setInterfaceName("login")
                .setContentJson(sendLoginInfo.toJson())
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        LoadUtils.dissmissWaitProgress();
                        showShortToast("网络异常，请检查网络后重试！");
                    }

                    @Override
                    public void onPostResponse(String body) {
                        // The dialog is dismissed before parsing, so a parse failure still leaves
                        // the screen usable.
                        LoadUtils.dissmissWaitProgress();
                        Utils.out("登录结果", body);
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            // A failReason of 0 means success. A missing or non-numeric failReason
                            // makes getInt throw, which ends in the generic failure toast below.
                            if (jsonObject.getInt("failReason") == 0) {
                                LoginInfo loginInfo = new Gson().fromJson(body, LoginInfo.class);
                                // The token must be stored before getUserInfoFromServer, which
                                // reads it back from App.
                                App.getInstance().loginInfo = loginInfo;
                                App.getInstance().setNumber(account);
                                App.getInstance().setToken(loginInfo.token);
                                SPUtils.setSharedStringData(App.getInstance(), "userName", account);
                                SPUtils.setSharedStringData(App.getInstance(), "passWord", Md5Security.getMD5(pwd));
                                SPUtils.setSharedStringData(App.getInstance(), "account", account);
                                // The profile fetch is chained only on success; the activity stays
                                // open on any login failure.
                                getUserInfoFromServer();
                            } else {
                                // The server's message is shown when present, otherwise a default
                                // text.
                                showShortToast(jsonObject.optString("message", "登录失败"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            showShortToast("登录失败");
                        }
                    }
                }).star(httpSocket);
    }

    /**
     * Fetches the member profile with the stored token. Whatever the outcome, it posts
     * AutomaticLoginEvent(true) and closes the login screen.
     */
    private void getUserInfoFromServer() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());
        HttpSocket httpSocket = new HttpSocket();
        httpSocket.setInterfaceName("queryMember")
                .setContentJson(jsonObject.toString())
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        // Even if the network call fails, login is treated as done, because the
                        // token is already stored.
                        EventBus.getDefault().post(new AutomaticLoginEvent(true));
                        finishActivity();
                    }

                    @Override
                    public void onPostResponse(String body) {
                        try {
                            // personInfo is replaced and ChargeWayEvent posted only when
                            // failReason is 0; a bad body leaves the earlier profile in place.
                            if (new JSONObject(body).getInt("failReason") == 0) {
                                App.getInstance().personInfo = new Gson().fromJson(body, PersonInfo.class);
                                EventBus.getDefault().post(new ChargeWayEvent(true));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Runs after the try block, so the login event and finish happen on every
                        // response, parsed or not.
                        EventBus.getDefault().post(new AutomaticLoginEvent(true));
                        finishActivity();
                    }
                }).star(httpSocket);
    }
}
