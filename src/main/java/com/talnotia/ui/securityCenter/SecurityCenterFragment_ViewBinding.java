/*
 * Wires a SecurityCenterFragment to its layout with Butter Knife. The constructor looks up each
 * view by id in the given root and stores it in the fragment's fields. Taps on eight of the views
 * go to the fragment's single onClick(View), which must tell the views apart by id. Those eight
 * views are also kept in this object's own fields so that unbind can detach their listeners and
 * drop every reference, leaving the fragment's view fields null again. The constructor must run on
 * the UI thread, and unbind may run only once.
 */
package com.talnotia.ui.securityCenter;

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

public class SecurityCenterFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private SecurityCenterFragment target;

  /**
   * Held only so unbind can remove the listener; the fragment has no field for the views that only
   * have a click handler.
   */
  private View authNameClick;
  private View nickClick;
  private View bindPhoneClick;
  private View gestureLockClick;
  private View gestureModifyClick;
  private View userIconClick;
  private View fingerPrintClick;
  private View videoAuthClick;

  @UiThread
  public SecurityCenterFragment_ViewBinding(final SecurityCenterFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class, and the quoted text names the field in that error.
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.mUserIcon = Utils.findRequiredViewAsType(source, R.id.circle_image, "field 'mUserIcon'", CircleImageView.class);
    // One lookup serves both a field and a click handler, so the view is cast on the next line
    // instead of being looked up twice.
    View view = Utils.findRequiredView(source, R.id.security_center_name_auth, "field 'mAuthNameSuperTextView' and method 'onClick'");
    target.mAuthNameSuperTextView = Utils.castView(view, R.id.security_center_name_auth, "field 'mAuthNameSuperTextView'", SuperTextView.class);
    authNameClick = view;
    // The debouncing listener lets Butter Knife drop rapid repeat taps before they reach the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    View view2 = Utils.findRequiredView(source, R.id.tv_nick, "field 'tvNick' and method 'onClick'");
    target.tvNick = Utils.castView(view2, R.id.tv_nick, "field 'tvNick'", SuperTextView.class);
    nickClick = view2;
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    View view3 = Utils.findRequiredView(source, R.id.security_center_bind_phone, "field 'bindPhone' and method 'onClick'");
    target.bindPhone = Utils.castView(view3, R.id.security_center_bind_phone, "field 'bindPhone'", SuperTextView.class);
    bindPhoneClick = view3;
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // bindWX and bindWB get fields but no click listener, so taps on them are not forwarded from
    // here.
    target.bindWX = Utils.findRequiredViewAsType(source, R.id.bind_weixin, "field 'bindWX'", SuperTextView.class);
    target.bindWB = Utils.findRequiredViewAsType(source, R.id.bind_weibo, "field 'bindWB'", SuperTextView.class);
    // From here the local view variable is reused for views that have a click handler but no
    // fragment field.
    view = Utils.findRequiredView(source, R.id.gesture_lock, "method 'onClick'");
    gestureLockClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.item_gesture_modify, "method 'onClick'");
    gestureModifyClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_text_user_icon, "method 'onClick'");
    userIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.finger_print_contract, "method 'onClick'");
    fingerPrintClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_auth, "method 'onClick'");
    videoAuthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityCenterFragment target = this.target;
    // A second unbind fails here, before it would reach the already nulled listener fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseTitle = null;
    target.mUserIcon = null;
    target.mAuthNameSuperTextView = null;
    target.tvNick = null;
    target.bindPhone = null;
    target.bindWX = null;
    target.bindWB = null;

    // Removing each listener releases the anonymous class that holds the fragment, so a view that
    // outlives the fragment no longer keeps it reachable.
    authNameClick.setOnClickListener(null);
    authNameClick = null;
    nickClick.setOnClickListener(null);
    nickClick = null;
    bindPhoneClick.setOnClickListener(null);
    bindPhoneClick = null;
    gestureLockClick.setOnClickListener(null);
    gestureLockClick = null;
    gestureModifyClick.setOnClickListener(null);
    gestureModifyClick = null;
    userIconClick.setOnClickListener(null);
    userIconClick = null;
    fingerPrintClick.setOnClickListener(null);
    fingerPrintClick = null;
    videoAuthClick.setOnClickListener(null);
    videoAuthClick = null;
  }
}
