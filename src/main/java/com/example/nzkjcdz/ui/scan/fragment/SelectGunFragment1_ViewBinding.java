/*
 * Assigns the title bar and list fields of SelectGunFragment1 from an inflated layout and clears
 * them again on unbind; neither view gets a listener here.
 */
package com.example.nzkjcdz.ui.scan.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.ScrollListView;
import com.example.nzkjcdz.view.TitleBarLayout;

public class SelectGunFragment1_ViewBinding implements Unbinder {
  private SelectGunFragment1 target;

  @UiThread
  public SelectGunFragment1_ViewBinding(SelectGunFragment1 target, View source) {
    this.target = target;

    // Throws if either id is missing from the layout or is bound to another view type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", ScrollListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectGunFragment1 target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
  }
}
