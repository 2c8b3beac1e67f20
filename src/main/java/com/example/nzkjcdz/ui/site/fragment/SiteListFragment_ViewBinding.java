/*
 * Finds SiteListFragment's title bar, list and empty notice in the inflated layout and assigns
 * them; unbind throws on a second call, then nulls all three fields.
 */
package com.example.nzkjcdz.ui.site.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class SiteListFragment_ViewBinding implements Unbinder {
  private SiteListFragment target;

  @UiThread
  public SiteListFragment_ViewBinding(SiteListFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description when the view is missing or of another
    // type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mTvSiteEmpty = Utils.findRequiredViewAsType(source, R.id.tv_site_empty, "field 'mTvSiteEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping target first means a repeated call hits the check above.
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mTvSiteEmpty = null;
  }
}
