/*
 * Butter Knife binding for SetFragment. The constructor finds four views into fields and six
 * clickable rows, routing each row's clicks through a DebouncingOnClickListener to target.onClick.
 * Each row is kept so unbind can clear its listener, and the team row is both a field and a click
 * target. unbind nulls the fields, removes the six listeners and throws if called twice.
 */
package com.example.nzkjcdz.ui.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class SetFragment_ViewBinding implements Unbinder {
  private SetFragment target;
  /**
   * These row references exist only so unbind can detach their listeners.
   */
  private View viewLlSetHead;
  private View viewLlSetName;
  private View viewLlSetCarAuth;
  private View viewLlSetCarType;
  private View viewLlSetTeam;
  private View viewLlSetBinding;

  @UiThread
  public SetFragment_ViewBinding(final SetFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing, quoting the field or method in its message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mIvSetHead = Utils.findRequiredViewAsType(source, R.id.iv_set_head, "field 'mIvSetHead'", ImageView.class);
    target.mTvSetName = Utils.findRequiredViewAsType(source, R.id.tv_set_name, "field 'mTvSetName'", TextView.class);
    target.mTvSetCarType = Utils.findRequiredViewAsType(source, R.id.tv_set_car_type, "field 'mTvSetCarType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_set_head, "method 'onClick'");
    viewLlSetHead = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // posted, so a double tap opens only one sub-screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed along, so SetFragment tells the rows apart by id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_name, "method 'onClick'");
    viewLlSetName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_car_auth, "method 'onClick'");
    viewLlSetCarAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_car_type, "method 'onClick'");
    viewLlSetCarType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Looked up once and used both as the mLlSetTeam field and as a click target.
    view = Utils.findRequiredView(source, R.id.ll_set_team, "field 'mLlSetTeam' and method 'onClick'");
    // castView checks that the view is a LinearLayout and throws with the field name if it is not.
    target.mLlSetTeam = Utils.castView(view, R.id.ll_set_team, "field 'mLlSetTeam'", LinearLayout.class);
    viewLlSetTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_binding, "method 'onClick'");
    viewLlSetBinding = view;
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
    SetFragment target = this.target;
    // target is cleared right after this check, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mIvSetHead = null;
    target.mTvSetName = null;
    target.mTvSetCarType = null;
    target.mLlSetTeam = null;

    // Removing the listeners drops their references to the fragment.
    viewLlSetHead.setOnClickListener(null);
    viewLlSetHead = null;
    viewLlSetName.setOnClickListener(null);
    viewLlSetName = null;
    viewLlSetCarAuth.setOnClickListener(null);
    viewLlSetCarAuth = null;
    viewLlSetCarType.setOnClickListener(null);
    viewLlSetCarType = null;
    viewLlSetTeam.setOnClickListener(null);
    viewLlSetTeam = null;
    viewLlSetBinding.setOnClickListener(null);
    viewLlSetBinding = null;
  }
}
