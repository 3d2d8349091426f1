/*
 * Binds AuthTipFragment's views. The constructor looks up the title and state layout under the
 * given root view and assigns them to the fragment's fields. unbind clears those fields.
 */
package com.talnotia.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.component.stateLayout.StateLayout;

public class AuthTipFragment_ViewBinding implements Unbinder {
  private AuthTipFragment target;

  @UiThread
  public AuthTipFragment_ViewBinding(AuthTipFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthTipFragment target = this.target;
    // Because target is nulled below, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseTitle = null;
    target.mStateLayout = null;
  }
}
