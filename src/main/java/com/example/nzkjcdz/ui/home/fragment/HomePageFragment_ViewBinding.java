/*
 * Connects the home page fragment to its layout. It stores the scroll view, two banners, the
 * refresh layout, four grids and several text and button views in the fragment's fields. Seven
 * views (list key, city button, notice icon and four ll_ entries) get debounced click listeners
 * that all call the fragment's onClick, which must branch on view id. unbind() clears every field,
 * then removes each listener, and throws if the bindings were already cleared.
 */
package com.example.nzkjcdz.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.NoScrollGridView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

public class HomePageFragment_ViewBinding implements Unbinder {
  private HomePageFragment target;

  /**
   * References kept only so unbind() can detach the seven click listeners; ll_1 to ll_4 and
   * iv_notice have no fragment field.
   */
  private View tvListKeyView;
  private View btCityView;
  private View ivNoticeView;
  private View ll1View;
  private View ll2View;
  private View ll3View;
  private View ll4View;

  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field if the id is missing or has an
    // unexpected type, so the layout must contain all of them.
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    target.bannerAdvertisement = Utils.findRequiredViewAsType(source, R.id.banner_advertisement, "field 'bannerAdvertisement'", Banner.class);
    // tv_list_key is found once and serves as both a stored TextView and a click source.
    view = Utils.findRequiredView(source, R.id.tv_list_key, "field 'tv_list_key' and method 'onClick'");
    target.tv_list_key = Utils.castView(view, R.id.tv_list_key, "field 'tv_list_key'", TextView.class);
    tvListKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // view_read is stored as a TextView but gets no listener.
    target.view_read = Utils.findRequiredViewAsType(source, R.id.view_read, "field 'view_read'", TextView.class);
    // The city button is both a field and a click source, handled the same way as tv_list_key.
    view = Utils.findRequiredView(source, R.id.bt_city, "field 'bt_city' and method 'onClick'");
    target.bt_city = Utils.castView(view, R.id.bt_city, "field 'bt_city'", Button.class);
    btCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The refresh layout is stored under the library's RefreshLayout type, so the view behind
    // refreshLayout must be of that type for the cast to pass.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", RefreshLayout.class);
    target.bannerNotice = Utils.findRequiredViewAsType(source, R.id.banner_notice, "field 'bannerNotice'", Banner.class);
    // Three grids use NoScrollGridView, while gvShopping is a plain GridView; each is checked
    // against its own type.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_grid, "field 'mGridView'", NoScrollGridView.class);
    target.gv_advertisement = Utils.findRequiredViewAsType(source, R.id.gv_advertisement, "field 'gv_advertisement'", NoScrollGridView.class);
    target.gvMiddle = Utils.findRequiredViewAsType(source, R.id.gv_middle_advertisement, "field 'gvMiddle'", NoScrollGridView.class);
    target.gvShopping = Utils.findRequiredViewAsType(source, R.id.gv_shopping, "field 'gvShopping'", GridView.class);
    // From here on the views are click-only: there is no fragment field, and only the listener
    // reference is kept.
    view = Utils.findRequiredView(source, R.id.iv_notice, "method 'onClick'");
    ivNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_1 through ll_4 all forward to the same onClick; the view id tells them apart.
    view = Utils.findRequiredView(source, R.id.ll_1, "method 'onClick'");
    ll1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_2, "method 'onClick'");
    ll2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_3, "method 'onClick'");
    ll3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_4, "method 'onClick'");
    ll4View = view;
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
    HomePageFragment target = this.target;
    // A second unbind throws IllegalStateException instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first so the fragment stops holding views, even though the views stay
    // alive in the hierarchy.
    target.scroll_view = null;
    target.bannerAdvertisement = null;
    target.tv_list_key = null;
    target.view_read = null;
    target.bt_city = null;
    target.mRefreshLayout = null;
    target.bannerNotice = null;
    target.mGridView = null;
    target.gv_advertisement = null;
    target.gvMiddle = null;
    target.gvShopping = null;

    // Detaching each listener removes the view's reference back to the fragment through the
    // anonymous class.
    tvListKeyView.setOnClickListener(null);
    tvListKeyView = null;
    btCityView.setOnClickListener(null);
    btCityView = null;
    ivNoticeView.setOnClickListener(null);
    ivNoticeView = null;
    ll1View.setOnClickListener(null);
    ll1View = null;
    ll2View.setOnClickListener(null);
    ll2View = null;
    ll3View.setOnClickListener(null);
    ll3View = null;
    ll4View.setOnClickListener(null);
    ll4View = null;
  }
}
