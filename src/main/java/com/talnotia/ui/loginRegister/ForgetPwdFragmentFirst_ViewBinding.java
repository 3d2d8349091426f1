/*
 * Connects the first password-recovery layout to a ForgetPwdFragmentFirst. The constructor finds
 * the submit button, the account and code inputs and the send label, stores them in the fragment,
 * and routes the three clickable views to its onClick, which tells them apart by id. Those
 * clickable views are also kept here so unbind can detach their listeners.
 */
package com.talnotia.ui.loginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;

public class ForgetPwdFragmentFirst_ViewBinding implements Unbinder {
  private ForgetPwdFragmentFirst target;

  private View nextStepView;

  private View codeSendView;

  private View backView;

  /**
   * Each lookup fails with its description string when the id is missing from the layout or has
   * the wrong view type.
   */
  @UiThread
  public ForgetPwdFragmentFirst_ViewBinding(final ForgetPwdFragmentFirst target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.login_next_step, "field 'submitInput' and method 'onClick'");
    target.submitInput = Utils.castView(view, R.id.login_next_step, "field 'submitInput'", Button.class);
    nextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneINput = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'phoneINput'", EditText.class);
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
    // The back view has no field on the fragment. It is kept only so its listener can be removed
    // later.
    view = Utils.findRequiredView(source, R.id.left_back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * The target is cleared first, so a second call throws. After this the fragment's view fields
   * are null, which is why its timer and null checks guard codeSend and codeInput.
   */
  @Override
  @CallSuper
  public void unbind() {
    ForgetPwdFragmentFirst target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.submitInput = null;
    target.phoneINput = null;
    target.codeInput = null;
    target.codeSend = null;

    nextStepView.setOnClickListener(null);
    nextStepView = null;
    codeSendView.setOnClickListener(null);
    codeSendView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
