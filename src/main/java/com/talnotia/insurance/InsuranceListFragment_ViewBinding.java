/*
 * Connects an InsuranceListFragment to its inflated layout: the constructor looks up the title and
 * button by id into the fragment's fields and sends root-view clicks to onClick, and unbind undoes
 * both. findRequiredViewAsType throws, naming the field text passed in, when a view is missing or
 * has a different type.
 */
package com.talnotia.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

public class InsuranceListFragment_ViewBinding implements Unbinder {
    private InsuranceListFragment target;

    private View viewSource;

    @UiThread
    public InsuranceListFragment_ViewBinding(final InsuranceListFragment target, View source) {
        this.target = target;

        target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
        target.know = Utils.findRequiredViewAsType(source, R.id.btn_know, "field 'know'", Button.class);
        viewSource = source;
        // ButterKnife's debouncing listener drops rapid repeat clicks before calling the
        // fragment's onClick.
        source.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InsuranceListFragment target = this.target;
        // A second call throws because the first one set target to null; setting it to null before
        // clearing the fields marks this binding as used.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBaseTitle = null;
        target.know = null;

        // Removes the root listener so the view no longer holds the fragment through the anonymous
        // class.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
