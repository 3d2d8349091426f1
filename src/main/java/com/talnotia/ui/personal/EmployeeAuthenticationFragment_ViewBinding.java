/*
 * Connects the fragment's annotated view fields to views found in its inflated layout, and clears
 * them again. The constructor looks up each id under source and assigns the view to the matching
 * field; unbind nulls the same fields. One binding serves one target, so unbind can run only once.
 */
package com.talnotia.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;

public class EmployeeAuthenticationFragment_ViewBinding implements Unbinder {
  private EmployeeAuthenticationFragment target;

  @UiThread
  public EmployeeAuthenticationFragment_ViewBinding(EmployeeAuthenticationFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or if the view is not of the
    // given class. The quoted field name is used in that error message.
    target.mBgView = Utils.findRequiredViewAsType(source, R.id.bgview, "field 'mBgView'", ImageView.class);
    target.mViewNeedOffset = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'mViewNeedOffset'", RelativeLayout.class);
    target.mLeftBar = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'mLeftBar'", ImageView.class);
    target.mInsuranceLifeCheck = Utils.findRequiredViewAsType(source, R.id.insurance_life, "field 'mInsuranceLifeCheck'", EmployeeCheckView.class);
    target.mInsuranceWealthCheck = Utils.findRequiredViewAsType(source, R.id.insurance_wealth, "field 'mInsuranceWealthCheck'", EmployeeCheckView.class);
    target.mInsuranceOldageCheck = Utils.findRequiredViewAsType(source, R.id.insurance_oldage, "field 'mInsuranceOldageCheck'", EmployeeCheckView.class);
    target.mOfficeWorkerCheck = Utils.findRequiredViewAsType(source, R.id.office_worker, "field 'mOfficeWorkerCheck'", EmployeeCheckView.class);
    target.mFiledWorkerCheck = Utils.findRequiredViewAsType(source, R.id.field_worker, "field 'mFiledWorkerCheck'", EmployeeCheckView.class);
    target.mNextBtn = Utils.findRequiredViewAsType(source, R.id.bt_next, "field 'mNextBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmployeeAuthenticationFragment target = this.target;
    // A second unbind finds target already cleared and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, which marks the binding as used before the fields are reset.
    this.target = null;

    target.mBgView = null;
    target.mViewNeedOffset = null;
    target.mLeftBar = null;
    target.mInsuranceLifeCheck = null;
    target.mInsuranceWealthCheck = null;
    target.mInsuranceOldageCheck = null;
    target.mOfficeWorkerCheck = null;
    target.mFiledWorkerCheck = null;
    target.mNextBtn = null;
  }
}
