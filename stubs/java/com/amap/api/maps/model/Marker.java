/*
 * Stand-in for the AMap SDK (map renderer / location device), which cannot run on a JVM host.
 * A plain stand-in that lets the app's code run: not the real SDK.
 */
package com.amap.api.maps.model;

import android.widget.ImageView;

/** A marker is shown as a tappable ImageView in the MapView stand-in. */
public class Marker {
    private final ImageView view;
    private LatLng position;
    private final Runnable relayout;

    public Marker(ImageView view, MarkerOptions options, Runnable relayout) {
        this.view = view;
        this.relayout = relayout;
        this.position = options.position;
        setIcon(options.icon);
    }

    public ImageView getView() {
        return view;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        relayout.run();
    }

    public void setIcon(BitmapDescriptor icon) {
        if (icon == null) {
            return;
        }
        if (icon.bitmap != null) {
            view.setImageBitmap(icon.bitmap);
        } else {
            view.setImageResource(icon.resId);
        }
    }
}
