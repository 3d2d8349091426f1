/*
 * Links MsgCenterSet's view fields to the views found by id under a given root, and clears them
 * all on unbind.
 */
package com.talnotia.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.securityCenter.SwitchButtonBar;
import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

public class MsgCenterSet_ViewBinding implements Unbinder {
  private MsgCenterSet target;

  @UiThread
  public MsgCenterSet_ViewBinding(MsgCenterSet target, View source) {
    this.target = target;

    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.messageRemind = Utils.findRequiredViewAsType(source, R.id.message_switch_notify, "field 'messageRemind'", SwitchButtonBar.class);
    target.switchSystem = Utils.findRequiredViewAsType(source, R.id.message_switch_system, "field 'switchSystem'", SwitchButtonBar.class);
    target.switchInsurance = Utils.findRequiredViewAsType(source, R.id.message_switch_insurance, "field 'switchInsurance'", SwitchButtonBar.class);
    target.switchShop = Utils.findRequiredViewAsType(source, R.id.message_switch_shop, "field 'switchShop'", SwitchButtonBar.class);
    target.switchManage = Utils.findRequiredViewAsType(source, R.id.message_switch_manage, "field 'switchManage'", SwitchButtonBar.class);
    target.subItemContainer = Utils.findRequiredViewAsType(source, R.id.item_container, "field 'subItemContainer'", ExpandableRelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MsgCenterSet target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseTitle = null;
    target.messageRemind = null;
    target.switchSystem = null;
    target.switchInsurance = null;
    target.switchShop = null;
    target.switchManage = null;
    target.subItemContainer = null;
  }
}
