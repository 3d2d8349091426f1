/*
 * Looks up the auth info screen's three text rows and title bar in the inflated view and stores
 * them in the fragment's fields. unbind sets all four to null so the fragment keeps no view
 * references.
 */
package com.talnotia.ui.securityCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.component.superText.SuperTextView;

public class AuthInfoFragment_ViewBinding implements Unbinder {
  private AuthInfoFragment target;

  @UiThread
  public AuthInfoFragment_ViewBinding(AuthInfoFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or holds a view of another type, so the layout must
    // contain all four.
    target.mAuthName = Utils.findRequiredViewAsType(source, R.id.auth_name, "field 'mAuthName'", SuperTextView.class);
    target.mCertType = Utils.findRequiredViewAsType(source, R.id.auth_card_type, "field 'mCertType'", SuperTextView.class);
    target.mAuthNo = Utils.findRequiredViewAsType(source, R.id.auth_cert_no, "field 'mAuthNo'", SuperTextView.class);
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthInfoFragment target = this.target;
    // Calling unbind again throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuthName = null;
    target.mCertType = null;
    target.mAuthNo = null;
    target.mBaseTitle = null;
  }
}
