/*
 * Stand-in for the AMap SDK (map renderer / location device), which cannot run on a JVM host.
 * A plain stand-in that lets the app's code run: not the real SDK.
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

public class BitmapDescriptor {
    final Bitmap bitmap;
    final int resId;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
