/*
 * Connects BindCellphoneFragment's view fields to views in an inflated layout and later clears
 * them. The constructor looks up each required view by id with its expected type. unbind sets
 * every field back to null and may succeed only once per binding.
 */
package com.talnotia.ui.loginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;

public class BindCellphoneFragment_ViewBinding implements Unbinder {
    private BindCellphoneFragment target;

    @UiThread
    public BindCellphoneFragment_ViewBinding(BindCellphoneFragment target, View source) {
        this.target = target;
        target.mClearInput = Utils.findRequiredViewAsType(source, R.id.clear_input, "field 'mClearInput'", ImageView.class);
        target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
        target.mMsgCodeBtn = Utils.findRequiredViewAsType(source, R.id.btn_msg_code, "field 'mMsgCodeBtn'", Button.class);
        target.mPhoneInput = Utils.findRequiredViewAsType(source, R.id.phone_input, "field 'mPhoneInput'", EditText.class);
        target.areaCode = Utils.findRequiredViewAsType(source, R.id.select_area_code, "field 'areaCode'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindCellphoneFragment target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped first, so the binding no longer holds the fragment even
        // while its fields are being cleared.
        this.target = null;

        target.mClearInput = null;
        target.mBaseTitle = null;
        target.mMsgCodeBtn = null;
        target.mPhoneInput = null;
        target.areaCode = null;
    }
}
