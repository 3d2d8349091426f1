/*
 * Assigns the submit button, checkbox and title bar of a ReceiptSurveyFragment from the inflated
 * layout, and clears them on unbind. Construction throws when any of the three ids is missing or
 * points to another view type. A second unbind also throws.
 */
package com.talnotia.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

public class ReceiptSurveyFragment_ViewBinding implements Unbinder {
  private ReceiptSurveyFragment target;

  @UiThread
  public ReceiptSurveyFragment_ViewBinding(ReceiptSurveyFragment target, View source) {
    this.target = target;

    target.mSubmit = Utils.findRequiredViewAsType(source, R.id.submit_receipt, "field 'mSubmit'", Button.class);
    target.mSelector = Utils.findRequiredViewAsType(source, R.id.selector, "field 'mSelector'", CheckBox.class);
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiptSurveyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat call hit the null check above.
    this.target = null;

    target.mSubmit = null;
    target.mSelector = null;
    target.mBaseTitle = null;
  }
}
