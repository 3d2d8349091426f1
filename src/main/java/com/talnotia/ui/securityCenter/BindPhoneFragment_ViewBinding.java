/*
 * ButterKnife binding for BindPhoneFragment. The constructor finds each view in source by id,
 * stores it in the fragment's package-private fields, and routes taps on the bind and send views
 * to target.onClick. unbind reverses this, nulling the fields and detaching both listeners, and a
 * second call throws.
 */
package com.talnotia.ui.securityCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

public class BindPhoneFragment_ViewBinding implements Unbinder {
    private BindPhoneFragment target;

    /**
     * Kept only so unbind can remove the click listeners.
     */
    private View viewBtnBind;

    private View viewCodeSend;

    @UiThread
    public BindPhoneFragment_ViewBinding(final BindPhoneFragment target, View source) {
        this.target = target;

        View view;
        // The findRequired helpers throw if the id is absent from the layout, naming the field in
        // the message.
        target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", BaseTitle.class);
        view = Utils.findRequiredView(source, R.id.btn_bind, "field 'btnBind' and method 'onClick'");
        target.btnBind = Utils.castView(view, R.id.btn_bind, "field 'btnBind'", Button.class);
        viewBtnBind = view;
        // DebouncingOnClickListener ignores further taps until the current one has finished its
        // main-thread pass, so one burst runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.code_send, "field 'btnSendCode' and method 'onClick'");
        target.btnSendCode = Utils.castView(view, R.id.code_send, "field 'btnSendCode'", TextView.class);
        viewCodeSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.codeInput = Utils.findRequiredViewAsType(source, R.id.code_input, "field 'codeInput'", EditText.class);
        target.mPhoneInput = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mPhoneInput'", EditText.class);
        target.bindTip = Utils.findRequiredViewAsType(source, R.id.tv_bind_tip, "field 'bindTip'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindPhoneFragment target = this.target;
        // Clearing target first makes a repeated unbind fail at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitle = null;
        target.btnBind = null;
        target.btnSendCode = null;
        target.codeInput = null;
        target.mPhoneInput = null;
        target.bindTip = null;

        // Detaching the listeners stops the views, if they outlive the binding, from calling into
        // the fragment.
        viewBtnBind.setOnClickListener(null);
        viewBtnBind = null;
        viewCodeSend.setOnClickListener(null);
        viewCodeSend = null;
    }
}
