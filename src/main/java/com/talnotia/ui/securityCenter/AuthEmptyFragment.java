/*
 * Shows a placeholder screen whose single button closes it with back() and reports the click to
 * the Sensors Data tracker.
 */
package com.talnotia.ui.securityCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import com.zenlenix.base.SimBaseMvpFragment;
import com.talnotia.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class AuthEmptyFragment extends SimBaseMvpFragment {
    @BindView(R.id.btn_auth_empty)
    Button btnAuthEmpty;

    /**
     * The bundle is attached unchanged and may be null.
     */
    public static AuthEmptyFragment newInstance(Bundle arguments) {
        AuthEmptyFragment fragment = new AuthEmptyFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_identity_empty;
    }

    @Override
    protected void initialize() {
        btnAuthEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The screen is closed first and the click is tracked afterwards, in that order.
                back();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

}
