/*
 * Binds the countdown, the account label, the hidden input, the title bar, and the six digit boxes
 * with their underlines of MsgCodeFragmentC to its fields, and clears all of them on unbind.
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

public class MsgCodeFragmentC_ViewBinding implements Unbinder {
  private MsgCodeFragmentC target;

  /**
   * Every view is required, so ButterKnife throws if an id is missing from the layout or has an
   * incompatible type, and the fragment is never left half bound.
   */
  @UiThread
  public MsgCodeFragmentC_ViewBinding(MsgCodeFragmentC target, View source) {
    this.target = target;

    target.mCountDownText = Utils.findRequiredViewAsType(source, R.id.countDownText, "field 'mCountDownText'", CountDownTextView.class);
    target.mAccount = Utils.findRequiredViewAsType(source, R.id.check_phone_number, "field 'mAccount'", TextView.class);
    target.mTransparentInput = Utils.findRequiredViewAsType(source, R.id.transparent_input, "field 'mTransparentInput'", EditText.class);
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    // The list order ps1 to ps6 is the index order that textChange uses when it writes each typed
    // character into its box.
    target.ps = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.ps1, "field 'ps'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.ps2, "field 'ps'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.ps3, "field 'ps'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.ps4, "field 'ps'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.ps5, "field 'ps'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.ps6, "field 'ps'", TextView.class));
    // Underlines are kept as plain Views in the same left-to-right order, so the index that
    // textChange turns blue lines up with the box at that index.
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
    MsgCodeFragmentC target = this.target;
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
