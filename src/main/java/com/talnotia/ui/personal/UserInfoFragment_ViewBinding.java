package com.talnotia.ui.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.home.TopTitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the three required views. Each lookup throws if its id is missing or the view has the
 * wrong type.
 */
public class UserInfoFragment_ViewBinding implements Unbinder {
    private UserInfoFragment target;

    @UiThread
    public UserInfoFragment_ViewBinding(UserInfoFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.refresh_recyclerView, "field "
                + "'mRecyclerView'", RecyclerView.class);
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout,
                "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.topTitleLayout = Utils.findRequiredViewAsType(source, R.id.topView, "field " +
                "'topTitleLayout'", TopTitleLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserInfoFragment target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the view fields are null. Late callbacks such as messageCountSuc check for
        // that.
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.topTitleLayout = null;
    }
}
