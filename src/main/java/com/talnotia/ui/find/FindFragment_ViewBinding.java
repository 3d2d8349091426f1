/*
 * Connects a FindFragment to its inflated layout: the constructor looks up four required views in
 * the source view and stores them in the fragment's fields, then sends clicks on the source view
 * itself to the fragment's onClick. unbind must run at most once, after the constructor; it clears
 * those fields and detaches the click listener.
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
import com.talnotia.ui.search.FindToolBar;
import com.component.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindFragment_ViewBinding implements Unbinder {
  private FindFragment target;

  /**
   * Kept only so unbind can remove the click listener it set on the root view.
   */
  private View viewSource;

  @UiThread
  public FindFragment_ViewBinding(final FindFragment target, View source) {
    this.target = target;

    target.search = Utils.findRequiredViewAsType(source, R.id.search, "field 'search'", FindToolBar.class);
    target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    viewSource = source;
    // The debouncing listener drops further clicks that arrive right after one it has just passed
    // on, so rapid taps reach target.onClick once.
    source.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FindFragment target = this.target;
    // A second unbind call fails here rather than clearing fields that a later binding may have
    // set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search = null;
    target.mStateLayout = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;

    viewSource.setOnClickListener(null);
    viewSource = null;
  }
}
