/*
 * Connects CouponListPage's state layout, refresh layout and list view fields to its inflated
 * layout, and clears them on unbind.
 */
package com.talnotia.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.component.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CouponListPage_ViewBinding implements Unbinder {
    private CouponListPage target;

    @UiThread
    public CouponListPage_ViewBinding(CouponListPage target, View source) {
        this.target = target;

        // Each lookup throws if the view is missing or has the wrong type; initialize then passes
        // the first two fields to the base class.
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponListPage target = this.target;
        // Unbinding twice throws, since the first call nulls target before it clears the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStateLayout = null;
        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
