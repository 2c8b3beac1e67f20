package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap navigation SDK (a device/renderer, not served). It plans a straight
 * drive from the first start point to the first end point, answers on the main looper, and keeps
 * the route and the running navigation as its state.
 */
public class AMapNavi {
    private static AMapNavi instance;
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private NaviLatLng start;
    private NaviLatLng end;
    private float distance;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        final boolean ok = from != null && !from.isEmpty() && to != null && !to.isEmpty();
        if (ok) {
            start = from.get(0);
            end = to.get(0);
            float[] result = new float[1];
            // Measures only the straight line between the first start and end points, ignoring way
            // points and strategy, whereas the AMap SDK plans a road route.
            Location.distanceBetween(start.getLatitude(), start.getLongitude(), end.getLatitude(), end.getLongitude(), result);
            distance = result[0];
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : new ArrayList<>(listeners)) {
                    if (ok) {
                        listener.onCalculateRouteSuccess(new int[]{1});
                    } else {
                        listener.onCalculateRouteFailure(-1);
                    }
                }
            }
        });
        return ok;
    }

    public boolean startNavi(int type) {
        if (start == null) {
            return false;
        }
        for (AMapNaviListener listener : new ArrayList<>(listeners)) {
            listener.onStartNavi(type);
        }
        return true;
    }

    /**
     * Empty here, unlike the AMap SDK, where stopNavi ends the running navigation.
     */
    public void stopNavi() {
    }

    public NaviLatLng getStart() {
        return start;
    }

    public NaviLatLng getEnd() {
        return end;
    }

    /** Straight-line length of the planned route in metres. */
    public float getDistance() {
        return distance;
    }
}
