/*
 * Connects GroupBuyFragment's four view fields to views found by id under the root, and sends
 * clicks on the root view to the fragment's onClick through a debouncing listener. unbind()
 * reverses both steps and may be called only once; a second call throws.
 */
package com.talnotia.ui.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.component.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupBuyFragment_ViewBinding implements Unbinder {
  private GroupBuyFragment target;

  private View viewSource;

  @UiThread
  public GroupBuyFragment_ViewBinding(final GroupBuyFragment target, View source) {
    this.target = target;

    View view;
    // Butter Knife's findRequiredViewAsType throws IllegalStateException if a view is missing or
    // has the wrong type.
    target.baseTitle = Utils.findRequiredViewAsType(source, R.id.title_base, "field 'baseTitle'", BaseTitle.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    // The root view itself is the click source, because the fragment's @OnClick names no ids.
    view = source;
    viewSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    GroupBuyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so that a repeated unbind fails the null check
    // above.
    this.target = null;

    target.baseTitle = null;
    target.mStateLayout = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    // Removing the listener means the root view no longer holds a reference to the fragment
    // through it.
    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
