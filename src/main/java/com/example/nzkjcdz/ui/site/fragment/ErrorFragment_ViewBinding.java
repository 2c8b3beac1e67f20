/*
 * Unbinder for ErrorFragment. The constructor finds the title bar, the three text fields and the
 * commit button and assigns them to the fragment. It then attaches a click listener to the button
 * that passes clicks to the fragment's onClick. unbind clears the fields, removes that listener
 * and drops the button reference; a second call throws.
 */
package com.example.nzkjcdz.ui.site.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nzkjcdz.R;
import com.example.nzkjcdz.view.TitleBarLayout;

public class ErrorFragment_ViewBinding implements Unbinder {
  private ErrorFragment target;

  /**
   * Kept so unbind can still remove the listener after the fragment's button field is cleared.
   */
  private View btnErrorCommitView;

  @UiThread
  public ErrorFragment_ViewBinding(final ErrorFragment target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mEtErrorContent = Utils.findRequiredViewAsType(source, R.id.et_error_content, "field 'mEtErrorContent'", EditText.class);
    target.mEtErrorTel = Utils.findRequiredViewAsType(source, R.id.et_error_tel, "field 'mEtErrorTel'", EditText.class);
    target.mEtErrorEmail = Utils.findRequiredViewAsType(source, R.id.et_error_email, "field 'mEtErrorEmail'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_error_commit, "field 'mBtnErrorCommit' and method 'onClick'");
    target.mBtnErrorCommit = Utils.castView(view, R.id.btn_error_commit, "field 'mBtnErrorCommit'", Button.class);
    btnErrorCommitView = view;
    // ButterKnife's debouncing listener drops quick repeat clicks, so a double tap leads to a
    // single onClick.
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
    ErrorFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtErrorContent = null;
    target.mEtErrorTel = null;
    target.mEtErrorEmail = null;
    target.mBtnErrorCommit = null;

    // Removing the listener stops the anonymous listener, which holds the fragment, from staying
    // attached to the button after unbind.
    btnErrorCommitView.setOnClickListener(null);
    btnErrorCommitView = null;
  }
}
