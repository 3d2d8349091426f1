/*
 * Connects CouponListFragment's title, tab indicator and pager fields to views in its inflated
 * layout, and clears them again on unbind.
 */
package com.talnotia.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.component.widget.CaterpillarIndicator;

public class CouponListFragment_ViewBinding implements Unbinder {
    private CouponListFragment target;

    @UiThread
    public CouponListFragment_ViewBinding(CouponListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, so
        // fragment_coupon_layout must contain all three ids.
        target.mBaseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'mBaseTitle'", BaseTitle.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.coupon_tab_layout, "field 'mTabLayout'", CaterpillarIndicator.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.coupon_view_pager, "field 'mViewpager'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponListFragment target = this.target;
        // A second unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBaseTitle = null;
        target.mTabLayout = null;
        target.mViewpager = null;
    }
}
