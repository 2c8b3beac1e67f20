/*
 * Stand-in for the AMap SDK (map renderer / location device), which cannot run on a JVM host.
 * A plain stand-in that lets the app's code run: not the real SDK.
 */
package com.amap.api.maps;

import android.location.Location;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;

/** The map: markers become tappable views in the MapView; the camera is a centre point. */
public class AMap {
    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final ArrayList<Marker> markers = new ArrayList<>();
    private final ImageView myLocationView;
    private LatLng cameraTarget = new LatLng(39.9, 116.4);
    private LocationSource locationSource;
    private OnMarkerClickListener markerClickListener;
    private Location myLocation;

    AMap(MapView mapView) {
        this.mapView = mapView;
        myLocationView = new ImageView(mapView.getContext());
        myLocationView.setVisibility(View.GONE);
        mapView.addView(myLocationView, new FrameLayout.LayoutParams(48, 48));
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    int width() {
        return mapView.getWidth() > 0 ? mapView.getWidth() : mapView.getResources().getDisplayMetrics().widthPixels;
    }

    int height() {
        return mapView.getHeight() > 0 ? mapView.getHeight() : mapView.getResources().getDisplayMetrics().heightPixels;
    }

    LatLng getCameraTarget() {
        return cameraTarget;
    }

    public void clear() {
        for (Marker marker : markers) {
            mapView.removeView(marker.getView());
        }
        markers.clear();
        myLocation = null;
        myLocationView.setVisibility(View.GONE);
    }

    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        for (MarkerOptions option : options) {
            final ImageView view = new ImageView(mapView.getContext());
            final Marker marker = new Marker(view, option, new Runnable() {
                @Override
                public void run() {
                    layout();
                }
            });
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (markerClickListener != null) {
                        markerClickListener.onMarkerClick(marker);
                    }
                }
            });
            mapView.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            markers.add(marker);
            added.add(marker);
        }
        layout();
        return added;
    }

    void layout() {
        Projection projection = getProjection();
        for (Marker marker : markers) {
            place(marker.getView(), projection.toScreenLocation(marker.getPosition()));
        }
        if (myLocation != null) {
            place(myLocationView, projection.toScreenLocation(new LatLng(myLocation.getLatitude(), myLocation.getLongitude())));
        }
    }

    private void place(View view, android.graphics.Point p) {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) view.getLayoutParams();
        lp.leftMargin = p.x - 24;
        lp.topMargin = p.y - 48;
        view.setLayoutParams(lp);
    }

    public void setLocationSource(LocationSource source) {
        this.locationSource = source;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Turning my-location on activates the location source, which then feeds the blue dot. */
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled && locationSource != null) {
            locationSource.activate(new LocationSource.OnLocationChangedListener() {
                @Override
                public void onLocationChanged(Location location) {
                    myLocation = location;
                    myLocationView.setVisibility(View.VISIBLE);
                    layout();
                }
            });
        }
    }

    /**
     * An empty body; the real AMap sets how the my-location dot follows and turns with the map.
     */
    public void setMyLocationType(int type) {
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        if (style.getMyLocationIcon() != null) {
            myLocationView.setImageResource(style.getMyLocationIcon().getResId());
        }
    }

    /**
     * Ignored here; the real AMap rotates the my-location icon by this angle.
     */
    public void setMyLocationRotateAngle(float angle) {
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.markerClickListener = listener;
    }

    /**
     * Ignored here; the real AMap shows or hides 3D buildings.
     */
    public void showBuildings(boolean show) {
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        layout();
    }

    public Projection getProjection() {
        return new Projection(this);
    }
}
