/*
 * Wires ModifyNickFragment's three view fields to views in the inflated layout and routes
 * commit-button clicks to its onClick through a debouncing listener. unbind reverses this and can
 * be called once.
 */
package com.talnotia.ui.securityCenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

public class ModifyNickFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * released.
   */
  private ModifyNickFragment target;

  /**
   * Keeps the commit button so unbind can detach its click listener.
   */
  private View view7f090077;

  @UiThread
  public ModifyNickFragment_ViewBinding(final ModifyNickFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has the wrong type, naming the
    // field in the message.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", BaseTitle.class);
    target.etNick = Utils.findRequiredViewAsType(source, R.id.et_nick, "field 'etNick'", EditText.class);
    // The button is looked up once and used both for the field and for the click listener.
    view = Utils.findRequiredView(source, R.id.btn_commit, "field 'commit' and method 'onClick'");
    target.commit = Utils.castView(view, R.id.btn_commit, "field 'commit'", Button.class);
    view7f090077 = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyNickFragment target = this.target;
    // A second unbind fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.baseTitle = null;
    target.etNick = null;
    target.commit = null;

    // Detaching the listener stops the button from keeping a reference to the fragment after
    // unbind.
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
