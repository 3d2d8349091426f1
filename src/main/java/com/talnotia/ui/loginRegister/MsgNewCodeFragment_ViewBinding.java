/*
 * Assigns MsgNewCodeFragment's annotated fields to views found by id under source, and nulls them
 * on unbind. It covers the title bar, countdown, number label, hidden input, and two lists of four
 * views each, in the same order as the fragment's annotations. It is meant to be built once per
 * inflated layout, with unbind called once afterwards. A repeated unbind throws
 * IllegalStateException.
 */
package com.talnotia.ui.loginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.component.widget.CountDownTextView;

public class MsgNewCodeFragment_ViewBinding implements Unbinder {
  private MsgNewCodeFragment target;

  @UiThread
  public MsgNewCodeFragment_ViewBinding(MsgNewCodeFragment target, View source) {
    // The fragment is held only until unbind, which uses null here to detect a second call.
    this.target = target;

    // Each lookup throws if its id is missing or its view has another type. The message names the
    // field.
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.mCountDownText = Utils.findRequiredViewAsType(source, R.id.countDownText, "field 'mCountDownText'", CountDownTextView.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.check_phone_number, "field 'mPhone'", TextView.class);
    target.mTransparentInput = Utils.findRequiredViewAsType(source, R.id.transparent_input, "field 'mTransparentInput'", EditText.class);
    // Exactly four boxes are listed in id order. The fragment uses this size as the code length
    // and indexes underLines with the same positions.
    target.ps = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ps1, "field 'ps'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ps2, "field 'ps'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ps3, "field 'ps'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ps4, "field 'ps'", TextView.class));
    // The underlines are found as plain View, without a cast, and are kept in the same order as
    // the boxes.
    target.underLines = Utils.listOf(
        Utils.findRequiredView(source, R.id.under_line_1, "field 'underLines'"), 
        Utils.findRequiredView(source, R.id.under_line_2, "field 'underLines'"), 
        Utils.findRequiredView(source, R.id.under_line_3, "field 'underLines'"), 
        Utils.findRequiredView(source, R.id.under_line_4, "field 'underLines'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgNewCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the view fields, so any later unbind call fails on the null
    // check.
    this.target = null;

    target.mBaseTitle = null;
    target.mCountDownText = null;
    target.mPhone = null;
    target.mTransparentInput = null;
    target.ps = null;
    target.underLines = null;
  }
}
