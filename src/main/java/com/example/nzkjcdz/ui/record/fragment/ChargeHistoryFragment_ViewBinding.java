/*
 * Binds the three views a ChargeHistoryFragment needs from its inflated layout into the fragment's
 * fields, and clears them again in unbind. The constructor looks each view up by id and fails if
 * it is missing or of the wrong type. Unbind may run only once, because a second call finds the
 * target already nulled and throws.
 */
package com.example.nzkjcdz.ui.record.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class ChargeHistoryFragment_ViewBinding implements Unbinder {
  private ChargeHistoryFragment target;

  @UiThread
  public ChargeHistoryFragment_ViewBinding(ChargeHistoryFragment target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", BGARefreshLayout.class);
    // The ll_empty view is cast to RelativeLayout, so the layout must declare that type under this
    // id.
    target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mViewEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeHistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.refreshLayout = null;
    target.mViewEmpty = null;
  }
}
