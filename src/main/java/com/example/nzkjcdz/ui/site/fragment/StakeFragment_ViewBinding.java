/*
 * Wires a StakeFragment to its inflated layout. The constructor looks up each required view by id,
 * stores it in the fragment's fields, and sends clicks on three views to the fragment's onClick.
 * unbind reverses all of this, after which the fragment's bound fields are null.
 */
package com.example.nzkjcdz.ui.site.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.ScrollListView;

public class StakeFragment_ViewBinding implements Unbinder {
  private StakeFragment target;

  /**
   * Held only so unbind can remove the click listener; the nav and scan fields serve the same
   * purpose.
   */
  private View llStakeCallView;

  private View llStakeNavView;

  private View llStakeScanView;

  @UiThread
  public StakeFragment_ViewBinding(final StakeFragment target, View source) {
    this.target = target;

    // Each findRequired call throws, naming the quoted field, if the id is absent from source, so
    // the layout must contain every id used here.
    target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.tv_stake_empty, "field 'mViewEmpty'", TextView.class);
    target.mRatingBarStake = Utils.findRequiredViewAsType(source, R.id.rating_bar_stake, "field 'mRatingBarStake'", RatingBar.class);
    target.mTvStakeScore = Utils.findRequiredViewAsType(source, R.id.tv_stake_score, "field 'mTvStakeScore'", TextView.class);
    target.mTvStakeDistance = Utils.findRequiredViewAsType(source, R.id.tv_stake_distance, "field 'mTvStakeDistance'", TextView.class);
    target.mTvStakeFastFree = Utils.findRequiredViewAsType(source, R.id.tv_stake_fast_free, "field 'mTvStakeFastFree'", TextView.class);
    target.mTvStakeFastAll = Utils.findRequiredViewAsType(source, R.id.tv_stake_fast_all, "field 'mTvStakeFastAll'", TextView.class);
    target.mTvStakeSlowFree = Utils.findRequiredViewAsType(source, R.id.tv_stake_slow_free, "field 'mTvStakeSlowFree'", TextView.class);
    target.mTvStakeSlowAll = Utils.findRequiredViewAsType(source, R.id.tv_stake_slow_all, "field 'mTvStakeSlowAll'", TextView.class);
    target.mTvStakeAddress = Utils.findRequiredViewAsType(source, R.id.tv_stake_address, "field 'mTvStakeAddress'", TextView.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error message; the view is then cast to ImageButton.
    View view = Utils.findRequiredView(source, R.id.ll_stake_call, "field 'mLlStakeCall' and method 'onClick'");
    target.mLlStakeCall = Utils.castView(view, R.id.ll_stake_call, "field 'mLlStakeCall'", ImageButton.class);
    llStakeCallView = view;
    // Debouncing drops a click that comes too soon after the previous one; all three handlers
    // forward the clicked view to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mListView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'mListView'", ScrollListView.class);
    target.scroll_view = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
    // This view has no fragment field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.ll_stake_nav, "method 'onClick'");
    llStakeNavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_stake_scan, "method 'onClick'");
    llStakeScanView = view;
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
    StakeFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewEmpty = null;
    target.mRatingBarStake = null;
    target.mTvStakeScore = null;
    target.mTvStakeDistance = null;
    target.mTvStakeFastFree = null;
    target.mTvStakeFastAll = null;
    target.mTvStakeSlowFree = null;
    target.mTvStakeSlowAll = null;
    target.mTvStakeAddress = null;
    target.mLlStakeCall = null;
    target.mListView = null;
    target.scroll_view = null;

    // Removing the listeners drops the views' reference to the fragment through the anonymous
    // handlers.
    llStakeCallView.setOnClickListener(null);
    llStakeCallView = null;
    llStakeNavView.setOnClickListener(null);
    llStakeNavView = null;
    llStakeScanView.setOnClickListener(null);
    llStakeScanView = null;
  }
}
