/*
 * Binds the title bar and WebView fields of H5AboutFragment from its layout and clears them on
 * unbind. Each lookup throws if the id is missing or the view has the wrong type, and unbinding
 * twice throws.
 */
package com.talnotia.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

public class H5AboutFragment_ViewBinding implements Unbinder {
  private H5AboutFragment target;

  @UiThread
  public H5AboutFragment_ViewBinding(H5AboutFragment target, View source) {
    this.target = target;

    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_base, "field 'mTitle'", BaseTitle.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.vv, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    H5AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind fails fast.
    this.target = null;

    target.mTitle = null;
    target.mWebView = null;
  }
}
