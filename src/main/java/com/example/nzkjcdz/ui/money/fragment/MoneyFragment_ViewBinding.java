/*
 * Binds MoneyFragment's title bar, balance and reward texts, top-up button, refresh layout and
 * list, and forwards top-up clicks to target.onClick. unbind clears the same six fields and
 * detaches that listener; it may run only once, since a second call throws.
 */
package com.example.nzkjcdz.ui.money.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class MoneyFragment_ViewBinding implements Unbinder {
  private MoneyFragment target;

  private View view2131755410;

  @UiThread
  public MoneyFragment_ViewBinding(final MoneyFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tv_reward = Utils.findRequiredViewAsType(source, R.id.tv_reward, "field 'tv_reward'", TextView.class);
    // The button is looked up once and used twice: it is cast into bt_pay_money and also kept in
    // view2131755410, so unbind can remove its listener after the fragment's field is nulled.
    view = Utils.findRequiredView(source, R.id.bt_pay_money, "field 'bt_pay_money' and method 'onClick'");
    target.bt_pay_money = Utils.castView(view, R.id.bt_pay_money, "field 'bt_pay_money'", Button.class);
    view2131755410 = view;
    // DebouncingOnClickListener ignores further clicks until the main looper re-enables it, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // refreshLayout is typed as the RefreshLayout interface, so the cast succeeds as long as the
    // view in the layout implements it.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoneyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tv_money = null;
    target.tv_reward = null;
    target.bt_pay_money = null;
    target.refreshLayout = null;
    target.recyclerView = null;

    view2131755410.setOnClickListener(null);
    view2131755410 = null;
  }
}
