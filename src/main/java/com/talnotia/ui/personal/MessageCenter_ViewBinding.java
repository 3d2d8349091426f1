/*
 * Binds MessageCenter's title bar, state layout, refresh layout and RecyclerView to its fields,
 * and clears them in unbind. A second unbind throws.
 */
package com.talnotia.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.component.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageCenter_ViewBinding implements Unbinder {
  private MessageCenter target;

  @UiThread
  public MessageCenter_ViewBinding(MessageCenter target, View source) {
    // The target is kept only so unbind can clear its fields.
    this.target = target;

    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // Each lookup throws if the view is missing or has another type, so the layout must contain
    // all four ids.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageCenter target = this.target;
    // Reading target into a local before nulling the field lets the four view fields be cleared
    // after the bindings are marked as gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseTitle = null;
    target.mStateLayout = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
