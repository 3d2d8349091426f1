/*
 * Binds the views of a MsgCodeFragment layout into that fragment's fields and clears them again.
 * The constructor looks up each view by id under source, fills single fields first and then two
 * ordered lists of six views each. The intended order is to construct once after the layout
 * exists, then call unbind once. A second unbind throws.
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

public class MsgCodeFragment_ViewBinding implements Unbinder {
  private MsgCodeFragment target;

  @UiThread
  public MsgCodeFragment_ViewBinding(MsgCodeFragment target, View source) {
    // The target is kept so that unbind can clear the same fragment later. Setting it back to null
    // marks these bindings as cleared.
    this.target = target;

    // A required lookup throws if the id is missing or the view is of another class. The quoted
    // field name appears in the error message.
    target.mCountDownText = Utils.findRequiredViewAsType(source, R.id.countDownText, "field 'mCountDownText'", CountDownTextView.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.check_phone_number, "field 'mAccount'", TextView.class);
    target.mTransparentInput = Utils.findRequiredViewAsType(source, R.id.transparent_input, "field 'mTransparentInput'", EditText.class);
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    // The list order follows the ids ps1 to ps6, so index i is the i-th box on screen.
    target.ps = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ps1, "field 'ps'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ps2, "field 'ps'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ps3, "field 'ps'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ps4, "field 'ps'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ps5, "field 'ps'", TextView.class), 
        Utils.findRequiredViewAsType(source, R.id.ps6, "field 'ps'", TextView.class));
    // These underline views stay as plain View with no cast.
    target.underLines = Utils.listOf(
        Utils.findRequiredView(source, R.id.under_line_1, "field 'underLines'"), 
        Utils.findRequiredView(source, R.id.under_line_2, "field 'underLines'"), 
        Utils.findRequiredView(source, R.id.under_line_3, "field 'underLines'"), 
        Utils.findRequiredView(source, R.id.under_line_4, "field 'underLines'"), 
        Utils.findRequiredView(source, R.id.under_line_5, "field 'underLines'"), 
        Utils.findRequiredView(source, R.id.under_line_6, "field 'underLines'"));
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied to a local and the field is nulled before the fields are cleared.
    // This turns a repeated call into an IllegalStateException instead of a silent second pass.
    MsgCodeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCountDownText = null;
    target.mAccount = null;
    target.mTransparentInput = null;
    target.mBaseTitle = null;
    target.ps = null;
    target.underLines = null;
  }
}
