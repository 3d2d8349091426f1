/*
 * Connects the fast-login screen's layout to a FastLoginFragment. The constructor looks up each
 * view by id, stores the needed ones in the fragment's fields, and routes every clickable view to
 * the fragment's single onClick. Clickable views are also kept in this object so that unbind can
 * later detach their listeners. The constructor must run before the fragment touches any bound
 * field, and unbind must run only once, after which those fields are null again.
 */
package com.talnotia.ui.loginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.spinner.NiceSpinner;

public class FastLoginFragment_ViewBinding implements Unbinder {
  private FastLoginFragment target;

  /**
   * Only the views that receive a click listener are remembered here. Display-only views, such as
   * the login tip and the phone spinner, go straight into the fragment and need no cleanup beyond
   * nulling.
   */
  private View backView;

  private View nextStepView;

  private View contractTitleView;

  private View loginAccountView;

  private View clearInputView;

  private View codeSendView;

  private View weChatLoginView;

  private View weiBoLoginView;

  /**
   * Each required lookup fails with its description string when the layout has no view with that
   * id, and castView fails when the view has another type. A layout change therefore shows up at
   * bind time, not later as a null field.
   */
  @UiThread
  public FastLoginFragment_ViewBinding(final FastLoginFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.left_back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.left_back, "field 'back'", LinearLayout.class);
    backView = view;
    // Every listener forwards to the same target.onClick, so the fragment must tell views apart by
    // their id. The debouncing base class also drops a repeat click that arrives before the
    // previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLoginTip = Utils.findRequiredViewAsType(source, R.id.login_tip, "field 'mLoginTip'", TextView.class);
    target.mPhoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'mPhoneInput'", NiceSpinner.class);
    view = Utils.findRequiredView(source, R.id.login_next_step, "field 'mNextStep' and method 'onClick'");
    target.mNextStep = Utils.castView(view, R.id.login_next_step, "field 'mNextStep'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mContractSelector = Utils.findRequiredViewAsType(source, R.id.use_contract_selector, "field 'mContractSelector'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.contract_title, "field 'mContractTitle' and method 'onClick'");
    target.mContractTitle = Utils.castView(view, R.id.contract_title, "field 'mContractTitle'", TextView.class);
    contractTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_by_a_and_p, "field 'mLoginAccount' and method 'onClick'");
    target.mLoginAccount = Utils.castView(view, R.id.login_by_a_and_p, "field 'mLoginAccount'", TextView.class);
    loginAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.clear_input, "field 'mClearInput' and method 'onClick'");
    target.mClearInput = Utils.castView(view, R.id.clear_input, "field 'mClearInput'", ImageView.class);
    clearInputView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The container and code input are read by the fragment but get no listener, so no view
    // reference is kept for them here.
    target.mAccountContainer = Utils.findRequiredViewAsType(source, R.id.input_container, "field 'mAccountContainer'", RelativeLayout.class);
    target.codeInput = Utils.findRequiredViewAsType(source, R.id.code_input, "field 'codeInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.code_send, "field 'codeSend' and method 'onClick'");
    target.codeSend = Utils.castView(view, R.id.code_send, "field 'codeSend'", TextView.class);
    codeSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two social-login views have no field on the fragment. They are looked up only to attach
    // the click handler and are kept here so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.we_chat_login, "method 'onClick'");
    weChatLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wei_bo_login, "method 'onClick'");
    weiBoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is read and cleared before anything else, so a second call throws instead of
   * nulling fields twice. After this, code in the fragment that runs later, such as timers or
   * callbacks, sees null views and must check for them.
   */
  @Override
  @CallSuper
  public void unbind() {
    FastLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.mLoginTip = null;
    target.mPhoneInput = null;
    target.mNextStep = null;
    target.mContractSelector = null;
    target.mContractTitle = null;
    target.mLoginAccount = null;
    target.mClearInput = null;
    target.mAccountContainer = null;
    target.codeInput = null;
    target.codeSend = null;

    // Setting each listener to null drops the listener's reference to the fragment, so the views
    // no longer reach it once unbound.
    backView.setOnClickListener(null);
    backView = null;
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    contractTitleView.setOnClickListener(null);
    contractTitleView = null;
    loginAccountView.setOnClickListener(null);
    loginAccountView = null;
    clearInputView.setOnClickListener(null);
    clearInputView = null;
    codeSendView.setOnClickListener(null);
    codeSendView = null;
    weChatLoginView.setOnClickListener(null);
    weChatLoginView = null;
    weiBoLoginView.setOnClickListener(null);
    weiBoLoginView = null;
  }
}
