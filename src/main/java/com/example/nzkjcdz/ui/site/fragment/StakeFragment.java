/*
 * Shows one charging site's details: distance, free and total fast and slow counts, address and a
 * list of guns. The host activity's intent picks the source. A siteId of "-1" fills the views from
 * the serialized list entry and makes placeholder gun rows. Any other id sends a
 * "queryStationDetail" socket request, fills the views from the reply and posts a StakeEvent. The
 * call, navigate and scan buttons read mSiteDetailInfo, which stays null until a reply parses, and
 * the call and navigate handlers fall back when it is null. The scan button checks permissions and
 * login, then sends a "getMemberStatus" request and routes to scanning or to the charging flow.
 */
package com.example.nzkjcdz.ui.site.fragment;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.http.okhttp.GetHttp;
import com.example.nzkjcdz.http.okhttp.HttpUtils;
import com.example.nzkjcdz.ui.home.activity.LoginActivity;
import com.example.nzkjcdz.ui.scan.activity.GPSNaviActivity;
import com.example.nzkjcdz.ui.scan.activity.ScanActivity;
import com.example.nzkjcdz.ui.scan.activity.SelectActivity;
import com.example.nzkjcdz.ui.site.adapter.StakeAdapter;
import com.example.nzkjcdz.ui.site.bean.AllSiteInfo;
import com.example.nzkjcdz.ui.site.bean.SiteDetailInfo;
import com.example.nzkjcdz.ui.site.event.StakeEvent;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.utils.EasyPermissions;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.SPUtils;
import com.example.nzkjcdz.utils.UserUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.ScrollListView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Receives list child clicks and EasyPermissions results; the results arrive through
 * onRequestPermissionsResult below.
 */
public class StakeFragment extends BaseFragment implements BGAOnItemChildClickListener, EasyPermissions.PermissionCallback {

    /**
     * Scrolled to y 20 after data is filled and to y 10 whenever the fragment becomes visible.
     */
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.tv_stake_distance)
    TextView mTvStakeDistance;

    @BindView(R.id.rating_bar_stake)
    RatingBar mRatingBarStake;
    @BindView(R.id.tv_stake_score)
    TextView mTvStakeScore;
    @BindView(R.id.tv_stake_fast_free)
    TextView mTvStakeFastFree;
    @BindView(R.id.tv_stake_fast_all)
    TextView mTvStakeFastAll;
    @BindView(R.id.tv_stake_slow_free)
    TextView mTvStakeSlowFree;
    @BindView(R.id.tv_stake_slow_all)
    TextView mTvStakeSlowAll;
    @BindView(R.id.tv_stake_address)
    TextView mTvStakeAddress;
    @BindView(R.id.listView)
    ScrollListView mListView;
    @BindView(R.id.ll_stake_call)
    ImageButton mLlStakeCall;
    /**
     * Shown in place of the list by showEmpty when gunlist has no rows.
     */
    @BindView(R.id.tv_stake_empty)
    TextView mViewEmpty;

    List<BaseFragment> fragmentList = new ArrayList<>();
    private StakeAdapter adapter;
    /**
     * Null until a queryStationDetail reply is parsed, and it stays null on the "-1" path; onClick
     * checks for null before reading the phone number or coordinates.
     */
    private SiteDetailInfo mSiteDetailInfo;

    /**
     * Handed to StakeAdapter in initData; both fill paths append rows to it and then call
     * notifyDataSetChanged.
     */
    private List<SiteDetailInfo.Guns> gunlist = new ArrayList<>();
    /**
     * The value "-1" marks a site with no id, which makes getNetworkRequest build the screen from
     * siteInfo alone.
     */
    private String siteId;
    private AllSiteInfo.SiteInfo siteInfo;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_stake;
    }

    @Override
    protected void initData() {
        // The extras "siteId", "siteInfo" and "name" must be set on the activity that hosts this
        // fragment.
        siteId = getActivity().getIntent().getStringExtra("siteId");
        siteInfo = (AllSiteInfo.SiteInfo) getActivity().getIntent().getSerializableExtra("siteInfo");
        siteName = getActivity().getIntent().getStringExtra("name");
        // The adapter must exist before getNetworkRequest runs, because both fill paths call
        // notifyDataSetChanged on it.
        adapter = new StakeAdapter(gunlist);
        mListView.setAdapter(adapter);
    }

    @Override
    protected void getNetworkRequest() {
        // equals is called on siteId, so the "siteId" extra must be present.
        if (!siteId.equals("-1")) {//有id--请求网络获取详情
            LoadUtils.showWaitProgress(getActivity(), "");
            getDatas();
        } else {//无id--填充数据
            // Both coordinates must be non-empty: x is passed as latitude and y as longitude. An
            // empty result from Utils.getDistance is shown as "0.00".
            if (!TextUtils.isEmpty(siteInfo.x) && !TextUtils.isEmpty(siteInfo.y)) {
                LatLng latLng = new LatLng(Double.valueOf(siteInfo.x),
                        Double.valueOf(siteInfo.y));
                String distance = Utils.getDistance(latLng);
                mTvStakeDistance.setText(TextUtils.isEmpty(distance) ? "0.00" : distance);
            } else {
                mTvStakeDistance.setText("0.00");
            }
            String dcFree = siteInfo.fastFreeCount;
            mTvStakeFastFree.setText(TextUtils.isEmpty(dcFree) ? "0" : dcFree);
            String dcAll = siteInfo.fastTotalCount;
            // Total counts get a leading space, so "12" shows as " 12" and a missing value as "
            // 0". Free counts are shown unpadded.
            mTvStakeFastAll.setText(TextUtils.isEmpty(dcAll) ? " 0" : " " + dcAll);
            String acFree = siteInfo.slowFreeCount;
            mTvStakeSlowFree.setText(TextUtils.isEmpty(acFree) ? "0" : acFree);
            String acAll = siteInfo.slowTotalCount;
            mTvStakeSlowAll.setText(TextUtils.isEmpty(acAll) ? " 0" : " " + acAll);
            String address = siteInfo.stationAddress;
            mTvStakeAddress.setText(TextUtils.isEmpty(address) ? "未知地址" : address);
            // 空数量按0计算
            int totalCount = (TextUtils.isEmpty(dcAll) ? 0 : Integer.parseInt(dcAll))
                    + (TextUtils.isEmpty(acAll) ? 0 : Integer.parseInt(acAll));
            // One row per charging point. For example, fastTotalCount "4" and slowTotalCount "2"
            // give 6 rows named "0" to "5". Integer.parseInt needs each non-empty count to be a
            // decimal integer.
            for (int i = 0; i < totalCount; i++) {
                SiteDetailInfo.Guns guns = new SiteDetailInfo.Guns();
                guns.gunName = i + "";
                // Every generated row gets this fixed pile name and the DC mode. Its prices are
                // copied from siteInfo, and the parking price is set to "0".
                guns.pileName = "直流双枪";
                guns.currentMode = "DC";
                guns.electricPrice = siteInfo.eletrPrice;
                guns.servicePrice = siteInfo.servicePrice;
                guns.parkingPrice = "0";
                guns.appointPrice = siteInfo.appointPrice;
                gunlist.add(guns);
            }
            // Called once after the loop, so the list redraws once with all the placeholder rows.
            adapter.notifyDataSetChanged();
            // Scrolls the ScrollView back near the top, at y 20, after the list grows.
            scroll_view.smoothScrollTo(0, 20);
        }

    }

    /**
     * The stationId is always sent. A token is added only when App holds one, so a user who is not
     * logged in can still load site details.
     */
    private void getDatas() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("stationId", siteId);
        if (App.getInstance().getToken() != null) {
            jsonObject.addProperty("token", App.getInstance().getToken());
        }
        HttpSocket httpSocket = new HttpSocket();
        // star sends the request. The callbacks below update views, so the fragment's views must
        // still be bound when they run.
        httpSocket.setContentJson(jsonObject.toString()).setInterfaceName("queryStationDetail").setPostCallback(new HttpSocket.SocketPostCallback() {
            @Override
            public void onPostFailure() {
                // Closes the progress dialog opened in getNetworkRequest. showEmpty then shows the
                // empty view, because no rows were added.
                LoadUtils.dissmissWaitProgress();
                showToast("请求失败,请稍后再试!");
                showEmpty();
            }

            @Override
            public void onPostResponse(String result) {
                Utils.out("站点详情", result);
                try {
                    Gson gson = new Gson();
                    // Assigned before failReason is checked, so a failed reply still replaces the
                    // field and becomes the data the call and navigate buttons use.
                    mSiteDetailInfo = gson.fromJson(result, SiteDetailInfo.class);
                    // Only "0" fills the views. Any other value leaves them as they were. A reply
                    // without failReason throws here, and the catch swallows it before finally
                    // runs.
                    if (mSiteDetailInfo.failReason.equals("0")) {//更新ui
                        if (!TextUtils.isEmpty(mSiteDetailInfo.x) && !TextUtils.isEmpty(mSiteDetailInfo.y)) {
                            LatLng latLng = new LatLng(Double.valueOf(mSiteDetailInfo.x),
                                    Double.valueOf(mSiteDetailInfo.y));
                            String distance = Utils.getDistance(latLng);
                            mTvStakeDistance.setText(TextUtils.isEmpty(distance) ? "0.00" : distance);
                        } else {
                            mTvStakeDistance.setText("0.00");
                        }
                        String dcFree = mSiteDetailInfo.fastFreeCount;
                        mTvStakeFastFree.setText(TextUtils.isEmpty(dcFree) ? "0" : dcFree);
                        String dcAll = mSiteDetailInfo.fastTotalCount;
                        mTvStakeFastAll.setText(TextUtils.isEmpty(dcAll) ? " 0" : " " + dcAll);
                        String acFree = mSiteDetailInfo.slowFreeCount;
                        mTvStakeSlowFree.setText(TextUtils.isEmpty(acFree) ? "0" : acFree);
                        String acAll = mSiteDetailInfo.slowTotalCount;
                        mTvStakeSlowAll.setText(TextUtils.isEmpty(acAll) ? " 0" : " " + acAll);
                        String address = mSiteDetailInfo.stationAddress;
                        mTvStakeAddress.setText(TextUtils.isEmpty(address) ? "未知地址" : address);
                        // Appends the server's guns to the same list the adapter was given.
                        gunlist.addAll(mSiteDetailInfo.guns);
                        adapter.notifyDataSetChanged();
                        scroll_view.smoothScrollTo(0, 20);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on success, on a parse error and on a non-zero failReason alike. The
                    // StakeEvent carries whatever mSiteDetailInfo holds, which may be null or an
                    // unsuccessful reply.
                    EventBus.getDefault().post(new StakeEvent(mSiteDetailInfo));
                    // showEmpty is placed here so the empty view is shown whenever the request did
                    // not add any rows.
                    showEmpty();
                    LoadUtils.dissmissWaitProgress();
                }
            }


        }).star(httpSocket);
    }

    /**
     * Shows either the list or the empty text, never both, based only on whether gunlist has any
     * rows.
     */
    private void showEmpty() {
        if (gunlist.size() == 0) {
            mViewEmpty.setVisibility(View.VISIBLE);
            mListView.setVisibility(View.GONE);
        } else {
            mListView.setVisibility(View.VISIBLE);
            mViewEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * ButterKnife sends the call, navigate and scan button clicks here.
     */
    @Override
    @OnClick({R.id.ll_stake_call, R.id.ll_stake_nav, R.id.ll_stake_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_stake_call:
                String[] callPerms = {Manifest.permission.CALL_PHONE};
                if (EasyPermissions.hasPermissions(getActivity(), callPerms)) {
                    // The phone number comes only from the detail reply, so a "-1" site always
                    // gets the "not set" toast.
                    String stationPhone = mSiteDetailInfo == null ? null : mSiteDetailInfo.stationPhone;
                    if (!TextUtils.isEmpty(stationPhone)) {
                        showCallDialog(stationPhone);
                    } else {
                        showToast("商家暂未设置电话");
                    }
                } else {
                    // After the user grants the permission, they must tap again, because
                    // onPermissionsGranted only shows a toast.
                    EasyPermissions.requestPermissions(this, "应用需拨打电话权限", RC_PERMISSIONS, callPerms);
                }
                break;
            case R.id.ll_stake_nav:
                // A null location, or empty or non-numeric end coordinates, throws inside the try.
                // The user then gets the "location data empty" toast instead of navigation.
                NaviLatLng currentLocation = App.getInstance().userLocation;
                try {
                    Intent intent = new Intent(App.getInstance(), GPSNaviActivity.class);
                    intent.putExtra("startLa", currentLocation.getLatitude());
                    intent.putExtra("startLo", currentLocation.getLongitude());
                    // 无详情(无id的站点)时用列表带来的站点坐标
                    intent.putExtra("endLa", Double.valueOf(mSiteDetailInfo == null ? siteInfo.x : mSiteDetailInfo.x));
                    // Coordinates are read the same way as for distance: x is the latitude and y
                    // the longitude.
                    intent.putExtra("endLo", Double.valueOf(mSiteDetailInfo == null ? siteInfo.y : mSiteDetailInfo.y));
                    startActivity(intent);
                } catch (Exception e) {
                    showToast("当前位置的数据为空，请稍后再试...");
                    e.printStackTrace();
                }
                break;
            case R.id.ll_stake_scan:
                // 需判断token为空(是否登录)
                String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                // Both the camera and storage permissions must be held before the login check
                // runs.
                if (EasyPermissions.hasPermissions(getActivity(), perms)) {
                    String token = App.getInstance().getToken();
                    // Only a null token counts as logged out; any non-null token goes on to
                    // startScan.
                    if (token == null) {
                        showToast("您当前未登录,请先登录!");
                        startActivity(new Intent(App.getInstance(), LoginActivity.class));
                    } else {
                        startScan();
                    }
                } else {
                    EasyPermissions.requestPermissions(this, "扫描二维码需要打开相机和散光灯的权限", RC_PERMISSIONS, perms);
                }
                break;
        }
    }


    /**
     * Used for both the call and the scan permission requests. The callbacks do not tell them
     * apart by code.
     */
    private static final int RC_PERMISSIONS = 111;

    //进入充电流程
    private void startScan() {
        // The progress dialog opened here is closed in both callbacks below.
        LoadUtils.showWaitProgress(getActivity(), "");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());
        HttpSocket httpSocket = new HttpSocket();
        // Asks the server for the member's charging status, which decides the next screen.
        httpSocket.setInterfaceName("getMemberStatus").setContentJson(jsonObject.toString())
                .setPostCallback(new HttpSocket.SocketPostCallback() {
                    @Override
                    public void onPostFailure() {
                        // On failure the dialog is closed and the event logged, and no screen is
                        // opened.
                        LoadUtils.dissmissWaitProgress();
                        Utils.out("获取用户状态失败", "");
                    }

                    @Override
                    public void onPostResponse(String result) {
                        Utils.out("获取会员充电状态成功", result);
                        try {
                            // Closed first, before parsing, so a bad JSON reply cannot leave the
                            // dialog on screen.
                            LoadUtils.dissmissWaitProgress();
                            JSONObject obj = new JSONObject(result);
                            if (obj.getInt("failReason") == 0) {
                                String chargeStatus = obj.getString("chargeStatus");
                                // The status is saved both to shared preferences and to the App
                                // login info before any screen opens.
                                SPUtils.setSharedStringData(App.getInstance(), "chargingStatus",
                                        chargeStatus);
                                App.getInstance().loginInfo.chargingStatus = chargeStatus;

                                Intent scanIntent = new Intent(App.getInstance(), ScanActivity.class);
                                Intent selectIntent = new Intent(App.getInstance(), SelectActivity.class);

                                // "Free" and "Offline" both open ScanActivity with isCharging
                                // false. "Charging" saves billNo and opens SelectActivity with
                                // isCharging true. Any other status opens no screen.
                                if (chargeStatus.equals("Free")) {//空闲--去扫码
                                    scanIntent.putExtra("isCharging", false);
                                    startActivity(scanIntent);
                                } else if (chargeStatus.equals("Charging")) {//进入充电中流程
                                    String billNo = obj.getString("billNo");
                                    SPUtils.setSharedStringData(App.getInstance(), "billNo", billNo);
                                    selectIntent.putExtra("isCharging", true);
                                    startActivity(selectIntent);
                                } else if (chargeStatus.equals("Offline")) {//跳扫码
                                    scanIntent.putExtra("isCharging", false);
                                    startActivity(scanIntent);
                                }
                            } else if (obj.getInt("failReason") == 10) {//跳扫码
                                Intent scanIntent = new Intent(App.getInstance(), ScanActivity.class);
                                scanIntent.putExtra("isCharging", false);
                                startActivity(scanIntent);
                            } else if (obj.getInt("failReason") == 40102) {
                                UserUtils.clearUserStatus();
                                DialogUtils.show20Dialog(getActivity());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).star(httpSocket);
    }

    /**
     * The number is dialled only when the user confirms in the dialog.
     */
    private void showCallDialog(String stationPhone) {
        String dialogTitle = "呼叫电话 ";
        String msg = "你即将要呼叫客服号码：" + stationPhone + "，请确认是否立即呼叫。";
        String yes = "立即呼叫";
        String no = "取消";
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.showDialog(getActivity(), dialogTitle, msg, yes, no);
        dialogUtils.setListener(new DialogUtils.OnDialogClickListener() {
            @Override
            public void onSave() {
                try {
                    Intent intent = new Intent();
                    // ACTION_CALL dials without showing the dialler, which is why onClick checks
                    // CALL_PHONE first.
                    intent.setAction("android.intent.action.CALL");
                    String callPhone = stationPhone;
                    // Hyphens are removed before the number goes into the tel: URI. For example,
                    // "12-345-678" becomes "12345678".
                    if (callPhone.contains("-")) {
                        String[] strs = callPhone.split("-");
                        callPhone = TextUtils.join("", strs);
                    }
                    intent.setData(Uri.parse("tel:" + callPhone));
                    // Errors while building or starting the call intent are caught and only
                    // printed.
                    getActivity().startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancel() {

            }
        });
    }


    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        SiteDetailInfo.Guns itemData = gunlist.get(position);
        switch (childView.getId()) {
            default:
                break;
        }
    }

    private String siteName;

    /**
     * The title and message are fixed, whatever the value of operator. Confirming passes the same
     * three arguments on to unlock.
     */
    private void showUnlockOrLockDialog(final SiteDetailInfo.Guns data, final int operator, final String des) {
        String dialogTitle = "解锁车位锁";
        String msg = "是否降落车位锁";
        String yes = "降落";
        String no = "取消";
        DialogUtils dialogUtils = new DialogUtils();
        dialogUtils.showDialog(getActivity(), dialogTitle, msg, yes, no);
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

    /**
     * Sends a GET request whose query carries the user's number, the token as sessionid, the gun's
     * id as gunNo, and operator.
     */
    private void unlock(final SiteDetailInfo.Guns data, final int operator, final String des) {
        StringBuilder sb = new StringBuilder();
        sb.append("https://lock.example//app/index.php?s=/Home/Index/land_lock_opt&")
                .append("username=")
                .append(App.getInstance().getNumber())
                .append("&sessionid=")
                .append(App.getInstance().getToken())
                .append("&gunNo=")
                .append(data.id)
                .append("&operator=")
                .append(operator);
        String url = sb.toString();
        HttpUtils.getInstance(getActivity()).get(url, new GetHttp.HttpGetCallback() {
            @Override
            public void onGetResponse(String result) {
                System.out.println("=====解锁车位====" + result);
                try {
                    JSONObject obj = new JSONObject(result);
                    // status 0 shows a failure toast, 1 shows the caller's des text, and any other
                    // value shows an error toast. A reply that is not JSON is caught and only
                    // printed.
                    int status = obj.getInt("status");
                    if (status == 0) {
                        showToast("车位锁操作失败");
                    } else if (status == 1) {
                        //表示成功
                        showToast(des);
                    } else {
                        showToast("车位锁解锁出错");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onGetFailure() {
            }
        });
    }


    /**
     * This can be called before the views are bound, so the null check on scroll_view prevents a
     * crash. Each time the fragment becomes visible, it scrolls to y 10.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Utils.out("setUserVisibleHint", isVisibleToUser + "");
        if (isVisibleToUser && scroll_view != null) {
            scroll_view.smoothScrollTo(0, 10);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result to EasyPermissions, which calls onPermissionsGranted or
        // onPermissionsDenied on this fragment.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> grantedPermissions) {
        // Only a toast; the blocked action is not run again.
        showToast("权限授予成功");
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> denyPermissions) {
        // Shown for any denial, of either the call or the scan permissions.
        showToast("权限授予不成功,请前去系统设置授予应用相应的权限！");
    }
}
