/*
 * Connects OrderListFragment's @BindView fields to views in its inflated layout and releases them
 * again. The constructor looks up each id in source and casts the view to the field's type. unbind
 * clears those fields and its own target, so the fragment stops holding the views. Each binding
 * can be unbound only once.
 */
package com.talnotia.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.home.InsuranceHeaderView;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.component.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name is used in that error message.
    target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.headerView = Utils.findRequiredViewAsType(source, R.id.header, "field 'headerView'", InsuranceHeaderView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    // Clearing target before the fields makes a second unbind fail here instead of touching an
    // already released fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBaseTitle = null;
    target.mStateLayout = null;
    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
    target.headerView = null;
  }
}
