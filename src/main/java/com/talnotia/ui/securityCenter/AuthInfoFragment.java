/*
 * Displays the user's verified name, card type and id number in three rows. lazyRequest shows a
 * loading state and asks GlobalPresenter for the auth info of the current user id. Both result
 * callbacks dismiss the loading state, and only the success callback fills the rows; the title's
 * back button closes the screen and is tracked.
 */
package com.talnotia.ui.securityCenter;

import android.os.Bundle;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.UserIdReq;
import com.bean.response.AuthInfoResp;
import com.component.superText.SuperTextView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AuthInfoFragment extends BaseMvpFragment<GlobalPresenter>
        implements GlobalContract.AuthInfoView {
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.auth_name)
    SuperTextView mAuthName;
    @BindView(R.id.auth_card_type)
    SuperTextView mCertType;
    @BindView(R.id.auth_cert_no)
    SuperTextView mAuthNo;

    public static AuthInfoFragment newInstance(Bundle arguments) {
        AuthInfoFragment fragment = new AuthInfoFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_auth_info;
    }

    @Override
    protected void lazyRequest() {
        // Loading is shown before the request, so each result callback must cancel it.
        loading();
        mPresenter.authInfo(new UserIdReq(BaseUtils.userId()), this);
    }

    @Override
    protected void initialize() {
        mBaseTitle.bindClick(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    public void onAuthInfoSuccess(String cmd, AuthInfoResp resp, String accountType, String account) {
        cancelLoading();
        // The reply can arrive after the view is gone, when the bound rows are null, so the update
        // is skipped.
        if (mAuthName == null) return;

        // Name and id number are displayed in masked form, while the type is turned into its
        // display label.
        mAuthName.setRightString(BaseUtils.hideUsername(resp.getRealName()));
        mCertType.setRightString(AuthHelper.findCardString(resp.getIdType()));
        mAuthNo.setRightString(BaseUtils.HideString(resp.getIdNo(), 1));
    }

    @Override
    public void onAuthInfoFail(Throwable error, String cmd, String accountType) {
        // On failure the rows keep their layout defaults and no message is shown.
        cancelLoading();
    }
}
