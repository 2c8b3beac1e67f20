/*
 * Butterknife binding for CarBrandFragment that assigns its title bar, brand filter field, brand
 * list, dialog text view and side bar from the layout, with no click handlers. unbind clears the
 * same five fields once.
 */
package com.example.nzkjcdz.ui.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.ClearEditText;
import com.example.nzkjcdz.view.SideBar;
import com.example.nzkjcdz.view.TitleBarLayout;

public class CarBrandFragment_ViewBinding implements Unbinder {
  private CarBrandFragment target;

  @UiThread
  public CarBrandFragment_ViewBinding(CarBrandFragment target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing from the layout or the view has another type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.mFilterEditBrand = Utils.findRequiredViewAsType(source, R.id.filter_edit_brand, "field 'mFilterEditBrand'", ClearEditText.class);
    target.mLvBrand = Utils.findRequiredViewAsType(source, R.id.lv_brand, "field 'mLvBrand'", ListView.class);
    target.mDialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'mDialog'", TextView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'mSideBar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarBrandFragment target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mFilterEditBrand = null;
    target.mLvBrand = null;
    target.mDialog = null;
    target.mSideBar = null;
  }
}
