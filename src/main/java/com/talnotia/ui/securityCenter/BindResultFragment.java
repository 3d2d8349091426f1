/*
 * Shows the outcome of a phone bind or change. initIntent copies the success flag, title and tip
 * from the Params in the arguments; initialize then picks the ok or fail icon and fills the title
 * and message. Both the title back action and the system back return to SecurityCenterFragment.
 */
package com.talnotia.ui.securityCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.base.PresenterImp;
import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;

public class BindResultFragment extends BaseMvpFragment {
    @BindView(R.id.title_base)
    BaseTitle titleBase;
    @BindView(R.id.iv_result)
    ImageView iv_result;
    @BindView(R.id.tv_msg)
    TextView tv_msg;

    private boolean isSuccess;
    private String title;
    private String tipInfo;
    private Params params;

    public static BindResultFragment newInstance(Bundle args) {
        BindResultFragment fragment = new BindResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initIntent(Bundle bundle) {
        // With no Params the fields keep their defaults: false shows the fail icon, and the title
        // and tip stay null.
        params = (Params) bundle.getSerializable("UI_PARAM");
        if (params != null) {
            isSuccess = params.isSuccess;
            title = params.title;
            tipInfo = params.tipInfo;
        }
    }

    @Override
    protected void initialize() {
        titleBase.bindClick(view -> {
            // Pops back to SecurityCenterFragment, with the true flag including it, and starts a
            // new one, so the form that led here is not revisited.
            startWithPopTo(SecurityCenterFragment.newInstance(null), SecurityCenterFragment.class, true);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, null);

        if (isSuccess) {
            iv_result.setImageResource(R.mipmap.icon_feedback_ok);
        } else {
            iv_result.setImageResource(R.mipmap.icon_feedback_fail);
        }
        titleBase.setMainTitle(title);
        tv_msg.setText(tipInfo);
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_bind_result;
    }

    @Override
    protected PresenterImp createPresenter() {
        // No presenter: the screen only displays what it was given.
        return null;
    }

    @Override
    public boolean onBackPressedSupport() {
        startWithPopTo(SecurityCenterFragment.newInstance(null), SecurityCenterFragment.class, true);
        // Returning true marks the back press as handled after navigating.
        return true;
    }

    /**
     * Fields are package-private, so only classes in this package, such as BindPhoneFragment, can
     * fill them.
     */
    public static class Params implements Serializable {
        boolean isSuccess = false;
        String title;
        String tipInfo;
    }
}
