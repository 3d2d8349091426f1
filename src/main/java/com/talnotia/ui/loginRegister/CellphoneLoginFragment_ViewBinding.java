/*
 * Connects CellphoneLoginFragment to its layout. The constructor looks up each required view by
 * id, fills the eight view fields, and attaches to seven views a debouncing click listener that
 * forwards to target.onClick. unbind reverses this by nulling the fields and removing the
 * listeners, and a second call throws.
 */
package com.talnotia.ui.loginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.spinner.NiceSpinner;

public class CellphoneLoginFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which marks the bindings as cleared.
   */
  private CellphoneLoginFragment target;

  /**
   * Each clicked view is kept so unbind can remove its listener; btn_login is both a field and a
   * click source.
   */
  private View viewBtnLogin;

  private View viewForgetPsw;

  private View viewFastLogin;

  private View viewClearInput;

  private View viewContractTitle;

  private View viewWeChatLogin;

  private View viewLeftBack;

  @UiThread
  public CellphoneLoginFragment_ViewBinding(final CellphoneLoginFragment target, View source) {
    this.target = target;

    View view;
    target.mLoginTip = Utils.findRequiredViewAsType(source, R.id.login_tip, "field 'mLoginTip'", TextView.class);
    target.mAccountInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'mAccountInput'", NiceSpinner.class);
    target.mPswInput = Utils.findRequiredViewAsType(source, R.id.password_input, "field 'mPswInput'", EditText.class);
    // btn_login is fetched as a plain View so one reference serves both the listener and, after
    // castView checks its type, the mBtnLogin field.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin' and method 'onClick'");
    target.mBtnLogin = Utils.castView(view, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    viewBtnLogin = view;
    // The debouncing listener suppresses repeat clicks in quick succession, so a fast double tap
    // on login sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mContractSelector = Utils.findRequiredViewAsType(source, R.id.use_contract_selector, "field 'mContractSelector'", CheckBox.class);
    target.mShowHide = Utils.findRequiredViewAsType(source, R.id.cb_show_hide, "field 'mShowHide'", CheckBox.class);
    target.mAccountContainer = Utils.findRequiredViewAsType(source, R.id.input_container, "field 'mAccountContainer'", RelativeLayout.class);
    target.mPswContainer = Utils.findRequiredViewAsType(source, R.id.password_input_container, "field 'mPswContainer'", LinearLayout.class);
    // forget_psw, fast_login, clear_input, contract_title, we_chat_login and left_back have no
    // fragment field; only their listener views are kept.
    view = Utils.findRequiredView(source, R.id.forget_psw, "method 'onClick'");
    viewForgetPsw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fast_login, "method 'onClick'");
    viewFastLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_input, "method 'onClick'");
    viewClearInput = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.contract_title, "method 'onClick'");
    viewContractTitle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.we_chat_login, "method 'onClick'");
    viewWeChatLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onClick'");
    viewLeftBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CellphoneLoginFragment target = this.target;
    // target is null after the first call, so calling unbind again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are null, fragment code that runs later must check them first, as back() does for
    // mAccountInput.
    target.mLoginTip = null;
    target.mAccountInput = null;
    target.mPswInput = null;
    target.mBtnLogin = null;
    target.mContractSelector = null;
    target.mShowHide = null;
    target.mAccountContainer = null;
    target.mPswContainer = null;

    // Removing the listeners keeps later clicks from reaching the unbound fragment.
    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewForgetPsw.setOnClickListener(null);
    viewForgetPsw = null;
    viewFastLogin.setOnClickListener(null);
    viewFastLogin = null;
    viewClearInput.setOnClickListener(null);
    viewClearInput = null;
    viewContractTitle.setOnClickListener(null);
    viewContractTitle = null;
    viewWeChatLogin.setOnClickListener(null);
    viewWeChatLogin = null;
    viewLeftBack.setOnClickListener(null);
    viewLeftBack = null;
  }
}
