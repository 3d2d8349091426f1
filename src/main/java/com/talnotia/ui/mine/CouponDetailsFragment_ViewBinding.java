/*
 * Connects CouponDetailsFragment's @BindView fields and its btn_next click handler to views found
 * in the inflated layout, and releases them again in unbind. The constructor must run after the
 * layout exists, because each lookup is required and fails if its id is missing. unbind sets every
 * field back to null, which is what the fragment's own tvCouponName and tvMNumber null checks
 * detect. unbind can run only once.
 */
package com.talnotia.ui.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;

public class CouponDetailsFragment_ViewBinding implements Unbinder {
    private CouponDetailsFragment target;

    private View btnNextClickView;

    @UiThread
    public CouponDetailsFragment_ViewBinding(CouponDetailsFragment target, View source) {
        this.target = target;

        target.baseTitle = Utils.findRequiredViewAsType(source, R.id.base_title, "field 'baseTitle'", BaseTitle.class);
        target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.tv_coupon_name, "field 'tvCouponName'", TextView.class);
        target.tvMNumber = Utils.findRequiredViewAsType(source, R.id.tv_m_number, "field 'tvMNumber'", TextView.class);
        target.tvValidityDate = Utils.findRequiredViewAsType(source, R.id.tv_validity_date, "field 'tvValidityDate'", TextView.class);
        target.tvCouponDetails = Utils.findRequiredViewAsType(source, R.id.tv_coupon_details, "field 'tvCouponDetails'", TextView.class);
        target.llDetails = Utils.findRequiredViewAsType(source, R.id.ll_details, "field 'llDetails'", LinearLayout.class);
        target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
        // btn_next is looked up once and kept both in the fragment field and in btnNextClickView,
        // so that unbind can detach its listener.
        View view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
        btnNextClickView = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
        // fast double tap calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.ivBanner = Utils.findRequiredViewAsType(source, R.id.iv_banner, "field 'ivBanner'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CouponDetailsFragment target = this.target;
        // A second call to unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.baseTitle = null;
        target.tvCouponName = null;
        target.tvMNumber = null;
        target.tvValidityDate = null;
        target.tvCouponDetails = null;
        target.llDetails = null;
        target.tvInstructions = null;
        target.btnNext = null;
        target.ivBanner = null;

        // Removing the listener stops the button from calling into a fragment that is no longer
        // bound.
        btnNextClickView.setOnClickListener(null);
        btnNextClickView = null;

    }
}
