/*
 * Holds a refresh listener and a fragment given at construction and hands them back unchanged
 * through two getters. finishRefresh ends the refreshing state of a RefreshLayout, and does
 * nothing when the layout is null.
 */
package com.talnotia.ui;

import com.zenlenix.base.SimBaseMvpFragment;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class RootRefreshManager {
    private OnRefreshListener onRefreshListener;

    private SimBaseMvpFragment simBaseMvpFragment;

    public RootRefreshManager(OnRefreshListener onRefreshListener, SimBaseMvpFragment simBaseMvpFragment) {
        this.onRefreshListener = onRefreshListener;
        this.simBaseMvpFragment = simBaseMvpFragment;
    }

    public void finishRefresh(RefreshLayout refreshL) {
        if (refreshL != null) {
            refreshL.finishRefresh();
        }
    }


    public OnRefreshListener refreshListener() {
        return onRefreshListener;
    }

    public SimBaseMvpFragment baseMvpFragment() {
        return simBaseMvpFragment;
    }
}
