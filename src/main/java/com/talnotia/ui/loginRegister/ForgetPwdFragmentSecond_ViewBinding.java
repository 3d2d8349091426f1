/*
 * Binds the fragment's button, two password fields and two checkboxes from the inflated view,
 * routes clicks on the reset and back views to the fragment's onClick, and undoes all of this in
 * unbind. The constructor must run before the fragment touches its bound fields, and unbind may
 * run only once.
 */
package com.talnotia.ui.loginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;

public class ForgetPwdFragmentSecond_ViewBinding implements Unbinder {
  private ForgetPwdFragmentSecond target;

  private View btnResetView;

  private View leftBackView;

  @UiThread
  public ForgetPwdFragmentSecond_ViewBinding(final ForgetPwdFragmentSecond target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, naming the field and method in its message;
    // the view is kept so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_reset, "field 'submitInput' and method 'onClick'");
    target.submitInput = Utils.castView(view, R.id.btn_reset, "field 'submitInput'", Button.class);
    btnResetView = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.pwdInput = Utils.findRequiredViewAsType(source, R.id.password_input, "field 'pwdInput'", EditText.class);
    target.hideShowFirst = Utils.findRequiredViewAsType(source, R.id.cb_show_hide, "field 'hideShowFirst'", CheckBox.class);
    target.pwdInputAgain = Utils.findRequiredViewAsType(source, R.id.password_input_again, "field 'pwdInputAgain'", EditText.class);
    target.hideShowSecond = Utils.findRequiredViewAsType(source, R.id.cb_show_hide_again, "field 'hideShowSecond'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onClick'");
    leftBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdFragmentSecond target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitInput = null;
    target.pwdInput = null;
    target.hideShowFirst = null;
    target.pwdInputAgain = null;
    target.hideShowSecond = null;

    // The listeners are cleared so these views no longer hold a route to the fragment.
    btnResetView.setOnClickListener(null);
    btnResetView = null;
    leftBackView.setOnClickListener(null);
    leftBackView = null;
  }
}
