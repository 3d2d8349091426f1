/*
 * ButterKnife binding for BindResultFragment. The constructor looks up the title, result icon and
 * message views by id, failing if any is missing, and stores them in the fragment. unbind nulls
 * those fields and throws if called a second time.
 */
package com.talnotia.ui.securityCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

public class BindResultFragment_ViewBinding implements Unbinder {
    private BindResultFragment target;

    @UiThread
    public BindResultFragment_ViewBinding(BindResultFragment target, View source) {
        this.target = target;

        target.titleBase = Utils.findRequiredViewAsType(source, R.id.title_base, "field 'titleBase'", BaseTitle.class);
        target.iv_result = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'iv_result'", ImageView.class);
        target.tv_msg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tv_msg'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so a second unbind hits the check above.
        this.target = null;

        target.titleBase = null;
        target.iv_result = null;
        target.tv_msg = null;
    }
}
