/*
 * Binds the title bar, located-city label and empty view of CityPickerActivity from the activity's
 * layout, and clears those fields on unbind.
 */
package com.example.nzkjcdz.ui.site;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class CityPickerActivity_ViewBinding implements Unbinder {
  private CityPickerActivity target;

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target) {
    // The one-argument form searches the window's decor view, so it works only after the
    // activity's content has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CityPickerActivity_ViewBinding(CityPickerActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or bound to another view type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
    target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mViewEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityPickerActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.tv_city = null;
    target.mViewEmpty = null;
  }
}
