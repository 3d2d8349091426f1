/*
 * Connects CompleteInfoMobileFragment's view fields to views in the inflated layout and routes
 * taps on Skip, Bind and Send to the fragment's onClick. The constructor looks up each view by id
 * and fails with a message naming the field if the view is missing or has the wrong type. It keeps
 * the three clickable views so unbind can remove their listeners. unbind nulls the fragment's view
 * fields, which the fragment's null checks depend on.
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

public class CompleteInfoMobileFragment_ViewBinding implements Unbinder {
  private CompleteInfoMobileFragment target;

  private View viewTvSkip;

  private View viewBtnBind;

  private View viewCodeSend;

  @UiThread
  public CompleteInfoMobileFragment_ViewBinding(final CompleteInfoMobileFragment target,
      View source) {
    this.target = target;

    View view;
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", BaseTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_skip, "field 'tvSkip' and method 'onClick'");
    target.tvSkip = Utils.castView(view, R.id.tv_skip, "field 'tvSkip'", TextView.class);
    viewTvSkip = view;
    // DebouncingOnClickListener ignores taps that arrive too soon after an accepted one, so a
    // rapid double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
    target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
    viewBtnBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_send, "field 'btnSendCode' and method 'onClick'");
    target.btnSendCode = Utils.castView(view, R.id.code_send, "field 'btnSendCode'", TextView.class);
    viewCodeSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etIdenty = Utils.findRequiredViewAsType(source, R.id.code_input, "field 'etIdenty'", EditText.class);
    target.mPhoneInput = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mPhoneInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteInfoMobileFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.tvSkip = null;
    target.btnBind = null;
    target.btnSendCode = null;
    target.etIdenty = null;
    target.mPhoneInput = null;

    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
    viewBtnBind.setOnClickListener(null);
    viewBtnBind = null;
    viewCodeSend.setOnClickListener(null);
    viewCodeSend = null;
  }
}
