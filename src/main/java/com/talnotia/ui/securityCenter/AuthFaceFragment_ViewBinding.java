/*
 * Looks up the face screen's title bar and face-auth button in the inflated view and stores them
 * in the fragment's fields. unbind clears both fields, and it can succeed only once.
 */
package com.talnotia.ui.securityCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

public class AuthFaceFragment_ViewBinding implements Unbinder {
  private AuthFaceFragment target;

  @UiThread
  public AuthFaceFragment_ViewBinding(AuthFaceFragment target, View source) {
    this.target = target;

    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    // The lookup fails immediately if the layout lacks this id or the view there is not a Button.
    target.mFaceAuth = Utils.findRequiredViewAsType(source, R.id.face_auth_test, "field 'mFaceAuth'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthFaceFragment target = this.target;
    // After the first call the target is null, so any later call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseTitle = null;
    target.mFaceAuth = null;
  }
}
