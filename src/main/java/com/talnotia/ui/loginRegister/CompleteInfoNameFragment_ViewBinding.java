/*
 * Connects a CompleteInfoNameFragment to the views of its layout. The constructor looks up each
 * required view by id, casts it and stores it in the fragment's fields. It also attaches click
 * listeners to the next-step button and the skip view, and both listeners forward to the
 * fragment's onClick. unbind reverses this by clearing the fragment fields and detaching both
 * listeners, and it may succeed only once per binding.
 */
package com.talnotia.ui.loginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.securityCenter.TextInputView;

public class CompleteInfoNameFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a null value marks bindings that are already cleared.
     */
    private CompleteInfoNameFragment target;

    /**
     * Kept here so unbind can still detach the listener after clearing the fragment's mNextStep
     * field.
     */
    private View authNameNextStepView;

    /**
     * The skip view has no field in the fragment, so this reference is the only way to reach it
     * later for listener removal.
     */
    private View skipView;

    @UiThread
    public CompleteInfoNameFragment_ViewBinding(final CompleteInfoNameFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, and the quoted description names the field in that error.
        target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
        target.mChooseTypeView = Utils.findRequiredViewAsType(source, R.id.choose_card_type, "field 'mChooseTypeView'", TextInputView.class);
        target.mBirthdayInput = Utils.findRequiredViewAsType(source, R.id.birthday_input, "field 'mBirthdayInput'", TextInputView.class);
        target.mIdCardInput = Utils.findRequiredViewAsType(source, R.id.id_card_input, "field 'mIdCardInput'", TextInputView.class);
        target.mNameInput = Utils.findRequiredViewAsType(source, R.id.auth_name_input, "field 'mNameInput'", TextInputView.class);
        target.mGenderMale = Utils.findRequiredViewAsType(source, R.id.gender_male, "field 'mGenderMale'", RadioButton.class);
        target.mGenderFemale = Utils.findRequiredViewAsType(source, R.id.gender_female, "field 'mGenderFemale'", RadioButton.class);
        // Looked up once as a plain View and then cast, so the same instance fills mNextStep and
        // receives the click listener.
        view = Utils.findRequiredView(source, R.id.auth_name_next_step, "field 'mNextStep' and method 'onClick'");
        target.mNextStep = Utils.castView(view, R.id.auth_name_next_step, "field 'mNextStep'", Button.class);
        authNameNextStepView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a double
        // tap does not run the fragment's onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.mCardTypeSpace = Utils.findRequiredView(source, R.id.card_type_space, "field 'mCardTypeSpace'");
        target.mBirthdaySpace = Utils.findRequiredView(source, R.id.birthday_space, "field 'mBirthdaySpace'");
        target.mFaceAuthLayout = Utils.findRequiredViewAsType(source, R.id.face_auth_layout, "field 'mFaceAuthLayout'", LinearLayout.class);
        target.mFaceVerify = Utils.findRequiredViewAsType(source, R.id.face_verify, "field 'mFaceVerify'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_skip, "method 'onClick'");
        skipView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CompleteInfoNameFragment target = this.target;
        // A second unbind call fails here before touching any view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBaseTitle = null;
        target.mChooseTypeView = null;
        target.mBirthdayInput = null;
        target.mIdCardInput = null;
        target.mNameInput = null;
        target.mGenderMale = null;
        target.mGenderFemale = null;
        target.mNextStep = null;
        target.mCardTypeSpace = null;
        target.mBirthdaySpace = null;
        target.mFaceAuthLayout = null;
        target.mFaceVerify = null;

        // Removing the listeners drops the views' references to the fragment held through the
        // anonymous listener classes.
        authNameNextStepView.setOnClickListener(null);
        authNameNextStepView = null;
        skipView.setOnClickListener(null);
        skipView = null;
    }
}
