/*
 * Binds PrivateInfo's views and click handling for one view hierarchy. The constructor looks up
 * each required view by id, casts it and stores it in the fragment's fields. Six views get a
 * debouncing listener that forwards every click to PrivateInfo.onClick, where the id decides the
 * action. unbind reverses all of this and may run only once per binding.
 */
package com.talnotia.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.component.superText.CircleImageView;
import com.component.superText.SuperTextView;

public class PrivateInfo_ViewBinding implements Unbinder {
  /**
   * Kept until unbind; a null value marks the binding as already cleared.
   */
  private PrivateInfo target;

  /**
   * View references are kept so unbind can detach listeners, including on left_bar and
   * super_text_user_icon, which have no field in the fragment.
   */
  private View viewUserName;

  private View viewUserCell;

  private View viewUserEmail;

  private View viewUserAuth;

  private View viewUserIcon;

  private View viewLeftBar;

  @UiThread
  public PrivateInfo_ViewBinding(final PrivateInfo target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type; the description string is used
    // in that exception's message.
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.circle_image, "field 'mUserIcon'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.super_text_user_name, "field 'mUsername' and method 'onClick'");
    target.mUsername = Utils.castView(view, R.id.super_text_user_name, "field 'mUsername'", SuperTextView.class);
    viewUserName = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // released on the next main-loop pass, so a double tap triggers the action once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_text_user_cell, "field 'mUserCell' and method 'onClick'");
    target.mUserCell = Utils.castView(view, R.id.super_text_user_cell, "field 'mUserCell'", SuperTextView.class);
    viewUserCell = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_text_user_email, "field 'mUserMail' and method 'onClick'");
    target.mUserMail = Utils.castView(view, R.id.super_text_user_email, "field 'mUserMail'", SuperTextView.class);
    viewUserEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    view = Utils.findRequiredView(source, R.id.super_text_userid_authentication, "field 'mUserAuth' and method 'onClick'");
    target.mUserAuth = Utils.castView(view, R.id.super_text_userid_authentication, "field 'mUserAuth'", SuperTextView.class);
    viewUserAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // left_bar only gets a click handler; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.left_bar, "method 'onClick'");
    viewLeftBar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The icon row only opens the avatar menu through onClick; the image itself is bound
    // separately as mUserIcon.
    view = Utils.findRequiredView(source, R.id.super_text_user_icon, "method 'onClick'");
    viewUserIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PrivateInfo target = this.target;
    // A second unbind fails fast instead of clearing the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are set to null, so callbacks that arrive later must null-check them.
    target.mUserIcon = null;
    target.mUsername = null;
    target.mUserCell = null;
    target.mUserMail = null;
    target.mBaseTitle = null;
    target.mUserAuth = null;

    // Detaching the listeners stops the views from holding references to the fragment.
    viewUserName.setOnClickListener(null);
    viewUserName = null;
    viewUserCell.setOnClickListener(null);
    viewUserCell = null;
    viewUserEmail.setOnClickListener(null);
    viewUserEmail = null;
    viewUserAuth.setOnClickListener(null);
    viewUserAuth = null;
    viewLeftBar.setOnClickListener(null);
    viewLeftBar = null;
    viewUserIcon.setOnClickListener(null);
    viewUserIcon = null;
  }
}
