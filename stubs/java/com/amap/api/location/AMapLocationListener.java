/*
 * Stand-in for the AMap SDK (map renderer / location device), which cannot run on a JVM host.
 * A plain stand-in that lets the app's code run: not the real SDK.
 */
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
