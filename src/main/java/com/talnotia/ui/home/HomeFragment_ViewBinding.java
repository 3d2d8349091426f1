/*
 * Implements ButterKnife's Unbinder for HomeFragment. The constructor looks up eight views under
 * source by id and assigns them to the fragment's fields, and unbind sets those same fields back
 * to null. findRequiredViewAsType fails with the quoted field description when a view is missing
 * or has the wrong type, so the layout must contain all eight ids.
 */
package com.talnotia.ui.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.DragFloatActionViewGroup;
import com.talnotia.R;
import com.talnotia.ui.search.HomeToolBar;
import com.component.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Must run on the UI thread, after the fragment's view hierarchy has been inflated into source.
   */
  @UiThread
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", ClassicsHeader.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.home_search_bar, "field 'toolBar'", HomeToolBar.class);
    target.mFloatView = Utils.findRequiredViewAsType(source, R.id.float_view, "field 'mFloatView'", ImageView.class);
    target.mFloatGroup = Utils.findRequiredViewAsType(source, R.id.float_view_group, "field 'mFloatGroup'", DragFloatActionViewGroup.class);
    target.mCloseFloatView = Utils.findRequiredViewAsType(source, R.id.close_float_view, "field 'mCloseFloatView'", ImageView.class);
  }

  /**
   * Subclasses that override unbind must call super so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    // Binding is single-use: a second unbind throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder's own reference is cleared first, so it no longer holds the fragment even though
    // the field nulling follows.
    this.target = null;

    target.mStateLayout = null;
    target.mRecyclerView = null;
    target.header = null;
    target.mSmartRefreshLayout = null;
    target.toolBar = null;
    target.mFloatView = null;
    target.mFloatGroup = null;
    target.mCloseFloatView = null;
  }
}
