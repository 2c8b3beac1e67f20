/*
 * Connects the bind-account form to the fragment: the title bar, three input fields and two
 * buttons are stored in fields. The code button and the bind button both forward debounced clicks
 * to the fragment's single onClick, which separates them by id. unbind() nulls all six fields,
 * removes both listeners, and refuses a second call.
 */
package com.example.nzkjcdz.ui.home.fragment;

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

public class BindFragment_ViewBinding implements Unbinder {
  private BindFragment target;

  /**
   * Kept so unbind() can detach the listeners from the code and bind buttons.
   */
  private View btnCodeView;
  private View btnBindView;

  @UiThread
  public BindFragment_ViewBinding(final BindFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", TitleBarLayout.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'mEtName'", EditText.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // The code button serves both as mBtnCode and as a click source, so it is found once and then
    // cast to Button.
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'mBtnCode' and method 'onClick'");
    target.mBtnCode = Utils.castView(view, R.id.btn_code, "field 'mBtnCode'", Button.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The password field is looked up between the two buttons; the lookup order does not affect
    // the result.
    target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
    // The bind button follows the same find, cast, store and listen sequence as the code button.
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'mBtnBind' and method 'onClick'");
    target.mBtnBind = Utils.castView(view, R.id.btn_bind, "field 'mBtnBind'", Button.class);
    btnBindView = view;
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
    BindFragment target = this.target;
    // A second unbind is an error rather than a no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mEtName = null;
    target.mEtCode = null;
    target.mBtnCode = null;
    target.mEtPwd = null;
    target.mBtnBind = null;

    // Listeners are removed after the fields are cleared; both views stop referencing the
    // fragment.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnBindView.setOnClickListener(null);
    btnBindView = null;
  }
}
