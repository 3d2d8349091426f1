/*
 * Connects EndowmentSurveyFragment's title bar, refresh layout, state layout and list view fields
 * to its inflated layout, and clears all four on unbind.
 */
package com.talnotia.ui.mine;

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

public class EndowmentSurveyFragment_ViewBinding implements Unbinder {
    private EndowmentSurveyFragment target;

    @UiThread
    public EndowmentSurveyFragment_ViewBinding(EndowmentSurveyFragment target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent or the view has another type, so
        // base_list_layout must contain all four ids.
        target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read and nulled first, so a second unbind throws IllegalStateException
        // instead of clearing the fields twice.
        EndowmentSurveyFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the fragment's references to the views of the old
        // layout.
        target.mBaseTitle = null;
        target.smartRefreshLayout = null;
        target.mStateLayout = null;
        target.mRecyclerView = null;
    }
}
