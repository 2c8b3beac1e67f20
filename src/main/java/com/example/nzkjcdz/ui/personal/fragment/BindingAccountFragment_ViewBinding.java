/*
 * Butterknife binding for BindingAccountFragment. The constructor looks up each annotated view in
 * source, assigns it to the fragment's field, and attaches a debounced click listener to the three
 * account rows that forwards to target.onClick. unbind reverses this once, nulling the fields and
 * detaching those listeners.
 */
package com.example.nzkjcdz.ui.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class BindingAccountFragment_ViewBinding implements Unbinder {
  private BindingAccountFragment target;

  /**
   * The three row views are kept only so that unbind can remove their click listeners.
   */
  private View view2131755297;

  private View view2131755299;

  private View view2131755301;

  @UiThread
  public BindingAccountFragment_ViewBinding(final BindingAccountFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from the layout or the view has another
    // type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mTvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'mTvNum'", TextView.class);
    target.mTvWeChat = Utils.findRequiredViewAsType(source, R.id.tv_we_chat, "field 'mTvWeChat'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_we_chat, "field 'mLlWeChat' and method 'onClick'");
    target.mLlWeChat = Utils.castView(view, R.id.ll_we_chat, "field 'mLlWeChat'", LinearLayout.class);
    view2131755297 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so one tap
    // leads to a single onClick on the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvQq = Utils.findRequiredViewAsType(source, R.id.tv_qq, "field 'mTvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qq, "field 'mLlQq' and method 'onClick'");
    target.mLlQq = Utils.castView(view, R.id.ll_qq, "field 'mLlQq'", LinearLayout.class);
    view2131755299 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvWeibo = Utils.findRequiredViewAsType(source, R.id.tv_weibo, "field 'mTvWeibo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_weibo, "field 'mLlWeibo' and method 'onClick'");
    target.mLlWeibo = Utils.castView(view, R.id.ll_weibo, "field 'mLlWeibo'", LinearLayout.class);
    view2131755301 = view;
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
    BindingAccountFragment target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mTvNum = null;
    target.mTvWeChat = null;
    target.mLlWeChat = null;
    target.mTvQq = null;
    target.mLlQq = null;
    target.mTvWeibo = null;
    target.mLlWeibo = null;

    // The listeners hold the fragment passed to the constructor, so detaching them stops taps from
    // reaching the fragment after unbinding.
    view2131755297.setOnClickListener(null);
    view2131755297 = null;
    view2131755299.setOnClickListener(null);
    view2131755299 = null;
    view2131755301.setOnClickListener(null);
    view2131755301 = null;
  }
}
