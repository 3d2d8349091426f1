/*
 * Binds the fragment's six @BindView fields to views in the inflated layout, in the way Butter
 * Knife does. The constructor looks each view up by id and assigns it; unbind nulls every field so
 * the fragment stops holding the views.
 */
package com.talnotia.ui.helpcenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.component.stateLayout.StateLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class QuestionPageFragment_ViewBinding implements Unbinder {

    private QuestionPageFragment target;

    @UiThread
    public QuestionPageFragment_ViewBinding(QuestionPageFragment target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing or the view has the wrong type, with the
        // field name given in the error text.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.mStateLayout = Utils.findRequiredViewAsType(source, R.id.state_layout, "field 'mStateLayout'", StateLayout.class);
        target.mSrl = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'mSrl'", SmartRefreshLayout.class);

        target.hkTab = Utils.findRequiredViewAsType(source, R.id.button_hk, "field 'hkTab'", Button.class);
        target.macaoTab = Utils.findRequiredViewAsType(source, R.id.button_macao, "field 'macaoTab'", Button.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.layout_hk, "field 'tablayout'", LinearLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        QuestionPageFragment target = this.target;
        // A second unbind call throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.mStateLayout = null;
        target.mSrl = null;
        target.hkTab = null;
        target.macaoTab = null;
        target.tablayout = null;

    }

}
