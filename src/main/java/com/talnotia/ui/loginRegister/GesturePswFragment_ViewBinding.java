/*
 * Butter Knife binding for GesturePswFragment: the constructor looks up each required view in the
 * inflated source, casts it, and assigns it to the fragment's package-visible fields. Three views
 * also get debounced click listeners that forward to target.onClick. unbind nulls those fields and
 * detaches the listeners, and may run only once; a second call throws IllegalStateException.
 */
package com.talnotia.ui.loginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.component.gesture.CustomLockView;

public class GesturePswFragment_ViewBinding implements Unbinder {
  private GesturePswFragment target;

  /**
   * These references are kept only so unbind can remove their click listeners.
   */
  private View ignoreGestureView;
  private View forgetGestureView;
  private View loginOptionsView;

  @UiThread
  public GesturePswFragment_ViewBinding(final GesturePswFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or has another type; the
    // quoted text names the field in that error.
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.mCustomLockView = Utils.findRequiredViewAsType(source, R.id.lv_lock, "field 'mCustomLockView'", CustomLockView.class);
    target.mGestureSubTitle = Utils.findRequiredViewAsType(source, R.id.gesture_tip, "field 'mGestureSubTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ignore_gesture, "field 'mIgnoreGesture' and method 'onClick'");
    target.mIgnoreGesture = Utils.castView(view, R.id.ignore_gesture, "field 'mIgnoreGesture'", TextView.class);
    ignoreGestureView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so quick double
    // taps reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_gesture, "field 'mForgetGesture' and method 'onClick'");
    target.mForgetGesture = Utils.castView(view, R.id.forget_gesture, "field 'mForgetGesture'", TextView.class);
    forgetGestureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_options, "field 'mLoginOptions' and method 'onClick'");
    target.mLoginOptions = Utils.castView(view, R.id.login_options, "field 'mLoginOptions'", TextView.class);
    loginOptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mGestureTitle = Utils.findRequiredViewAsType(source, R.id.login_or_register, "field 'mGestureTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GesturePswFragment target = this.target;
    // target doubles as the bound/unbound marker: it is nulled first, so a second unbind fails
    // here before touching anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseTitle = null;
    target.mCustomLockView = null;
    target.mGestureSubTitle = null;
    target.mIgnoreGesture = null;
    target.mForgetGesture = null;
    target.mLoginOptions = null;
    target.mGestureTitle = null;

    // Removing the listeners is needed to stop the views from keeping the fragment reachable
    // through these inner classes.
    ignoreGestureView.setOnClickListener(null);
    ignoreGestureView = null;
    forgetGestureView.setOnClickListener(null);
    forgetGestureView = null;
    loginOptionsView.setOnClickListener(null);
    loginOptionsView = null;
  }
}
