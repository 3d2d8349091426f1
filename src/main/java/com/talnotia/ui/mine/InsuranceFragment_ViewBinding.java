/*
 * Binds InsuranceFragment's five view fields to views looked up by id in the inflated layout, and
 * clears them again on unbind. The constructor fills each field through
 * Utils.findRequiredViewAsType, whose field description names the field when a required view is
 * absent or of the wrong type.
 */
package com.talnotia.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.tencent.smtt.sdk.WebView;

public class InsuranceFragment_ViewBinding implements Unbinder {
  private InsuranceFragment target;

  @UiThread
  public InsuranceFragment_ViewBinding(InsuranceFragment target, View source) {
    this.target = target;

    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.mProgress = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgress'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.errorPage = Utils.findRequiredViewAsType(source, R.id.insurance_error, "field 'errorPage'", LinearLayout.class);
    target.retry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'retry'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    InsuranceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a second unbind finds null and throws
    // IllegalStateException.
    this.target = null;

    target.mBaseTitle = null;
    target.mProgress = null;
    target.mWebView = null;
    target.errorPage = null;
    target.retry = null;
  }
}
