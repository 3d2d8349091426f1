/*
 * Connects the views of the WebViewFragment layout to its fields and later clears them, as a
 * ButterKnife Unbinder. The constructor must run first and looks up nine views by id in the given
 * root, including the WebView, checkbox, bottom button and StateLayout that the fragment uses. A
 * single later unbind drops the fragment reference and nulls every one of those fields.
 */
package com.talnotia.ui.elePolicy;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.component.stateLayout.StateLayout;
import com.tencent.smtt.sdk.WebView;

public class WebViewFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; null marks the bindings as cleared.
     */
    private WebViewFragment target;

    @UiThread
    public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
        this.target = target;

        // Each lookup throws when the id is absent from source or bound to another view type, so
        // the layout must provide all nine; the quoted name appears in that error.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
        target.mButton = Utils.findRequiredViewAsType(source, R.id.button, "field 'mButton'", Button.class);
        target.mSignTip = Utils.findRequiredViewAsType(source, R.id.sign_tip, "field 'mSignTip'", TextView.class);
        target.mSelector = Utils.findRequiredViewAsType(source, R.id.check_box, "field 'mSelector'", CheckBox.class);
        target.mSignDateBar = Utils.findRequiredViewAsType(source, R.id.sign_date_bar, "field 'mSignDateBar'", LinearLayout.class);
        target.mSignDate = Utils.findRequiredViewAsType(source, R.id.sign_date_value, "field 'mSignDate'", TextView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        target.mContractBar = Utils.findRequiredViewAsType(source, R.id.contract_bar, "field 'mContractBar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WebViewFragment target = this.target;
        // Calling unbind twice fails here instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the fragment's view fields are null, which is what its null checks on
        // mWebView and mStateLayout guard against.
        target.mWebView = null;
        target.mBaseTitle = null;
        target.mButton = null;
        target.mSignTip = null;
        target.mSelector = null;
        target.mSignDateBar = null;
        target.mSignDate = null;
        target.mStateLayout = null;
        target.mContractBar = null;
    }
}
