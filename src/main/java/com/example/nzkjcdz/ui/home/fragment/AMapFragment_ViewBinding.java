/*
 * Connects the map screen to its layout. The map view, title bar and nearby-stations pop-up
 * container are stored in the fragment. Three buttons (scan, search, list) get debounced click
 * listeners that all call the fragment's onClick, which must distinguish them by view id. unbind()
 * clears the fields, detaches the three listeners and throws if called twice.
 */
package com.example.nzkjcdz.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.amap.api.maps.MapView;
import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class AMapFragment_ViewBinding implements Unbinder {
  private AMapFragment target;

  /**
   * These three views are kept only so unbind() can remove their listeners; the fragment has no
   * fields for them.
   */
  private View view_btn_map_scan;
  private View view_btn_map_search;
  private View view_btn_map_list;

  @UiThread
  public AMapFragment_ViewBinding(final AMapFragment target, View source) {
    this.target = target;

    View view;
    // The map view becomes available to the fragment here. Each required lookup fails with the
    // field name in its message if the id is missing from source.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mMapView'", MapView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.mFlNearPop = Utils.findRequiredViewAsType(source, R.id.fl_near_pop, "field 'mFlNearPop'", FrameLayout.class);
    // The buttons are click-only; the description names just the method, and no field is set.
    view = Utils.findRequiredView(source, R.id.btn_map_scan, "method 'onClick'");
    view_btn_map_scan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_map_search, "method 'onClick'");
    view_btn_map_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_map_list, "method 'onClick'");
    view_btn_map_list = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AMapFragment target = this.target;
    // Unbinding twice is rejected with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMapView = null;
    target.titleBar = null;
    target.mFlNearPop = null;

    // Clearing each listener removes the views' references to the fragment captured by the
    // anonymous listeners.
    view_btn_map_scan.setOnClickListener(null);
    view_btn_map_scan = null;
    view_btn_map_search.setOnClickListener(null);
    view_btn_map_search = null;
    view_btn_map_list.setOnClickListener(null);
    view_btn_map_list = null;
  }
}
