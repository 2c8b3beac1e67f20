/*
 * Connects UserNameFragment to its layout. The constructor finds the title bar, edit text and save
 * button by id, stores them in the fragment's fields, and routes save clicks to onClick through a
 * debouncing listener. unbind reverses this exactly once.
 */
package com.example.nzkjcdz.ui.personal.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;
import com.rengwuxian.materialedittext.MaterialEditText;

public class UserNameFragment_ViewBinding implements Unbinder {
  private UserNameFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View viewBtnUserSave;

  @UiThread
  public UserNameFragment_ViewBinding(final UserNameFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBarLayout.class);
    target.mEtUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'mEtUserName'", MaterialEditText.class);
    // One lookup serves both the field and the click binding. A required view that is missing
    // makes the binding fail at this point.
    view = Utils.findRequiredView(source, R.id.btn_user_save, "field 'btnUserSave' and method 'onClick'");
    target.btnUserSave = Utils.castView(view, R.id.btn_user_save, "field 'btnUserSave'", Button.class);
    viewBtnUserSave = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so fast repeated
    // taps do not start several saves.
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
    UserNameFragment target = this.target;
    // A second unbind call fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mEtUserName = null;
    target.btnUserSave = null;

    // Removes the listener so that the view no longer holds a reference back to the fragment.
    viewBtnUserSave.setOnClickListener(null);
    viewBtnUserSave = null;
  }
}
