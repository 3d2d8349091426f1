/*
 * The arguments carry a MsgCodeUiParam under UI_PARAM, which fixes the flow type and the data
 * passed along. The lazy request sends the identity from buildRequestParams to authAccount.
 * onAuthAccountSuc then fills the mobile and e-mail lists, masking each row and wiring it to
 * startMsgCode, and keeps respSystem for the next screen. startMsgCode and startFaceAuth copy the
 * incoming parameters into the next screen's parameter object; startMsgCode also adds the chosen
 * account and the step from secondType.
 */
package com.talnotia.ui.securityCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.loginRegister.MsgCodeFragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.AuthReq;
import com.bean.response.AuthAccountResp;
import com.bean.response.AuthInfoResp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Lets the user choose how to prove who they are: a code to one of the mobile numbers or e-mail
 * addresses on file for their identity (fetched with authAccount), or face recognition. The
 * choice opens MsgCodeFragment or AuthFaceFragment with this screen's type and data.
 */
public class AuthListFragment extends BaseMvpFragment<GlobalPresenter> implements GlobalContract.AuthAccountView {

    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.face_verify)
    TextView mFaceVery;
    @BindView(R.id.mobile_list_key)
    TextView mMobileListKey;
    @BindView(R.id.mobile_list)
    LinearLayout mMobileList;
    @BindView(R.id.email_list_key)
    TextView mEmailListKey;
    @BindView(R.id.email_list)
    LinearLayout mEmailList;
    @BindView(R.id.auth_face_container)
    LinearLayout mAuthFaceTipContainer;
    @BindView(R.id.auth_face_tip)
    TextView mAuthFaceTip;
    @BindView(R.id.auth_check_tip)
    TextView authTip;
    @BindView(R.id.face_auth_layout)
    LinearLayout mFaceLayout;

    /**
     * Read by buildRequestParams, secondType, startMsgCode and startFaceAuth, so it must be set
     * before any of them runs.
     */
    public MsgCodeFragment.MsgCodeUiParam msgCodeUiParam;
    /**
     * Value from the last authAccount reply, passed on to the code screen.
     */
    private String respSystem;

    public static AuthListFragment newInstance(Bundle args) {
        AuthListFragment fragment = new AuthListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_auth_list;
    }

    @Override
    protected void initIntent(Bundle bundle) {
        // The same key is used by startMsgCode and startFaceAuth, so the parameters travel under
        // one key from screen to screen.
        msgCodeUiParam = (MsgCodeFragment.MsgCodeUiParam) bundle.getSerializable("UI_PARAM");
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected void initialize() {
        mBaseTitle.bindClick(view -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, null);
        mAuthFaceTip.setText(R.string.auth_face_tip_1);
        // The empty tip and both list headings start hidden; onAuthAccountSuc shows only what the
        // reply contains.
        authTip.setVisibility(View.GONE);
        mMobileListKey.setVisibility(View.GONE);
        mEmailListKey.setVisibility(View.GONE);
        // Face recognition is available whatever the reply holds, even before it arrives.
        mFaceVery.setOnClickListener(view -> {
            startFaceAuth();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void lazyRequest() {
        // The loading state is cancelled in both the success and the failure callback.
        loading();
        mPresenter.authAccount(buildRequestParams(), this);
    }

    /**
     * The identity to look up: the AuthReq of the real-name screens, or one built from the
     * AuthInfoResp that the change flows pass on.
     */
    @Override
    protected AuthReq buildRequestParams() {
        if (msgCodeUiParam.extraData instanceof AuthReq) {
            return (AuthReq) msgCodeUiParam.extraData;
        }
        AuthInfoResp data = (AuthInfoResp) msgCodeUiParam.extraData;
        AuthReq req = new AuthReq();
        req.setBirthday(data.getBirthday());
        req.setGender(data.getGender());
        req.setIdNo(data.getIdNo());
        req.setIdType(data.getIdType());
        req.setRealName(data.getRealName());
        return req;
    }

    @Override
    public void onAuthAccountSuc(String tag, AuthAccountResp authAccountResp, String resultCode, String resultMessage) {
        cancelLoading();
        respSystem = authAccountResp.getRespSystem();
        // Both lists are filled before the empty check, so each heading's visibility follows its
        // own list.
        boolean hasMobile = fillList(mMobileListKey, mMobileList, authAccountResp.getLsMobile(), true);
        boolean hasEmail = fillList(mEmailListKey, mEmailList, authAccountResp.getLsEmail(), false);
        // The empty tip appears only when neither list has an entry, leaving face recognition as
        // the remaining choice.
        if (!hasMobile && !hasEmail) {
            authTip.setText(R.string.mine_auth_empty);
            authTip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAuthAccountFail(Throwable throwable, String error, String httpCode) {
        cancelLoading();
        toastMessage(httpCode);
    }

    private boolean fillList(TextView key, LinearLayout list, List<String> accounts, boolean mobile) {
        // Clears the old rows so a repeated reply does not add duplicates.
        list.removeAllViews();
        // Null and empty lists are treated alike: the heading is hidden, the list stays empty and
        // false is returned.
        boolean any = accounts != null && !accounts.isEmpty();
        key.setVisibility(any ? View.VISIBLE : View.GONE);
        if (!any) {
            return false;
        }
        // 15 dp converted to pixels, used as padding on every side of each row.
        int pad = BaseUtils.dip2px(15);
        for (String account : accounts) {
            TextView row = new TextView(getContext());
            row.setPadding(pad, pad, pad, pad);
            row.setTextSize(16);
            // Rows show the masked value, while the click passes the full account on.
            row.setText(mobile ? BaseUtils.HideMobile1(account) : BaseUtils.HideEmail(account));
            // Each row's lambda captures its own account and whether it is a mobile number.
            row.setOnClickListener(view -> {
                startMsgCode(account, mobile);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            list.addView(row);
        }
        return true;
    }

    private void startMsgCode(String account, boolean mobile) {
        MsgCodeFragment.MsgCodeUiParam param = new MsgCodeFragment.MsgCodeUiParam();
        param.type = msgCodeUiParam.type;
        param.secondType = secondType(mobile);
        param.barTitle = getString(R.string.input_verification_code_2);
        param.businessNo = msgCodeUiParam.businessNo;
        param.internatCode = msgCodeUiParam.internatCode;
        param.extraData = msgCodeUiParam.extraData;
        param.secondExtraData = msgCodeUiParam.secondExtraData;
        param.AuthCardType = msgCodeUiParam.AuthCardType;
        // The one value that comes from this screen's reply rather than from the incoming
        // parameters.
        param.respSystem = respSystem;
        param.insuranceMobile = msgCodeUiParam.insuranceMobile;
        param.insuranceEmail = msgCodeUiParam.insuranceEmail;
        param.msgCode = msgCodeUiParam.msgCode;
        param.backTargetFragment = msgCodeUiParam.backTargetFragment;
        // Only the chosen kind of account is set; the other field is left unset on the new
        // parameters.
        if (mobile) {
            param.mobile = account;
        } else {
            param.email = account;
        }
        start(MsgCodeFragment.newInstance(arg("UI_PARAM", param).build()));
    }

    /**
     * The code step each type takes for a number or an address on file; null where the type
     * itself names the step.
     */
    private CHECK_TYPE secondType(boolean mobile) {
        // Example: type AUTH with a mobile row gives AUTH_MOBILE. INSURANCE_LOCATION and
        // INSURANCE_LOCATION_OLD share the location steps, and any other type gives null.
        switch (msgCodeUiParam.type) {
            case AUTH:
                return mobile ? CHECK_TYPE.AUTH_MOBILE : CHECK_TYPE.AUTH_EMAIL;
            case INSURANCE_PHONE_CIF:
                return mobile ? CHECK_TYPE.INSURANCE_PHONE_CIF_PHONE : CHECK_TYPE.INSURANCE_PHONE_CIF_EMAIL;
            case INSURANCE_EMAIL_CIF:
                return mobile ? CHECK_TYPE.INSURANCE_EMAIL_CIF_PHONE : CHECK_TYPE.INSURANCE_EMAIL_CIF_EMAIL;
            case INSURANCE_LOCATION:
            case INSURANCE_LOCATION_OLD:
                return mobile ? CHECK_TYPE.INSURANCE_LOCATION_PHONE : CHECK_TYPE.INSURANCE_LOCATION_EMAIL;
        }
        return null;
    }

    private void startFaceAuth() {
        AuthFaceFragment.Param param = new AuthFaceFragment.Param();
        param.type = msgCodeUiParam.type;
        param.extraData = msgCodeUiParam.extraData;
        param.secondExtraData = msgCodeUiParam.secondExtraData;
        // Face recognition receives the insurance mobile and e-mail from the incoming parameters,
        // not an account picked from the lists.
        param.mobile = msgCodeUiParam.insuranceMobile;
        param.email = msgCodeUiParam.insuranceEmail;
        param.msgCode = msgCodeUiParam.msgCode;
        param.backTarget = msgCodeUiParam.backTargetFragment;
        start(AuthFaceFragment.newInstance(arg("UI_PARAM", param).build()));
    }
}
