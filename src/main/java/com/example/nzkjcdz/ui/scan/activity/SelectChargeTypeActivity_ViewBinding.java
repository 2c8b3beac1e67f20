/*
 * Binds SelectChargeTypeActivity to its views. The title bar field is filled, and the team and
 * person rows both forward clicks to the activity's single onClick, which must tell them apart by
 * view id. The row views are kept so unbind can detach their listeners; unbind works once and
 * throws IllegalStateException on a second call.
 */
package com.example.nzkjcdz.ui.scan.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class SelectChargeTypeActivity_ViewBinding implements Unbinder {
  private SelectChargeTypeActivity target;

  private View llSelectTeamView;
  private View llSelectPersonView;

  @UiThread
  public SelectChargeTypeActivity_ViewBinding(SelectChargeTypeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectChargeTypeActivity_ViewBinding(final SelectChargeTypeActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_team, "method 'onClick'");
    llSelectTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_person, "method 'onClick'");
    llSelectPersonView = view;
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
    SelectChargeTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;

    // Clearing the listeners drops the anonymous classes' references to the activity, so these
    // views no longer keep it reachable.
    llSelectTeamView.setOnClickListener(null);
    llSelectTeamView = null;
    llSelectPersonView.setOnClickListener(null);
    llSelectPersonView = null;
  }
}
