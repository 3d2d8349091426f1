/*
 * Activity base for presenter-driven screens: netWork creates the presenter through
 * createPresenter and the optional Query through buildQuery, which yields null unless overridden,
 * and netWorkDispose detaches a presenter if one exists.
 */
package com.zenlenix.base;

import android.support.annotation.Nullable;

public abstract class BaseMvpAct<P extends PresenterImp> extends SimBaseMvpAct implements BaseView {

    public @Nullable
    P mPresenter;

    protected Query mQuery;


    protected abstract P createPresenter();

    @Override
    protected void netWork() {
        mPresenter = createPresenter();
        mQuery = buildQuery();
    }

    protected Query buildQuery() {
        return null;
    }

    @Override
    public void onNetError() {

    }

    @Override
    protected void netWorkDispose() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }
}
