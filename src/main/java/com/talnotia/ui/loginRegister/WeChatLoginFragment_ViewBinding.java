/*
 * Connects the WeChat login fragment to its layout. The constructor looks up each view by id,
 * assigns it to the matching fragment field and routes clicks on bind, send-code and account-login
 * to the fragment's onClick through a debouncing listener. unbind reverses this by clearing the
 * fields, detaching the listeners and dropping the target.
 */
package com.talnotia.ui.loginRegister;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;

public class WeChatLoginFragment_ViewBinding implements Unbinder {
  private WeChatLoginFragment target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  private View view2131296354;

  private View view2131296452;

  private View view2131296282;

  /**
   * A required id missing from the layout makes the lookup throw, so the layout must contain all
   * five ids. Each listener forwards to the single onClick, which then switches on the view id.
   */
  @UiThread
  public WeChatLoginFragment_ViewBinding(final WeChatLoginFragment target, View source) {
    this.target = target;

    View view;
    target.mPhoneInput = Utils.findRequiredViewAsType(source, R.id.input_phone, "field 'mPhoneInput'", EditText.class);
    target.codeInput = Utils.findRequiredViewAsType(source, R.id.code_input, "field 'codeInput'", EditText.class);
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", BaseTitle.class);
    view = Utils.findRequiredView(source, R.id.bind_account, "field 'mBindAccount' and method 'onClick'");
    target.mBindAccount = Utils.castView(view, R.id.bind_account, "field 'mBindAccount'", Button.class);
    view2131296354 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.code_send, "field 'sendCode' and method 'onClick'");
    target.sendCode = Utils.castView(view, R.id.code_send, "field 'sendCode'", TextView.class);
    view2131296452 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.account_login, "method 'onClick'");
    view2131296282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * The target is cleared first, so a second call finds null and throws "Bindings already
   * cleared." instead of detaching twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    WeChatLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhoneInput = null;
    target.codeInput = null;
    target.baseTitle = null;
    target.mBindAccount = null;
    target.sendCode = null;

    view2131296354.setOnClickListener(null);
    view2131296354 = null;
    view2131296452.setOnClickListener(null);
    view2131296452 = null;
    view2131296282.setOnClickListener(null);
    view2131296282 = null;
  }
}
