/*
 * Connects MonthlyBillFragment to its layout. The constructor finds the title bar, the month,
 * count and total labels and the list view by id under source, and assigns each to the matching
 * fragment field; it throws if any of them is missing or has another type. unbind nulls those
 * fields, and it clears target first, so a second call throws IllegalStateException.
 */
package com.example.nzkjcdz.ui.record.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class MonthlyBillFragment_ViewBinding implements Unbinder {
  private MonthlyBillFragment target;

  @UiThread
  public MonthlyBillFragment_ViewBinding(MonthlyBillFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.mTvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTvTotal'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'mListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MonthlyBillFragment target = this.target;
    // Clearing target before the fields makes unbind single-use, and the fragment must not touch
    // these views after it runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvMonth = null;
    target.mTvCount = null;
    target.mTvTotal = null;
    target.mListView = null;
  }
}
