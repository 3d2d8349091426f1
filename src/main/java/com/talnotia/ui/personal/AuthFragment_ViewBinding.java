/*
 * Fills AuthFragment's view fields from its inflated layout and clears them again on unbind. Each
 * field is looked up by id with ButterKnife's Utils.findRequiredViewAsType, which throws an
 * exception naming the field when the id is missing or the view has another type, so the layout
 * and the field declarations must stay in step. No listeners are attached here, because
 * AuthFragment registers its own in initListener, so unbind has only fields to clear.
 */
package com.talnotia.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.component.superText.SuperTextView;

public class AuthFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how a repeated unbind is
   * detected.
   */
  private AuthFragment target;

  @UiThread
  public AuthFragment_ViewBinding(AuthFragment target, View source) {
    this.target = target;

    target.mBgView = Utils.findRequiredViewAsType(source, R.id.bgview, "field 'mBgView'", ImageView.class);
    target.mViewNeedOffset = Utils.findRequiredViewAsType(source, R.id.view_need_offset, "field 'mViewNeedOffset'", RelativeLayout.class);
    target.mLeftBar = Utils.findRequiredViewAsType(source, R.id.left_image, "field 'mLeftBar'", ImageView.class);
    target.mClear = Utils.findRequiredViewAsType(source, R.id.clear_input, "field 'mClear'", ImageView.class);
    target.mValueInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'mValueInput'", EditText.class);
    target.mTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'mTips'", TextView.class);
    target.mConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'mConfirm'", Button.class);
    target.mInputLayout = Utils.findRequiredViewAsType(source, R.id.layout_input, "field 'mInputLayout'", RelativeLayout.class);
    target.mInformationLayout = Utils.findRequiredViewAsType(source, R.id.layout_information, "field 'mInformationLayout'", LinearLayout.class);
    target.mCompany = Utils.findRequiredViewAsType(source, R.id.company, "field 'mCompany'", SuperTextView.class);
    target.mAffiliation = Utils.findRequiredViewAsType(source, R.id.affiliation, "field 'mAffiliation'", SuperTextView.class);
    target.mDepartment = Utils.findRequiredViewAsType(source, R.id.department, "field 'mDepartment'", SuperTextView.class);
    target.mPost = Utils.findRequiredViewAsType(source, R.id.awefwef, "field 'mPost'", SuperTextView.class);
    target.mEmployeeType = Utils.findRequiredViewAsType(source, R.id.employee_type, "field 'mEmployeeType'", SuperTextView.class);
    target.mChannel = Utils.findRequiredViewAsType(source, R.id.channel, "field 'mChannel'", SuperTextView.class);
    target.mJobNumber = Utils.findRequiredViewAsType(source, R.id.job_number, "field 'mJobNumber'", SuperTextView.class);
    // mEmail is cast to MyTextView, the type whose setMText refreshView calls.
    target.mEmail = Utils.findRequiredViewAsType(source, R.id.certified_mail, "field 'mEmail'", MyTextView.class);
    target.mLineLayout = Utils.findRequiredViewAsType(source, R.id.line_layout, "field 'mLineLayout'", LinearLayout.class);
    // These four channel views are the ones AuthFragment collects into mChannelChecks, in index
    // order 0 to 3.
    target.mPersonalInsurance = Utils.findRequiredViewAsType(source, R.id.personal_insurance, "field 'mPersonalInsurance'", EmployeeCheckView.class);
    target.mBancassurance = Utils.findRequiredViewAsType(source, R.id.bancassurance, "field 'mBancassurance'", EmployeeCheckView.class);
    target.mRenewal = Utils.findRequiredViewAsType(source, R.id.renewal, "field 'mRenewal'", EmployeeCheckView.class);
    target.mElectricity = Utils.findRequiredViewAsType(source, R.id.electricity, "field 'mElectricity'", EmployeeCheckView.class);
    target.mEmailLayout = Utils.findRequiredViewAsType(source, R.id.layou_email, "field 'mEmailLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Kept in a local so the fields can still be cleared after this.target is set to null.
    AuthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the views be garbage-collected even while the fragment object
    // itself lives on.
    target.mBgView = null;
    target.mViewNeedOffset = null;
    target.mLeftBar = null;
    target.mClear = null;
    target.mValueInput = null;
    target.mTips = null;
    target.mConfirm = null;
    target.mInputLayout = null;
    target.mInformationLayout = null;
    target.mCompany = null;
    target.mAffiliation = null;
    target.mDepartment = null;
    target.mPost = null;
    target.mEmployeeType = null;
    target.mChannel = null;
    target.mJobNumber = null;
    target.mEmail = null;
    target.mLineLayout = null;
    target.mPersonalInsurance = null;
    target.mBancassurance = null;
    target.mRenewal = null;
    target.mElectricity = null;
    target.mEmailLayout = null;
  }
}
