/*
 * Connects the views of a ResultStateFragment layout to the fragment's fields, and later releases
 * them, as a ButterKnife Unbinder. The constructor runs first and looks up nine views by id in the
 * given root. unbind may then run once, dropping the fragment reference and every stored view.
 */
package com.talnotia.ui.elePolicy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

public class ResultStateFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by the first unbind, so null means the bindings are
     * already cleared.
     */
    private ResultStateFragment target;

    @UiThread
    public ResultStateFragment_ViewBinding(ResultStateFragment target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or the view has another type, so the layout
        // must contain all nine views; the quoted field name is used in that error.
        target.mBtnFinish = Utils.findRequiredViewAsType(source, R.id.btn_finish, "field 'mBtnFinish'", Button.class);
        target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'mSubTitle'", TextView.class);
        target.stateImage = Utils.findRequiredViewAsType(source, R.id.result_state_Image, "field 'stateImage'", ImageView.class);
        target.viewStub = Utils.findRequiredViewAsType(source, R.id.view_stub, "field 'viewStub'", ViewStub.class);
        target.mCheckFile = Utils.findRequiredViewAsType(source, R.id.check_file, "field 'mCheckFile'", TextView.class);
        target.mCallService = Utils.findRequiredViewAsType(source, R.id.call_service, "field 'mCallService'", TextView.class);
        target.mChangeBind = Utils.findRequiredViewAsType(source, R.id.change_bind, "field 'mChangeBind'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ResultStateFragment target = this.target;
        // A second unbind stops here with an exception instead of clearing fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field lets the views be collected while the fragment object itself lives
        // on.
        target.mBtnFinish = null;
        target.mBaseTitle = null;
        target.mTitle = null;
        target.mSubTitle = null;
        target.stateImage = null;
        target.viewStub = null;
        target.mCheckFile = null;
        target.mCallService = null;
        target.mChangeBind = null;
    }
}
