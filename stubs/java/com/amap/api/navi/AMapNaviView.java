package com.amap.api.navi;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.amap.api.navi.enums.NaviType;

import java.util.Locale;

/**
 * Stand-in for the AMap navigation view (a renderer, not served): instead of a map it shows, as
 * text, the route that the navigation stand-in is guiding along.
 */
public class AMapNaviView extends TextView implements AMapNaviListener {
    private AMapNavi naviStandIn;

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("正在规划路线...");
    }

    public void onCreate(Bundle savedInstanceState) {
        naviStandIn = AMapNavi.getInstance(getContext());
        naviStandIn.addAMapNaviListener(this);
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (naviStandIn != null) {
            naviStandIn.removeAMapNaviListener(this);
        }
    }

    @Override
    public void onCalculateRouteSuccess(int[] routeIds) {
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        setText("路线规划失败");
    }

    @Override
    public void onStartNavi(int naviType) {
        // Unlike the AMap navigation view, which draws a navigation map, this stub only writes the
        // start, the end and the straight-line distance as text.
        setText(String.format(Locale.US, "%s导航\n起点: %.6f, %.6f\n终点: %.6f, %.6f\n全程 %.2f 公里",
                naviType == NaviType.GPS ? "GPS" : "模拟",
                naviStandIn.getStart().getLatitude(), naviStandIn.getStart().getLongitude(),
                naviStandIn.getEnd().getLatitude(), naviStandIn.getEnd().getLongitude(),
                naviStandIn.getDistance() / 1000));
    }
}
