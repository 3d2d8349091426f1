/*
 * Fragment base matching BaseMvpAct: netWork builds the presenter and optional Query, lazy
 * initialisation runs the lazyRequest hook after the superclass, and netWorkDispose detaches the
 * presenter. Network errors show the net_error string as a toast and failures end the loading
 * indicator.
 */
package com.zenlenix.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.zenlenix.R;
import com.zenlenix.utils.BaseUtils;

public abstract class BaseMvpFragment<P extends PresenterImp> extends SimBaseMvpFragment implements BaseView {

    public Query mQuery;

    public @Nullable
    P mPresenter;


    protected abstract P createPresenter();

    @Override
    protected void netWork() {
        mPresenter = createPresenter();
        mQuery = buildQuery();
    }

    protected Query buildQuery() {
        return null;
    }


    protected void request() {}

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        lazyRequest();
    }

    protected void lazyRequest() {}

    protected Object buildRequestParams() {
        return null;
    }

    @Override
    public void onNetError() {
        // getString needs an attached fragment, so the toast is skipped when there is no context.
        if (getContext() != null)
        toastMessage(getString(R.string.net_error));
    }

    @Override
    public void onFail(Throwable e, String code, String msg) {
        cancelLoading();
    }

    @Override
    protected void netWorkDispose() {
        if (mPresenter != null) mPresenter.detachView();
    }

    public void toastMessage(String message) {
        // Null or empty messages show no toast.
        if (TextUtils.isEmpty(message)) return;
        BaseUtils.toast(message);
    }
}
