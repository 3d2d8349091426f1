/*
 * Shows a local file, whose path arrives as the "pdfPath" argument, in a SuperFileView under a
 * title bar whose click goes back. initIntent reads the path and loads it straight away, so
 * superFileView must already be bound by then. onDestroyView stops the display before the view
 * tree is released.
 */
package com.talnotia.ui.helpcenter;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.zenlenix.base.SimBaseMvpFragment;
import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;

public class DisplagViewFragment extends SimBaseMvpFragment {

    @BindView(R.id.rl_root)
    LinearLayout rootRl;
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.mSuperFileView)
    SuperFileView superFileView;

    private String pdfPath;

    public static DisplagViewFragment newInstance(Bundle args) {
        DisplagViewFragment fragment = new DisplagViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_display;
    }
    @Override
    protected void initialize() {
        mBaseTitle.bindClick(view -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, null);
    }

    @Override
    protected void initIntent(Bundle bundle) {
        // A missing key gives null here, and new File(null) in loadPDFFile then throws
        // NullPointerException.
        pdfPath = bundle.getString("pdfPath");
        loadPDFFile();
    }

    public void loadPDFFile() {
        superFileView.displayFile(new File(pdfPath));
    }

    @Override
    public void onDestroyView() {
        // The null check covers the case where the view binding has already been cleared.
        if (superFileView != null) {
            //释放文件资源，销毁视图
            superFileView.onStopDisplay();
        }
        super.onDestroyView();
    }
}
