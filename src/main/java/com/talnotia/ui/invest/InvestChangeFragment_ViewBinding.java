/*
 * Connects InvestChangeFragment's annotated view fields to views found by id under a root view,
 * and clears them again. The constructor looks up each of the ten views as a required view of the
 * stated type. unbind sets every one of those fields back to null and releases the fragment; a
 * second unbind throws.
 */
package com.talnotia.ui.invest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.component.superText.SuperTextView;

public class InvestChangeFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value afterwards marks the bindings as cleared.
   */
  private InvestChangeFragment target;

  @UiThread
  public InvestChangeFragment_ViewBinding(InvestChangeFragment target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another class makes the constructor fail,
    // and the message names the field.
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.mProductName = Utils.findRequiredViewAsType(source, R.id.invest_change_productName, "field 'mProductName'", TextView.class);
    target.mNo = Utils.findRequiredViewAsType(source, R.id.invest_change_no, "field 'mNo'", SuperTextView.class);
    target.mCompanyName = Utils.findRequiredViewAsType(source, R.id.invest_change_companyName, "field 'mCompanyName'", SuperTextView.class);
    target.mApplyPurpose = Utils.findRequiredViewAsType(source, R.id.invest_change_applyPurpose, "field 'mApplyPurpose'", SuperTextView.class);
    target.investChangeKey = Utils.findRequiredViewAsType(source, R.id.invest_change_key, "field 'investChangeKey'", SuperTextView.class);
    target.mRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.invest_change_recyclerView, "field 'mRecyclerView1'", RecyclerView.class);
    target.mRecyclerView2 = Utils.findRequiredViewAsType(source, R.id.invest_change_recyclerView_new, "field 'mRecyclerView2'", RecyclerView.class);
    target.mPercent = Utils.findRequiredViewAsType(source, R.id.invest_change_percent, "field 'mPercent'", EditText.class);
    target.alterBtn = Utils.findRequiredViewAsType(source, R.id.alter_btn, "field 'alterBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvestChangeFragment target = this.target;
    // Reading and nulling target first makes a repeated unbind throw instead of touching an
    // already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point, fragment code that touches these views has to expect null, as percentState
    // does for mPercent.
    target.mBaseTitle = null;
    target.mProductName = null;
    target.mNo = null;
    target.mCompanyName = null;
    target.mApplyPurpose = null;
    target.investChangeKey = null;
    target.mRecyclerView1 = null;
    target.mRecyclerView2 = null;
    target.mPercent = null;
    target.alterBtn = null;
  }
}
