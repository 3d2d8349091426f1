/*
 * Binds four views of an OldAuthFragment's layout into its fields on construction and sets them
 * back to null on unbind. The constructor looks up each view by id in the given root. Butter
 * Knife's required lookup throws if a view is absent or of another type. unbind may run once per
 * binding, and after it the fragment's fields no longer hold views.
 */
package com.talnotia.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.component.stateLayout.StateLayout;

public class OldAuthFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already released.
   */
  private OldAuthFragment target;

  @UiThread
  public OldAuthFragment_ViewBinding(OldAuthFragment target, View source) {
    this.target = target;

    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.mCellphoneVerify = Utils.findRequiredViewAsType(source, R.id.cellphone_verify, "field 'mCellphoneVerify'", TextView.class);
    target.mEmailVerify = Utils.findRequiredViewAsType(source, R.id.email_verify, "field 'mEmailVerify'", TextView.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OldAuthFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding instance can be
    // released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseTitle = null;
    target.mCellphoneVerify = null;
    target.mEmailVerify = null;
    target.mStateLayout = null;
  }
}
