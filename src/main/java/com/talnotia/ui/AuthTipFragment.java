/*
 * Shows an identity-verification prompt and checks the user's real-name status when the prompt's
 * auth action fires. authClick reads the stored user id and asks GlobalPresenter for auth info.
 * onAuthInfoSuccess then either records success and opens RootFragment, or replaces this page with
 * NameAuthFragment. A "pageName" argument equal to "AuthTipFragment" marks this page as the
 * activity's entry page: back and the title's back then finish the activity instead of popping,
 * and the name-auth page gets its exit-container flag.
 */
package com.talnotia.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.securityCenter.NameAuthFragment;
import com.bean.request.UserIdReq;
import com.bean.response.AuthInfoResp;
import com.component.stateLayout.StateLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class AuthTipFragment extends BaseMvpFragment<GlobalPresenter> implements GlobalContract.AuthInfoView, StateLayout.OnViewRefreshListener {


    public static AuthTipFragment newInstance() {
        return new AuthTipFragment();
    }

    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;


    @Override
    public boolean onBackPressedSupport() {
        // If the page was opened with pageName "AuthTipFragment", this finishes the host activity
        // and returns true to consume the back press; otherwise the base class handles it.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            if ("AuthTipFragment".equals(bundle.getString("pageName"))) {
                getActivity().finish();
                return true;
            }
        }
        return super.onBackPressedSupport();
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected void initialize() {

        // The title click follows the same pageName rule as the back key but checks for a null
        // activity. The click is reported to the analytics helper after navigation.
        mBaseTitle.bindClick(view -> {
            if (getArguments() != null) {
                Bundle bundle = getArguments();
                if ("AuthTipFragment".equals(bundle.getString("pageName"))) {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } else {
                    pop();
                }
            } else {
                pop();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, null);

        // Registering this fragment as refresh listener is what routes the state layout's
        // authClick, refreshClick and loginClick calls here.
        mStateLayout.showAuthView();
        mStateLayout.setRefreshListener(this);

    }

    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_auth_tip;
    }

    @Override
    public void authClick() {
        // The loading indicator shown here is dismissed in both onAuthInfoSuccess and
        // onAuthInfoFail.
        loading();
        // Falls back to an empty string when no id is stored, and the request is still sent.
        String userId = SpUtils.getString("USERID", "");
        mPresenter.authInfo(new UserIdReq(userId), this);

    }

    @Override
    public void refreshClick() {

    }

    @Override
    public void loginClick() {

    }

    @Override
    public void onAuthInfoSuccess(String requestId, AuthInfoResp response, String callTime, String desc) {
        cancelLoading();
        // Only the string "1" counts as authenticated; any other value, including null, goes to
        // the name-auth flow below.
        if (TextUtils.equals("1", response.getIsAuthenticated())) {
            toastMessage(getString(R.string.auth_real_name_suc));
            // Stores the done flag and posts MINE_HEAD_REFRESH on the event bus before opening a
            // fresh RootFragment.
            SpUtils.saveBoolean("AUTH_NAME_DONE", true);
            EventResult eventResult = new EventResult();
            eventResult.type = CHECK_TYPE.MINE_HEAD_REFRESH;
            bus().post(eventResult);
            RootFragment fragment = RootFragment.newInstance(null);
            start(fragment, 2);
            return;
        }
        // The param is passed as a Serializable under "UI_PARAM" with type AUTH and a new
        // RootFragment as its back target.
        NameAuthFragment.Param param = new NameAuthFragment.Param();
        param.barTitle = getString(R.string.real_name_authentication);
        param.type = CHECK_TYPE.AUTH;
        RootFragment fragment = RootFragment.newInstance(null);
        param.backTargetFragment = fragment;
        Bundle bundle = new Bundle();
        bundle.putSerializable("UI_PARAM", param);

        NameAuthFragment nameAuthFragment = NameAuthFragment.newInstance(bundle);

        if (getArguments() != null) {
            Bundle arguments = getArguments();
            if ("AuthTipFragment".equals(arguments.getString("pageName"))) {
                nameAuthFragment.setExitContainerFlag(true);
            }
        }

        // startWithPop removes this tip page from the stack, so backing out of name auth does not
        // return here.
        startWithPop(nameAuthFragment);

    }

    @Override
    public void onAuthInfoFail(Throwable throwable, String requestId, String failMsg) {
        // Failure only dismisses the loading indicator and shows the message supplied by the
        // presenter.
        cancelLoading();
        toastMessage(failMsg);
    }

}
