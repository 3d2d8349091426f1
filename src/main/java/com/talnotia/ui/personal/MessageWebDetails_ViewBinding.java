/*
 * Connects MessageWebDetails' title bar, WebView and progress bar fields to the views of its
 * layout and clears them in unbind. Each lookup fails at once if the id is missing or of another
 * type, naming the field in the error.
 */
package com.talnotia.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.tencent.smtt.sdk.WebView;

public class MessageWebDetails_ViewBinding implements Unbinder {
  private MessageWebDetails target;

  @UiThread
  public MessageWebDetails_ViewBinding(MessageWebDetails target, View source) {
    this.target = target;

    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageWebDetails target = this.target;
    // Unbinding twice throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseTitle = null;
    target.mWebView = null;
    target.progressBar = null;
  }
}
