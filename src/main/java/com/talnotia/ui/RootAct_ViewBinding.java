/*
 * Binds RootAct's mContainer field to the fragment_container view and clears it on unbind. The
 * one-argument constructor looks the view up from the window's decor view; the other takes any
 * root view.
 */
package com.talnotia.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;

public class RootAct_ViewBinding implements Unbinder {
  private RootAct target;

  @UiThread
  public RootAct_ViewBinding(RootAct target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RootAct_ViewBinding(RootAct target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a FrameLayout, instead of leaving the field null.
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'mContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RootAct target = this.target;
    // Each binding can be unbound only once, and the target is cleared before its field so the
    // binder no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mContainer = null;
  }
}
