/*
 * Base presenter that takes the Api from the RetrofitHelper singleton when built and keeps
 * registered views in a HashSet made on first register, so a view registered twice is held once.
 */
package com.zenlenix.base;

import com.zenlenix.Api;

import java.util.HashSet;
import java.util.Set;

public abstract class PresenterImp{

    private Set set;

    protected Api mApi;

    protected PresenterImp(){
        mApi = RetrofitHelper.getInstance().getApi();
    }

    protected <M extends BaseView> void register(M model) {
        if (set == null) set = new HashSet();
        set.add(model);
    }

    public void detachView() {
        if (set != null) {
            for (Object model : set) {
            }
        }

    }
}
