/*
 * Runs turn-by-turn driving navigation between two points passed as intent extras. initData reads
 * the start and end coordinates, registers this activity with the shared AMapNavi instance and
 * asks for a drive route. The success callback starts GPS navigation and the failure callback
 * shows a toast. The AMapNaviView receives the activity's create, resume, pause and destroy calls,
 * and onDestroy detaches from the navigator and stops it.
 */
package com.example.nzkjcdz.ui.scan.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.enums.NaviType;
import com.amap.api.navi.model.NaviLatLng;
import com.example.nzkjcdz.R;
import com.example.nzkjcdz.base.activity.BaseActivity;

import java.util.Collections;

/**
 * 导航: 从我的位置(startLa, startLo)到站点(endLa, endLo)
 */
public class GPSNaviActivity extends BaseActivity implements AMapNaviListener {

    private AMapNaviView mAMapNaviView;
    private AMapNavi mAMapNavi;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gps_navi;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mAMapNaviView = (AMapNaviView) findViewById(R.id.navi_view);
        mAMapNaviView.onCreate(savedInstanceState);
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // A missing extra defaults to 0, so an absent coordinate becomes 0 instead of raising an
        // error.
        NaviLatLng start = new NaviLatLng(intent.getDoubleExtra("startLa", 0), intent.getDoubleExtra("startLo", 0));
        NaviLatLng end = new NaviLatLng(intent.getDoubleExtra("endLa", 0), intent.getDoubleExtra("endLo", 0));
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        // The listener is added before calculateDriveRoute so that the route result callbacks
        // reach this activity.
        mAMapNavi.addAMapNaviListener(this);
        mAMapNavi.calculateDriveRoute(Collections.singletonList(start), Collections.singletonList(end), null, 0);
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
        mAMapNavi.startNavi(NaviType.GPS);
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        showShortToast("路线规划失败,请稍后再试");
    }

    @Override
    public void onStartNavi(int naviType) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAMapNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAMapNaviView.onDestroy();
        // AMapNavi comes from getInstance with the application context, so it outlives this
        // activity; removing the listener keeps it from calling back into a destroyed activity.
        mAMapNavi.removeAMapNaviListener(this);
        mAMapNavi.stopNavi();
    }

    @Override
    public void onClick(View v) {

    }
}
