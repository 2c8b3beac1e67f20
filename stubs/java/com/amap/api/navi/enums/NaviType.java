package com.amap.api.navi.enums;

/**
 * Stand-in for the AMap navigation SDK (a device/renderer, not served): navigation modes.
 */
public class NaviType {
    public static final int GPS = 1;
}
