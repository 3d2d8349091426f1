/*
 * The constructor looks up six views in the given source and assigns each to the matching
 * H5Fragment field. unbind sets those fields back to null and drops the fragment reference. Each
 * lookup requires the view to exist with the given type, and the quoted field name is the
 * description used in the error when it does not.
 */
package com.talnotia.ui.mall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.tencent.smtt.sdk.WebView;

/**
 * Binds the web view, the title bar, the progress bar and the test address row into H5Fragment fields.
 */
public class H5Fragment_ViewBinding implements Unbinder {
  private H5Fragment target;

  @UiThread
  public H5Fragment_ViewBinding(H5Fragment target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgress'", ProgressBar.class);
    target.et_url = Utils.findRequiredViewAsType(source, R.id.et_url, "field 'et_url'", EditText.class);
    target.test = Utils.findRequiredViewAsType(source, R.id.layout_test, "field 'test'", LinearLayout.class);
    target.load = Utils.findRequiredViewAsType(source, R.id.load, "field 'load'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5Fragment target = this.target;
    // A second unbind throws instead of quietly clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding stops holding the fragment.
    this.target = null;

    target.mWebView = null;
    target.mBaseTitle = null;
    target.mProgress = null;
    target.et_url = null;
    target.test = null;
    target.load = null;
  }
}
