/*
 * Hosts the test dialog layout in a support DialogFragment. onCreateDialog builds the dialog
 * around a newly inflated view, and onCreateView wires that same view's close button to open
 * SecurityCenterFragment through the HomeFragment's rootFragment. The remaining overrides call
 * super and then report the lifecycle or visibility event to the Sensors Data tracking helper.
 */
package com.talnotia.ui.advertisement;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.home.HomeFragment;
import com.talnotia.ui.securityCenter.SecurityCenterFragment;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Dialog fragment whose close button opens the security center. It reads rootFragment
 * from the HomeFragment it was given.
 */
@SuppressLint("ValidFragment")
public class BaseDialogFragment extends DialogFragment {

    /**
     * Set only by the HomeFragment constructor. With either other constructor it stays null, and
     * the close button then only records the click.
     */
    @NonNull
    private HomeFragment fragment;
    @NonNull
    private View layoutView;

    public BaseDialogFragment() {
    }

    public BaseDialogFragment(@NonNull View layoutView) {
        this.layoutView = layoutView;
    }

    public BaseDialogFragment(HomeFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * DialogFragment runs this before onCreateView, so layoutView is replaced here by a fresh
     * inflation of layout_dialog_test from this fragment's context, whatever the constructor
     * received.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        layoutView = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_test, null);
        return BaseUtils.getDialog(getContext(), layoutView, R.style.AlertDialogStyle, false);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // close_btn must exist in layout_dialog_test. The listener is attached to the same view
        // instance the dialog was built with.
        View closeBtn = layoutView.findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(v -> {
            if (fragment != null) {
                // SecurityCenterFragment is created with a null argument and started as a sibling
                // through the HomeFragment's rootFragment.
                fragment.rootFragment.startBrotherFragment(SecurityCenterFragment.newInstance(null));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        return layoutView;
    }

    /**
     * Each of these overrides calls super first and then hands the event to
     * SensorsDataAutoTrackHelper, so page and visibility tracking covers this fragment.
     */
    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        SensorsDataAutoTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
