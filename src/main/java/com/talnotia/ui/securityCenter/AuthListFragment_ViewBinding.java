/*
 * Binds ten views from an AuthListFragment's layout into the fragment's fields, and later releases
 * them. The constructor looks up each view by resource id inside the given root view and casts it
 * to the field's type. unbind clears every field, and a second call throws because the stored
 * target is already null.
 */
package com.talnotia.ui.securityCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

public class AuthListFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null value here means the bindings were already
   * cleared.
   */
  private AuthListFragment target;

  @UiThread
  public AuthListFragment_ViewBinding(AuthListFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception that names the field when the id is missing from source or
    // the view has another type, so the layout must contain all ten ids.
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.mFaceVery = Utils.findRequiredViewAsType(source, R.id.face_verify, "field 'mFaceVery'", TextView.class);
    target.mMobileListKey = Utils.findRequiredViewAsType(source, R.id.mobile_list_key, "field 'mMobileListKey'", TextView.class);
    target.mMobileList = Utils.findRequiredViewAsType(source, R.id.mobile_list, "field 'mMobileList'", LinearLayout.class);
    target.mEmailListKey = Utils.findRequiredViewAsType(source, R.id.email_list_key, "field 'mEmailListKey'", TextView.class);
    target.mEmailList = Utils.findRequiredViewAsType(source, R.id.email_list, "field 'mEmailList'", LinearLayout.class);
    target.mAuthFaceTipContainer = Utils.findRequiredViewAsType(source, R.id.auth_face_container, "field 'mAuthFaceTipContainer'", LinearLayout.class);
    target.mAuthFaceTip = Utils.findRequiredViewAsType(source, R.id.auth_face_tip, "field 'mAuthFaceTip'", TextView.class);
    target.authTip = Utils.findRequiredViewAsType(source, R.id.auth_check_tip, "field 'authTip'", TextView.class);
    target.mFaceLayout = Utils.findRequiredViewAsType(source, R.id.face_auth_layout, "field 'mFaceLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the check above rejects any later call.
    this.target = null;

    // Nulling the view references means the fragment keeps no hold on its old view hierarchy after
    // unbinding.
    target.mBaseTitle = null;
    target.mFaceVery = null;
    target.mMobileListKey = null;
    target.mMobileList = null;
    target.mEmailListKey = null;
    target.mEmailList = null;
    target.mAuthFaceTipContainer = null;
    target.mAuthFaceTip = null;
    target.authTip = null;
    target.mFaceLayout = null;
  }
}
