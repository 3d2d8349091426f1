/*
 * Binds the three views that DisplagViewFragment uses, looking each one up by id and expected
 * class in the root view. unbind nulls the stored target first, so a repeated unbind throws
 * IllegalStateException, and then sets each bound field back to null.
 */
package com.talnotia.ui.helpcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

public class DisplagViewFragment_ViewBinding implements Unbinder {
  private DisplagViewFragment target;

  @UiThread
  public DisplagViewFragment_ViewBinding(DisplagViewFragment target, View source) {
    this.target = target;

    target.superFileView = Utils.findRequiredViewAsType(source, R.id.mSuperFileView, "field 'superFileView'", SuperFileView.class);
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.rootRl = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rootRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DisplagViewFragment target = this.target;
    // Fails on a second unbind instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.superFileView = null;
    target.mBaseTitle = null;
    target.rootRl = null;
  }
}
