/*
 * Connects SetFragment's annotated fields to views in the fragment's layout, and routes five
 * clickable views to SetFragment.onClick. The constructor must run before the fragment touches any
 * field; unbind then nulls those fields and detaches the listeners, and may run only once.
 */
package com.talnotia.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.securityCenter.SwitchButtonBar;
import com.component.superText.SuperTextView;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public class SetFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private SetFragment target;

  /**
   * The five click views are held here so unbind can detach their listeners; three of them have no
   * field in SetFragment.
   */
  private View aboutView;

  private View clearCacheView;

  private View safeExitView;

  private View helpView;

  private View securityCenterView;

  @UiThread
  public SetFragment_ViewBinding(final SetFragment target, View source) {
    this.target = target;

    View view;
    // The required lookups throw when the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.switchSystem = Utils.findRequiredViewAsType(source, R.id.item_systemMessage, "field 'switchSystem'", SwitchButtonBar.class);
    target.switchInsurance = Utils.findRequiredViewAsType(source, R.id.item_insuranceMessage, "field 'switchInsurance'", SwitchButtonBar.class);
    target.switchShop = Utils.findRequiredViewAsType(source, R.id.item_shoppingMessage, "field 'switchShop'", SwitchButtonBar.class);
    target.switchManage = Utils.findRequiredViewAsType(source, R.id.item_financeMessage, "field 'switchManage'", SwitchButtonBar.class);
    target.messageRemind = Utils.findRequiredViewAsType(source, R.id.set_messageRemind, "field 'messageRemind'", SwitchButtonBar.class);
    target.subItemContainer = Utils.findRequiredViewAsType(source, R.id.sub_item_container, "field 'subItemContainer'", ExpandableRelativeLayout.class);
    target.version = Utils.findRequiredViewAsType(source, R.id.set_version, "field 'version'", SuperTextView.class);
    // clearCache is both a field and a click target, so the view is looked up once, cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.set_clearCache, "field 'clearCache' and method 'onClick'");
    target.clearCache = Utils.castView(view, R.id.set_clearCache, "field 'clearCache'", SuperTextView.class);
    clearCacheView = view;
    // ButterKnife's debouncing listener drops a second click that arrives before the first has
    // been handled on the main thread, so a double tap does not open a page or dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.multiLanguage = Utils.findRequiredViewAsType(source, R.id.set_multi_language, "field 'multiLanguage'", SuperTextView.class);
    view = Utils.findRequiredView(source, R.id.set_safeExit, "field 'safeExit' and method 'onClick'");
    target.safeExit = Utils.castView(view, R.id.set_safeExit, "field 'safeExit'", Button.class);
    safeExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only binding: the view has no matching field in SetFragment.
    view = Utils.findRequiredView(source, R.id.set_help, "method 'onClick'");
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_securityCenter, "method 'onClick'");
    securityCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_about, "method 'onClick'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws on a second call, because target is cleared first. Nulling the fields is what
   * SetFragment.setNotify's null check detects, and removing listeners stops the views from
   * calling the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    SetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseTitle = null;
    target.switchSystem = null;
    target.switchInsurance = null;
    target.switchShop = null;
    target.switchManage = null;
    target.messageRemind = null;
    target.subItemContainer = null;
    target.version = null;
    target.clearCache = null;
    target.multiLanguage = null;
    target.safeExit = null;

    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    safeExitView.setOnClickListener(null);
    safeExitView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    securityCenterView.setOnClickListener(null);
    securityCenterView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
  }
}
