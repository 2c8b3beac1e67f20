/*
 * Fills CarTypeFragment's title bar, filter field, list, letter dialog and side bar from the given
 * root view. No click listeners are attached here, so unbind only clears fields and may run only
 * once.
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

public class CarTypeFragment_ViewBinding implements Unbinder {
  private CarTypeFragment target;

  @UiThread
  public CarTypeFragment_ViewBinding(CarTypeFragment target, View source) {
    this.target = target;

    // Each lookup requires its view to exist in the root and to have the stated type; the string
    // names the field in the error message when it does not.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mFilterEditBrand = Utils.findRequiredViewAsType(source, R.id.filter_edit_brand, "field 'mFilterEditBrand'", ClearEditText.class);
    target.mLvBrand = Utils.findRequiredViewAsType(source, R.id.lv_brand, "field 'mLvBrand'", ListView.class);
    target.mDialog = Utils.findRequiredViewAsType(source, R.id.dialog, "field 'mDialog'", TextView.class);
    target.mSideBar = Utils.findRequiredViewAsType(source, R.id.side_bar, "field 'mSideBar'", SideBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CarTypeFragment target = this.target;
    // A second unbind throws, because the first one sets target to null; clearing the fields
    // afterwards lets the views be released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mFilterEditBrand = null;
    target.mLvBrand = null;
    target.mDialog = null;
    target.mSideBar = null;
  }
}
