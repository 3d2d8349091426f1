/*
 * Binds RootFragment's bottomNavigationBar field to the bottomBar view inside the given source
 * view, and on unbind clears that field and the binder's own reference.
 */
package com.talnotia.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.talnotia.R;

public class RootFragment_ViewBinding implements Unbinder {
  private RootFragment target;

  @UiThread
  public RootFragment_ViewBinding(RootFragment target, View source) {
    this.target = target;

    // Throws if bottomBar is missing or is not a BottomNavigationBar, instead of leaving the field
    // null.
    target.bottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomNavigationBar'", BottomNavigationBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RootFragment target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomNavigationBar = null;
  }
}
