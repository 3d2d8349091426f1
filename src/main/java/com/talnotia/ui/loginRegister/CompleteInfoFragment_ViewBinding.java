/*
 * Fills the four view fields of CompleteInfoFragment from the inflated layout and clears them
 * again. The constructor looks up each id in source, and findRequiredViewAsType fails if a view is
 * missing or has the wrong type. unbind nulls the fields, which the fragment's null check on its
 * labels depends on.
 */
package com.talnotia.ui.loginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;

public class CompleteInfoFragment_ViewBinding implements Unbinder {
  private CompleteInfoFragment target;

  @UiThread
  public CompleteInfoFragment_ViewBinding(CompleteInfoFragment target, View source) {
    this.target = target;

    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.btnCheckBag = Utils.findRequiredViewAsType(source, R.id.btn_check_bag, "field 'btnCheckBag'", Button.class);
    target.tvMoblieAuth = Utils.findRequiredViewAsType(source, R.id.tv_mobile_auth, "field 'tvMoblieAuth'", TextView.class);
    target.tvNameAuth = Utils.findRequiredViewAsType(source, R.id.tv_name_auth, "field 'tvNameAuth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompleteInfoFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseTitle = null;
    target.btnCheckBag = null;
    target.tvMoblieAuth = null;
    target.tvNameAuth = null;
  }
}
