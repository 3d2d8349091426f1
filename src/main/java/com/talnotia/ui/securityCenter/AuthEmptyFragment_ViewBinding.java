/*
 * Connects the empty screen's button to the fragment's field when the view is created and clears
 * it again in unbind.
 */
package com.talnotia.ui.securityCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;

public class AuthEmptyFragment_ViewBinding implements Unbinder {
  private AuthEmptyFragment target;

  @UiThread
  public AuthEmptyFragment_ViewBinding(AuthEmptyFragment target, View source) {
    this.target = target;

    // Fails at once if the id is absent or is not a Button.
    target.btnAuthEmpty = Utils.findRequiredViewAsType(source, R.id.btn_auth_empty, "field 'btnAuthEmpty'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthEmptyFragment target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnAuthEmpty = null;
  }
}
