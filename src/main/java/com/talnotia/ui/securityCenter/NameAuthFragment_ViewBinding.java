/*
 * Looks up NameAuthFragment's six view fields in the inflated layout and clears them in unbind. It
 * attaches no listeners, since the fragment wires its own clicks and text watcher.
 */
package com.talnotia.ui.securityCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

public class NameAuthFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; null means the bindings were already released.
   */
  private NameAuthFragment target;

  @UiThread
  public NameAuthFragment_ViewBinding(NameAuthFragment target, View source) {
    this.target = target;

    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    // findRequiredViewAsType throws, naming the field, when the id is missing or the view is not a
    // TextInputView.
    target.mIdCardInput = Utils.findRequiredViewAsType(source, R.id.id_card_input, "field 'mIdCardInput'", TextInputView.class);
    target.mNameInput = Utils.findRequiredViewAsType(source, R.id.auth_name_input, "field 'mNameInput'", TextInputView.class);
    target.mNextStep = Utils.findRequiredViewAsType(source, R.id.auth_name_next_step, "field 'mNextStep'", Button.class);
    target.mFaceAuthLayout = Utils.findRequiredViewAsType(source, R.id.face_auth_layout, "field 'mFaceAuthLayout'", LinearLayout.class);
    target.mFaceVerify = Utils.findRequiredViewAsType(source, R.id.face_verify, "field 'mFaceVerify'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NameAuthFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the field references are cleared; listeners and watchers the fragment attached are not
    // removed here.
    target.mBaseTitle = null;
    target.mIdCardInput = null;
    target.mNameInput = null;
    target.mNextStep = null;
    target.mFaceAuthLayout = null;
    target.mFaceVerify = null;
  }
}
