/*
 * Connects a ChangeBindFragment's view fields to the views inside a given root view, and later
 * clears them. The constructor finds each required view by resource id, casts it and stores it on
 * the fragment. unbind releases those references and the link to the fragment, and it may run only
 * once for each binding.
 */
package com.talnotia.ui.elePolicy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

public class ChangeBindFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings are already cleared.
   */
  private ChangeBindFragment target;

  @UiThread
  public ChangeBindFragment_ViewBinding(ChangeBindFragment target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent or the view has another type, and
    // its message names the quoted field.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    target.ivClearInput = Utils.findRequiredViewAsType(source, R.id.clear_input, "field 'ivClearInput'", ImageView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvAuthFace = Utils.findRequiredViewAsType(source, R.id.tv_auth_face, "field 'tvAuthFace'", TextView.class);
    target.tvCallNoTips = Utils.findRequiredViewAsType(source, R.id.tv_call_no_tips, "field 'tvCallNoTips'", TextView.class);
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.llChooseInputType = Utils.findRequiredViewAsType(source, R.id.ll_choose_input_type, "field 'llChooseInputType'", LinearLayout.class);
    target.tvMobileAddress = Utils.findRequiredViewAsType(source, R.id.tv_mobile_address, "field 'tvMobileAddress'", TextView.class);
    target.tvInputType = Utils.findRequiredViewAsType(source, R.id.tv_input_type, "field 'tvInputType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeBindFragment target = this.target;
    // A repeated call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etAccount = null;
    target.ivClearInput = null;
    target.btnNext = null;
    target.tvAuthFace = null;
    target.tvCallNoTips = null;
    target.mBaseTitle = null;
    target.llChooseInputType = null;
    target.tvMobileAddress = null;
    target.tvInputType = null;
  }
}
