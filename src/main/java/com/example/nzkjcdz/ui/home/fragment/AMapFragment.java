/*
 * Shows charging stations from the server as markers on an AMap map, tracks the user's position
 * and opens a station popup when a marker is tapped. A login event triggers getDatas, and its
 * response fills the parallel lists loc_list and site_list. freshLocList turns those lists into
 * markerList, and onMarkerClick, jumpPoint and the popup's dismiss listener all read the three
 * lists by the same index, so they must stay in step. The map drives positioning through the
 * activate and deactivate callbacks; each successful location result updates this fragment's
 * fields and the App singleton, which the navigation button reads. Buttons lead to the scan,
 * search and list screens, and getMsg sets the unread mark.
 */
package com.example.nzkjcdz.ui.home.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.example.nzkjcdz.R;
import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.base.fragment.BaseFragment;
import com.example.nzkjcdz.db.DaoSession;
import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.home.activity.LoginActivity;
import com.example.nzkjcdz.ui.home.event.AutomaticLoginEvent;
import com.example.nzkjcdz.ui.home.event.OpenEvent;
import com.example.nzkjcdz.ui.msg.MessageActivity;
import com.example.nzkjcdz.ui.msg.bean.MessageDBInfo;
import com.example.nzkjcdz.ui.msg.bean.MessageInfo;
import com.example.nzkjcdz.ui.scan.activity.GPSNaviActivity;
import com.example.nzkjcdz.ui.scan.activity.ScanActivity;
import com.example.nzkjcdz.ui.scan.activity.SelectActivity;
import com.example.nzkjcdz.ui.site.SiteActivity;
import com.example.nzkjcdz.ui.site.SiteDetailActivity;
import com.example.nzkjcdz.ui.site.bean.AllSiteInfo;
import com.example.nzkjcdz.utils.DialogUtils;
import com.example.nzkjcdz.utils.EasyPermissions;
import com.example.nzkjcdz.utils.LoadUtils;
import com.example.nzkjcdz.utils.LogUtils;
import com.example.nzkjcdz.utils.SPUtils;
import com.example.nzkjcdz.utils.UserUtils;
import com.example.nzkjcdz.utils.Utils;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 首页地图查询
 */
public class AMapFragment extends BaseFragment implements LocationSource, AMapLocationListener, AMap.OnMarkerClickListener, PoiSearch.OnPoiSearchListener {
    /**
     * Bound from the layout by ButterKnife. The MapView needs its host's lifecycle passed on to
     * it, so initView(Bundle), onResume, onPause, onSaveInstanceState and onDestroy each forward
     * their call. Every forward except the onCreate one checks for null first.
     */
    @BindView(R.id.mapView)
    protected MapView mMapView;
    /**
     * initData passes this fragment as the title bar's left and notice listener, and onClick has
     * cases for the ids R.id.fanhui and R.id.notice. Its unread mark is made visible by getMsg and
     * hidden by onResume when no token is stored, or when the message screen is opened.
     */
    @BindView(R.id.titleBar)
    protected TitleBarLayout titleBar;
    /**
     * Anchor frame for the station popup; showPop shows the PopupWindow as a drop-down below this
     * view.
     */
    @BindView(R.id.fl_near_pop)
    FrameLayout mFlNearPop;
    /**
     * Clickable body of the popup, looked up once when the window is first built. Each showPop
     * call replaces its click listener, so a tap always opens the detail screen of the station
     * shown most recently.
     */
    private LinearLayout mLlPop;

    /**
     * Map controller taken from mMapView in initMapView. It is null until initData has run, and
     * setUpMap is applied only when it is first assigned.
     */
    private AMap aMap;
    /**
     * The map hands this callback over in activate, and deactivate clears it. onLocationChanged
     * drops every location result while it is null, so neither the blue dot nor the fields change
     * after deactivate.
     */
    private OnLocationChangedListener mListener; //定位监听器
    /**
     * Built on the first activate by startLocation, then stopped, destroyed and set back to null
     * in deactivate. The null check in startLocation therefore decides whether a new client is
     * created.
     */
    private AMapLocationClient mLocationClient; //声明mLocationClient对象
    private AMapLocationClientOption mLocationOption; //声明mLocationOption对象

    /**
     * Request code for the scan permissions. The search branch of onClick passes the literal 666,
     * so both permission requests report back to onRequestPermissionsResult with the same code.
     */
    private final int RC_CAMERA = 666;
    private PoiSearch poiSearch;
    /**
     * Latitude and longitude of the last successful location result, holding -1 until the first
     * one arrives. onLocationChanged writes both before it builds userLocation and userLatLng from
     * them.
     */
    private double latitude = -1;//纬度
    private double longitude = -1;//经度
    /**
     * The whole parsed response from the last getDatas call. Only its stations list is read, to
     * rebuild loc_list and site_list.
     */
    private AllSiteInfo mAllSiteInfo;
    /**
     * Stations that passed the coordinate checks in getDatas, kept in the same order as loc_list.
     * Entry i here, entry i of loc_list and entry i of markerList all describe one station.
     */
    private ArrayList<AllSiteInfo.SiteInfo> site_list = new ArrayList<>();
    /**
     * Positions of the accepted stations, with the latitude taken from x and the longitude from y.
     * freshLocList draws one marker per entry, and jumpPoint reads the tapped marker's entry as
     * its bounce target.
     */
    public ArrayList<LatLng> loc_list = new ArrayList<LatLng>();

    /**
     * These popup views are looked up once, the first time showPop builds the window. Every later
     * call refills them in place.
     */
    private Button mBtnPopNav;
    private TextView mTvPopSite;
    private TextView mTvPopDistance;
    private TextView mTvPopPrice;
    private TextView mTvPopFastNumber;
    private TextView mTvPopSlowNumber;
    private TextView mTvPopAddress;
    private TextView mTvPopPark;
    private PoiSearch.Query query;// Poi查询条件类
    /**
     * One popup reused for every station. showPop builds it on first use, and later calls only
     * rebind its content and listeners before showing it again.
     */
    public PopupWindow mPopupWindow;
    private LatLonPoint latLonPoint;
    private PoiSearch.SearchBound searchBound;
    /**
     * Formats the popup price with at least one digit before the point and one or two after it.
     * For example, 2 becomes 2.0, 0 becomes 0.0 and 1.456 becomes 1.46.
     */
    private DecimalFormat df = new DecimalFormat("######0.0#");
    private TextView mTvPopTime;
    private ImageView mIvPopPark;
    private ImageView mIvPopCheap;
    private ImageView mIvPopTime;
    private LinearLayout mLlPopVin;
    private TextView mTvPopRedPacket;
    /**
     * Position of the last successful location result, also copied into the App singleton. It is
     * null until the first result arrives; a tap on the navigation button before then ends in that
     * listener's catch branch and shows the retry toast.
     */
    public NaviLatLng userLocation;
    /**
     * Camera opened by openFlash below Android M and released by closeFlash. The manager field
     * below holds the camera service that switches the torch on M and later.
     */
    private Camera camera;
    private CameraManager manager;
    private Timer mTimer;
    /**
     * Markers returned by the last freshLocList call. The click handling expects them in the same
     * order as the options passed in, so that index i matches loc_list and site_list;
     * onMarkerClick and the dismiss listener walk the list by that index.
     */
    private ArrayList<Marker> markerList = new ArrayList<>();
    /**
     * True until the first successful location result, which centres the camera on the user. Later
     * results only update the blue dot and the fields, so the map is not pulled back while the
     * user pans.
     */
    private boolean isFirstLoc = true;
    private boolean isOpen = true;

    /**
     * Layout that holds the map view, the title bar and the popup anchor frame bound above.
     */
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_amap;
    }

    /**
     * Left empty. Map view creation takes place in the Bundle overload below, because the MapView
     * needs the saved state for its onCreate.
     */
    @Override
    protected void initView() {

    }

    /**
     * Registers with EventBus; onDestroyView undoes this, which keeps one registration per created
     * view. The title bar gets this fragment as its click listener before initMapView configures
     * the map. Stations are not requested here; the request is made once an AutomaticLoginEvent
     * reports a login.
     */
    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // The same listener object serves the left button and the notice button; onClick tells
        // them apart by view id.
        titleBar.setLeftListener(this);
        titleBar.setRightNoticeListener(this);
        titleBar.setLeftDrawable(R.drawable.selector_main_left);
        titleBar.setTitle("EV充电宝");
        initMapView();
    }

    /**
     * Requests every station, using areaId -1, and redraws the markers from the answer. Parsing,
     * filtering and drawing all run inside the response callback, and a failed request or a null
     * body leaves the current markers as they are. Within this class, only onAutomaticLoginEvent
     * calls it, after a successful login.
     */
    public void getDatas() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("areaId", "-1");
        final HttpSocket socket = new HttpSocket();
        // The request is built on the socket by chaining the interface name, the JSON body and the
        // callback, and star then sends it with the same socket.
        socket.setInterfaceName("queryStation").setContentJson(jsonObject.toString()).setPostCallback(new HttpSocket.SocketPostCallback() {
            // Left empty, so after a failure the lists and markers from the previous successful
            // load stay unchanged.
            @Override
            public void onPostFailure() {

            }

            @Override
            public void onPostResponse(String json) {
                // The raw response is written out twice, once through Utils.out and once as
                // formatted JSON through LogUtils.
                Utils.out("地图站点", json);
                LogUtils.logjson(json);
                // A null body is ignored. Any exception while parsing or drawing is caught below
                // and printed, not rethrown. If it happens after the clear calls, the lists are
                // left partly filled and freshLocList is not reached.
                if (json != null) {
                    try {
                        // Gson maps the body onto AllSiteInfo; only the stations list and the
                        // per-station fields read below matter here.
                        mAllSiteInfo = new Gson().fromJson(json, AllSiteInfo.class);
                        // Both lists are emptied before parsing and the markers are redrawn from
                        // them, so a response with no stations leaves no markers either.
                        loc_list.clear();
                        site_list.clear();
                        // When the response has no stations list, both lists stay empty and
                        // freshLocList still runs, which clears the map.
                        if (mAllSiteInfo.stations != null) {
                            List<AllSiteInfo.SiteInfo> stations = mAllSiteInfo.stations;
                            for (int i = 0; i < stations.size(); i++) {
                                // In this data x is used as latitude and y as longitude; a null
                                // coordinate becomes "0", so such a station lands at 0,0 and is
                                // not filtered out; an empty or non-numeric one is skipped.
                                String xstr = stations.get(i).x == null ? "0" : stations.get(i).x;
                                String ystr = stations.get(i).y == null ? "0" : stations.get(i).y;
                                Double x;
                                Double y;
                                try {
                                    // Parsing comes before the range check, so a non-numeric
                                    // coordinate skips only that one station instead of aborting
                                    // the whole response.
                                    x = Double.valueOf(xstr);
                                    y = Double.valueOf(ystr);
                                } catch (NumberFormatException e) {
                                    continue;
                                }
                                // Keeps latitudes from 0 to 90 and longitudes from 0 to 180,
                                // limits included. For example, x 23.1 with y 113.3 is kept, while
                                // x 113.3 with y 23.1 fails the x > 90 test and is dropped. A
                                // negative value in either field is dropped too.
                                if (x > 90 || x < 0 || y > 180 || y < 0) {
                                    continue;
                                }
                                LatLng loc = new LatLng(x, y);
                                // Both lists grow together, which keeps the shared index between
                                // each position and its station record.
                                loc_list.add(loc);
                                site_list.add(stations.get(i));

                            }
                        }
                        // The redraw happens once after the loop, even when no station survived
                        // the checks.
                        freshLocList(loc_list);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }).star(socket);
    }

    /**
     * Rebuilds every marker from the given positions and from site_list. The map is cleared first
     * so that markers from the previous load disappear. Each marker's icon depends on whether the
     * station id is -1. The markers are added in one batch, and the returned list replaces
     * markerList, so index i of markerList, loc_list and site_list points to the same station.
     */
    private void freshLocList(ArrayList<LatLng> loc_list) {
        if (aMap != null) {
            aMap.clear();
        }
        ArrayList<MarkerOptions> markerOptionLst = new ArrayList<>();
        for (int i = 0; i < loc_list.size(); i++) {
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(loc_list.get(i));
            markerOption.draggable(false);
            // Reads site_list with the loop index, so the positions passed in must have the same
            // order and length as site_list. getDatas meets this by appending to both lists
            // together.
            AllSiteInfo.SiteInfo siteInfo = site_list.get(i);
            // A station whose id is the string -1 gets the near_site_press icon, and every other
            // station gets near_site_yes. onMarkerClick and the popup dismiss listener repeat this
            // rule to restore icons, so a change here has to be mirrored in both places.
            if (siteInfo.id.equals("-1")) {
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.near_site_press)));
            } else {
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.near_site_yes)));
            }
            markerOption.setFlat(false);
            markerOptionLst.add(markerOption);
        }
        // The second argument is the SDK's move-to-center flag. Passing false leaves the camera
        // where it is instead of framing all the new markers.
        markerList = aMap.addMarkers(markerOptionLst, false);
    }

    /***
     * 初始化高德地图
     */
    private void initMapView() {
        // Creates the map and its listeners only once. A repeated initData call reuses the
        // existing controller, so setUpMap's listeners are not registered a second time.
        if (aMap == null) {
            aMap = mMapView.getMap();
            setUpMap();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // MapView needs onCreate with the saved state before the map is used. The other lifecycle
        // overrides below complete this forwarding.
        mMapView.onCreate(savedInstanceState);
    }

    /**
     * 实现定位回调
     * 定位之后地图跳到定位的位置
     * 设置地图监听
     */
    private void setUpMap() {
        // Sets up the map once, right after the controller is obtained. The map's own zoom buttons
        // and scale bar are hidden, and its location button is shown. This fragment becomes the
        // location source, so the map calls activate when the location layer turns on and
        // deactivate when it turns off; those two methods own the location client. Marker taps are
        // routed to onMarkerClick.
        aMap.setLocationSource(this);//设置了定位的监听
        aMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        aMap.getUiSettings().setZoomControlsEnabled(false);  //隐藏高德地图上自带的"+" "-"号
        aMap.setMyLocationEnabled(true);// 显示定位层并且可以触发定位,默认是flase
        aMap.setMyLocationType(1);//设置定位的类型为定位模式 ，可以由定位、跟随或地图根据面向方向旋转几种

        aMap.getUiSettings().setScaleControlsEnabled(false);  //不显示比例尺

        // The my-location marker uses a custom icon with an invisible accuracy circle: both
        // colours have alpha 0 and the stroke width is 0, so only the icon appears.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory
                .fromResource(R.mipmap.near_map_me));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色

        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        myLocationStyle.strokeWidth(0f);
        aMap.setMyLocationStyle(myLocationStyle);
        // The style is applied a second time with the show type set, so the settings that stay in
        // effect are all of those above plus that type.
        aMap.setMyLocationStyle(myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_SHOW));
        aMap.setMyLocationRotateAngle(180f);

        //设置marker点击事件
        aMap.setOnMarkerClickListener(this);
    }


    /**
     * 定位成功后回调函数
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Receives each location result from the client. It acts only while the map's listener is
        // set and the result is not null. Error code 0 means success: the result is passed to the
        // map, stored in fields, the App singleton and the static userLatLng, and on the first
        // success the camera is moved. Any other code is logged with its message.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                int locationType = aMapLocation.getLocationType();//定位类型
                latitude = aMapLocation.getLatitude();//纬度
                longitude = aMapLocation.getLongitude();//经度
                float accuracy = aMapLocation.getAccuracy();//精度信息
                // The same position is published in three places: the userLocation field used by
                // the navigation button, the App singleton's userLocation and userCity, and the
                // static userLatLng.
                userLocation = new NaviLatLng(latitude, longitude);
                App.getInstance().userLocation = userLocation;
                String city = aMapLocation.getCity();
                App.getInstance().userCity = city;
                userLatLng = new LatLng(latitude, longitude);

                aMap.showBuildings(true);
                // Only the first successful result centres the camera. The flag is cleared right
                // after, so later location results do not drag the map back while the user
                // browses.
                if (isFirstLoc) {
                    aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
                    isFirstLoc = false;
                }
            } else {
                // Reached for a non-zero error code. Nothing else changes, so the last good
                // position stays in the fields.
                String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                LogUtils.loge(errText);
            }
        }

    }

    /**
     * Static, so it outlives this fragment and is shared by all instances. It holds the most
     * recent successful position and is null before the first one.
     */
    public static LatLng userLatLng;

    /**
     * 激活定位的监听
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map calls this once the location layer is enabled. The listener is stored before the
        // client starts, so the first result can already be passed on to the map.
        mListener = onLocationChangedListener;
        startLocation();

    }

    /**
     * Builds and starts the location client only when none exists, so repeated activate calls
     * never start a second client. It asks for continuous high-accuracy results with address data,
     * forced Wi-Fi scanning and mock locations refused, and it reports them to onLocationChanged.
     */
    private void startLocation() {
        if (mLocationClient == null) {
            // Built with the application context from App, not with the fragment's activity.
            mLocationClient = new AMapLocationClient(App.getInstance());
            mLocationOption = new AMapLocationClientOption();
            mLocationClient.setLocationListener(this);//设置定位监听
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
            aMap.setMyLocationEnabled(true);//设置为true表示显示定位按钮默认为false
            mLocationOption.setNeedAddress(true);//设置为返回地址信息，默认为true
            // false keeps the client reporting repeatedly instead of stopping after one result.
            // onLocationChanged relies on this for its later position updates.
            mLocationOption.setOnceLocation(false);// 设置是否只定位一次,默认为false
            mLocationOption.setWifiActiveScan(true);//设置是否强制刷新WIFI，默认强制刷新
            mLocationOption.setMockEnable(false);//设置是否允许模拟定位，默认不允许
            mLocationClient.setLocationOption(mLocationOption);// 给定位客户端对象设置定位参数
            mLocationOption.setInterval(10000);// 10S获取一次定位信息
            mLocationClient.startLocation();// 启动定位

        }
    }

    /**
     * 停止定位后释放该资源
     */
    @Override
    public void deactivate() {

        // Clears the listener first, so any result still delivered is ignored, then stops and
        // destroys the client. Setting the field to null lets the next activate build a fresh
        // client.
        mListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mLocationClient = null;
    }


    /**
     * Handles a tap on any marker by walking markerList by index. The tapped marker gets the
     * pressed icon, bounces through jumpPoint and opens the popup for the site at the same index.
     * Every other marker gets its normal icon back by the id rule from freshLocList. Returning
     * true tells the map the tap is consumed, so the SDK's default marker handling does not run.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        Utils.out("onMarkerClick", marker.toString());
        // Any exception in this block is printed, including one thrown by showPop while parsing a
        // station's numbers, and the tap still counts as handled.
        try {
            if (aMap != null) {
                for (int i = 0; i < markerList.size(); i++) {
                    Marker siteMarker = markerList.get(i);
                    // Markers are matched with equals against the stored ones. A tapped marker
                    // that is not in markerList therefore only resets all icons and opens no
                    // popup.
                    if (marker.equals(siteMarker)) {
                        siteMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.near_site_press1)));
                        // The bounce starts before the popup opens; both use the same index i,
                        // which is also valid for loc_list.
                        jumpPoint(marker, i);
                        AllSiteInfo.SiteInfo siteInfo = site_list.get(i);
                        showPop(siteInfo);
                    } else {
                        AllSiteInfo.SiteInfo siteInfo = site_list.get(i);
                        if (siteInfo.id.equals("-1")) {
                            siteMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.near_site_press)));
                        } else {
                            siteMarker.setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.near_site_yes)));
                        }
                    }

                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    //marker气泡内容
    protected void showPop(final AllSiteInfo.SiteInfo siteInfo) {
        // Fills and shows the station popup. The window and its views are created on the first
        // call only. Every call then sets the dismiss listener, the texts and three click
        // listeners for the given station, and shows the window below mFlNearPop. Numeric string
        // fields are divided by 100 for display. A null field counts as 0, while a non-numeric one
        // throws a NumberFormatException that reaches onMarkerClick's catch.
        if (mPopupWindow == null) {
            LinearLayout popView = (LinearLayout) View.inflate(getActivity(), R.layout.layout_pop_map, null);
            mLlPop = (LinearLayout) popView.findViewById(R.id.ll_pop);
            mBtnPopNav = (Button) popView.findViewById(R.id.btn_pop_nav);
            mTvPopSite = (TextView) popView.findViewById(R.id.tv_pop_site);
            mTvPopDistance = (TextView) popView.findViewById(R.id.tv_pop_distance);
            mTvPopPrice = (TextView) popView.findViewById(R.id.tv_pop_price);
            mTvPopFastNumber = (TextView) popView.findViewById(R.id.tv_pop_fast_number);
            mTvPopSlowNumber = (TextView) popView.findViewById(R.id.tv_pop_slow_number);
            mTvPopAddress = (TextView) popView.findViewById(R.id.tv_pop_address);
            mTvPopPark = (TextView) popView.findViewById(R.id.tv_pop_park);
            mTvPopRedPacket = (TextView) popView.findViewById(R.id.tv_pop_red_packet);
            mIvPopPark = (ImageView) popView.findViewById(R.id.iv_pop_park);
            mIvPopCheap = (ImageView) popView.findViewById(R.id.iv_pop_cheap);
            mTvPopTime = (TextView) popView.findViewById(R.id.tv_pop_time);
            mIvPopTime = (ImageView) popView.findViewById(R.id.iv_pop_time);
            mLlPopVin = (LinearLayout) popView.findViewById(R.id.ll_pop_vin);
            //得到popupWindow的具体宽高属性
            int w = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            // Measuring with UNSPECIFIED specs lets the layout report its natural height, which
            // becomes the window height.
            popView.measure(w, h);
            int popViewHeight = popView.getMeasuredHeight();
            // The window is as wide as the screen minus 22 dp and as tall as the measured content.
            // These sizes are fixed when the window is built and are not recalculated for later
            // stations.
            mPopupWindow = new PopupWindow(popView, Utils.getScreenWidth(getActivity()) - Utils.dip2Px(getActivity(), 22), popViewHeight);

        }
        // Not focusable but dismissed by touches outside it, so the map behind keeps reacting
        // while a tap elsewhere closes the popup.
        mPopupWindow.setFocusable(false);
        mPopupWindow.setOutsideTouchable(true);
        // The listener is replaced on every call. When the popup closes, every marker gets its
        // normal icon back by the same id rule as freshLocList, which undoes the pressed icon set
        // in onMarkerClick.
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                for (int i = 0; i < markerList.size(); i++) {
                    AllSiteInfo.SiteInfo siteInfo = site_list.get(i);
                    if (siteInfo.id.equals("-1")) {
                        markerList.get(i).setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.near_site_press)));
                    } else {
                        markerList.get(i).setIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.near_site_yes)));
                    }
                }
            }
        });

        mTvPopSite.setText(siteInfo.name);
        String xstr = siteInfo.x == null ? "0" : siteInfo.x;
        String ystr = siteInfo.y == null ? "0" : siteInfo.y;
        // x is read as latitude and y as longitude here, as in getDatas. A null value becomes 0;
        // for example, a null x with y 113.3 gives the point 0, 113.3, and the distance is
        // measured to that point.
        Double x = Double.valueOf(xstr);
        Double y = Double.valueOf(ystr);
        LatLng target = new LatLng(x, y);
        mTvPopDistance.setText(Utils.getDistance(target) + " 公里");
        mTvPopAddress.setText("地址：" + siteInfo.stationAddress);
        // Shows free chargers over total chargers. For example, fastFreeCount 2 and fastTotalCount
        // 6 render as 2 / 6 with the 2 coloured. The slow chargers use the same pattern below.
        String fastNumber = "<span><font color=\"#1E82EE\">" + (siteInfo.fastFreeCount) + "</span> / " + siteInfo.fastTotalCount;
        mTvPopFastNumber.setText(Html.fromHtml(fastNumber));
        String slowNumber = "<span><font color=\"#1E82EE\">" + (siteInfo.slowFreeCount) + "</span> / " + siteInfo.slowTotalCount;
        mTvPopSlowNumber.setText(Html.fromHtml(slowNumber));

        // The unit price is the service price plus the electricity price, each divided by 100
        // before adding. For example, servicePrice 80 and eletrPrice 120 give 0.8 + 1.2 = 2.0,
        // which df shows as 2.0. A null part counts as 0.
        String servicePrice = siteInfo.servicePrice == null ? "0" : siteInfo.servicePrice;
        double servicePriceDouble = Double.parseDouble(servicePrice) / 100;
        String eletrPrice = siteInfo.eletrPrice == null ? "0" : siteInfo.eletrPrice;
        double eletrPriceDouble = Double.parseDouble(eletrPrice) / 100;
        double totalAmount = servicePriceDouble + eletrPriceDouble;
        String price = "<span><font color=\"#ff3e3e\">" + df.format(totalAmount) + "</span> 元";
        mTvPopPrice.setText(Html.fromHtml(price));
        // The parking price is also divided by 100. Above zero, the text is startingRestriction
        // followed by the amount; parkingPrice 500, for example, gives the restriction text
        // followed by 5.0. A zero or null price shows the fixed free label instead.
        String parkingPrice = siteInfo.parkingPrice == null ? "0" : siteInfo.parkingPrice;
        double parkingPriceDouble = Double.parseDouble(parkingPrice) / 100;
        String park = siteInfo.startingRestriction + parkingPriceDouble + "元";
        if (parkingPriceDouble > 0)
            mTvPopPark.setText(Html.fromHtml(park));
        else
            mTvPopPark.setText("免费");
        // When the morning closing time equals the afternoon opening time, the day is shown as one
        // range. For example, 00:00, 12:00, 12:00 and 24:00 give AM: 00:00~24:00, while 08:00,
        // 12:00, 14:00 and 18:00 give two separate ranges. A missing time shows as 0.
        String amOpenTime = siteInfo.amOpenTime == null ? "0" : siteInfo.amOpenTime;
        String amCloseTime = siteInfo.amCloseTime == null ? "0" : siteInfo.amCloseTime;
        String pmOpenTime = siteInfo.pmOpenTime == null ? "0" : siteInfo.pmOpenTime;
        String pmCloseTime = siteInfo.pmCloseTime == null ? "0" : siteInfo.pmCloseTime;
        if (amCloseTime.equals(pmOpenTime))
            mTvPopTime.setText("AM: " + amOpenTime + "~" + pmCloseTime);
        else
            mTvPopTime.setText("AM: " + amOpenTime + "~" + amCloseTime + "　PM: " + pmOpenTime + "~" + pmCloseTime);

        // Each call replaces this listener, so the button always navigates to the station shown
        // last.
        mBtnPopNav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {

                    showToast("正在为您开启导航,请稍后");
                    // Starts navigation from the last known position to the station. Before the
                    // first location result userLocation is null; the call then throws, and the
                    // catch shows the retry toast after the first one.
                    Intent intent = new Intent(App.getInstance(), GPSNaviActivity.class);
                    intent.putExtra("startLa", userLocation.getLatitude());
                    intent.putExtra("startLo", userLocation.getLongitude());
                    // The destination is read directly from x and y. Unlike the parsing in the
                    // body of showPop, a null here is not defaulted to 0: it throws and also ends
                    // in the catch branch.
                    intent.putExtra("endLa", Double.valueOf(siteInfo.x));
                    intent.putExtra("endLo", Double.valueOf(siteInfo.y));
                    startActivity(intent);
                } catch (Exception e) {
                    showToast("当前位置的数据为空,请稍后再试");
                    e.printStackTrace();
                }


            }
        });
        // Tapping the popup body opens the station detail screen, with the station object, its id
        // and its name as extras.
        mLlPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    Intent intent = new Intent(App.getInstance(), SiteDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("siteInfo", siteInfo);
                    bundle.putString("siteId", siteInfo.id);
                    bundle.putString("name", siteInfo.name);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        // Tapping the parking text opens the same detail screen with the same extras, plus
        // isComment set to true.
        mTvPopPark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent(App.getInstance(), SiteDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("siteInfo", siteInfo);
                    bundle.putString("siteId", siteInfo.id);
                    bundle.putString("name", siteInfo.name);
                    bundle.putBoolean("isComment", true);
                    intent.putExtras(bundle);
                    startActivity(intent);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        mPopupWindow.setAnimationStyle(R.style.popDownToTop);
        // An empty BitmapDrawable background is set so that the outside-touch setting can dismiss
        // the window on platform versions that need a background for this.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.showAsDropDown(mFlNearPop);
    }

    /**
     * 跳动的marker
     */
    public void jumpPoint(final Marker marker, final int i) {
        // Bounces the tapped marker down onto its station over 1.5 s. The start point is the
        // station's screen position moved 50 px up, converted back to map coordinates. Each frame,
        // posted about every 16 ms, places the marker between that start point and the station by
        // the BounceInterpolator value t. At 0 ms t is 0 and the marker sits 50 px above; at 1500
        // ms t reaches 1, the marker rests on the station, and no further frame is posted.
        final Handler handler = new Handler();
        // uptimeMillis is the time base for the start and for every frame, so elapsed time is
        // measured on one clock that is not affected by wall-clock changes.
        final long start = SystemClock.uptimeMillis();
        Projection proj = aMap.getProjection();
        // Uses index i of loc_list, so i must be the tapped marker's index in markerList.
        Point startPoint = proj.toScreenLocation(loc_list.get(i));
        startPoint.offset(0, -50);
        // Going through the projection makes the 50 px lift the same height on screen at every
        // zoom level, instead of a fixed distance in degrees.
        final LatLng startLatLng = proj.fromScreenLocation(startPoint);
        final long duration = 1500;
        final Interpolator interpolator = new BounceInterpolator();
        handler.post(new Runnable() {
            @Override
            public void run() {
                long elapsed = SystemClock.uptimeMillis() - start;
                // Elapsed time divided by the duration is the input fraction; for example, 750 ms
                // gives 0.5. The bounce curve reaches 1 early, then drops back and returns several
                // times before settling, which makes the marker hop.
                float t = interpolator.getInterpolation((float) elapsed / duration);
                // A linear blend: t of 0 gives the start point, t of 1 gives the station, and
                // values in between lie on the straight line joining them.
                double lng = t * loc_list.get(i).longitude + (1 - t) * startLatLng.longitude;
                double lat = t * loc_list.get(i).latitude + (1 - t) * startLatLng.latitude;
                marker.setPosition(new LatLng(lat, lng));
                // Scheduling stops once t reaches 1, which happens when the elapsed time reaches
                // the duration.
                if (t < 1.0) {
                    handler.postDelayed(this, 16);
                }
            }
        });
    }


    /**
     * Handles the three map buttons bound by ButterKnife and the title bar ids. Login is judged
     * from the number and token stored in the App singleton. Scanning needs camera and
     * read-storage permission plus a token, search needs write-storage permission, and the list
     * button opens its screen with no check.
     */
    @OnClick({R.id.btn_map_scan, R.id.btn_map_search, R.id.btn_map_list})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Posts an OpenEvent through EventBus instead of opening anything itself; any
            // subscriber to OpenEvent reacts to it.
            case R.id.fanhui:
                EventBus.getDefault().post(new OpenEvent(true));
                break;
            case R.id.notice:
                // Both the number and the token must be non-empty. Opening the messages hides the
                // unread mark at once; without a login, the user is sent to LoginActivity after a
                // toast.
                if (!TextUtils.isEmpty(App.getInstance().getNumber()) && !TextUtils.isEmpty(App.getInstance().getToken())) {
                    startActivity(new Intent(App.getInstance(), MessageActivity.class));
                    titleBar.setReadVisibility(View.GONE);
                } else {
                    showToast("你还未登录,请先登录!");
                    startActivity(new Intent(App.getInstance(), LoginActivity.class));
                }
                break;
            case R.id.btn_map_scan:
                // Without both permissions, the request is made with RC_CAMERA and scanning does
                // not start during this click. With them, a null token sends the user to login,
                // and any other token lets startScan ask the server for the charging state.
                String[] scanPerms = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(getActivity(), scanPerms)) {
                    String token = App.getInstance().getToken();
                    if (token == null) {
                        showToast("您当前未登录,请先登录!");
                        startActivity(new Intent(App.getInstance(), LoginActivity.class));
                    } else
                        startScan();
                } else
                    EasyPermissions.requestPermissions(this, ("扫描二维码需要打开相机和散光灯的权限"), RC_CAMERA, scanPerms);
                break;
            case R.id.btn_map_search:
                // Search and list open the same SiteActivity, told apart by the isList extra:
                // false here and true for the list button.
                String[] searchPerms = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(getActivity(), searchPerms)) {
                    Intent intent = new Intent(getActivity(), SiteActivity.class);
                    intent.putExtra("isList", false);
                    startActivity(intent);
                } else
                    EasyPermissions.requestPermissions(this, "需要读写SDCard权限", 666, searchPerms);

                break;
            case R.id.btn_map_list:
                Intent listIntent = new Intent(getActivity(), SiteActivity.class);
                listIntent.putExtra("isList", true);
                startActivity(listIntent);
                break;
            default:
                break;
        }
    }

    /**
     * 打开闪光灯
     */
    @SuppressLint("NewApi")
    private void openFlash() {
        // Turns the torch on. From Android M, the camera service switches the torch for camera id
        // 0 without opening the camera. Earlier versions open the default camera, set the torch
        // flash mode, start a preview and keep the camera in the field for closeFlash. Any
        // exception is printed and ignored.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                manager = (CameraManager) getActivity().getSystemService(Context.CAMERA_SERVICE);
                if (manager != null)
                    manager.setTorchMode("0", true);
            } else {
                camera = Camera.open();
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                camera.setParameters(parameters);
                camera.startPreview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverses openFlash with the same API split. From M, the stored manager switches the torch of
     * camera id 0 off. Below M, the preview is stopped and the camera released if openFlash opened
     * one.
     */
    @SuppressLint("NewApi")
    private void closeFlash() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (manager != null)
                    manager.setTorchMode("0", false);
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else {
            if (camera != null) {
                camera.stopPreview();
                camera.release();
            }
        }
    }

    /**
     * Results of both the scan and the search permission requests arrive here with code 666. They
     * are passed on to EasyPermissions together with this fragment as the receiver of its
     * callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Asks the server for the member's charging state and opens the screen that fits it. A wait
     * dialog is shown first and dismissed in both callbacks. With failReason 0 the status is
     * stored in shared preferences and in the App login info: Free and Offline open the scanner,
     * Charging stores the bill number and opens SelectActivity, and any other status opens
     * nothing. failReason 10 also opens the scanner, 40102 clears the user and shows a dialog, and
     * other codes do nothing.
     */
    private void startScan() {
        LoadUtils.showWaitProgress(getActivity(), "");
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());
        final HttpSocket socket = new HttpSocket();
        socket.setInterfaceName("getMemberStatus").setContentJson(jsonObject.toString()).setPostCallback(new HttpSocket.SocketPostCallback() {
            @Override
            public void onPostFailure() {
                LoadUtils.dissmissWaitProgress();
                Utils.out("获取用户状态失败", "");
            }

            @Override
            public void onPostResponse(String json) {
                Utils.out("获取会员充电状态成功", json);
                try {
                    // Dismissed before parsing, so a response that fails to parse still removes
                    // the wait dialog.
                    LoadUtils.dissmissWaitProgress();
                    JSONObject jsonObject = new JSONObject(json);
                    // getInt throws when failReason is missing; that ends in the catch, after the
                    // dialog is already gone.
                    if (jsonObject.getInt("failReason") == 0) {
                        String chargeStatus = jsonObject.getString("chargeStatus");
                        // The status is stored both in shared preferences and in the in-memory
                        // login info before any screen opens, so the screen started next can read
                        // either copy.
                        SPUtils.setSharedStringData(App.getInstance(), "chargingStatus", chargeStatus);
                        App.getInstance().loginInfo.chargingStatus = chargeStatus;
                        Intent scanIntent = new Intent(App.getInstance(), ScanActivity.class);
                        Intent selectIntent = new Intent(App.getInstance(), SelectActivity.class);
                        // Both intents are built up front, but only one is started. The status
                        // comparisons use equals and are case-sensitive.
                        if (chargeStatus.equals("Free")) {
                            scanIntent.putExtra("isCharging", false);
                            startActivity(scanIntent);
                        } else if (chargeStatus.equals("Charging")) {
                            // The bill number is saved before SelectActivity starts, so it is
                            // already in shared preferences when that screen opens.
                            String billNo = jsonObject.getString("billNo");
                            SPUtils.setSharedStringData(App.getInstance(), "billNo", billNo);
                            selectIntent.putExtra("isCharging", true);
                            startActivity(selectIntent);
                        } else if (chargeStatus.equals("Offline")) {
                            scanIntent.putExtra("isCharging", false);
                            startActivity(scanIntent);
                        }

                    } else if (jsonObject.getInt("failReason") == 10) {
                        Intent intent = new Intent(App.getInstance(), ScanActivity.class);
                        intent.putExtra("isCharging", false);
                        startActivity(intent);

                    }
                    //登录超时
                    else if (jsonObject.getInt("failReason") == 40102) {
                        // The stored user status is cleared first, then a dialog is shown through
                        // DialogUtils with the flag false.
                        UserUtils.clearUserStatus();
                        DialogUtils.show20Dialog(getActivity(), false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }).star(socket);
    }

    /**
     * The location client and the map view are destroyed before the base class runs its own
     * teardown. deactivate may already have destroyed the client and set it to null, in which case
     * only the map view is handled here.
     */
    @Override
    public void onDestroy() {
        if (mLocationClient != null)
            mLocationClient.onDestroy();
        if (mMapView != null)
            mMapView.onDestroy();

        super.onDestroy();
    }

    /**
     * Resumes the map and hides the unread mark when no token is stored, so a logged-out user sees
     * no mark.
     */
    @Override
    public void onResume() {
        if (mMapView != null)
            mMapView.onResume();
        if (App.getInstance().getToken() == null) {
            titleBar.setReadVisibility(View.GONE);
        }
        super.onResume();

    }

    @Override
    public void onPause() {
        Utils.out("aMap", "onPause");
        if (mMapView != null) {
            mMapView.onPause();
        }
        super.onPause();

    }

    /**
     * Lets the MapView store its state in the outgoing bundle, so it can be restored from the
     * saved state passed to mMapView.onCreate.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (mMapView != null) {
            mMapView.onSaveInstanceState(outState);
        }
        super.onSaveInstanceState(outState);

    }

    /**
     * Unregisters from EventBus to match the register call in initData, so events stop reaching a
     * fragment whose views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. A login event triggers the station load, plus the message
     * check when a token is stored; an event whose isLogin is false does nothing here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAutomaticLoginEvent(AutomaticLoginEvent event) {
        if (event.isLogin()) {
            getDatas();
            if (App.getInstance().getToken() != null)
                getMsg();
        }
    }

    /**
     * Fetches the seller messages and shows the unread mark when at least one of them is not in
     * the local message table. A message counts as read when a stored MessageDBInfo has the same
     * id. For example, server ids A and B with only A stored make B unread, so the mark shows;
     * with an empty table, any message shows it. This method only ever makes the mark visible,
     * never hides it.
     */
    private void getMsg() {

        HttpSocket socket = new HttpSocket();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", App.getInstance().getToken());
        // Here the chained socket is passed straight to star; it is the same object as socket.
        socket.star(socket.setInterfaceName("querySellerMessage").setContentJson(jsonObject.toString()).setPostCallback(new HttpSocket.SocketPostCallback() {
            @Override
            public void onPostFailure() {
                Utils.out("获取消息失败", "");
            }

            @Override
            public void onPostResponse(String json) {
                Utils.out("获取消息成功", json);
                if (json != null)
                    try {
                        MessageInfo messageBean = new Gson().fromJson(json, MessageInfo.class);
                        // Only failReason 0 is acted on. Any other code, like any exception during
                        // parsing, leaves the mark as it was.
                        if (messageBean.failReason == 0) {
                            ArrayList<MessageInfo.MessageReports> messageReports = messageBean.messageReports;
                            DaoSession daoSession = App.getInstance().daoSession;
                            // All stored messages are loaded, and each server message is compared
                            // with every one of them, so the work grows with the product of the
                            // two counts.
                            List<MessageDBInfo> messageDBInfos = daoSession.getMessageDBInfoDao().loadAll();
                            if (messageDBInfos.size() > 0) {
                                if (messageReports != null && messageReports.size() > 0) {
                                    //有消息读取数据库

                                    for (MessageInfo.MessageReports reports : messageReports) {
                                        boolean isRead = false;
                                        for (MessageDBInfo dbInfo : messageDBInfos) {
                                            if (dbInfo.getMsgId().equals(reports.id)) {
                                                isRead = true;
                                            }
                                        }
                                        // The loop does not stop at the first unread message;
                                        // setting the mark visible again changes nothing further.
                                        if (!isRead) {//有新消息
                                            titleBar.setReadVisibility(View.VISIBLE);
                                        }

                                    }
                                }
                            } else {
                                // With an empty local table nothing can count as read, so any
                                // non-empty message list shows the mark.
                                if (messageReports != null && messageReports.size() > 0) {
                                    titleBar.setReadVisibility(View.VISIBLE);
                                }
                            }
                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
            }
        }));

    }


    /**
     * Appends one generated station per entry of the name array to the given list, but only when
     * that list is non-null and already holds at least one station. Entry i takes its name,
     * address and coordinates from the arrays below at the same index, and its prices are random.
     * Its id is -1, which freshLocList and onMarkerClick draw with the near_site_press icon.
     */
    private void add(List<AllSiteInfo.SiteInfo>stations) {
        if (stations != null && stations.size() > 0)
        for (int i = 0; i < name.length; i++) {

            // s is 0, 1 or 2. It is used in the subsidy text and as the parking price, so the
            // popup later shows the free label for 0, and 0.01 or 0.02 after the division by 100.
            String s = "" + rand.nextInt(3);
            AllSiteInfo.SiteInfo siteInfo = new AllSiteInfo.SiteInfo();
            siteInfo.x = x[i];
            siteInfo.y = y[i];
            siteInfo.name = name[i];
            siteInfo.stationAddress = stationAddress[i];
            siteInfo.parkingFlag = true;
            siteInfo.startingRestriction = "60分钟内";
            siteInfo.score = "5";
            siteInfo.chargeFinishGunCount = "1";
            siteInfo.chargingGunCount = "6";
            siteInfo.subsidy = "停车费5小时内" + s + "元";
            // The morning closing time equals the afternoon opening time, so showPop displays
            // these hours as the single range AM: 00:00~24:00.
            siteInfo.pmCloseTime = "24:00";
            siteInfo.pmOpenTime = "12:00";
            siteInfo.amCloseTime = "12:00";
            siteInfo.amOpenTime = "00:00";
            String xstr = x[i] == null ? "0" : x[i];
            String ystr = y[i] == null ? "0" : y[i];
            // A null coordinate becomes 0, as in showPop. The distance is computed now through
            // Utils.getDistance and parsed back to a double, so that helper must return a numeric
            // string.
            LatLng target = new LatLng(Double.valueOf(xstr), Double.valueOf(ystr));
            siteInfo.distance = Double.parseDouble(Utils.getDistance(target));
            siteInfo.slowTotalCount = "" + 1;
            siteInfo.fastTotalCount = "" + 1;
            siteInfo.slowFreeCount = "" + 1;
            siteInfo.fastFreeCount = "" + 1;
            siteInfo.stationPhoneNo = null;
            siteInfo.closeTime = "00:00";
            siteInfo.openTime = "24:00";
            siteInfo.count = "" + 2;
            siteInfo.freeCount = "" + 0;
            // Random electricity and service prices from 0 to 199 and an appointment price from 0
            // to 299, stored as strings the way the server fields arrive. The popup divides them
            // by 100.
            siteInfo.eletrPrice = rand.nextInt(200) + "";
            siteInfo.appointPrice = rand.nextInt(300) + "";
            siteInfo.parkingPrice = s;
            siteInfo.servicePrice = rand.nextInt(200) + "";
            siteInfo.status = "";
            siteInfo.icon = null;
            // The id -1 selects the near_site_press icon in freshLocList and in the icon reset of
            // the click handling.
            siteInfo.id = "" + -1;
            stations.add(siteInfo);
        }
    }

    /**
     * Shared random source for the generated prices and parking values in add.
     */
    Random rand = new Random();
    /**
     * Station names used by add. Together with stationAddress, x and y, it forms a set of parallel
     * arrays read by the same index. The text is stored as Unicode escapes.
     */
    String name[] = {"\u5e7f\u5dde\u79d1\u6280\u804c\u4e1a\u5b66\u9662\u5145\u7535\u7ad9",
            "\u5e7f\u5dde\u6770\u7231\u5a01\u516c\u53f8\u5145\u7535\u7ad9",
            "\u5e7f\u5dde\u4ece\u5316\u5a01\u683c\u8bd7\u5145\u7535\u7ad9",
            "\u5e7f\u5dde\u82b1\u90fd\u534e\u590f\u5927\u53a6\u5145\u7535\u7ad9",
            "\u5e7f\u6c7d\u65b0\u80fd\u6e90\u5e7f\u5dde\u4fe1\u5b87\u5145\u7535\u7ad9",
            "\u5e7f\u5dde\u82b1\u90fd\u4e0a\u54c1\u96c5\u5c45\u5145\u7535\u7ad9",
            "\u5e7f\u5dde\u5fc3\u667a\u52a8\u65b0\u80fd\u6e90\u5145\u7535\u7ad9",
            "\u957f\u6c99\u822a\u7a7a\u804c\u4e1a\u6280\u672f\u5b66\u9662\u5145\u7535\u7ad9",
            "\u957f\u6c99\u4e3d\u53d1\u65b0\u57ce\u4e00\u671f\u5145\u7535\u7ad9",
            "\u6e56\u5357\u7701\u4e2d\u5c0f\u4f01\u4e1a\u57fa\u5730\u5145\u7535\u7ad9",
            "\u957f\u6c99\u84dd\u5929\u5efa\u6750\u5145\u7535\u7ad9",
            "\u957f\u6c99\u4f73\u7f18\u5e7f\u573a\u5145\u7535\u7ad9",
            "\u4e1c\u839e\u4e07\u6c5f\u9ea6\u5fb7\u9f99\u5145\u7535\u7ad9",
            "\u4e1c\u839e\u4e1c\u6c47\u7cbe\u54c1\u9152\u5e97\u5145\u7535\u7ad9",
            "\u4e1c\u839e\u4e2d\u5802\u60a6\u9014\u540d\u8f66\u5145\u7535\u7ad9",
            "\u4e1c\u839e\u5b8f\u4e30\u6c7d\u8f66\u5e7f\u573a\u5145\u7535\u7ad9",
            "\u623f\u5c71\u85af\u9999\u5145\u7535\u7ad9", "\u5927\u5174\u533a\u793c\u95f2\u9547\u5145\u7535\u7ad9",
            "\u5e7f\u5dde\u53ee\u549a\u51fa\u884c\u5145\u7535\u7ad9",
            "\u5e7f\u5dde\u5e02\u4e1c\u98ce\u5e7f\u6210\u5145\u7535",
            "\u5e7f\u5dde\u5357\u6c99\u4e91\u5c71\u5bfa\u610f\u5145\u7535\u7ad9",
            "\u5e7f\u5dde\u756a\u79ba\u94f6\u77ff\u6e7e\u5145\u7535\u7ad9",
            "\u5e7f\u5dde\u91d1\u51a0\u6b23\u798f\u5145\u7535\u7ad9",
            "\u5e7f\u5dde\u5929\u5e55\u5e7f\u573a\u5145\u7535\u7ad9",
            "\u5e7f\u5dde\u5e02\u6c5f\u6dee4S\u5145\u7535\u7ad9",
            "\u6c5f\u95e8\u987a\u901a\u6c7d\u8f66\u8d38\u6613\u5145\u7535\u7ad9",
            "\u8087\u5e86\u5b66\u9662\u5145\u7535\u7ad9",
            "\u8087\u5e86\u4e2d\u5c0f\u4f01\u4e1a\u670d\u52a1\u5145\u7535\u7ad9",
            "\u8087\u5e86\u56fd\u9645\u5e7f\u573a\u7535\u7ad9",
            "\u8087\u5e86\u5927\u65fa\u5e7f\u573a\u4e8c\u671f\u5145\u7535\u7ad9",
            "\u5e7f\u5dde\u5e7f\u88d5\u79df\u8d38\u660e\u73e0\u5145\u7535\u7ad9",
            "\u4f5b\u5c71\u9ad8\u660e\u548c\u6cf0\u65b0\u80fd\u6e90\u6c7d\u8f66\u5145\u7535\u7ad9",
            "\u4f5b\u5c71\u91d1\u6d77\u4e07\u5229\u5e7f\u573a\u5145\u7535\u7ad9",
            "\u4f5b\u5c71\u5e7f\u4f5b\u6c7d\u8f66\u57ce\u5145\u7535\u7ad9",
            "\u4f5b\u5c71\u5321\u8fea\u65af\u65b0\u80fd\u6e90\u5145\u7535\u7ad9",
            "\u4f5b\u5c71\u987a\u8054\u56fd\u9645\u8d2d\u7269\u4e2d\u5fc3\u5145\u7535\u7ad9",
            "\u4f5b\u5c71\u5e02\u4e2d\u56fd\u9676\u74f7\u57ce\u5145\u7535\u7ad9",
            "\u4f5b\u5c71\u9e4f\u745e\u5229\u5e7f\u573a\u5145\u7535\u7ad9",
            "\u4f5b\u5c71\u5370\u8c61\u57ce5F\u5145\u7535\u7ad9",
            "\u4f5b\u5c71\u987a\u8054\u673a\u68b0\u57ce\u5145\u7535\u7ad9",
            "\u4f5b\u5c71\u5357\u6d77\u592a\u6e2f\u57ce\u4e00\u671f\u5145\u7535\u7ad9",
            "\u4f5b\u5c71\u91d1\u767e\u798f\u5e7f\u573a\u4e8c\u671f\u5145\u7535\u7ad9", "\u5929\u5e9c\u7ad9",
            "\u5357\u5cb8\u533a\u5d07\u6587\u8def\u7ad9", "\u6e1d\u5317\u533a\u5b9d\u6850\u7ad9",
            "\u6c5f\u5317\u77f3\u5b50\u5c71\u4f53\u80b2\u516c\u56ed\u7ad9",
            "\u6c99\u576a\u575d\u533a\u5927\u5b66\u57ce\u5357\u7ad9",
            "\u6e1d\u4e2d\u533a\u83dc\u56ed\u575d\u8857\u9053\u5357\u7ad9",
            "\u94c1\u8def\u4e8c\u6751\u9f99\u541f\u7ad9",
            "\u897f\u5357\u822a\u7a7a\u6e2f\u7ecf\u6d4e\u5f00\u53d1\u533a\u5b66\u7ad9",
            "\u5e02\u9ad8\u65b0\u897f\u533a\u897f\u7ad9", "\u91d1\u725b\u533a\u897f\u534e\u7ad9",
            "\u91d1\u725b\u533a\u571f\u6865\u7ad9", "\u6cb3\u533a\u91d1\u5be8\u7ad9",
            "\u8700\u5c71\u533a\u671b\u6c5f\u897f\u7ad9", "\u7ecf\u6d4e\u6280\u672f\u5f00\u53d1\u533a\u7ad9",
            "\u7476\u6d77\u533a\u4e8c\u73af\u8def\u94dc\u9675\u5317\u7ad9",
            "\u8700\u5c71\u533a\u671b\u6c5f\u897f\u7ad9", "\u7476\u6d77\u533a\u7ad9\u7ad9",
            "\u6cb3\u897f\u533a\u536b\u6d25\u5357\u7ad9", "\u5317\u8fb0\u533a\u6d1b\u6cb3\u9053\u7ad9",
            "\u897f\u9752\u533a\u5916\u73af\u7ad9", "\u5357\u5f00\u533a\u536b\u6d25\u7ad9",
            "\u897f\u9752\u533a\u5929\u6d25\u7ad9", "\u6cb3\u5317\u533a\u5929\u6cf0\u7ad9",
            "\u9f13\u697c\u533a\u6768\u6865\u897f\u7ad9", "\u798f\u5dde\u5e02\u4ed3\u5c71\u533a\u7ad9",
            "\u95fd\u4faf\u53bf\u5927\u5b66\u65b0\u533a\u5b66\u7ad9", "\u9f13\u697c\u533a\u798f\u98de\u5357\u7ad9",
            "\u798f\u5dde\u957f\u4e50\u533a\u9996\u5360\u65b0\u533a\u7ad9", "\u95fd\u4faf\u53bf\u5357\u5c7f\u7ad9",
            "\u601d\u660e\u533a\u6597\u897f\u7ad9", "\u4ed9\u5cb3\u8def\u4e2d\u7ad9",
            "\u706b\u70ac\u56ed\u65b0\u4e30\u7ad9", "\u6e56\u91cc\u533a\u60a6\u534e\u8def\u7ad9",
            "\u6e56\u91cc\u533a\u4e1c\u6e21\u7ad9", "\u601d\u660e\u533a\u5c55\u9e3f\u7ad9",
            "\u5170\u5dde\u5e02\u5b89\u5b81\u4e1c\u7ad9",
            "\u5170\u5dde\u5e02\u57ce\u5173\u533a\u4e5d\u5dde\u4e2d\u7ad9",
            "\u4e03\u91cc\u6cb3\u533a\u5170\u5de5\u576a\u7ad9", "\u706b\u8f66\u7ad9\u4e1c\u7ad9",
            "\u5e02\u57ce\u5173\u533a\u76d0\u573a\u7ad9", "\u57ce\u5173\u533a\u96c1\u5357\u7ad9",
            "\u6e58\u6f6d\u5e02\u798f\u661f\u7ad9", "\u6e58\u6f6d\u5e02\u96e8\u6e56\u533a\u7ad9",
            "\u6e58\u6f6d\u5e02\u6e58\u6f6d\u53bf\u7ad9", "\u77f3\u5cf0\u533a\u682a\u6d32\u4e91\u9f99\u7ad9",
            "\u77f3\u5cf0\u533a\u5efa\u8bbe\u7ad9", "\u6cb3\u897f\u5cb3\u9e93\u533a\u6850\u6893\u5761\u7ad9",
            "\u6d4e\u5357\u5e02\u5929\u6865\u533a\u5317\u9a6c\u978d\u5c71\u7ad9",
            "\u6d4e\u5357\u5929\u6865\u533a\u7ad9", "\u6cf0\u5c71\u533a\u7075\u5c71\u7ad9",
            "\u6cf0\u5c71\u533a\u78a7\u971e\u5927\u8857\u7ad9", "\u859b\u57ce\u533a\u4e34\u5c71\u7ad9",
            "\u57ce\u5149\u660e\u5927\u9053\u6768\u5cea\u98ce\u666f\u533a\u7ad9",
            "\u77f3\u5bb6\u5e84\u5e02\u6865\u897f\u533a\u7ad9", "\u77f3\u5bb6\u5e84\u5e02\u957f\u5b89\u533a\u7ad9",
            "\u77f3\u5bb6\u5e84\u5e02\u7ea2\u65d7\u5927\u8857\u5357\u7ad9",
            "\u77f3\u5bb6\u5e84\u5e02\u88d5\u534e\u533a\u5854\u7ad9",
            "\u77f3\u5bb6\u5e84\u5e02\u683e\u57ce\u533a\u5929\u5c71\u5927\u7ad9",
            "\u77f3\u5bb6\u5e84\u5e02\u6865\u897f\u533a\u4e2d\u534e\u5357\u5927\u7ad9",
            "\u6da7\u897f\u533a\u897f\u82d1\u7ad9", "\u8001\u57ce\u533a\u73af\u57ce\u897f\u7ad9",
            "\u6d1b\u9f99\u533a\u592a\u5eb7\u7ad9", "\u6d1b\u9f99\u533a\u9f99\u95e8\u5927\u9053\u7ad9",
            "\u90af\u90f8\u5e02\u4e1b\u53f0\u533a\u4eba\u6c11\u4e1c\u7ad9",
            "\u90d1\u5dde\u5e02\u91d1\u6c34\u533a\u5317\u73af\u7ad9",
            "\u7ba1\u57ce\u56de\u65cf\u533a\u7ba1\u57ce\u533a\u77f3\u5316\u7ad9",
            "\u90d1\u5dde\u5e02\u4e8c\u4e03\u533a\u822a\u6d77\u4e2d\u7ad9",
            "\u90d1\u5dde\u5e02\u7ba1\u57ce\u56de\u65cf\u533a\u7ad9", "\u90d1\u5dde\u5e02\u82b1\u56ed\u7ad9",
            "\u90d1\u4e1c\u65b0\u533a\u9f99\u5b50\u6e56\u9ad8\u6821\u56ed\u7ad9",
            "\u4e2d\u539f\u533a\u6c5d\u6cb3\u7ad9", "\u4e0a\u6d77\u5e02\u6768\u6d66\u533a\u7ad9",
            "\u4e0a\u6d77\u5e02\u666e\u9640\u533a\u7ad9", "\u8679\u53e3\u533a\u98de\u8679\u7ad9",
            "\u4e0a\u6d77\u5e02\u8679\u53e3\u533a\u9ec4\u6d66\u7ad9", "\u4e0a\u6d77\u5e02\u5ef6\u5b89\u4e1c\u7ad9",
            "\u4e0a\u6d77\u5e02\u666e\u9640\u533a\u5927\u6e21\u6cb3\u7ad9",
            "\u826f\u5e86\u533a\u7389\u6d1e\u5927\u9053\u7ad9", "\u9752\u79c0\u533a\u51e4\u5cad\u5357\u7ad9",
            "\u897f\u4e61\u5858\u533a\u5927\u5b66\u4e1c\u7ad9", "\u5357\u5b81\u5e02\u826f\u5e86\u533a\u6b4c\u7ad9",
            "\u5357\u5b81\u5e02\u9752\u79c0\u533a\u51e4\u5cad\u5357\u7ad9",
            "\u5357\u5b81\u9752\u79c0\u533a\u9752\u73af\u8def\u7ad9",
            "\u6c5f\u95e8\u6c5f\u6d77\u5149\u535a\u6c47\u5145\u7535\u7ad9",
            "\u4e2d\u5c71\u6e2f\u5229\u6c7d\u8f66\u5145\u7535\u7ad9",
            "\u4e2d\u5c71\u987a\u80874S\u70b9\u5145\u7535\u7ad9",
            "\u4e2d\u5c71\u6717\u8fbe\u7f8e\u98df\u5145\u7535\u7ad9",
            "\u4e2d\u5c71\u9886\u822a\u6c7d\u8f66\u5145\u7535\u7ad9",
            "\u91d1\u534e\u4e5d\u5cf0\u6e29\u6cc9\u5145\u7535\u7ad9",
            "\u6d59\u6c5f\u5e02\u91d1\u534e\u52a8\u7269\u56ed\u5145\u7535\u7ad9",
            "\u4e49\u4e4c\u65b0\u5149\u6c47\u8d2d\u7269\u4e2d\u5fc3\u5730\u4e0b\u5145\u7535\u7ad9",
            "\u91d1\u534e\u6b66\u4e49\u6e05\u6c34\u6e7e\u5145\u7535\u7ad9",
            "\u82cf\u4ed9\u670d\u52a1\u533a\u5145\u7535\u7ad9", "\u5b9d\u9e21\u592a\u9633\u5e02\u5145\u7535\u7ad9",
            "\u5b9d\u9e21\u5b9d\u5341\u8def\u6c7d\u8f66\u52a0\u6c14\u5145\u7535\u7ad9",
            "\u5b9d\u9e21\u5e02\u4e09\u8fea\u5e7f\u573a\u5145\u7535\u7ad9",
            "\u5b9d\u9e21\u5e02\u9ad8\u65b0\u5929\u4e0b\u6c47\u5145\u7535\u7ad9",
            "\u5b9d\u9e21\u51e4\u7fd4\u4f9b\u7535\u5206\u516c\u53f8\u5145\u7535\u7ad9",
            "\u6e58\u6f6d\u6e58\u4e61\u6c7d\u8f66\u5317\u7ad9\u5145\u7535\u7ad9",
            "\u6e58\u6f6d\u56fd\u571f\u8d44\u6e90\u5c40\u6162\u5145\u51b2\u5145\u7535\u7ad9",
            "\u6e58\u6f6d\u5e02\u516c\u5b89\u5c40\u5145\u7535\u7ad9",
            "\u6e58\u6f6d\u5b87\u7fd4\u6c7d\u8f66\u5145\u7535\u7ad9",
            "\u6e58\u6f6d\u534e\u90fd\u56fd\u9645\u5927\u9152\u5e97\u5145\u7535\u7ad9",
            "\u6e58\u6f6d\u7f8e\u9ad8\u6885\u56fd\u9645\u5927\u9152\u5e97\u5145\u7535\u7ad9",
            "\u5e7f\u5dde\u5e02\u4ed5\u767e\u6c7d\u8f66\u5145\u7535\u7ad9", "\u6c38\u65fa\u68a6\u4e50\u57ce",
            "\u4e1c\u8c6a\u56ed\u6797\u6d77\u9c9c\u9152\u5bb6",
            "\u534e\u5357\u6c7d\u8d38\u57ce\u8d85\u7ea7\u5145\u7535\u7ad9",
            "\u5e7f\u5dde\u9999\u683c\u91cc\u62c9\u5927\u9152\u5e97", "\u534e\u6d77\u5546\u52a1\u5927\u53a6",
            "\u54c8\u8857\u5546\u4e1a\u8857", "\u4e2d\u5c71\u5e02\u7b2c\u4e8c\u4e2d\u5b66",
            "\u674f\u82b1\u5cad\u533a\u57ce\u7ad9", "\u8349\u576a\u533a\u548c\u5e73\u5317\u8def1\u7ad9",
            "\u5c16\u8349\u576a\u533a\u4e1c\u7ad9", "\u674f\u82b1\u5cad\u533a\u4e1c\u5c71\u7ad9",
            "\u8fce\u6cfd\u533a\u671d\u9633\u8857\u7ad9", "\u8fce\u6cfd\u533a\u65b0\u5efa\u5357\u8def\u7ad9",
            "\u592a\u539f\u5e02\u5c0f\u5e97\u533a\u575e\u57ce\u8def\u7ad9", "\u5e73\u9633\u8def\u7ad9",
            "\u5c0f\u5e97\u533a\u5b66\u5e9c\u8857\u7ad9", "\u4e07\u67cf\u6797\u533a\u7389\u6cb3\u8857\u7ad9",
            "\u7384\u6b66\u533a\u7384\u6b66\u5df7\u7ad9", "\u7384\u6b66\u533a\u9f99\u87e0\u8def\u7ad9",
            "\u9f13\u697c\u533a\u6c49\u53e3\u8def\u7ad9", "\u9f13\u697c\u533a\u864e\u8e1e\u5173\u7ad9",
            "\u9f13\u697c\u533a\u5357\u4eac\u56fd\u9632\u56ed\u7ad9",
            "\u5357\u4eac\u5e02\u79e6\u6dee\u533a\u6c49\u4e2d\u8def\u7ad9",
            "\u9f13\u697c\u533a\u4e2d\u5c71\u5317\u8def\u7ad9",
            "\u5357\u4eac\u5e02\u7384\u6b66\u533a\u9f99\u87e0\u8def\u7ad9",
            "\u79e6\u6dee\u533a\u5149\u534e\u4e1c\u8857\u7ad9", "\u79e6\u6dee\u533a\u5efa\u90ba\u8def\u7ad9",
            "\u4e1c\u6e56\u533a\u4eff\u53e4\u8857\u7ad9",
            "\u7ea2\u8c37\u6ee9\u65b0\u533a\u5b66\u5e9c\u5927\u9053\u7ad9",
            "\u5f00\u53d1\u533a\u5e7f\u5170\u5927\u9053\u7ad9",
            "\u65b0\u5efa\u533a\u83b2\u82b1\u8def\u6c5f\u897f\u7ecf\u6d4e\u7ba1\u7406\u5e72\u90e8\u5b66\u9662\u7ad9",
            "\u65b0\u5efa\u533a\u521b\u4e1a\u5357\u8def\u7ad9",
            "\u5357\u660c\u53bf\u7476\u6e56\u68ee\u6797\u516c\u56ed\u7ad9",
            "\u5357\u660c\u53bf\u83b2\u5858\u5357\u5927\u9053\u7ad9", "\u83b2\u5bcc\u8def\u7ad9",
            "\u65b0\u5efa\u533a\u660c\u5317\u56fd\u9645\u673a\u573a\u7ad9",
            "\u51a0\u5c71\u8def\u7ecf\u5f00\u533a\u82f1\u96c4\u5b66\u6821\u7ad9",
            "\u65b0\u57ce\u533a\u65b0\u534e\u4e1c\u8857\u7ad9", "\u56de\u6c11\u533a\u5317\u4e8c\u73af\u8def\u7ad9",
            "\u56de\u6c11\u533a\u897f\u573a\u7ad9\u7ad9", "\u8d5b\u7f55\u533a\u6c34\u4e0a\u516c\u56ed\u5317\u7ad9",
            "\u5357\u6e56\u6e7f\u5730\u516c\u56ed\u6c34\u4e0a\u516c\u56ed\u7ad9",
            "\u8d5b\u7f55\u533a\u4e1c\u65b9\u7ef4\u4e5f\u7eb3\u5bf9\u9762\u7ad9",
            "\u96c6\u5b81\u533a\u6986\u6811\u6e7e\u516c\u56ed\u7ad9",
            "\u96c6\u5b81\u533a\u5929\u4f50\u8317\u82d1\u7ad9", "\u96c6\u5b81\u533a\u89e3\u653e\u5927\u8857\u7ad9",
            "\u96c6\u5b81\u533a\u5730\u77ff\u5bb6\u56ed\u7ad9",
            "\u5e02\u5174\u5e86\u533a\u7389\u7687\u9601\u5317\u8857\u7ad9",
            "\u6c11\u65cf\u5317\u8857\u4e0e\u4e0a\u6d77\u8def\u7ad9",
            "\u91d1\u51e4\u533a\u4eb2\u6c34\u5317\u5927\u8857\u7ad9",
            "\u4e3d\u5b50\u56ed\u5317\u8857\u653f\u901a\u8def\u4ea4\u53e3\u4e1c\u5357\u4fa7\u7ad9",
            "\u8bda\u4fe1\u8857259\u53f7\u7ad9",
            "\u94f6\u5ddd\u5e02\u91d1\u51e4\u533a\u9ec4\u6cb3\u4e1c\u8def\u7ad9",
            "\u94f6\u5ddd\u5e02\u7075\u6b66\u5e02\u7ad9", "\u6d77\u52c3\u6e7e\u533a\u9ec4\u6cb3\u4e1c\u8857\u7ad9",
            "\u6ee8\u6cb3\u8857\u9053\u795e\u534e\u8857\u8499\u53e4\u65cf\u5bb6\u5c45\u535a\u7269\u9986\u7ad9",
            "\u4e4c\u6d77\u5e02\u6d77\u52c3\u6e7e\u533a\u7ad9",
            "\u5e02\u83b1\u5c71\u533a\u6ee8\u6d77\u4e2d\u8def\u7ad9", "\u5e02\u83b1\u5c71\u533a\u7eac\u7ad9",
            "\u89e3\u7532\u5e84\u8857\u9053\u653f\u5e9c\u8857\u4e2d\u56fd\u90ae\u653f\u4e1c\u7ad9",
            "\u83b1\u5c71\u533a\u70df\u53f0\u690d\u7269\u56ed\u7ad9",
            "\u83b1\u5c71\u533a\u5c71\u6d77\u5357\u8def\u7ad9", "\u798f\u5c71\u533a\u6597\u4f59\u9547\u7ad9",
            "\u798f\u5c71\u533a\u677e\u971e\u8def\u7ad9", "\u829d\u7f58\u533a\u6c47\u5bbe\u8def\u7ad9",
            "\u798f\u5c71\u533a\u91d1\u6c99\u6c5f\u8def\u7ad9", "\u798f\u5c71\u533a\u79e6\u6dee\u6cb3\u8def\u7ad9",
            "\u6c99\u4f9d\u5df4\u514b\u533a\u626c\u5b50\u6c5f\u8def\u7ad9",
            "\u5929\u5c71\u533a\u89e3\u653e\u5357\u8def\u7ad9",
            "\u6c99\u4f9d\u5df4\u514b\u533a\u5947\u53f0\u8def\u7ad9",
            "\u6c34\u78e8\u6c9f\u533a\u5357\u6e56\u4e1c\u8def\u7ad9",
            "\u6c34\u78e8\u6c9f\u533a\u6e29\u6cc9\u897f\u8def\u7ad9",
            "\u4e4c\u9c81\u6728\u9f50\u5e02\u5317\u4eac\u4e2d\u8def\u7ad9",
            "\u4e4c\u9c81\u6728\u9f50\u53bf\u79d1\u521b\u8def\u7ad9", "\u65b0\u5e02\u533a\u9526\u539f\u8def\u7ad9",
            "\u4e4c\u9c81\u6728\u9f50\u5e02\u65b0\u5e02\u533a\u7ad9", "\u5929\u5c71\u533a\u5ef6\u5b89\u8def\u7ad9",
            "\u5448\u8d21\u533a\u96e8\u82b1\u8def\u7ad9",
            "\u6d1b\u9f99\u8857\u9053\u87ba\u6d32\u8857\u4f1a\u8bae\u4e2d\u5fc3\u6606\u660e\u4f1a\u5802\u7ad9",
            "\u5448\u8d21\u533a\u5434\u5bb6\u8425\u8857\u9053\u7ad9", "\u5f00\u53d1\u533a\u6d66\u65b0\u8def\u7ad9",
            "\u897f\u5c71\u533a\u7ea2\u5854\u4e1c\u8def\u7ad9", "\u6606\u660e\u5e02\u534e\u5c71\u5357\u8def\u7ad9",
            "\u897f\u5c71\u533a\u5927\u89c2\u8def\u7ad9", "\u4e94\u534e\u533a\u7f8a\u4ed9\u5761\u7ad9",
            "\u76d8\u9f99\u533a\u7a7f\u91d1\u8def\u7ad9", "\u76d8\u9f99\u533a\u6ca3\u6e90\u8def\u7ad9",
            "\u8354\u6e7e\u533a\u6c99\u9762\u5357\u8857\u7ad9",
            "\u5965\u4f53\u7f51\u7403\u4e2d\u5fc3\u9996\u5c42\u7ad9",
            "\u756a\u79ba\u533a\u5927\u5b66\u57ce\u5916\u73af\u897f\u8def\u7ad9",
            "\u6d77\u73e0\u533a\u5e7f\u5dde\u5927\u9053\u5357\u7ad9", "\u4e2b\u9afb\u6c99\u5c9b\u897f\u90e8\u7ad9",
            "\u897f\u5871\u6c38\u5b89\u56f4\u7ad9", "\u9f99\u6eaa\u5927\u9053\u7ad9",
            "\u5357\u6d77\u533a\u73af\u9547\u5317\u8def\u7ad9",
            "\u9f99\u6d25\u897f\u8def\u9022\u6e90\u5317\u8857\u7ad9",
            "\u8354\u6e7e\u533a\u9f99\u6d25\u897f\u8def\u7ad9", "\u5eb7\u738b\u5317\u8def\u7ad9",
            "\u8d8a\u79c0\u533a\u6559\u80b2\u8def\u7ad9", "\u8354\u6e7e\u533a\u73af\u5e02\u897f\u8def\u53f7\u7ad9",
            "\u4e09\u5143\u91cc\u5927\u9053 \u7ad9", "\u5e7f\u56ed\u4e2d\u8def\u7ad9",
            "\u767d\u4e91\u5c71\u98ce\u666f\u540d\u80dc\u533a\u7ad9",
            "\u767d\u4e91\u533a\u767d\u4e91\u5927\u9053\u5357\u7ad9", "\u5e7f\u5dde\u5927\u9053\u5317\u7ad9",
            "\u9f99\u6d1e\u9f99\u5c71\u5de5\u4e1a\u56ed\u7ad9", "\u5929\u6cb3\u533a\u8fce\u9f99\u8def\u7ad9",
            "\u756a\u79ba\u533a\u798f\u5fb7\u8def\u7ad9", "\u6865\u5357\u8857\u798f\u6109\u4e1c\u8def\u7ad9",
            "\u756a\u79ba\u533a\u897f\u73af\u8def\u7ad9",
            "\u666f\u89c2\u5927\u9053\u6c99\u6e7e\u73e0\u5b9d\u4ea7\u4e1a\u56ed\u7ad9",
            "\u756a\u79ba\u533a\u6c99\u5934\u8857\u6c99\u5317\u8def\u7ad9",
            "\u6c99\u5934\u8857\u666f\u89c2\u5927\u9053\u5357\u7ad9",
            "\u5927\u592b\u5c71\u68ee\u6797\u516c\u56ed\u7ad9", "\u6984\u5c71\u65b0\u6751\u4e2d\u5fc3\u8857\u7ad9",
            "\u8c6a\u5ead\u897f\u8def\u7ad9", "\u756a\u79ba\u533a\u4e00\u6a2a\u897f\u8def\u7ad9",
            "\u6d77\u73e0\u533a\u9605\u6c5f\u4e2d\u8def\u7ad9", "\u6d77\u73e0\u533a\u91d1\u7eba\u8def\u7ad9",
            "\u6d77\u73e0\u533a\u8d64\u5c97\u8def\u7ad9", "\u6d77\u73e0\u533a\u571f\u534e\u8def\u7ad9",
            "\u6d77\u73e0\u533a\u5927\u6c99\u65b0\u6751\u7ad9", "\u6d77\u73e0\u533a\u4ed1\u5934\u8def\u7ad9",
            "\u6d77\u73e0\u533a\u9605\u6c5f\u4e2d\u8def\u7ad9",
            "\u6d77\u73e0\u533a\u78e8\u789f\u6c99\u5927\u8857\u7ad9",
            "\u6d77\u73e0\u533a\u5de5\u4e1a\u5927\u9053\u7ad9", "\u6d77\u73e0\u533a\u524d\u8fdb\u8def\u7ad9",
            "\u5929\u6cb3\u533a\u9ec4\u57d4\u5927\u9053\u4e1c\u7ad9", "\u5929\u8679\u79d1\u6280\u56ed\u7ad9",
            "\u9ec4\u57d4\u5927\u9053\u7ad9", "\u4e1c\u839e\u5e84\u8def\u7ad9",
            "\u4e94\u5c71\u8857\u4e94\u5c71\u8def\u7ad9", "\u533a\u9ec4\u57d4\u5927\u9053\u897f\u7ad9",
            "\u660e\u661f\u7ad9\u70b9", "\u6240\u6709\u6869\u90fd\u53ef\u4ee5", "\u4e1c\u5e73\u76f4\u6d41\u7ad9",
            "\u8054\u52a8\u673a\u68b0", "\u5927\u548c\u4e1c\u7ad9", "\u7b2c\u4e8c\u4e2d\u5b66\u65c1",
            "\u4e1c\u98ce\u5145\u7535", "\u6c5f\u6dee\u5e97\u7ad9\u70b9", "\u77f3\u77ff\u6e7e",
            "\u8349\u576a\u533a2\u9662", "\u5929\u4e0b\u6c47\u4e1c", "\u5eb7\u4e50\u5927\u8857",
            "\u519c\u8bb2\u6240\u5927\u9662", "\u534e\u6da6\u8d85\u5e02\u505c\u8f66\u573a",
            "\u5927\u5174\u505c\u8f66\u7ad9", "\u4e1c\u534e\u601d\u79d1",
            "\u4e3d\u4e3d\u53d1\u65b0\u57ce\u4e00\u671f", "\u73af\u4fdd\u897f\u8def199\u53f7",
            "\u8299\u84c9\u5927\u9053", "\u767e\u4f73\u8d85\u5e02", "\u5929\u5fc3\u533a\u8299\u84c9\u5357\u8def",
            "\u5546\u4e1a\u5927\u905334", "\u91d1\u618b\u5927\u9053", "\u5fc3\u798f\u7530\u8def6\u53f7",
            "\u5e73\u6b65\u5927\u9053\u65e7\u519c\u6821\u7ad9", "\u82b1\u90fd\u533a\u8fce\u5bbe\u5927\u9053\u7ad9",
            "\u82b1\u90fd\u533a\u5b98\u7984\u5e03\u7ad9",
            "\u65b0\u534e\u5de5\u4e1a\u533a\u7ea2\u68c9\u5927\u9053\u7ad9",
            "\u8fd1\u90ca\u8d64\u576d\u9547\u9526\u5c71\u6751\u7ad9",
            "\u8d64\u6ce5\u9547\u57f9\u6b63\u5927\u9053\u96c6\u76ca\u6c34\u5e93\u7ad9",
            "\u4ece\u5316\u533a\u4ece\u57ce\u5927\u9053\u7ad9", "\u5316\u533a\u65b0\u57ce\u4e1c\u8def\u7ad9",
            "\u949f\u843d\u6f6d\u9547\u5e7f\u4ece\u5341\u8def\u7ad9",
            "\u5357\u6c99\u533a\u9ec4\u9601\u4fdd\u5229\u57ce\u7ad9", "\u5357\u6c99\u533a\u4eae\u6210\u533a\u7ad9",
            "\u533a\u4e1c\u76db\u8857\u7ad9", "\u51e4\u51f0\u5927\u90531\u53f7\u533a\u884c\u653f\u4e2d\u5fc3\u7ad9",
            "\u5357\u6c99\u533a\u51e4\u51f0\u5927\u9053\u4e07\u79d1\u5e9c\u524d\u7ad9",
            "\u5357\u6c99\u533a\u4e30\u6cfd\u4e1c\u8def\u7ad9", "\u5357\u6c99\u533a\u4e0a\u9686\u5cad\u8def\u7ad9",
            "\u5357\u6c99\u533a\u91d1\u5cad\u5317\u8def\u7ad9", "\u5357\u6c99\u533a\u5e7f\u751f\u8def\u7ad9",
            "\u5357\u6c99\u533a\u73af\u5e02\u5927\u9053\u4e2d\u7ad9", "\u7eff\u9053\u7f8e\u98df",
            "\u5e7f\u5dde\u5e02\u5fb7\u6da6\u7eba\u7ec7\u67d3\u6574", "\u5df4\u8d1d\u5170\u673a\u68b0",
            "\u5357\u6d77\u533a\u9752\u84dd\u51c0\u6c34\u5668", "\u5fbd\u5546\u4eba\u5bb6\u519c\u5e84",
            "\u5510\u7f8e\u6751\u59d4\u4f1a", "\u6d77\u5c14\u5de5\u4e1a\u56ed"};
    /**
     * Addresses paired by index with the name array; add copies entry i into the generated
     * station's stationAddress.
     */
    String stationAddress[] = {"\u5e7f\u5dde\u5e02\u767d\u4e91\u533a\u949f\u843d\u6f6d\u5e7f\u4ece\u4e5d\u8def1038\u53f7",
            "\u5e7f\u5dde\u5e02\u82b1\u90fd\u533a\u82b1\u5c97\u5927\u9053\u6eaa\u79c0\u8def32\u53f7",
            "\u5e7f\u5dde\u5e02\u4ece\u5316\u533a\u826f\u53e3\u9547",
            "\u5e7f\u5dde\u5e02\u82b1\u90fd\u533a\u51e4\u51f0\u8def",
            "\u5e7f\u5dde\u5e02\u82b1\u90fd\u533a\u82b1\u57ce\u8857\u8299\u84c9\u5927\u90539\u53f7",
            "\u5e7f\u5dde\u5e02\u82b1\u90fd\u533a\u65b0\u534e\u8857\u5efa\u8bbe\u5317\u8def184\u53f7",
            "\u5e7f\u5dde\u5e02\u82b1\u90fd\u533a\u5546\u4e1a\u5927\u9053",
            "\u957f\u6c99\u5e02\u96e8\u82b1\u533a\u8df3\u9a6c\u9547\u7530\u5fc3\u6865\u6751",
            "\u957f\u6c99\u5e02\u5929\u5fc3\u533a\u66ae\u4e91\u9547\u4e07\u5bb6\u4e3d\u4e3d\u53d1\u65b0\u57ce\u4e00\u671f",
            "\u957f\u6c99\u5e02\u5929\u5fc3\u533a\u73af\u4fdd\u897f\u8def199\u53f7",
            "\u957f\u6c99\u96e8\u82b1\u533aG0401", "\u957f\u6c99\u5e02\u5929\u5fc3\u533a\u8299\u84c9\u5357\u8def",
            "\u4e1c\u839e\u5e02\u5e02\u8f96\u533a\u91d1\u618b\u5927\u9053\u53172\u53f7",
            "\u4e1c\u839e\u5e02\u5e02\u8f96\u533a\u4e1c\u6cca\u5f00\u53d1\u533a107\u56fd\u9053",
            "\u4e1c\u839e\u5e02\u5e02\u8f96\u533a\u4e2d\u5802\u9547\u7126\u5229\u6751107\u56fd\u9053",
            "\u4e1c\u839e\u5e02\u5e02\u8f96\u533a\u5bee\u6b65\u9547\u56fd\u9645\u6c7d\u8f66\u57ce\u56db\u53f7\u8def",
            "\u623f\u5c71\u533a\u7f57\u5bb6\u88d5\u6751\u5357362", "\u5927\u5174\u533a\u897f\u674e\u8def\u5317",
            "\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u6865\u5357\u8857\u756a\u79ba\u5927\u9053",
            "\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u756a\u79ba\u5927\u9f99\u8857\u5e02\u83b2\u8def\u6ec2\u6c5f\u897f\u675110\u53f7",
            "\u5e7f\u5dde\u5e02\u5357\u6c99\u533a\u4e30\u6cfd\u4e1c\u8def106\u53f7",
            "\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u4e1c\u73af\u8857\u6984\u5858\u8def139\u53f7",
            "\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u949f\u6751",
            "\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u5e02\u6865\u8857\u6e05\u6cb3\u4e2d\u8def88\u53f7",
            "\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u79ba\u5c71\u897f\u8def238\u53f7",
            "\u6c5f\u95e8\u5e02\u65b0\u4f1a\u533a\u572d\u6c5f\u9633\u5317\u8def21\u53f7",
            "\u8087\u5e86\u5e02\u745e\u5dde\u533a\u8087\u5e86\u5927\u9053\u8087\u5e86\u5b66\u9662",
            "\u8087\u5e86\u5e02\u745e\u5dde\u533a\u53e4\u5854\u4e2d\u8def23\u53f7\u4e2d\u5c0f\u4f01\u4e1a\u670d\u52a1\u4e2d\u5fc3\u5927\u9662",
            "\u8087\u5e86\u5e02\u745e\u5dde\u533a\u5eb7\u4e50\u5317\u8def9\u53f7",
            "\u8087\u5e86\u5e02\u56db\u4f1a\u5e02\u5de5\u4e1a\u5927\u8857\u5927\u65fa\u5e7f\u573a",
            "\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u8fce\u5bbe\u8def111\u53f7",
            "\u4f5b\u5c71\u5e02\u9ad8\u660e\u533a\u6cf0\u534e\u8def659\u53f7",
            "\u4f5b\u5c71\u5e02\u4e09\u6c34\u533a\u5e7f\u6d77\u5927\u9053\u4e1c12\u53f7",
            "\u4f5b\u5c71\u5e02\u5357\u6d77\u533a\u5357\u6d77\u7ba1\u4e1a\u57ce\u5317\u533a",
            "\u4f5b\u5c71\u5e02\u5357\u6d77\u533a\u6842\u4e39\u8def\u94fa\u8def",
            "\u4f5b\u5c71\u5e02\u7985\u57ce\u533a\u5b63\u534e\u4e94\u8def33\u53f7",
            "\u4f5b\u5c71\u5e02\u7985\u57ce\u533a\u6c5f\u6e7e\u4e09\u8def2\u53f7",
            "\u4f5b\u5c71\u5e02\u5357\u6d77\u533a\u5b63\u534e\u8def",
            "\u4f5b\u5c71\u5e02\u7985\u57ce\u533a\u798f\u534e\u8def9\u53f7",
            "\u4f5b\u5c71\u5e02\u987a\u5fb7\u533a\u9648\u6751\u9547\u987a\u8054\u673a\u68b0\u57ce",
            "\u4f5b\u5c71\u5e02\u5357\u6d77\u533a\u6842\u57ce\u8857\u9053\u4f5b\u5e73\u4e94\u8def17\u53f7",
            "\u4f5b\u5c71\u5e02\u5357\u6d77\u533a\u6842\u57ce\u4e1c\u5e73\u8def\u91d1\u767e\u798f\u90fd\u5e02\u5e7f\u573a",
            "\u6210\u90fd\u5e02\u5929\u5e9c\u56db\u8857",
            "\u91cd\u5e86\u5e02\u5357\u5cb8\u533a\u5d07\u6587\u8def2\u53f7",
            "\u91cd\u5e86\u5e02\u6e1d\u5317\u533a\u5b9d\u6850\u8def2\u53f7",
            "\u91cd\u5e86\u5e02\u6c5f\u5317\u77f3\u5b50\u5c71\u4f53\u80b2\u516c\u56ed",
            "\u91cd\u5e86\u5e02\u6c99\u576a\u575d\u533a\u5927\u5b66\u57ce\u5357\u8def55\u53f7",
            "\u91cd\u5e86\u5e02\u6e1d\u4e2d\u533a\u83dc\u56ed\u575d\u8857\u9053\u5357\u533a\u8def249\u53f7",
            "\u9ec4\u6877\u576a\u94c1\u8def\u4e8c\u6751\u9f99\u541f\u8def",
            "\u56db\u5ddd\u7701\u6210\u90fd\u5e02\u897f\u5357\u822a\u7a7a\u6e2f\u7ecf\u6d4e\u5f00\u53d1\u533a\u5b66\u5e9c\u8def\u4e00\u6bb524\u53f7",
            "\u56db\u5ddd\u7701\u6210\u90fd\u5e02\u9ad8\u65b0\u897f\u533a\u897f\u6e90\u5927\u90531\u53f7",
            "\u56db\u5ddd\u7701\u6210\u90fd\u5e02\u91d1\u725b\u533a\u897f\u534e\u5927\u905316\u53f7",
            "\u56db\u5ddd\u7701\u6210\u90fd\u5e02\u91d1\u725b\u533a\u571f\u6865\u91d1\u5468\u8def999\u53f7",
            "\u5408\u80a5\u5e02\u5305\u6cb3\u533a\u91d1\u5be8\u8def96\u53f7",
            "\u5408\u80a5\u5e02\u8700\u5c71\u533a\u671b\u6c5f\u897f\u8def600\u53f7",
            "\u5b89\u5fbd\u7701\u7ecf\u6d4e\u6280\u672f\u5f00\u53d1\u533a\u7d2b\u4e91\u8def292\u53f7",
            "\u5b89\u5fbd\u7701\u5408\u80a5\u5e02\u7476\u6d77\u533a\u4e8c\u73af\u8def\u94dc\u9675\u5317\u8def\u53e3",
            "\u5b89\u5fbd\u7701\u5408\u80a5\u5e02\u8700\u5c71\u533a\u671b\u6c5f\u897f\u8def555\u53f7",
            "\u5b89\u5fbd\u7701\u5408\u80a5\u5e02\u7476\u6d77\u533a\u7ad9\u524d\u8def",
            "\u5929\u6d25\u5e02\u6cb3\u897f\u533a\u536b\u6d25\u5357\u8def51\u53f7",
            "\u5929\u6d25\u5e02\u5317\u8fb0\u533a\u6d1b\u6cb3\u90532\u53f7",
            "\u5929\u6d25\u5e02\u897f\u9752\u533a\u5916\u73af\u7ebf7\u53f7\u6865\u5317300\u7c73",
            "\u5929\u6d25\u5357\u5f00\u533a\u536b\u6d25\u8def94\u53f7",
            "\u5929\u6d25\u5e02\u897f\u9752\u533a\u5929\u6d25\u4e2d\u5317\u4e2d\u5b66",
            "\u5929\u6d25\u5e02\u6cb3\u5317\u533a\u5929\u6cf0\u8def\u52e4\u4fed\u9053\u6865\u65c1",
            "\u798f\u5dde\u5e02\u9f13\u697c\u533a\u6768\u6865\u897f\u8def50\u53f7",
            "\u798f\u5efa\u7701\u798f\u5dde\u5e02\u4ed3\u5c71\u533a\u4e0a\u4e0b\u5e97\u8def15\u53f7",
            "\u798f\u5dde\u5e02\u95fd\u4faf\u53bf\u5927\u5b66\u65b0\u533a\u5b66\u56ed\u8def2\u53f7",
            "\u798f\u5dde\u5e02\u9f13\u697c\u533a\u798f\u98de\u5357\u8def139\u53f7",
            "\u798f\u5efa\u7701\u798f\u5dde\u957f\u4e50\u533a\u9996\u5360\u65b0\u533a\u80b2\u73af\u8def28\u53f7",
            "\u798f\u5efa\u7701\u798f\u5dde\u5e02\u95fd\u4faf\u53bf\u5357\u5c7f\u9547\u53cc\u5cf0\u6751",
            "\u53a6\u95e8\u5e02\u601d\u660e\u533a\u6597\u897f\u8def2\u53f7",
            "\u53a6\u95e8\u5e02\u4ed9\u5cb3\u8def\u4e2d\u6bb5399\u53f7",
            "\u53a6\u95e8\u706b\u70ac\u56ed\u65b0\u4e30\u4e8c\u8def8\u53f7",
            "\u53a6\u95e8\u5e02\u6e56\u91cc\u533a\u60a6\u534e\u8def101\u53f7",
            "\u798f\u5efa\u7701\u53a6\u95e8\u5e02\u6e56\u91cc\u533a\u4e1c\u6e21\u8def127-17\u53f7",
            "\u53a6\u95e8\u5e02\u601d\u660e\u533a\u5c55\u9e3f\u8def87\u53f7",
            "\u7518\u8083\u7701\u5170\u5dde\u5e02\u5b89\u5b81\u4e1c\u8def967\u53f7",
            "\u5170\u5dde\u5e02\u57ce\u5173\u533a\u4e5d\u5dde\u4e2d\u8def431\u53f7",
            "\u7518\u8083\u7701\u5170\u5dde\u4e03\u91cc\u6cb3\u533a\u5170\u5de5\u576a\u8def287\u53f7",
            "\u7518\u8083\u7701\u5170\u5dde\u5e02\u706b\u8f66\u7ad9\u4e1c\u8def338\u53f7",
            "\u7518\u8083\u7701\u5170\u5dde\u5e02\u57ce\u5173\u533a\u76d0\u573a\u8def\u67a3\u6811\u6c9f18\u53f7",
            "\u7518\u8083\u7701\u5170\u5dde\u5e02\u57ce\u5173\u533a\u96c1\u5357\u8def299\u53f7",
            "\u6e56\u5357\u7701\u6e58\u6f6d\u5e02\u798f\u661f\u4e1c\u8def88\u53f7",
            "\u6e56\u5357\u7701\u6e58\u6f6d\u5e02\u96e8\u6e56\u533a\u592a\u5e73\u8def",
            "\u6e56\u5357\u7701\u6e58\u6f6d\u5e02\u6e58\u6f6d\u53bf\u7389\u5170\u5357\u8def260\u53f7",
            "\u682a\u6d32\u5e02\u77f3\u5cf0\u533a\u682a\u6d32\u4e91\u9f99\u793a\u8303\u533a\u534e\u5f3a\u5317\u8def88\u53f7",
            "\u682a\u6d32\u5e02\u77f3\u5cf0\u533a\u5efa\u8bbe\u5317\u8def2018",
            "\u6e56\u5357\u7701\u957f\u6c99\u5e02\u6cb3\u897f\u5cb3\u9e93\u533a\u6850\u6893\u5761\u8def138\u53f7",
            "\u6d4e\u5357\u5e02\u5929\u6865\u533a\u5317\u9a6c\u978d\u5c71\u8def12\u53f7",
            "\u5c71\u4e1c\u7701\u6d4e\u5357\u5929\u6865\u533a\u6d4e\u6cfa\u8def87\u53f7",
            "\u6cf0\u5b89\u5e02\u6cf0\u5c71\u533a\u7075\u5c71\u5927\u8857290\u53f7",
            "\u6cf0\u5b89\u5e02\u6cf0\u5c71\u533a\u78a7\u971e\u5927\u8857\u4e1c\u6bb5\u745e\u5965\u4e0d\u591c\u57ce2\u53f7\u697c",
            "\u5c71\u4e1c\u7701\u67a3\u5e84\u5e02\u859b\u57ce\u533a\u4e34\u5c71\u8def",
            "\u5c71\u4e1c\u67a3\u5e84\u859b\u57ce\u5149\u660e\u5927\u9053\u6768\u5cea\u98ce\u666f\u533a\u6c34\u4e0a\u4e50\u56ed",
            "\u6cb3\u5317\u7701\u77f3\u5bb6\u5e84\u5e02\u6865\u897f\u533a\u4e2d\u5c71\u897f\u8def",
            "\u6cb3\u5317\u7701\u77f3\u5bb6\u5e84\u5e02\u957f\u5b89\u533a\u5b66\u5e9c\u8def82\u53f7",
            "\u6cb3\u5317\u7701\u77f3\u5bb6\u5e84\u5e02\u7ea2\u65d7\u5927\u8857\u5357\u7aef\u5bab\u5317\u8def11\u53f7",
            "\u6cb3\u5317\u7701\u77f3\u5bb6\u5e84\u5e02\u88d5\u534e\u533a\u5854\u5317\u8def113\u53f7",
            "\u77f3\u5bb6\u5e84\u5e02\u683e\u57ce\u533a\u5929\u5c71\u5927\u8857",
            "\u77f3\u5bb6\u5e84\u5e02\u6865\u897f\u533a\u4e2d\u534e\u5357\u5927\u8857402\u53f7",
            "\u6cb3\u5357\u7701\u6d1b\u9633\u5e02\u6da7\u897f\u533a\u897f\u82d1\u8def36\u53f7",
            "\u6cb3\u5357\u7701\u6d1b\u9633\u5e02\u8001\u57ce\u533a\u73af\u57ce\u897f\u8def58\u53f7",
            "\u6cb3\u5357\u7701\u6d1b\u9633\u5e02\u6d1b\u9f99\u533a\u592a\u5eb7\u8def22\u53f7",
            "\u6cb3\u5357\u7701\u6d1b\u9633\u5e02\u6d1b\u9f99\u533a\u9f99\u95e8\u5927\u9053\u4ea4\u8fd0\u96c6\u56e2\u516c\u53f8\u5173\u6797\u6c7d\u8f66\u7ad9",
            "\u6cb3\u5317\u7701\u90af\u90f8\u5e02\u4e1b\u53f0\u533a\u4eba\u6c11\u4e1c\u8def181\u53f7",
            "\u6cb3\u5357\u7701\u90d1\u5dde\u5e02\u91d1\u6c34\u533a\u5317\u73af\u8def36\u53f7",
            "\u90d1\u5dde\u5e02\u7ba1\u57ce\u56de\u65cf\u533a\u7ba1\u57ce\u533a\u77f3\u5316\u8def1\u53f7",
            "\u6cb3\u5357\u7701\u90d1\u5dde\u5e02\u4e8c\u4e03\u533a\u822a\u6d77\u4e2d\u8def83\u53f7",
            "\u6cb3\u5357\u7701\u90d1\u5dde\u5e02\u7ba1\u57ce\u56de\u65cf\u533a\u9038\u5fc3\u516c\u56ed",
            "\u6cb3\u5357\u7701\u90d1\u5dde\u5e02\u82b1\u56ed\u8def103\u53f7",
            "\u90d1\u5dde\u5e02\u90d1\u4e1c\u65b0\u533a\u9f99\u5b50\u6e56\u9ad8\u6821\u56ed\u533a\u5e73\u5b89\u5927\u9053210\u53f7",
            "\u90d1\u5dde\u5e02\u4e2d\u539f\u533a\u6c5d\u6cb3\u8def92\u53f7",
            "\u4e0a\u6d77\u5e02\u6768\u6d66\u533a\u56db\u5e73\u8def1239\u53f7",
            "\u4e0a\u6d77\u5e02\u666e\u9640\u533a\u65b0\u6751\u8def389\u53f7",
            "\u8679\u53e3\u533a\u98de\u8679\u8def518\u53f7",
            "\u4e0a\u6d77\u5e02\u8679\u53e3\u533a\u9ec4\u6d66\u8def199\u53f7",
            "\u4e0a\u6d77\u5e02\u5ef6\u5b89\u4e1c\u8def300\u53f7",
            "\u4e0a\u6d77\u5e02\u666e\u9640\u533a\u5927\u6e21\u6cb3\u8def451\u53f7",
            "\u5e7f\u897f\u58ee\u65cf\u81ea\u6cbb\u533a\u5357\u5b81\u5e02\u826f\u5e86\u533a\u7389\u6d1e\u5927\u9053",
            "\u5e7f\u897f\u58ee\u65cf\u81ea\u6cbb\u533a\u5357\u5b81\u5e02\u9752\u79c0\u533a\u51e4\u5cad\u5357\u8def11\u53f7",
            "\u5357\u5b81\u5e02\u897f\u4e61\u5858\u533a\u5927\u5b66\u4e1c\u8def100\u53f7",
            "\u5357\u5b81\u5e02\u826f\u5e86\u533a\u6b4c\u6d77\u8def19\u53f7",
            "\u5357\u5b81\u5e02\u9752\u79c0\u533a\u51e4\u5cad\u5357\u8def\u9752\u5c71\u8def19\u53f7",
            "\u5357\u5b81\u9752\u79c0\u533a\u9752\u73af\u8def88\u53f7",
            "\u6c5f\u95e8\u6c5f\u6d77\u5149\u535a\u6c47",
            "\u4e2d\u5c71\u5e02\u5e02\u8f96\u533a\u8475\u5174\u5927\u9053204\u53f7",
            "\u4e2d\u5c71\u5e02\u5e02\u8f96\u533a\u5f69\u8679\u5927\u9053149\u53f7",
            "\u4e2d\u5c71\u5e02\u5e02\u8f96\u533a\u4e1c\u5174\u4e1c\u8def",
            "\u4e2d\u5c71\u5e02\u5e02\u8f96\u533a\u9ec4\u5703\u9547\u65b0\u4e30\u5357\u8def1\u53f7",
            "\u91d1\u534e\u59ff\u57ce\u533a\u6c64\u6eaa\u9547\u4e5d\u5cf0\u5c71\u98ce\u666f\u533a",
            "\u6d59\u6c5f\u5e02\u59ff\u57ce\u533a\u5b89\u5730\u9547\u4ed9\u7f18\u5927\u9053\u4e00\u53f7",
            "\u91d1\u534e\u5e02\u4e49\u4e4c\u5e02\u65b0\u5149\u6c47\u8d2d\u7269\u4e2d\u5fc3\u798f\u7530\u8def6\u53f7\u5730\u4e0b\u8f66\u5e93",
            "\u91d1\u534e\u5e02\u6b66\u4e49\u53bf\u6e29\u6cc9\u5357\u8def1689\u53f7",
            "\u82cf\u4ed9\u533a\u4eac\u6e2f\u6fb3\u9ad8\u901f\u82cf\u4ed9\u670d\u52a1\u533a",
            "\u5b9d\u9e21\u5e02\u6e2d\u6ee8\u533a\u77f3\u9f13\u51b0\u6cb3\u5927\u905388\u53f7",
            "\u5b9d\u9e21\u5e02\u91d1\u53f0\u533a\u5341\u8def6\u53f7",
            "\u5b9d\u9e21\u5e02\u91d1\u53f0\u533a\u5367\u9f99\u5bfa\u8857\u9053\u9648\u4ed3\u5927\u90538\u53f7",
            "\u5b9d\u9e21\u5e02\u6e2d\u6ee8\u533a\u9ad8\u65b0\u5927\u905348\u53f7",
            "\u5b9d\u9e21\u5e02\u51e4\u7fd4\u53bf\u96cd\u5174\u8def\u5357\u6bb5",
            "\u6e58\u6f6d\u5e02\u6e58\u4e61\u5e02\u6c7d\u8f66\u5317\u7ad9\u5185",
            "\u6e58\u6f6d\u5e02\u6e58\u6f6d\u53bf\u5317\u4e8c\u73af\u8def",
            "\u6e58\u6f6d\u5e02\u6e58\u6f6d\u53bf\u5929\u9a6c\u4e1c\u8def",
            "\u6e58\u6f6d\u5e02\u5cb3\u5858\u533a\u53cc\u9a6c\u5de5\u4e1a\u56ed\u8fc5\u8fbe\u5927\u9053188\u53f7",
            "\u6e58\u6f6d\u5e02\u5cb3\u5858\u533a\u5efa\u8bbe\u5357\u8def328\u53f7",
            "\u6e58\u6f6d\u5e02\u5cb3\u5858\u533a\u5efa\u8bbe\u4e2d\u8def3\u53f7",
            "\u5357\u6751\u4fe1\u4e1a\u5927\u90531035\u53f7",
            "\u756a\u79ba\u533a\u5927\u9f99\u8857\u4e9a\u8fd0\u5927\u90531\u53f7",
            "\u5e73\u6d32\u5357\u6e2f\u8def1\u53f7", "\u5e7f\u5dde\u5927\u9053\u53571601-1603",
            "\u4f1a\u5c55\u4e1c\u8def1\u53f7", "\u6d77\u5dde\u533a\u6c5f\u5357\u5927\u9053\u4e2d232\u53f7",
            "\u756a\u79ba\u533a\u5357\u90ca\u8def\u54c8\u8857\u5730\u9762\u505c\u8f66\u573a",
            "\u9ec4\u5703\u9547\u9f99\u5b89\u885782\u53f7",
            "\u5c71\u897f\u7701\u592a\u539f\u5e02\u674f\u82b1\u5cad\u533a\u57ce\u574a\u885728\u53f7",
            "\u592a\u539f\u5e02\u5c16\u8349\u576a\u533a\u548c\u5e73\u5317\u8def177\u53f7",
            "\u592a\u539f\u5e02\u5c16\u8349\u576a\u533a\u4e1c\u6d41\u885713\u53f7",
            "\u592a\u539f\u5e02\u674f\u82b1\u5cad\u533a\u4e1c\u5c71\u9a6c\u8def2\u53f7",
            "\u5c71\u897f\u7701\u592a\u539f\u5e02\u8fce\u6cfd\u533a\u671d\u9633\u885739\u53f7",
            "\u592a\u539f\u5e02\u8fce\u6cfd\u533a\u65b0\u5efa\u5357\u8def56\u53f7",
            "\u5c71\u897f\u7701\u592a\u539f\u5e02\u5c0f\u5e97\u533a\u575e\u57ce\u8def92\u53f7",
            "\u5c71\u897f\u7701\u592a\u539f\u5e02\u5e73\u9633\u8def126\u53f7",
            "\u592a\u539f\u5e02\u5c0f\u5e97\u533a\u5b66\u5e9c\u885710",
            "\u592a\u539f\u5e02\u4e07\u67cf\u6797\u533a\u7389\u6cb3\u88571\u53f7",
            "\u5357\u4eac\u5e02\u7384\u6b66\u533a\u7384\u6b66\u5df71\u53f7",
            "\u5357\u4eac\u5e02\u7384\u6b66\u533a\u9f99\u87e0\u8def88\u53f7",
            "\u6c5f\u82cf\u7701\u5357\u4eac\u5e02\u9f13\u697c\u533a\u6c49\u53e3\u8def22\u53f7",
            "\u6c5f\u82cf\u7701\u5357\u4eac\u5e02\u9f13\u697c\u533a\u864e\u8e1e\u517321\u53f7",
            "\u6c5f\u82cf\u7701\u5357\u4eac\u5e02\u9f13\u697c\u533a\u5357\u4eac\u56fd\u9632\u56ed",
            "\u5357\u4eac\u5e02\u79e6\u6dee\u533a\u6c49\u4e2d\u8def155\u53f7",
            "\u6c5f\u82cf\u7701\u5357\u4eac\u5e02\u9f13\u697c\u533a\u4e2d\u5c71\u5317\u8def255",
            "\u5357\u4eac\u5e02\u7384\u6b66\u533a\u9f99\u87e0\u8def111\u53f7",
            "\u5357\u4eac\u5e02\u79e6\u6dee\u533a\u5149\u534e\u4e1c\u88576\u53f7",
            "\u6c5f\u82cf\u7701\u5357\u4eac\u5e02\u79e6\u6dee\u533a\u5efa\u90ba\u8def148",
            "\u5357\u660c\u5e02\u4e1c\u6e56\u533a\u4eff\u53e4\u885758\u53f7",
            "\u5357\u660c\u5e02\u7ea2\u8c37\u6ee9\u65b0\u533a\u5b66\u5e9c\u5927\u9053999\u53f7",
            "\u5357\u660c\u7ecf\u6d4e\u6280\u672f\u5f00\u53d1\u533a\u5e7f\u5170\u5927\u9053888\u53f7",
            "\u6c5f\u897f\u7701\u5357\u660c\u5e02\u65b0\u5efa\u533a\u83b2\u82b1\u8def\u6c5f\u897f\u7ecf\u6d4e\u7ba1\u7406\u5e72\u90e8\u5b66\u9662",
            "\u6c5f\u897f\u7701\u5357\u660c\u5e02\u65b0\u5efa\u533a\u521b\u4e1a\u5357\u8def998\u53f7",
            "\u6c5f\u897f\u7701\u5357\u660c\u5e02\u5357\u660c\u53bf\u7476\u6e56\u68ee\u6797\u516c\u56ed",
            "\u6c5f\u897f\u7701\u5357\u660c\u5e02\u5357\u660c\u53bf\u83b2\u5858\u5357\u5927\u9053303\u53f7",
            "\u5357\u660c\u5e02\u5357\u660c\u53bf\u83b2\u5bcc\u8def978\u53f7",
            "\u5357\u660c\u5e02\u65b0\u5efa\u533a\u660c\u5317\u56fd\u9645\u673a\u573a",
            "\u6c5f\u897f\u7701\u5357\u660c\u5e02\u9752\u5c71\u6e56\u533a\u51a0\u5c71\u7ba1\u7406\u5904\u51a0\u5c71\u8def\u7ecf\u5f00\u533a\u82f1\u96c4\u5b66\u6821",
            "\u5185\u8499\u53e4\u547c\u548c\u6d69\u7279\u5e02\u65b0\u57ce\u533a\u65b0\u534e\u4e1c\u885727\u53f7",
            "\u5185\u8499\u53e4\u81ea\u6cbb\u533a\u547c\u548c\u6d69\u7279\u5e02\u56de\u6c11\u533a\u5317\u4e8c\u73af\u8def185\u53f7",
            "\u5185\u8499\u53e4\u81ea\u6cbb\u533a\u547c\u548c\u6d69\u7279\u5e02\u56de\u6c11\u533a\u897f\u573a\u7ad9",
            "\u5185\u8499\u53e4\u81ea\u6cbb\u533a\u547c\u548c\u6d69\u7279\u5e02\u8d5b\u7f55\u533a\u6c34\u4e0a\u516c\u56ed\u5317\u88578",
            "\u5185\u8499\u53e4\u81ea\u6cbb\u533a\u547c\u548c\u6d69\u7279\u5e02\u7389\u6cc9\u533a\u5c0f\u9ed1\u6cb3\u9547\u5357\u6e56\u6e7f\u5730\u516c\u56ed\u6c34\u4e0a\u516c\u56ed",
            "\u5185\u8499\u53e4\u81ea\u6cbb\u533a\u547c\u548c\u6d69\u7279\u5e02\u8d5b\u7f55\u533a\u4e1c\u65b9\u7ef4\u4e5f\u7eb3\u5bf9\u9762",
            "\u5185\u8499\u53e4\u81ea\u6cbb\u533a\u4e4c\u5170\u5bdf\u5e03\u5e02\u96c6\u5b81\u533a\u6986\u6811\u6e7e\u516c\u56ed",
            "\u5185\u8499\u53e4\u81ea\u6cbb\u533a\u4e4c\u5170\u5bdf\u5e03\u5e02\u96c6\u5b81\u533a\u5929\u4f50\u8317\u82d1",
            "\u5185\u8499\u53e4\u81ea\u6cbb\u533a\u4e4c\u5170\u5bdf\u5e03\u5e02\u96c6\u5b81\u533a\u89e3\u653e\u5927\u8857",
            "\u5185\u8499\u53e4\u81ea\u6cbb\u533a\u4e4c\u5170\u5bdf\u5e03\u5e02\u96c6\u5b81\u533a\u5730\u77ff\u5bb6\u56ed",
            "\u5b81\u590f\u56de\u65cf\u81ea\u6cbb\u533a\u94f6\u5ddd\u5e02\u5174\u5e86\u533a\u7389\u7687\u9601\u5317\u8857128\u53f7",
            "\u94f6\u5ddd\u5e02\u5174\u5e86\u533a\u6c11\u65cf\u5317\u8857\u4e0e\u4e0a\u6d77\u8def\u4ea4\u6c47\u5904\u4e1c\u5317\u89d2",
            "\u4e2d\u56fd\u5b81\u590f\u94f6\u5ddd\u91d1\u51e4\u533a\u4eb2\u6c34\u5317\u5927\u8857222\u53f7 ",
            "\u5b81\u590f\u56de\u65cf\u81ea\u6cbb\u533a\u94f6\u5ddd\u5e02\u897f\u590f\u533a\u4e3d\u5b50\u56ed\u5317\u8857\u653f\u901a\u8def\u4ea4\u53e3\u4e1c\u5357\u4fa7",
            "\u94f6\u5ddd\u5e02\u897f\u590f\u533a\u8bda\u4fe1\u8857259\u53f7",
            "\u5b81\u590f\u56de\u65cf\u81ea\u6cbb\u533a\u94f6\u5ddd\u5e02\u91d1\u51e4\u533a\u9ec4\u6cb3\u4e1c\u8def865\u53f7",
            "\u5b81\u590f\u56de\u65cf\u81ea\u6cbb\u533a\u94f6\u5ddd\u5e02\u7075\u6b66\u5e02S3",
            "\u5185\u8499\u53e4\u4e4c\u6d77\u5e02\u6d77\u52c3\u6e7e\u533a\u9ec4\u6cb3\u4e1c\u885729\u53f7",
            "\u5185\u8499\u53e4\u81ea\u6cbb\u533a\u4e4c\u6d77\u5e02\u6d77\u52c3\u6e7e\u533a\u6ee8\u6cb3\u8857\u9053\u795e\u534e\u8857\u8499\u53e4\u65cf\u5bb6\u5c45\u535a\u7269\u9986",
            "\u5185\u8499\u53e4\u81ea\u6cbb\u533a\u4e4c\u6d77\u5e02\u6d77\u52c3\u6e7e\u533a",
            "\u5c71\u4e1c\u70df\u53f0\u5e02\u83b1\u5c71\u533a\u6ee8\u6d77\u4e2d\u8def191\u53f7",
            "\u5c71\u4e1c\u7701\u70df\u53f0\u5e02\u83b1\u5c71\u533a\u7eac\u4e94\u8def",
            "\u5c71\u4e1c\u7701\u70df\u53f0\u5e02\u83b1\u5c71\u533a\u89e3\u7532\u5e84\u8857\u9053\u653f\u5e9c\u8857\u4e2d\u56fd\u90ae\u653f\u4e1c50\u7c73",
            "\u5c71\u4e1c\u7701\u70df\u53f0\u5e02\u83b1\u5c71\u533a\u70df\u53f0\u690d\u7269\u56ed",
            "\u5c71\u4e1c\u7701\u70df\u53f0\u5e02\u83b1\u5c71\u533a\u5c71\u6d77\u5357\u8def5501\u53f7",
            "\u70df\u53f0\u5e02\u798f\u5c71\u533a\u6597\u4f59\u9547",
            "\u5c71\u4e1c\u7701\u70df\u53f0\u5e02\u798f\u5c71\u533a\u677e\u971e\u8def168-24\u53f7",
            "\u70df\u53f0\u5e02\u829d\u7f58\u533a\u6c47\u5bbe\u8def7\u53f7",
            "\u70df\u53f0\u5e02\u798f\u5c71\u533a\u91d1\u6c99\u6c5f\u8def18\u53f7",
            "\u70df\u53f0\u5e02\u798f\u5c71\u533a\u79e6\u6dee\u6cb3\u8def46\u53f7",
            "\u65b0\u7586\u7ef4\u543e\u5c14\u81ea\u6cbb\u533a\u4e4c\u9c81\u6728\u9f50\u5e02\u6c99\u4f9d\u5df4\u514b\u533a\u626c\u5b50\u6c5f\u8def101\u53f7 ",
            "\u65b0\u7586\u7ef4\u543e\u5c14\u81ea\u6cbb\u533a\u4e4c\u9c81\u6728\u9f50\u5e02\u5929\u5c71\u533a\u89e3\u653e\u5357\u8def97\u53f7",
            "\u4e4c\u9c81\u6728\u9f50\u5e02\u6c99\u4f9d\u5df4\u514b\u533a\u5947\u53f0\u8def639\u53f7",
            "\u65b0\u7586\u7ef4\u543e\u5c14\u81ea\u6cbb\u533a\u4e4c\u9c81\u6728\u9f50\u5e02\u6c34\u78e8\u6c9f\u533a\u5357\u6e56\u4e1c\u8def30\u53f7",
            "\u65b0\u7586\u7ef4\u543e\u5c14\u81ea\u6cbb\u533a\u4e4c\u9c81\u6728\u9f50\u5e02\u6c34\u78e8\u6c9f\u533a\u6e29\u6cc9\u897f\u8def131\u53f7",
            "\u4e4c\u9c81\u6728\u9f50\u5e02\u5317\u4eac\u4e2d\u8def449\u53f7",
            "\u65b0\u7586\u7ef4\u543e\u5c14\u81ea\u6cbb\u533a\u4e4c\u9c81\u6728\u9f50\u5e02\u4e4c\u9c81\u6728\u9f50\u53bf\u79d1\u521b\u8def1350\u53f7",
            "\u65b0\u7586\u7ef4\u543e\u5c14\u81ea\u6cbb\u533a\u4e4c\u9c81\u6728\u9f50\u5e02\u65b0\u5e02\u533a\u9526\u539f\u8def\u5341\u4e8c\u5df7",
            "\u4e4c\u9c81\u6728\u9f50\u5e02\u65b0\u5e02\u533a",
            "\u65b0\u7586\u4e4c\u9c81\u6728\u9f50\u5e02\u5929\u5c71\u533a\u5ef6\u5b89\u8def1230\u53f7",
            "\u4e91\u5357\u7701\u6606\u660e\u5e02\u5448\u8d21\u533a\u96e8\u82b1\u8def",
            "\u4e91\u5357\u7701\u6606\u660e\u5e02\u5448\u8d21\u533a\u6d1b\u9f99\u8857\u9053\u87ba\u6d32\u8857\u4f1a\u8bae\u4e2d\u5fc3\u6606\u660e\u4f1a\u5802",
            "\u4e91\u5357\u7701\u6606\u660e\u5e02\u5448\u8d21\u533a\u5434\u5bb6\u8425\u8857\u9053",
            "\u4e91\u5357\u7701\u6606\u660e\u5e02\u7ecf\u6d4e\u6280\u672f\u5f00\u53d1\u533a\u6d66\u65b0\u8def2\u53f7",
            "\u4e91\u5357\u7701\u6606\u660e\u5e02\u897f\u5c71\u533a\u7ea2\u5854\u4e1c\u8def2\u53f7",
            "\u4e91\u5357\u7701\u6606\u660e\u5e02\u534e\u5c71\u5357\u8def78\u53f7",
            "\u4e91\u5357\u7701\u6606\u660e\u5e02\u897f\u5c71\u533a\u5927\u89c2\u8def212\u53f7",
            "\u4e91\u5357\u7701\u6606\u660e\u5e02\u4e94\u534e\u533a\u7f8a\u4ed9\u576124\u53f7",
            "\u4e91\u5357\u7701\u6606\u660e\u5e02\u76d8\u9f99\u533a\u7a7f\u91d1\u8def733\u53f7",
            "\u6606\u660e\u5e02\u76d8\u9f99\u533a\u6ca3\u6e90\u8def452\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u8354\u6e7e\u533a\u6c99\u9762\u5357\u88573-2\u53f7",
            "\u5927\u89c2\u5357\u8def38\u53f7\u5965\u4f53\u7f51\u7403\u4e2d\u5fc3\u9996\u5c42",
            "\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u5927\u5b66\u57ce\u5916\u73af\u897f\u8def",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u6d77\u73e0\u533a\u5e7f\u5dde\u5927\u9053\u53571629\u53f7",
            "\u5e7f\u5dde\u5e02\u6d77\u73e0\u533a\u4e2b\u9afb\u6c99\u5c9b\u897f\u90e8",
            "\u8354\u6e7e\u533a\u8857\u897f\u5871\u6c38\u5b89\u56f432\u53f7",
            "\u5e7f\u5dde\u5e02\u8354\u6e7e\u533a\u9f99\u6eaa\u5927\u9053277\u53f7",
            "\u4f5b\u5c71\u5e02\u5357\u6d77\u533a\u73af\u9547\u5317\u8def82\u53f7",
            "\u5e7f\u5dde\u5e02\u8354\u6e7e\u533a\u9f99\u6d25\u897f\u8def\u9022\u6e90\u5317\u885784\u53f7",
            "\u5e7f\u5dde\u5e02\u8354\u6e7e\u533a\u9f99\u6d25\u897f\u8def155\u53f7",
            "\u5e7f\u5dde\u5e02\u8354\u6e7e\u533a\u5eb7\u738b\u5317\u8def1075\u53f7",
            "\u5e7f\u5dde\u5e02\u8d8a\u79c0\u533a\u6559\u80b2\u8def80\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u8354\u6e7e\u533a\u73af\u5e02\u897f\u8def91\u53f7 ",
            "\u5e7f\u5dde\u5e02\u8d8a\u79c0\u533a\u4e09\u5143\u91cc\u5927\u9053215 ",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u767d\u4e91\u533a\u5e7f\u56ed\u4e2d\u8def801\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u767d\u4e91\u533a\u5e7f\u56ed\u4e2d\u8def801\u53f7\u767d\u4e91\u5c71\u98ce\u666f\u540d\u80dc\u533a",
            "\u767d\u4e91\u533a\u767d\u4e91\u5927\u9053\u53571068\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u767d\u4e91\u533a\u5e7f\u5dde\u5927\u9053\u5317983\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u5929\u6cb3\u533a\u9f99\u6d1e\u9f99\u5c71\u5de5\u4e1a\u56ed",
            "\u5e7f\u5dde\u5e02\u5929\u6cb3\u533a\u8fce\u9f99\u8def1203\u53f7",
            "\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u798f\u5fb7\u8def317\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u6865\u5357\u8857\u798f\u6109\u4e1c\u8def8\u53f7",
            "\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u897f\u73af\u8def1502\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u6c99\u6e7e\u9547\u666f\u89c2\u5927\u9053\u6c99\u6e7e\u73e0\u5b9d\u4ea7\u4e1a\u56ed",
            "\u756a\u79ba\u533a\u6c99\u5934\u8857\u6c99\u5317\u8def80\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u6c99\u5934\u8857\u666f\u89c2\u5927\u9053\u53577\u53f7",
            "\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u79ba\u5c71\u897f\u8def668\u53f7\u5927\u592b\u5c71\u68ee\u6797\u516c\u56ed\u5185",
            "\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u6984\u5c71\u65b0\u6751\u4e2d\u5fc3\u8857",
            "\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u8c6a\u5ead\u897f\u8def6\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u756a\u79ba\u533a\u4e00\u6a2a\u897f\u8def6\u53f7",
            "\u5e7f\u5dde\u5e02\u6d77\u73e0\u533a\u9605\u6c5f\u4e2d\u8def380\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u6d77\u73e0\u533a\u91d1\u7eba\u8def2\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u6d77\u73e0\u533a\u8d64\u5c97\u8def1-19\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u6d77\u73e0\u533a\u571f\u534e\u8def100~108\u53f7",
            "\u5e7f\u5dde\u5e02\u6d77\u73e0\u533a\u5927\u6c99\u65b0\u67512\u5df7",
            "\u5e7f\u5dde\u5e02\u6d77\u73e0\u533a\u4ed1\u5934\u8def21\u53f7",
            "\u5e7f\u5dde\u5e02\u6d77\u73e0\u533a\u9605\u6c5f\u4e2d\u8def380\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u6d77\u73e0\u533a\u78e8\u789f\u6c99\u5927\u885773\u53f7",
            "\u6d77\u73e0\u533a\u5de5\u4e1a\u5927\u905376\uff0d78\u53f7",
            "\u5e7f\u5dde\u5e02\u6d77\u73e0\u533a\u524d\u8fdb\u8def1078\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u5929\u6cb3\u533a\u9ec4\u57d4\u5927\u9053\u4e1c\u81ea\u7f16631",
            "\u5e7f\u5dde\u5e02\u5929\u6cb3\u533a\u5929\u8679\u79d1\u6280\u56edf301\u5ba4",
            "\u5e7f\u5dde\u5e02\u5929\u6cb3\u533a\u9ec4\u57d4\u5927\u9053\u5458\u675123\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u5929\u6cb3\u533a\u4e1c\u839e\u5e84\u8def110\u53f7101\u697c",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u5929\u6cb3\u533a\u4e94\u5c71\u8857\u4e94\u5c71\u8def483\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u5929\u6cb3\u533a\u9ec4\u57d4\u5927\u9053\u897f601\u53f7", "", "",
            "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "",
            "\u82b1\u90fd\u533a\u4e61\u9053716\u5e73\u6b65\u5927\u9053\u65e7\u519c\u6821",
            "\u5e7f\u5dde\u5e02\u82b1\u90fd\u533a\u8fce\u5bbe\u5927\u905389\u53f7",
            "\u5e7f\u5dde\u5e02\u82b1\u90fd\u533a\u5b98\u7984\u5e03",
            "\u5e7f\u5dde\u5e02\u82b1\u90fd\u533a\u65b0\u534e\u5de5\u4e1a\u533a\u7ea2\u68c9\u5927\u9053",
            "\u5e7f\u5dde\u8fd1\u90ca\u8d64\u576d\u9547\u9526\u5c71\u6751",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u82b1\u90fd\u533a\u8d64\u6ce5\u9547\u57f9\u6b63\u5927\u9053\u96c6\u76ca\u6c34\u5e93",
            "\u4ece\u5316\u533a\u4ece\u57ce\u5927\u905328\u53f7",
            "\u5e7f\u5dde\u5e02\u4ece\u5316\u533a\u65b0\u57ce\u4e1c\u8def99\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u767d\u4e91\u533a\u949f\u843d\u6f6d\u9547\u5e7f\u4ece\u5341\u8def1288\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u5357\u6c99\u533a\u9ec4\u9601\u4fdd\u5229\u57ce",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u5357\u6c99\u533a\u4eae\u6210\u533a50",
            "\u5e7f\u5dde\u5e02\u5357\u6c99\u533a\u4e1c\u76db\u88575\u5df76\u53f7",
            "\u5e7f\u5dde\u5e02\u5357\u6c99\u533a\u51e4\u51f0\u5927\u90531\u53f7\u533a\u884c\u653f\u4e2d\u5fc3E\u680b",
            " \u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u5357\u6c99\u533a\u51e4\u51f0\u5927\u9053\u4e07\u79d1\u5e9c\u524d1\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u5357\u6c99\u533a\u4e30\u6cfd\u4e1c\u8def105\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u5357\u6c99\u533a\u4e0a\u9686\u5cad\u8def",
            "\u5e7f\u5dde\u5e02\u5357\u6c99\u533a\u91d1\u5cad\u5317\u8def395\u53f7",
            "\u5e7f\u5dde\u5e02\u5357\u6c99\u533a\u5e7f\u751f\u8def13\u53f7",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u5357\u6c99\u533a\u73af\u5e02\u5927\u9053\u4e2d",
            "\u5e7f\u4e1c\u7701\u4f5b\u5c71\u5e02\u5357\u6d77\u533a\u91cc\u6c34\u9547\u7eff\u9053\u7f8e\u98df",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u82b1\u90fd\u533a\u65b0\u534e\u8857\u9053\u5e7f\u5dde\u5e02\u5fb7\u6da6\u7eba\u7ec7\u67d3\u6574\u6709\u9650\u516c\u53f8",
            "\u5e7f\u4e1c\u7701\u4f5b\u5c71\u5e02\u5357\u6d77\u533a\u91cc\u6c34\u9547\u73af\u9547\u5357\u8def18\u53f7",
            "\u5e7f\u4e1c\u7701\u4f5b\u5c71\u5e02\u5357\u6d77\u533a\u72ee\u5c71\u9547\u516b\u5df7",
            "\u5e7f\u4e1c\u7701\u4f5b\u5c71\u5e02\u4e09\u6c34\u533a\u7701\u4e09\u6c34\u52b3\u6559\u6240\u5fbd\u5546\u4eba\u5bb6\u519c\u5e84",
            "\u5e7f\u4e1c\u7701\u5e7f\u5dde\u5e02\u82b1\u90fd\u533a\u70ad\u6b65\u9547731\u4e61\u9053",
            "\u5e7f\u4e1c\u7701\u4f5b\u5c71\u5e02\u4e09\u6c34\u533a\u4e50\u5e73\u9547495\u53bf\u905372\u53f7\u6d77\u5c14\u5de5\u4e1a\u56ed"};
    /**
     * Coordinate strings that add passes as the first LatLng argument, the latitude, for entry i,
     * with y holding the matching second value. These entries do not go through the range check in
     * getDatas.
     */
    String x[] = {"113.469134", "23.357702", "23.457702", "23.429713", "23.450056", "23.412855", "23.398411",
            "28.031881", "28.031818", "28.076406", "28.146444", "28.066093", "23.047626", "23.105735", "23.102877",
            "23.013214", "29.726753", "29.547879", "22.935242", "22.981507", "22.795216", "22.982875", "22.979845",
            "22.939988", "22.944023", "22.388215", "23.113837", "23.908497", "23.061786", "23.301329", "23.041594",
            "22.909365", "23.158285", "23.078265", "23.077723", "23.018476", "23.016225", "22.966303", "23.016649",
            "22.983254", "23.035044", "23.031257", "30.548549867523947", "29.538277594656888", "29.687230737119415",
            "29.61931774406401", "29.598707227768626", "29.55467855106995", "29.495879359822078",
            "30.538506144314775", "30.733134582513246", "30.726305763053966", "30.731174589378186",
            "31.844200694788019", "31.83816692771515", "31.747382810790314", "31.895102907171208",
            "31.83729520115979", "31.88733348331396", "39.079174095646", "39.23338303781023", "39.13184671141778",
            "39.10930459732046", "39.130040139279618", "39.18646556061337", "26.078490622416586",
            "26.09163304787557", "26.058796112793794", "26.113041922209776", "25.93028898361789",
            "25.968487909967803", "24.466514709165858", "24.50493942744464", "24.521839425523706",
            "24.52063376455774", "24.498594217507063", "24.479920814940809", "36.10623009180238",
            "36.094501572299417", "36.06264122486873", "36.0415551893547", "36.089022413997557",
            "36.05851795124704", "27.853109726405699", "27.892559889241217", "27.76770809545675",
            "27.997240453456418", "27.89453614487286", "28.224569635200628", "36.70601362562299",
            "36.70795747874612", "36.18928141653762", "36.239517488035108", "34.797657303249717",
            "34.79832735891486", "38.0466749414689", "38.13280700991821", "37.988177264541899",
            "38.017366436484767", "38.03806527601561", "38.019303323421677", "34.66926072274766",
            "34.68957814084897", "34.63111697875981", "34.62226053883885", "36.61686868952219", "34.81637457162921",
            "34.73363109148224", "34.72639824709407", "34.7222308388835", "34.79493742308465", "34.79978365329005",
            "34.73871729744203", "31.28819761738393", "31.272272243510299", "31.270229755200999",
            "31.25083840432998", "31.237293957588507", "31.23025988254595", "22.74499330265056",
            "22.80876448763984", "22.839000779742816", "22.75993873535906", "22.798836388758376",
            "22.810895882627887", "22.575117", "22.6116", "22.574905", "22.616443", "22.715675", "29.008405",
            "28.979379", "29.331566", "28.875443", "25.784326", "34.311027", "34.403175", "34.366708", "34.351536",
            "34.577026", "27.77668", "27.898237", "27.772883", "27.840329", "27.834672", "27.847224", "39.884826",
            "22.943159", "23.120049", "23.080055", "23.108621", "23.100331", "22.933842", "23.120049",
            "37.88828619896379", "37.894669105715959", "37.90725985927054", "37.91531813706671", "37.8632910637771",
            "37.857014009008818", "37.81163549022874", "37.808255389655567", "37.814155054483389",
            "37.87594776036251", "32.08041701905591", "32.08167995806647", "32.05996202989446", "32.05961856039314",
            "32.05783583796823", "32.04826103009123", "32.080606025259609", "32.09254383151218",
            "32.03018573597853", "32.03776400990156", "28.68662147776157", "28.661196525977375",
            "28.715399630560197", "28.645840379372584", "28.692269474576205", "28.677566269871947",
            "28.541963873793557", "28.543294893123929", "28.855546492554266", "28.778540718022908",
            "40.84903106344464", "40.86020697680915", "40.82792057975082", "40.79493973933117", "40.75433169171473",
            "40.843543493762719", "41.004687143521589", "41.046347382840867", "41.03510965048495",
            "40.982410779246219", "38.4763828235894", "38.48903944027015", "38.51683719871483", "38.50800119437072",
            "38.46899644948093", "38.478395050222498", "37.93517481216924", "39.6868900721897", "39.67089511100397",
            "39.73483365127534", "37.49387948213673", "37.417111075449678", "37.51499273586187",
            "37.37947655680992", "37.46808445848802", "37.481074223799698", "37.52653297155731",
            "37.54154893125082", "37.55786663886196", "37.55788686388882", "43.807212077745258",
            "43.79556754530047", "43.796241589687657", "43.832537412692747", "43.8381490590959",
            "43.89015044602007", "43.419107804291169", "43.8983242906346", "43.8983242906346", "43.7439027588896",
            "24.840306330604827", "24.890849471334997", "24.85388033138063", "24.98511739964659",
            "24.979613013406948", "25.05156005976169", "25.04175933771954", "25.075208093987468",
            "25.081077992707955", "25.132257087910934", "23.11196083528353", "23.149070106363788",
            "23.042504626875098", "23.07376564056387", "23.065993699031276", "23.063397885763118",
            "23.077323893621178", "23.09437100720478", "23.125488936600275", "23.12753601106122",
            "23.13608268503295", "23.12968841370237", "23.151336901660178", "23.16332698206136",
            "23.16097953726403", "23.16097953726403", "23.192590554537249", "23.17764356348099",
            "23.217007411546076", "23.221620952952504", "22.929742410296386", "22.918498513919233",
            "22.925466395834776", "22.925300710112617", "22.94092795205054", "22.936974065529186",
            "22.944523967975653", "22.956964449512488", "22.962879914539284", "22.967877164703358",
            "23.107072560722487", "23.095061869792035", "23.09302751267281", "23.074442801091636",
            "23.059249861983944", "23.09237800303117", "23.107072560722487", "23.10977779327426",
            "23.09762862919711", "23.104676369498767", "23.113545385190169", "23.174095775036848",
            "23.134260901456746", "23.160503884089875", "23.167371650886787", "23.132193720955063", "23.031247",
            "23.031557", "23.341297", "23.031257", "23.259131", "23.267331", "23.031257", "23.177257", "23.031227",
            "23.111287", "23.24462", "23.023357", "23.044257", "23.099257", "23.192245", "23.192876", "23.242412",
            "23.233257", "23.24399", "23.056257", "23.341257", "23.056257", "23.280577", "23.077257",
            "23.42915142191577", "23.409571309322659", "23.423288804655188", "23.403932180008245",
            "23.41429043594227", "23.423570170943149", "23.533317017140978", "23.55402261035401",
            "23.430476519533703", "22.836987697867657", "22.833911236031815", "22.82434449790977",
            "22.80711308960094", "22.798275532827409", "22.794264122906364", "22.801068797554128",
            "22.786481610513009", "22.773742827167369", "22.803046432289546", "23.267815", "23.361771", "23.183892",
            "23.16748", "23.260876", "23.275384", "23.261349"};
    /**
     * Second coordinate of each generated station, passed as the longitude together with x at the
     * same index.
     */
    String y[] = {"39.904214", "113.148069", "113.248069", "113.241604", "113.207177", "113.214694",
            "113.251531", "113.050302", "112.990966", "113.007139", "113.020201", "112.999679", "114.057777",
            "113.673399", "113.672281", "113.856949", "115.862836", "116.424761", "113.375169", "113.398588",
            "113.537877", "113.362499", "113.321245", "113.374931", "113.34602", "113.034751", "112.500716",
            "112.190832", "112.462556", "112.817195", "113.33545", "112.860551", "112.91568", "113.041381",
            "113.035951", "113.120922", "113.092129", "113.230332", "113.129413", "113.238398", "113.20037",
            "113.176877", "104.06383183980788", "106.61153424988501", "106.61538043655188", "106.71361473094244",
            "106.30792800077524", "106.55105888748106", "106.5488410610082", "103.99674604655984",
            "103.95924412711259", "104.03712855959103", "104.01440953295918", "117.2734523857127",
            "117.20236386168853", "117.22956839997316", "117.3363812217048", "117.19152158636968",
            "117.324917330651", "117.19317800244191", "117.19684084765037", "117.09838408533189",
            "117.17695334550739", "117.08963484927499", "117.16917076253519", "119.2762806460174",
            "119.24649255863828", "119.20064892213878", "119.30287209707082", "119.50578771997351",
            "119.19072586668206", "118.09510681608714", "118.13840154843175", "118.12761868075474",
            "118.11161946796611", "118.08869874564908", "118.19591101685642", "103.7425297787296",
            "103.8119575146286", "103.78332033536072", "103.86173538253101", "103.86739039897064",
            "103.90016795726626", "112.93872000402276", "112.8632343742641", "112.95982418731097",
            "113.19971629189152", "113.10413365988039", "112.95161458313938", "116.97913811707069",
            "117.00015004798324", "117.14536746852163", "117.19399160223382", "117.26804731379817",
            "117.42164371131986", "114.43443624619332", "114.50646842525116", "114.473563914461",
            "114.57497013446381", "114.61508960028573", "114.4834785114763", "112.38433880198993",
            "112.47610137278365", "112.45920094396989", "112.48081250548833", "114.49787290057833",
            "113.68284279878331", "113.7277277986916", "113.66127218382663", "113.71703348596819",
            "113.69150330291684", "113.79227700804397", "113.61790945782538", "121.51283016300467",
            "121.43761717343489", "121.51190423370196", "121.5003222801516", "121.4910838017614",
            "121.40314329364137", "108.37351775856213", "108.41575625430538", "108.29492338358715",
            "108.3992878978711", "108.37649841709075", "108.4263336929869", "113.078125", "113.312305",
            "113.335696", "113.212289", "113.338522", "119.37913", "119.651243", "120.114111", "119.829646",
            "113.073504", "107.108244", "107.117614", "107.24818", "107.235792", "107.436789", "112.355169",
            "112.944407", "112.973286", "113.001436", "112.930336", "112.923248", "116.063381", "113.394522",
            "113.30765", "113.321025", "113.376597", "113.281578", "113.371524", "113.30765", "112.56651731489754",
            "112.51606478676897", "112.51914846387277", "112.57945171275759", "112.6022067794614",
            "112.55876428303256", "112.59286408236086", "112.55931621990399", "112.57520597956133",
            "112.5159236369225", "118.79930925614538", "118.81452083376984", "118.78711186001554",
            "118.76956790579549", "118.76117085939684", "118.78137779628425", "118.77211599967964",
            "118.80289814745443", "118.82917195679", "118.78529485027407", "115.88869510955012",
            "115.81002679415032", "115.83207132184947", "115.8071381230042", "115.9100999350314",
            "116.04600397821791", "115.9526427856644", "115.9290909935832", "115.9156672085802",
            "115.86405931809976", "111.74429032487365", "111.63939296267586", "111.62599328433284",
            "111.69612209737727", "111.64022286311955", "111.79032502737704", "113.1162219254425",
            "113.13338056409035", "113.1344432343561", "113.13147561652758", "106.2923816557567",
            "106.28890733433241", "106.22008397478729", "106.16625415345831", "106.13754120571389",
            "106.25293565586375", "106.53199999228757", "106.84484297951342", "106.79741940775937",
            "106.86148184332198", "121.45637407275454", "121.5410541415007", "121.37217446989685",
            "121.39516127426967", "121.40362558309", "121.20346125306885", "121.27965023843751",
            "121.31319020299233", "121.26656275719142", "121.22558489847164", "87.60448012905613",
            "87.62550956812273", "87.59480312675157", "87.62314327860767", "87.64908775351276", "87.55228875427564",
            "87.3602442842048", "87.54921879636308", "87.54921879636308", "87.63586547317067", "102.82889861054278",
            "102.83911483518902", "102.88389916018743", "102.80708249947709", "102.68010900004053",
            "102.71614662220645", "102.69196105518941", "102.68824130322644", "102.75530034581252",
            "102.74925507042744", "113.25151183659632", "113.41388409320169", "113.37399563473959",
            "113.31700903042665", "113.28190956080621", "113.24344945661299", "113.22204679245475",
            "113.18813702023606", "113.24243188667401", "113.24262900005539", "113.25373698066587",
            "113.27237043303957", "113.25308876969821", "113.26382105648689", "113.29520634633343",
            "113.29520634633343", "113.29180237121473", "113.32475691544765", "113.3695676146958",
            "113.3663772063222", "113.36599003664752", "113.3820777900204", "113.35216457587022",
            "113.33711010110477", "113.35001187654683", "113.33066717371803", "113.32460061028896",
            "113.35719814006487", "113.33661705085459", "113.36737962544045", "113.36331293710995",
            "113.30304604626225", "113.33374805529405", "113.35894474331481", "113.33683616014467",
            "113.36123244627834", "113.36331293710995", "113.33955874448343", "113.26143067989851",
            "113.28925354611073", "113.41496022547345", "113.41898610019142", "113.3728137656212",
            "113.34330324116998", "113.36484918865023", "113.35430446086552", "113.128398", "113.564565",
            "113.122228", "112.986566", "113.049581", "113.038938", "112.988768", "113.345435", "112.938398",
            "113.123398", "113.08048", "112.898398", "113.546546", "113.678678", "113.048894", "112.981946",
            "112.875859", "112.9238398", "113.076703", "113.546546", "113.238398", "112.238398", "112.889936",
            "113.24568398", "113.20642223235184", "113.22683442844832", "113.17959164338868", "113.17600639381135",
            "113.12268219273935", "113.09903060636474", "113.60541300027731", "113.59304615139338",
            "113.48405164115653", "113.50420268277355", "113.5211136262477", "113.51228528002069",
            "113.53280348335376", "113.52600763059667", "113.540157012256", "113.55193881093098",
            "113.55491112370497", "113.55497517068935", "113.54246091346448", "113.17764", "113.169744",
            "113.141248", "113.058507", "112.954137", "113.072583", "112.985723"};

    /**
     * Search callback. On the success code, every returned POI is logged, and its title, latitude,
     * longitude and district name are appended to four parallel lists. Any other code is only
     * logged. The lists are never cleared here, so repeated searches pile up their results.
     */
    @Override
    public void onPoiSearched(PoiResult result, int rcode) {
        if (rcode == AMapException.CODE_AMAP_SUCCESS) {
            ArrayList<PoiItem> poiItems = result.getPois();
            Utils.out("查询成功", poiItems.toString());
            for (PoiItem item : poiItems) {
                Utils.out("查询成功getTitle", item.getTitle());
                Utils.out("查询成功getLatLonPoint", item.getLatLonPoint().getLatitude()+"");
                Utils.out("查询成功getLatLonPoint", item.getLatLonPoint().getLongitude()+"");
                Utils.out("查询成功getAdName", item.getAdName()+"-----");
                Utils.out("查询成功getSubPois", item.getSubPois().toString() + "-----");
                // Latitude goes to xList and longitude to yList, as strings, matching the x and y
                // convention used for stations.
                nameList.add(item.getTitle());
                xList.add(item.getLatLonPoint().getLatitude() + "");
                yList.add(item.getLatLonPoint().getLongitude() + "");
                addsList.add(item.getAdName());
            }
        } else {
            Utils.out("查询失败",rcode+"");
        }
    }

    /**
     * Required by the search listener interface; single-item search results are not handled.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * Nine fixed keyword strings held by the fragment.
     */
    private String[] search = new String[]{
            "宏", "商务", "大道", "广场", "商场", "百货", "通讯", "行", "中心",
    };
    /**
     * Filled by onPoiSearched. Entry i of nameList, xList, yList and addsList comes from the same
     * PoiItem.
     */
    ArrayList<String> nameList = new ArrayList<>();
    ArrayList<String> xList = new ArrayList<>();
    ArrayList<String> yList = new ArrayList<>();
    ArrayList<String> addsList = new ArrayList<>();
}
