/*
 * Runs the home screen: a side drawer menu over a map fragment, automatic re-login from stored
 * credentials, a runtime permission gate and a self-update flow. initData places the map fragment
 * and either logs in with the saved account and password or asks the fragment to load data without
 * a session. A successful login stores session state on App, then queryMember fetches the profile
 * and posts events that this screen and others react to. Each onResume checks permissions; once
 * they are held and isUpdate is still true, the server version is compared with the installed one,
 * and a newer one can be downloaded, checked against this app's signature and handed to the system
 * installer.
 */
package com.example.nzkjcdz.ui.home;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.activity.BaseActivity;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.http.httpsocket.TestWebSocket;
import com.example.nzkjcdz.ui.collect.CollectionActivity;
import com.example.nzkjcdz.ui.comment.activity.CommentActivity;
import com.example.nzkjcdz.ui.home.activity.LoginActivity;
import com.example.nzkjcdz.ui.home.bean.LoginInfo;
import com.example.nzkjcdz.ui.home.bean.PersonInfo;
import com.example.nzkjcdz.ui.home.bean.SendLoginInfo;
import com.example.nzkjcdz.ui.home.bean.UpdateVersionInfo;
import com.example.nzkjcdz.ui.home.event.AutomaticLoginEvent;
import com.example.nzkjcdz.ui.home.event.ChargeWayEvent;
import com.example.nzkjcdz.ui.home.event.OpenEvent;
import com.example.nzkjcdz.ui.home.fragment.AMapFragment;
import com.example.nzkjcdz.ui.kf.KfActivity;
import com.example.nzkjcdz.ui.money.activity.MoneyActivity;
import com.example.nzkjcdz.ui.personal.activity.SetActivity;
import com.example.nzkjcdz.ui.personal.event.HeadEvent;
import com.example.nzkjcdz.ui.personal.event.UserNameEvent;
import com.example.nzkjcdz.ui.record.ChargeHistoryActivity;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.utils.EasyPermissions;
import com.example.nzkjcdz.utils.ImageLoadUtils;
import com.example.nzkjcdz.utils.SPUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.HorizontalProgressBarWithNumber;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Implements the EasyPermissions callback so grant and deny results relayed from
 * onRequestPermissionsResult come back to this activity.
 */
public class HomeActivity extends BaseActivity implements EasyPermissions.PermissionCallback {



    /**
     * Top entry of the drawer; initData pushes it down by the status bar height, and it is also a
     * click target that opens settings or login.
     */
    @BindView(R.id.ll_menu_me)
    LinearLayout ll_menu_me;
    /**
     * Request code handed to EasyPermissions.requestPermissions; the grant and deny callbacks here
     * do not read requestCode.
     */
    private final int RC_CAMERA = 666;
    /**
     * Set only in onResume when permissions are missing; permsission shows its settings dialog
     * only when this holds a non-empty value.
     */
    private String isPerms;


    /**
     * Closed on every menu click and opened by an OpenEvent carrying true.
     */
    @BindView(R.id.drawer_layout)
    protected DrawerLayout mDrawer;
    //头像
    @BindView(R.id.iv_menu_head)
    ImageView mIvMenuHead;
    //团队
    @BindView(R.id.iv_menu_team)
    ImageView mIvMenuTeam;
    //用户名
    @BindView(R.id.tv_menu_nick_name)
    TextView mNickName;

    /**
     * Shows the member level followed by 会员, with 普通 when the server gives no level, and blank
     * text when logged out.
     */
    @BindView(R.id.tv_memberLevel)
    TextView tv_memberLevel;

    /**
     * Most recent permission dialog; updateVersion and permsission dismiss it first so dialogs do
     * not stack.
     */
    private Dialog dialog;

    /**
     * Parsed from a successful login reply; saveUserData copies it into App and reads its token,
     * so it must be set before that call.
     */
    private LoginInfo mLoginInfo;
    /**
     * A new client is built on each downloadAPK call and used only for the APK download.
     */
    private OkHttpClient okHttpClient;

    /**
     * Views inside the update dialog, looked up in downloadAPK; they stay null until the first
     * download starts, hence the null check in the handler.
     */
    private HorizontalProgressBarWithNumber progressBar;
    private Button bt_install;

    /**
     * Created on the main thread, so OkHttp's background callbacks send codes here to show toasts
     * or touch views: 1 for a download or verification error, 2 for a connection failure, 3 to
     * reveal the install button after the file is written.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    showShortToast("下载出错,请确保网络正常!");
                    break;
                case 2:
                    showShortToast("下载失败,无法连接到网络!");
                    break;
                case 3:
                    if (bt_install != null) {
                        bt_install.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }
    };
    /**
     * Starts true so the first resume with all permissions checks for a new version; updateVersion
     * clears it, so later resumes skip the check.
     */
    private boolean isUpdate = true;
    /**
     * Shared instance used only by permsission; the update dialogs build their own instances.
     */
    private DialogUtils dialogUtils = new DialogUtils();
    /**
     * True while the socket has not been started; onChargeWayEvent flips it so init and
     * closeWebSocket each run once per change of state.
     */
    private boolean isWebsocket = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void initData() {
        // On API 20 and newer the drawer's top entry gets the status bar height added to its
        // existing top margin; its other margins are reset to 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            int statusHeight = getStatusBarHeight(this);
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ll_menu_me.getLayoutParams();
            params.setMargins(0, statusHeight + params.topMargin, 0, 0);
            ll_menu_me.setLayoutParams(params);
        }
        // Registered before login starts, because the login response chain posts ChargeWayEvent,
        // which this activity must receive.
        EventBus.getDefault().register(this);

        // The fragment fills R.id.set; the local reference is kept only to call getDatas when
        // there are no stored credentials.
        AMapFragment aMapFragment = new AMapFragment();
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.set, aMapFragment)
                .commit();
        // Both values must be non-empty to log in automatically; saveUserData writes both keys
        // after a successful login.
        String userName = SPUtils.getSharedStringData(App.getInstance(), "account");
        String passWord = SPUtils.getSharedStringData(App.getInstance(), "passWord");
        if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(passWord)) {
            login(userName, passWord);
        } else {
            aMapFragment.getDatas();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied here.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        Utils.out("权限", perms + "");
        // Only a storage write grant starts the version check, since the update writes the APK to
        // external storage; other grants are only logged.
        for (String pers : perms) {
            if (pers.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                updateVersion();
            }
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Stores a non-empty isPerms preference so later resumes show the settings dialog instead
        // of asking again.
        SPUtils.setSharedStringData(App.getInstance(), "isPerms","111");
        // The settings dialog is offered when storage write is permanently denied, or when storage
        // write is among the permissions just denied.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            permsission();
        } else {
            for (String pers : perms) {
                if (pers.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    permsission();
                }
            }
        }
    }

    private void updateVersion() {
        // Closes any permission dialog first; clearing isUpdate stops onResume from repeating the
        // check, though a new storage grant still calls this directly.
        if (dialog != null) {
            dialog.dismiss();
        }
        isUpdate = false;
        HttpSocket httpSocket = new HttpSocket();
        final JsonObject jsonObject = new JsonObject();
        // Sends {"appVersionType":"Android"} to getNewAppAppVersion; the reply is read as
        // versionMap with version, toupdate, depict and url.
        jsonObject.addProperty("appVersionType", "Android");
        httpSocket.setContentJson(jsonObject.toString())
                .setInterfaceName("getNewAppAppVersion")
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        // A failed request is only logged; isUpdate is already false, so later
                        // resumes do not retry.
                        Utils.out("版本更新", "");
                    }

                    @Override
                    public void onPostResponse(String body) {
                        Utils.out("版本更新json", body);
                        if (body != null) {
                            try {
                                Gson gson = new Gson();
                                UpdateVersionInfo updateVersionInfo = gson.fromJson(body, UpdateVersionInfo.class);
                                UpdateVersionInfo.AppVersion appVersion = updateVersionInfo.versionMap;
                                if (appVersion != null) {
                                    // The dot is escaped because String.split takes a regular
                                    // expression.
                                    String[] serverVersion = appVersion.version.split("\\.");
                                    PackageManager pm = getPackageManager();
                                    String packgeName = getPackageName();
                                    PackageInfo info = pm.getPackageInfo(packgeName, 0);
                                    String[] currentVersion = info.versionName.split("\\.");
                                    //逐段比较版本号,缺少的段按0计
                                    int compare = 0;
                                    // Segments are compared as integers until one differs, and a
                                    // missing segment counts as 0. Example: server 1.2.10 against
                                    // installed 1.2.9 gives 1=1, 2=2, then 10>9, so compare is 1;
                                    // 1.2 against 1.2.0 stays 0. A non-numeric segment throws and
                                    // lands in the catch.
                                    for (int i = 0; compare == 0 && i < Math.max(serverVersion.length, currentVersion.length); i++) {
                                        compare = Integer.compare(i < serverVersion.length ? Integer.parseInt(serverVersion[i]) : 0,
                                                i < currentVersion.length ? Integer.parseInt(currentVersion[i]) : 0);
                                    }
                                    // Only a strictly newer server version opens the dialog; an
                                    // equal or older one is ignored.
                                    if (compare > 0) {
                                        showUpdateVersion(appVersion.toupdate, appVersion.depict, appVersion.url);
                                    }
                                }
                            } catch (Exception e) {
                                // Any parse, package lookup or number format error is printed and
                                // the prompt is skipped.
                                e.printStackTrace();
                            }

                        }
                    }
                }).star(httpSocket);
    }

    private void showUpdateVersion(boolean toupdate, String depict, final String url) {
        DialogUtils dialogUtils = new DialogUtils();
        // A null description falls back to a default text; toupdate true passes null as the second
        // button label, false passes 取消.
        dialogUtils.showDialog(this, "版本更新", depict == null ? "修复已知bug" : depict, "立即更新", !toupdate ? "取消" : null);
        dialogUtils.setListener(new DialogUtils.OnDialogClickListener() {
            @Override
            public void onSave() {
                // Confirming starts the download with the url from the server reply.
                downloadAPK(url);
            }

            @Override
            public void onCancel() {
                // Cancelling only sets App's isVersion flag; no download starts.
                App.getInstance().isVersion = true;
            }
        });
    }

    /**
     * 下载apk并安装
     */

    private void downloadAPK(String url) {
        okHttpClient = new OkHttpClient();
        // Always the same name in the external storage root, so each download overwrites the last
        // file; install receives this same File.
        final File file = new File(Environment.getExternalStorageDirectory(), "nzkj.apk");
        DialogUtils dialogUtils = new DialogUtils();
        // showUpdateDialog returns the dialog's content view, from which the bar and button are
        // taken; max 100 matches the percentage computed during the read loop.
        View view = dialogUtils.showUpdateDialog(HomeActivity.this);
        progressBar = (HorizontalProgressBarWithNumber) view.findViewById(R.id.horizontalProgressBar);
        bt_install = (Button) view.findViewById(R.id.bt_install);
        progressBar.setMax(100);
        // The install button runs install on the same file; it becomes visible only after handler
        // code 3.
        bt_install.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                install(file);
            }
        });
        final Request request = new Request.Builder().url(url).build();
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Runs on an OkHttp worker thread, so it sends code 2 to the main-thread handler
                // instead of showing a toast itself.
                mHandler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    // Copies in 2 KB chunks, updating progress after each chunk.
                    byte[] bytes = new byte[2 * 1024];
                    inputStream = response.body().byteStream();
                    long contentLength = response.body().contentLength();
                    fileOutputStream = new FileOutputStream(file);
                    long sum = 0;
                    int len;
                    while ((len = inputStream.read(bytes)) != -1) {
                        fileOutputStream.write(bytes, 0, len);
                        sum += len;
                        // Bytes so far over Content-Length as a percentage; float math keeps early
                        // values from truncating to 0. Example: 1048576 of 4194304 bytes gives
                        // 0.25 × 100 = 25.
                        int progress = (int) ((sum * 1.0f / contentLength) * 100);
                        Utils.out("下载进度", "" + progress);
                        progressBar.setProgress(progress);
                    }
                    // Flushed before code 3 and install so the archive on disk is complete when it
                    // is parsed.
                    fileOutputStream.flush();
                    mHandler.sendEmptyMessage(3);
                    // install runs here on the worker thread; if verification fails it deletes the
                    // file and sends code 1.
                    install(file);
                } catch (Exception e) {
                    // Any read or write error sends code 1, which shows the download error toast.
                    mHandler.sendEmptyMessage(1);
                } finally {
                    // Both streams are closed on every path; close errors are ignored because the
                    // outcome has already been reported.
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException e) {
                        }
                    }
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException e) {
                        }
                    }
                }
            }
        });
    }

    /**
     * apk安装
     */
    public void install(File file) {
        // The archive must carry this app's package name and an equal signature set; otherwise the
        // file is deleted and code 1 shows the error toast.
        if (!isSignedLikeThisApp(file)) {
            file.delete();
            mHandler.sendEmptyMessage(1);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);

        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果SDK版本>=24，即：Build.VERSION.SDK_INT >= 24
            //使用FileProvider
            Uri contentUri = FileProvider.getUriForFile(this, "com.example.nzkjcdz.provider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            //如果SDK版本<24，即：Build.VERSION.SDK_INT < 24
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        }
        startActivity(intent);
    }

    /**
     * 校验apk的包名与签名是否与当前应用一致
     */
    private boolean isSignedLikeThisApp(File file) {
        try {
            PackageManager pm = getPackageManager();
            // Parses the downloaded APK without installing it; GET_SIGNATURES fills its signature
            // array, and null means the file could not be parsed.
            PackageInfo archiveInfo = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archiveInfo == null || archiveInfo.signatures == null || !getPackageName().equals(archiveInfo.packageName)) {
                return false;
            }
            PackageInfo installedInfo = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            // Arrays.equals compares element by element in order, so both sides need the same
            // signatures in the same order; any exception counts as a mismatch.
            return installedInfo.signatures != null && Arrays.equals(archiveInfo.signatures, installedInfo.signatures);
        } catch (Exception e) {
            return false;
        }
    }


    private void permsission() {
        // Dismissed first so only one permission dialog is ever on screen.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (!isPerms.equals("")){
            dialog = dialogUtils.showDialog(this, "必需权限", "此应用程序必须获取存储、定位权限，否则可能无法正常工作。请打开应用设置界面以修改应用权限", "去设置", "取消");
            dialogUtils.setListener(new DialogUtils.OnDialogClickListener() {
                @Override
                public void onSave() {
                    // Opens this app's detail page in system settings: on API 9 and newer through
                    // APPLICATION_DETAILS_SETTINGS with a package URI, on API 8 and older through
                    // the settings app's InstalledAppDetails activity with the package name as an
                    // extra.
                    Intent localIntent = new Intent();
                    localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                        localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                        localIntent.setData(Uri.fromParts("package", getPackageName(), null));
                    } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
                        localIntent.setAction(Intent.ACTION_VIEW);
                        localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                        localIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                    }
                    startActivity(localIntent);
                }

                @Override
                public void onCancel() {
                    // Declining closes the home screen.
                    finish();
                }
            });
        }
    }

    private void login(final String account, final String pwd) {
        SendLoginInfo sendLoginInfo = new SendLoginInfo();
        sendLoginInfo.clientFlag = "1";
        //pwd为登录时保存的密码MD5值,不保存明文密码
        sendLoginInfo.password = pwd;
        // memberNo is the stored account; the password goes out as stored.
        sendLoginInfo.memberNo = account;
        HttpSocket httpSocket = new HttpSocket();
        httpSocket.setInterfaceName("login")
                .setContentJson(sendLoginInfo.toJson())
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        // Network failure, a non-zero failReason, a parse error and the end of the
                        // queryMember request each post AutomaticLoginEvent(true), so listeners
                        // are told when the automatic login attempt finishes.
                        EventBus.getDefault().post(new AutomaticLoginEvent(true));
                    }

                    @Override
                    public void onPostResponse(String body) {
                        System.out.println("==========登录结果==" + body);
                        if (body != null) {
                            try {
                                JSONObject jsonObject = new JSONObject(body);
                                // 0 means success; getInt throws when the key is missing, which
                                // falls to the catch and posts the event.
                                int failReason = jsonObject.getInt("failReason");
                                if (failReason == 0) {
                                    Gson gson = new Gson();
                                    mLoginInfo = gson.fromJson(body, LoginInfo.class);
                                    if (mLoginInfo != null) {
                                        if (mLoginInfo.memberName != null) {
                                            mNickName.setText(mLoginInfo.memberName);
                                        }
                                        // Same level text rule as onResume: 普通 when the server
                                        // sends no level.
                                        String memberLevel = mLoginInfo.memberLevel == null ? "普通" : mLoginInfo.memberLevel;
                                        tv_memberLevel.setText(memberLevel + "会员");
                                    }
                                    //保存用户信息
                                    saveUserData(account, pwd);
                                    getUserInfoFromServer();
                                } else {
                                    EventBus.getDefault().post(new AutomaticLoginEvent(true));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                EventBus.getDefault().post(new AutomaticLoginEvent(true));
                            }
                        }
                    }
                }).star(httpSocket);
    }

    //保存用户信息
    private void saveUserData(String account, String pwd) {
        // Puts login state on App for other screens, and stores the account under both userName
        // and account and the password under passWord, the keys initData reads back on the next
        // start.
        App.getInstance().loginInfo = mLoginInfo;
        App.getInstance().setNumber(account);
        App.getInstance().setToken(mLoginInfo.token);
        SPUtils.setSharedStringData(App.getInstance(), "userName", account);
        SPUtils.setSharedStringData(App.getInstance(), "passWord", pwd);
        SPUtils.setSharedStringData(App.getInstance(), "account", account);
    }

    @OnClick({R.id.ll_menu_me, R.id.ll_menu_money
            , R.id.ll_menu_collection, R.id.ll_menu_order
            , R.id.ll_menu_pl, R.id.ll_menu_history
            , R.id.ll_menu_kf,R.id.ll_menu_qb})
    @Override
    public void onClick(View view) {
        // Read once per click; a null or empty token sends the protected entries to LoginActivity
        // instead.
        String token = App.getInstance().getToken();
        // The drawer closes before any navigation, including clicks with no matching case.
        mDrawer.closeDrawer(Gravity.START);
        switch (view.getId()) {
            //我的
            case R.id.ll_menu_me:
                if (!TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(HomeActivity.this, SetActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(HomeActivity.this,LoginActivity.class));
                }
                break;
            //账户充值
            case R.id.ll_menu_money:
                if (!TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(HomeActivity.this, MoneyActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(HomeActivity.this,LoginActivity.class));
                }
                break;
            //收藏夹
            case R.id.ll_menu_collection:
                if (!TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(HomeActivity.this, CollectionActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(HomeActivity.this,LoginActivity.class));
                }
                break;
            //预约订单
            case R.id.ll_menu_order:

                // The order entry only shows a toast and opens nothing.
                Toast.makeText(getApplicationContext(), "该功能暂未开放", Toast.LENGTH_SHORT).show();
                break;
            //评论
            case R.id.ll_menu_pl:
                if (!TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(HomeActivity.this, CommentActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(HomeActivity.this,LoginActivity.class));
                }
                break;
            //充电记录
            case R.id.ll_menu_history:
                if (!TextUtils.isEmpty(token)) {
                    Intent intent = new Intent(HomeActivity.this, ChargeHistoryActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(HomeActivity.this,LoginActivity.class));
                }
                break;
            //客服
            case R.id.ll_menu_kf:
                // Customer service opens without a token check.
                Intent intent = new Intent(HomeActivity.this, KfActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so permissions revoked in settings are caught when the user
        // returns.
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {
            if (isUpdate) {
                updateVersion();
            }
        } else {
            // A non-empty stored flag means an earlier denial, so the settings dialog is shown
            // instead of another request.
            isPerms = SPUtils.getSharedStringData(App.getInstance(),"isPerms");
            if (!isPerms.equals("")){
                permsission();
            }else {
                // 未获得所需权限, 申请
                EasyPermissions.requestPermissions(this, "为了你的正常使用,应用必须获取存储、定位、相机等权限", RC_CAMERA, perms);
            }
        }

        // The drawer header is rebuilt from App state on each resume, so changes made in other
        // screens appear here.
        String token = App.getInstance().getToken();
        LoginInfo loginInfo = App.getInstance().loginInfo;
        PersonInfo personInfo = App.getInstance().personInfo;
        // A null token blanks the level here; the else branch below covers both null and empty
        // tokens.
        if (token == null) {
            tv_memberLevel.setText(" ");
        }
        if (token != null && !token.equals("")) {
            // memberType GeRen hides the team icon; any other type shows it.
            if (loginInfo.memberType.equals("GeRen")) {
                mIvMenuTeam.setVisibility(View.GONE);
            } else {
                mIvMenuTeam.setVisibility(View.VISIBLE);
            }
            String memberLevel = loginInfo.memberLevel == null ? "普通" : loginInfo.memberLevel;
            tv_memberLevel.setText(memberLevel + "会员");
            // The name from the profile is preferred once queryMember has loaded it; before that
            // the login name is used.
            if (personInfo == null) {
                String memberName = loginInfo.memberName;
                mNickName.setText(memberName);
            } else {
                String nickName = personInfo.name;
                mNickName.setText(nickName);
            }
        } else {
            // Logged out: the avatar is reset through ImageLoader, the name shows 未登录 and the team
            // icon is hidden.
            ImageLoader.getInstance().displayImage("", mIvMenuHead, ImageLoadUtils.getRoundnessOptions());
            mNickName.setText("未登录");
            tv_memberLevel.setText(" ");
            mIvMenuTeam.setVisibility(View.GONE);
        }
    }

    /**
     * Sends App's current token to queryMember and, on failReason 0, stores PersonInfo on App,
     * updates the team icon and name, and posts ChargeWayEvent(true), which this activity also
     * receives.
     */
    public void getUserInfoFromServer() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());
        HttpSocket httpSocket = new HttpSocket();
        httpSocket.setInterfaceName("queryMember")
                .setContentJson(jsonObject.toString())
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        // On network failure a toast is shown and AutomaticLoginEvent still fires.
                        showShortToast("网络异常，请检查网络后重试！");
                        EventBus.getDefault().post(new AutomaticLoginEvent(true));
                    }

                    @Override
                    public void onPostResponse(String body) {
                        Utils.out("用户信息", body);
                        try {
                            if (body != null) {
                                JSONObject jsonObject = new JSONObject(body);
                                int failReason = jsonObject.getInt("failReason");
                                if (failReason == 0) {
                                    Gson gson = new Gson();
                                    PersonInfo personInfo = gson.fromJson(body, PersonInfo.class);
                                    // Same rule as onResume: GeRen hides the team icon.
                                    if (personInfo.memberTypeEnum.equals("GeRen")) {
                                        mIvMenuTeam.setVisibility(View.GONE);
                                    } else {
                                        mIvMenuTeam.setVisibility(View.VISIBLE);
                                    }
                                    App.getInstance().personInfo = personInfo;
                                    String nickName = personInfo.name;
                                    mNickName.setText(nickName);
                                    // Reaches onChargeWayEvent here; personInfo is already stored,
                                    // so it does not request the profile again.
                                    EventBus.getDefault().post(new ChargeWayEvent(true));
                                    EventBus.getDefault().post(new AutomaticLoginEvent(true));
                                } else {
                                    EventBus.getDefault().post(new AutomaticLoginEvent(true));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            EventBus.getDefault().post(new AutomaticLoginEvent(true));
                        }
                    }
                }).star(httpSocket);
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event updates views of a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChargeWayEvent(ChargeWayEvent event) {
        // True loads the profile if it is missing and starts the socket once; false closes it only
        // if it was started. Example: true, true, false gives one init and one close.
        if (event.isChargeWay()) {
            PersonInfo personInfo = App.getInstance().personInfo;
            if (personInfo==null){
                // On success this posts another ChargeWayEvent(true), but personInfo is then set,
                // so the chain stops there.
                getUserInfoFromServer();
            }

            if (isWebsocket) {
                isWebsocket = false;
                TestWebSocket.getInstance().init();
            }
        } else {
            if (!isWebsocket) {
                isWebsocket = true;
                TestWebSocket.getInstance().closeWebSocket();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHeadEvent(HeadEvent event) {
        // Shows the avatar at the event's path with the round display options.
        ImageLoader.getInstance().displayImage(event.getPath(), mIvMenuHead, ImageLoadUtils.getRoundnessOptions());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserNameEvent(UserNameEvent event) {
        mNickName.setText(event.getUserName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOpenEvent(OpenEvent event) {
        if (event.isOpen()) {
            // An OpenEvent carrying false is ignored.
            mDrawer.openDrawer(Gravity.START);
        }
    }

    /**
     * time[0] holds the latest back press in milliseconds and time[1] the one before it.
     */
    private long[] time = new long[2];

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two presses within 1000 ms finish and kill the process: presses at 5000 and 5600 ms
            // differ by 600, so the app exits; at 5000 and 6200 ms only the toast shows. The first
            // press compares against 0, so it never exits.
            time[1] = time[0];
            time[0] = System.currentTimeMillis();
            if (time[0] - time[1] < 1000) {
                finish();
                android.os.Process.killProcess(android.os.Process.myPid());
            } else {
                showShortToast("再按一次退出");
            }
            // Returning true consumes the back key, so a single press does not run the default
            // finish.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
