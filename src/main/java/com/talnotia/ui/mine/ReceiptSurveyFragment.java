/*
 * Screen for submitting a receipt survey. The request object arrives in the fragment arguments,
 * and a checkbox controls whether the submit button is enabled. Submitting shows loading and hands
 * the request to GlobalPresenter, which reports back through onSyncReceiptSuc. On success the
 * loading state ends, a success toast is shown and the screen moves to the RootFragment found in
 * its stack. initIntent fills receiptReq, and the submit click sends whatever receiptReq holds at
 * that moment.
 */
package com.talnotia.ui.mine;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.MicroToast;
import com.talnotia.R;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.bean.request.ReceiptReq;
import com.bean.response.ReceiptSyncResp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ReceiptSurveyFragment extends BaseMvpFragment<GlobalPresenter> implements GlobalContract.CollectiveSyncView {

    @BindView(R.id.submit_receipt)
    Button mSubmit;
    @BindView(R.id.selector)
    CheckBox mSelector;
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;

    private ReceiptReq receiptReq;

    /**
     * Callers must put the request in the bundle under the key UI_PARAM, which initIntent reads
     * back.
     */
    public static ReceiptSurveyFragment newInstance(Bundle bundle) {

        ReceiptSurveyFragment fragment = new ReceiptSurveyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected void initIntent(Bundle bd) {
        receiptReq = (ReceiptReq) bd.getSerializable("UI_PARAM");
    }

    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_receipyt_survey;
    }

    @Override
    protected void initialize() {
        mBaseTitle.bindClick(view -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, null);

        // After each change the button's enabled state and background both follow the checkbox, so
        // submitting is possible only while it is checked.
        mSelector.setOnCheckedChangeListener((compoundButton, checked) -> {
            mSubmit.setEnabled(checked);
            mSubmit.setBackgroundResource(checked ? R.drawable.deep_blue_shape_background : R.drawable.light_blue_shape_background);
            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        });

        mSubmit.setOnClickListener(view -> {
            // Loading starts before the presenter call and is ended in onSyncReceiptSuc.
            loading();
            mPresenter.syncReceipt(receiptReq, this);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected ReceiptReq buildRequestParams() {
        // Returns a new empty request; the request actually submitted is receiptReq from the
        // arguments.
        return new ReceiptReq();
    }

    @Override
    public void onSyncReceiptSuc(String reqNo,
                                 ReceiptSyncResp data,
                                 String respCode,
                                 String respMsg) {
        // None of the four callback arguments is read; success only ends loading, shows the toast
        // and navigates.
        cancelLoading();
        new MicroToast()
                .init(R.mipmap.icon_totast_success, getContext().getString(R.string.submit_suc))
                .show();
        start(findFragment(RootFragment.class), 2);
    }
}
