/*
 * Stand-in for the AMap SDK (map renderer / location device), which cannot run on a JVM host.
 * A plain stand-in that lets the app's code run: not the real SDK.
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

/** Flat projection around the camera target: a fixed number of pixels per degree. */
public class Projection {
    static final double PX_PER_DEGREE = 1200;
    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public Point toScreenLocation(LatLng latLng) {
        LatLng c = map.getCameraTarget();
        int x = (int) (map.width() / 2 + (latLng.longitude - c.longitude) * PX_PER_DEGREE);
        int y = (int) (map.height() / 2 - (latLng.latitude - c.latitude) * PX_PER_DEGREE);
        return new Point(x, y);
    }

    public LatLng fromScreenLocation(Point point) {
        LatLng c = map.getCameraTarget();
        return new LatLng(c.latitude - (point.y - map.height() / 2) / PX_PER_DEGREE,
                c.longitude + (point.x - map.width() / 2) / PX_PER_DEGREE);
    }
}
