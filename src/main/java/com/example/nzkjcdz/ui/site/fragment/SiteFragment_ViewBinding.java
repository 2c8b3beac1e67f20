/*
 * Finds SiteFragment's six views in the inflated layout and assigns them to its fields, with no
 * click bindings. unbind throws on a second call and otherwise nulls all six fields.
 */
package com.example.nzkjcdz.ui.site.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class SiteFragment_ViewBinding implements Unbinder {
  private SiteFragment target;

  @UiThread
  public SiteFragment_ViewBinding(SiteFragment target, View source) {
    this.target = target;

    // Each lookup fails with the quoted field description if the view is absent or mistyped.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mRbSiteStake = Utils.findRequiredViewAsType(source, R.id.rb_site_stake, "field 'mRbSiteStake'", RadioButton.class);
    target.mRbSiteComment = Utils.findRequiredViewAsType(source, R.id.rb_site_comment, "field 'mRbSiteComment'", RadioButton.class);
    target.mRgSite = Utils.findRequiredViewAsType(source, R.id.rg_site, "field 'mRgSite'", RadioGroup.class);
    // The indicator field is a plain View, so it is looked up without a type check.
    target.mViewIndicatorSite = Utils.findRequiredView(source, R.id.view_indicator_site, "field 'mViewIndicatorSite'");
    target.mViewPagerSite = Utils.findRequiredViewAsType(source, R.id.view_pager_site, "field 'mViewPagerSite'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteFragment target = this.target;
    // The null check makes a repeated unbind fail loudly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding drops its hold on the fragment.
    this.target = null;

    target.mTitleBar = null;
    target.mRbSiteStake = null;
    target.mRbSiteComment = null;
    target.mRgSite = null;
    target.mViewIndicatorSite = null;
    target.mViewPagerSite = null;
  }
}
