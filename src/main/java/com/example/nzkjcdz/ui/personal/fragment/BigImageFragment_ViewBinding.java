/*
 * Butter Knife binding for BigImageFragment. The constructor finds the pager and the index label
 * in the source view and writes them into the fragment's fields. unbind nulls those fields and can
 * run only once.
 */
package com.example.nzkjcdz.ui.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;

public class BigImageFragment_ViewBinding implements Unbinder {
  private BigImageFragment target;

  @UiThread
  public BigImageFragment_ViewBinding(BigImageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and its
    // message names the field.
    target.mViewPagerBigImage = Utils.findRequiredViewAsType(source, R.id.view_pager_big_image, "field 'mViewPagerBigImage'", ViewPager.class);
    target.mTvBigImageIndex = Utils.findRequiredViewAsType(source, R.id.tv_big_image_index, "field 'mTvBigImageIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigImageFragment target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPagerBigImage = null;
    target.mTvBigImageIndex = null;
  }
}
