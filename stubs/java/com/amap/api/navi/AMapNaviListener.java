package com.amap.api.navi;

/**
 * Stand-in for the AMap navigation SDK (a device/renderer, not served): the navigation callbacks
 * that the app uses.
 */
public interface AMapNaviListener {
    void onCalculateRouteSuccess(int[] routeIds);

    void onCalculateRouteFailure(int errorCode);

    void onStartNavi(int naviType);
}
