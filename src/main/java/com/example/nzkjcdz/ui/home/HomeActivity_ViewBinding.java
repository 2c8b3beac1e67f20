/*
 * Connects the home screen's drawer menu and header views to the activity. Six views are stored in
 * the activity's fields, and eight menu rows get debounced click listeners that all call the
 * activity's single onClick(View). That method must tell the rows apart by view id. The
 * listened-to rows are also kept here so unbind() can remove their listeners, then null both the
 * rows and the activity's fields.
 */
package com.example.nzkjcdz.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.example.nzkjcdz.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind(); a null value means bindings were already released.
   */
  private HomeActivity target;

  /**
   * These eight references exist only so unbind() can detach the click listeners it installed;
   * ll_menu_me is also stored in the activity itself.
   */
  private View view_ll_menu_me;
  private View view_ll_menu_money;
  private View view_ll_menu_collection;
  private View view_ll_menu_order;
  private View view_ll_menu_pl;
  private View view_ll_menu_history;
  private View view_ll_menu_kf;
  private View view_ll_menu_qb;

  @UiThread
  public HomeActivity_ViewBinding(HomeActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    View view;
    // ll_menu_me is needed both as a field and as a click source, so it is found once with
    // findRequiredView and then cast. This reuses the same View for both roles.
    view = Utils.findRequiredView(source, R.id.ll_menu_me, "field 'll_menu_me' and method 'onClick'");
    target.ll_menu_me = Utils.castView(view, R.id.ll_menu_me, "field 'll_menu_me'", LinearLayout.class);
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.mIvMenuHead = Utils.findRequiredViewAsType(source, R.id.iv_menu_head, "field 'mIvMenuHead'", ImageView.class);
    target.mIvMenuTeam = Utils.findRequiredViewAsType(source, R.id.iv_menu_team, "field 'mIvMenuTeam'", ImageView.class);
    target.mNickName = Utils.findRequiredViewAsType(source, R.id.tv_menu_nick_name, "field 'mNickName'", TextView.class);
    target.tv_memberLevel = Utils.findRequiredViewAsType(source, R.id.tv_memberLevel, "field 'tv_memberLevel'", TextView.class);
    // The menu-row reference is saved only after the other header fields are filled; the local
    // variable view is reused for every row below.
    view_ll_menu_me = view;
    // DebouncingOnClickListener drops a click that arrives too soon after a previous one, so a
    // double tap triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The rows from here on have no activity field; the description mentions only the method, and
    // they exist solely to forward clicks.
    view = Utils.findRequiredView(source, R.id.ll_menu_money, "method 'onClick'");
    view_ll_menu_money = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_collection, "method 'onClick'");
    view_ll_menu_collection = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_order, "method 'onClick'");
    view_ll_menu_order = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_pl, "method 'onClick'");
    view_ll_menu_pl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_history, "method 'onClick'");
    view_ll_menu_history = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_kf, "method 'onClick'");
    view_ll_menu_kf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_menu_qb, "method 'onClick'");
    view_ll_menu_qb = view;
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
    HomeActivity target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are cleared first, then the listeners, so the activity no longer holds views
    // and the views no longer hold the activity through the anonymous listeners.
    target.ll_menu_me = null;
    target.mDrawer = null;
    target.mIvMenuHead = null;
    target.mIvMenuTeam = null;
    target.mNickName = null;
    target.tv_memberLevel = null;

    // Removing the listener breaks the reference from the view back to the activity captured by
    // the anonymous class.
    view_ll_menu_me.setOnClickListener(null);
    view_ll_menu_me = null;
    view_ll_menu_money.setOnClickListener(null);
    view_ll_menu_money = null;
    view_ll_menu_collection.setOnClickListener(null);
    view_ll_menu_collection = null;
    view_ll_menu_order.setOnClickListener(null);
    view_ll_menu_order = null;
    view_ll_menu_pl.setOnClickListener(null);
    view_ll_menu_pl = null;
    view_ll_menu_history.setOnClickListener(null);
    view_ll_menu_history = null;
    view_ll_menu_kf.setOnClickListener(null);
    view_ll_menu_kf = null;
    view_ll_menu_qb.setOnClickListener(null);
    view_ll_menu_qb = null;
  }
}
