/*
 * Activity base on Fragmentation's SupportActivity that fixes the startup order for every screen:
 * content view, view binding, the subclass's requests, then its own setup, with request cleanup
 * running before the views are unbound on destroy.
 */
package com.zenlenix.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity base: sets the layout (none when layoutRes() is 0), binds the views, then runs
 * netWork() and initialize(); on destroy netWorkDispose() and unbinding.
 */
public abstract class SimBaseMvpAct extends SupportActivity {

    private Unbinder unbinder;

    protected abstract int layoutRes();

    protected abstract void initialize();

    public abstract void onFail(Throwable t, String code, String msg);

    protected void netWork() {
    }

    protected void netWorkDispose() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With 0 no layout is set here, and ButterKnife binds against whatever content the
        // activity already has.
        if (layoutRes() != 0) {
            setContentView(layoutRes());
        }
        unbinder = ButterKnife.bind(this);
        // Requests start before initialize(), once the views are bound.
        netWork();
        initialize();
    }

    public void setStatusBar(int color) {
        getWindow().setStatusBarColor(color);
    }

    @Override
    protected void onDestroy() {
        // Pending requests are disposed while the bound views still exist, and only then unbound.
        netWorkDispose();
        unbinder.unbind();
        super.onDestroy();
    }
}
