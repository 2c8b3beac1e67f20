/*
 * Shows which of the three social accounts (QQ, WeChat, Weibo, reached through ShareSDK) are bound
 * to the signed-in number, and lets the user bind or unbind each one by tapping its row. initData
 * seeds three int flags from the PersonInfo argument. onClick reads a flag to choose between
 * authorize, which obtains a platform user id, and unBound, which asks for confirmation before
 * calling unBindOk. Binding ends in authByService, reached either directly from a still-valid
 * cached authorization or through the ShareSDK callback onComplete and mHandler. Each successful
 * server reply updates the flag and the row label, and through keepBindsInPersonInfo also the
 * cached PersonInfo in App.
 */
package com.example.nzkjcdz.ui.personal.fragment;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.PlatformDb;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.okhttp.HttpUtils;
import com.example.nzkjcdz.http.okhttp.PostHttp;
import com.example.nzkjcdz.ui.home.bean.PersonInfo;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.view.TitleBarLayout;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 账号绑定
 */

public class BindingAccountFragment extends BaseFragment implements PlatformActionListener {

    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.tv_num)
    TextView mTvNum;
    @BindView(R.id.tv_we_chat)
    TextView mTvWeChat;
    @BindView(R.id.ll_we_chat)
    LinearLayout mLlWeChat;
    @BindView(R.id.tv_qq)
    TextView mTvQq;
    @BindView(R.id.ll_qq)
    LinearLayout mLlQq;
    @BindView(R.id.tv_weibo)
    TextView mTvWeibo;
    @BindView(R.id.ll_weibo)
    LinearLayout mLlWeibo;
    /**
     * Database of the platform whose user-info request last completed; onComplete reads the user
     * id and unionid from it.
     */
    private PlatformDb platDB;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_binding_account;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        mTitleBar.setTitle("账号绑定");
        mTitleBar.setLeftListener(this);
        // Requires a Bundle from getArguments(); when its "data" entry is absent, the flags keep
        // their default 0 and the labels keep the layout's text, so tapping any row starts an
        // authorization.
        PersonInfo perInfo = (PersonInfo) getArguments().getSerializable("data");
        // This number is the same value sent as username in both the bind and unbind requests.
        mTvNum.setText(App.getInstance().getNumber());
        if (perInfo != null) {
            qqBind = perInfo.qqBind;
            wxBind = perInfo.wxBind;
            wbBind = perInfo.wbBind;
            // A flag of 0 gets the grey unbound label and any other value gets the coloured bound
            // label; the same text and colour pairs are reused after server replies.
            if (qqBind == 0) {
                mTvQq.setText("未绑定");
                mTvQq.setTextColor(Color.parseColor("#727272"));
            } else {
                mTvQq.setText("已绑定");
                mTvQq.setTextColor(Color.parseColor("#12A1E2"));
            }
            if (wxBind == 0) {
                mTvWeChat.setText("未绑定");
                mTvWeChat.setTextColor(Color.parseColor("#727272"));
            } else {
                mTvWeChat.setText("已绑定");
                mTvWeChat.setTextColor(Color.parseColor("#12A1E2"));
            }
            if (wbBind == 0) {
                mTvWeibo.setText("未绑定");
                mTvWeibo.setTextColor(Color.parseColor("#727272"));
            } else {
                mTvWeibo.setText("已绑定");
                mTvWeibo.setTextColor(Color.parseColor("#12A1E2"));
            }
        }

    }

    /**
     * Binding flags: 0 unbound, 1 bound. They start from the member data (perInfo) and change after
     * a server reply in authByService or unBindOk, which also keep the member data in step.
     */
    private int wxBind;
    private int qqBind;
    private int wbBind;

    /**
     * The row codes match the server's type parameter: "1" is QQ, "2" is WeChat and "3" is Weibo.
     * authByService and mHandler's message numbers use the same mapping.
     */
    @OnClick({R.id.ll_we_chat, R.id.ll_qq, R.id.ll_weibo})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_we_chat://微信
                // For example, with wxBind 0 the WeChat row goes to authorize with the Wechat
                // platform, and with wxBind 1 it goes to unBound("2").
                if (wxBind == 0) {
                    Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                    authorize(wechat);
                } else {
                    unBound("2");
                }
                break;
            case R.id.ll_qq://qq
                if (qqBind == 0) {
                    Platform qq = ShareSDK.getPlatform(QQ.NAME);
                    authorize(qq);
                } else {
                    unBound("1");
                }

                break;
            case R.id.ll_weibo://微博
                if (wbBind == 0) {
                    Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                    authorize(weibo);
                } else {
                    unBound("3");
                }

                break;
            // setLeftListener(this) in initData also makes this fragment the title bar's listener;
            // R.id.fanhui closes the fragment.
            case R.id.fanhui:
                finishFragment();
                break;

        }
    }

    /**
     * 取消绑定
     */
    private void unBound(final String way) {
        // The platform name only feeds the confirmation text and stays empty for a code other than
        // "1", "2" or "3".
        String str = "";
        if (way.equals("1")) {
            str = "QQ";
        }
        if (way.equals("2")) {
            str = "微信";
        }
        if (way.equals("3")) {
            str = "微博";
        }
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.showDialog(getActivity(), "取消绑定", "您当前已绑定" + str + "，是否确认取消绑定。", "确定", "取消");
        // Nothing changes until the user confirms: onSave sends the server request, while onCancel
        // leaves the flag and the label as they are.
        dialogUtils.setListener(new DialogUtils.OnDialogClickListener() {
            @Override
            public void onSave() {
                unBindOk(way);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 解绑服务器
     */
    private void unBindOk(final String way) {
        // Sends the same username and session token as authByService, with type set to the code of
        // the account being unbound.
        HashMap<String, String> params = new HashMap<>();
        params.put("username", App.getInstance().getNumber());
        params.put("sessionid", App.getInstance().getToken());
        params.put("type", way);
        String url = "https://app.example/app/index.php?s=/Home/Index/unbind";
        HttpUtils.getInstance(getActivity()).post(url, params, new PostHttp.HttpPostCallback() {
            @Override
            public void onPostFailure() {
                System.out.println("======服务器取消绑定失败===");
            }

            @Override
            public void onPostResponse(String json) {
                System.out.println("======服务器取消绑定成功===" + json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Status 0 shows the server's message, status 1 clears the local binding, and
                    // any other status shows a generic failure. A parsing error is printed and
                    // leaves the state unchanged.
                    if (jsonObject.getInt("status") == 0) {

                        showToast(jsonObject.getString("msg"));

                    } else if (jsonObject.getInt("status") == 1) {
                        showToast("解绑成功");
                        if (way.equals("2")) {//微信
                            wxBind = 0;
                            mTvWeChat.setText("未绑定");
                            mTvWeChat.setTextColor(Color.parseColor("#727272"));

                            // Removing the cached ShareSDK authorization makes the next tap on
                            // this row request the user again through showUser, instead of reusing
                            // the stored id inside authorize; the QQ and Weibo branches below do
                            // the same.
                            Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
                            if (wechat.isAuthValid()) {
                                wechat.removeAccount(true);
                            }

                        }
                        if (way.equals("1")) {//qq
                            qqBind = 0;
                            mTvQq.setText("未绑定");
                            mTvQq.setTextColor(Color.parseColor("#727272"));

                            Platform qq = ShareSDK.getPlatform(QQ.NAME);
                            if (qq.isAuthValid()) {
                                qq.removeAccount(true);
                            }

                        }
                        if (way.equals("3")) {//weibo

                            wbBind = 0;
                            mTvWeibo.setText("未绑定");
                            mTvWeibo.setTextColor(Color.parseColor("#727272"));

                            Platform weibo = ShareSDK.getPlatform(SinaWeibo.NAME);
                            if (weibo.isAuthValid()) {
                                weibo.removeAccount(true);
                            }
                        }
                        // Runs only after status 1, so the cached PersonInfo mirrors the flag that
                        // was just cleared.
                        keepBindsInPersonInfo();
                    } else {
                        showToast("解绑未成功");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * 用第三方进行授权认证
     *
     * @param plat 平台对象
     */
    private void authorize(Platform plat) {
        // With a still-valid authorization and a stored user id, binding goes straight to the
        // server with the cached id. WeChat also passes its stored unionid, while the other two
        // pass an empty string.
        if (plat == null) {
            return;
        }
        if (plat.isAuthValid()) {
            String userId = plat.getDb().getUserId();
            String platformNname = plat.getDb().getPlatformNname();
            String unionid = plat.getDb().get("unionid");
            // A null user id falls through to a fresh authorization below; a platform name that
            // matches none of the three returns without doing anything.
            if (userId != null) {

                showToast("当前已经授权过，正在为您绑定，请稍后...");
                if (platformNname.equals(SinaWeibo.NAME)) {//微博
                    authByService(userId, "3", "");
                    return;
                }
                if (platformNname.equals(QQ.NAME)) {//qq
                    authByService(userId, "1", "");
                    return;
                }
                if (platformNname.equals(Wechat.NAME)) {//微信
                    authByService(userId, "2", unionid);
                    return;
                }
                return;
            }
        }
        // The fragment is set as the listener first, so the showUser(null) profile request reports
        // back through onComplete with ACTION_USER_INFOR, or through onError or onCancel.
        plat.SSOSetting(false);
        plat.setPlatformActionListener(this);
        plat.showUser(null);
    }

    /**
     * 参数：openid，绑定类型 1 qq 2 微信 3 微博，unionid。
     */
    private void authByService(String userId, final String way, String unionid) {


        // unionid is sent for every type; it is empty for QQ and Weibo.
        HashMap<String, String> params = new HashMap<>();
        params.put("username", App.getInstance().getNumber());
        params.put("sessionid", App.getInstance().getToken());
        params.put("openid", userId);
        params.put("type", way);
        params.put("unionid", unionid);
        String url = "https://app.example//app/index.php?s=/Home/Index/bingLogin";

        HttpUtils.getInstance(getActivity()).post(url, params, new PostHttp.HttpPostCallback() {
            @Override
            public void onPostFailure() {
                System.out.println("=======服务器绑定失败=======");
            }

            @Override
            public void onPostResponse(String json) {
                System.out.println("=======服务器绑定成功=======");
                // A null reply ends here with no change.
                if (json == null) {
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // Unlike unBindOk, any status other than 0 counts as success, so the flag
                    // becomes 1, the label switches to bound and a dialog names the platform.
                    if (jsonObject.getInt("status") == 0) {
                        showToast(jsonObject.getString("msg"));
                    } else {

                        if (way.equals("2")) {//微信

                            wxBind = 1;
                            mTvWeChat.setText("已绑定");
                            mTvWeChat.setTextColor(Color.parseColor("#12A1E2"));
                            showOkDialog("微信");
                        }
                        if (way.equals("1")) {//qq

                            qqBind = 1;
                            mTvQq.setText("已绑定");
                            mTvQq.setTextColor(Color.parseColor("#12A1E2"));
                            showOkDialog("QQ");

                        }
                        if (way.equals("3")) {//weibo

                            wbBind = 1;
                            mTvWeibo.setText("已绑定");
                            mTvWeibo.setTextColor(Color.parseColor("#12A1E2"));
                            showOkDialog("微博");
                        }
                        // Keeps the cached PersonInfo in step so that this screen opens with the
                        // new flag next time.
                        keepBindsInPersonInfo();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * onComplete writes userId and unionid just before it posts to mHandler, and handleMessage
     * reads them when the message runs; unionid is set only for WeChat.
     */
    private String userId;//授权返回的
    private String unionid;//授权返回的unionid
    /**
     * Built with the no-argument constructor, so messages run on the Looper of the thread that
     * constructed this fragment. Message numbers reuse the type codes; for example, what 2 binds
     * WeChat with the stored unionid.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    authByService(userId, "1", "");
                    break;
                case 2:
                    authByService(userId, "2", unionid);
                    break;
                case 3:
                    authByService(userId, "3", "");
                    break;
            }
        }
    };

    /**
     * Copies the flags into the cached member data, which opens this screen the next time.
     */
    private void keepBindsInPersonInfo() {
        PersonInfo personInfo = App.getInstance().personInfo;
        // Without a cached PersonInfo the copy is skipped and only this screen's flags change.
        if (personInfo != null) {
            personInfo.qqBind = qqBind;
            personInfo.wxBind = wxBind;
            personInfo.wbBind = wbBind;
        }
    }

    /**
     * Only reports the result; unlike the dialog in unBound, no listener is attached.
     */
    private void showOkDialog(String str) {
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.showDialog(getActivity(), "绑定成功", "你的账号已成功绑定" + str + "。", "确定", "取消");

    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        System.out.println("=============绑定第三方成功===" + i);
        // Only the user-info action is handled; other action codes are logged and ignored.
        if (i == Platform.ACTION_USER_INFOR) {
            //授权成功，进行第三方登录
            platDB = platform.getDb();
            //平台类型
            if (platform.getName().equals(Wechat.NAME)) {

                userId = platDB.getUserId();//第三方的id
                unionid = platDB.get("unionid");
                mHandler.sendEmptyMessage(2);
            } else if (platform.getName().equals(SinaWeibo.NAME)) {
                userId = platDB.getUserId();//第三方的id
                mHandler.sendEmptyMessage(3);
            } else if (platform.getName().equals(QQ.NAME)) {
                userId = platDB.getUserId();//第三方的id
                mHandler.sendEmptyMessage(1);

            }

        }

    }

    /**
     * Logs the error and shows a generic message; the flags and labels stay unchanged, so the row
     * can be tapped again.
     */
    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        System.out.println("=============绑定第三方失败===" + i);
        System.out.println("=============绑定第三方失败===" + throwable);
        showToast("很抱歉，第三方登录绑定错误，请联系客服！或者尝试使用手机号码登录，谢谢！");
        throwable.printStackTrace();
    }

    /**
     * Leaves the binding state as it was.
     */
    @Override
    public void onCancel(Platform platform, int i) {
        showToast("您取消第三方登录绑定！");
    }
}
