/*
 * Drives the identity-check flow for the fragment it was built with, either opening the next
 * screen or filling in the form. execute picks one of four handlers based on two things: whether
 * the chosen card type is the mainland ID card, and whether the account lookup returned any email
 * or mobile. Handlers that have contacts go through dispatchProcess, which reads the
 * NameAuthFragment's uiParam.type and starts the code, face or survey screen. The reset methods
 * copy AuthInfoResp into the NameAuthFragment's inputs. sendAuthResult opens a result screen whose
 * target is chosen from the AuthListFragment's type.
 */
package com.talnotia.ui.securityCenter;

import android.text.TextUtils;
import android.view.View;

import com.zenlenix.base.SimBaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.elePolicy.ResultStateFragment;
import com.talnotia.ui.loginRegister.CompleteInfoNameFragment;
import com.talnotia.ui.loginRegister.MsgCodeFragment;
import com.bean.request.AuthReq;
import com.bean.response.AuthAccountResp;
import com.bean.response.AuthInfoResp;

import java.util.List;

public class AuthProcess implements IAuthProcess {
    private static final String TAG = "AuthProcess";
    /**
     * The host fragment. Screen changes and string lookups go through it, and nameAuthIns and
     * authListIns test its runtime class to decide which screen-specific work applies.
     */
    private SimBaseMvpFragment mISupportFragment;
    public AuthProcess(SimBaseMvpFragment iSupportFragment){
        mISupportFragment = iSupportFragment;
    }

    /**
     * 执行进程
     */
    @Override
    public void execute(AuthAccountResp info ,String type) {
        List<String> email = info.getLsEmail();
        List<String> mobile = info.getLsMobile();
        // A list counts as present only when it is non-null and non-empty. For example, an empty
        // email list plus a null mobile list gives two false values, which sends the flow to a
        // Null handler.
        boolean lsEmail = email != null && email.size() != 0;
        boolean lsMobile = mobile != null && mobile.size() != 0;
        // Only this exact card-type label takes the ID-card branch; any other label, including
        // null, takes the other branch.
        if (TextUtils.equals("大陆居民身份证", type)){
            if (!lsEmail && !lsMobile){
                onSelectIdCardCifInfoNull(info,type);
            }else {
                onSelectIdCardCifInfoNoNull(info,type);
            }
        }else {
            if (!lsEmail && !lsMobile){
                onNotIdCardCifInfoNull(info,type);
            }else {
                onNotIdCardCifInfoNoNull(info,type);
            }
        }
    }

    /**
     * 跳转人脸核验界面
     */
    @Override
    public void authFace(AuthReq extraData, CHECK_TYPE type) {
        NameAuthFragment authFragment = nameAuthIns();
        if (authFragment != null) {
            // The face screen receives the caller's request data and check type, plus the
            // backTargetFragment from the name-auth screen's own parameters.
            AuthFaceFragment.Param param = new AuthFaceFragment.Param();
            param.type = type;
            param.extraData = extraData;
            param.backTarget = authFragment.uiParam.backTargetFragment;
            authFragment.start(AuthFaceFragment.newInstance(authFragment.arg("UI_PARAM", param).build()));
        }
    }

    /**
     * 身份证选择的时候 cif的手机号和邮箱都是空的
     */
    @Override
    public void onSelectIdCardCifInfoNull(AuthAccountResp info, String type) {
        NameAuthFragment authFragment = nameAuthIns();
        if (authFragment != null){
            // When an ID-card holder has neither email nor mobile on file, the face-verification
            // layout is made visible, a toast is shown and the response is logged.
            authFragment.mFaceAuthLayout.setVisibility(View.VISIBLE);
            authFragment.toastMessage(mISupportFragment.getString(R.string.noSearchPhoneOrEmailToCounter));
            MLog.responseLog(info);
        }
    }

    /**
     * 身份证选择的时候 cif邮箱或者手机号没有空
     * 验证邮箱验证码和手机验证码
     */
    @Override
    public void onSelectIdCardCifInfoNoNull(AuthAccountResp info, String type) {
        // Having at least one contact sends both card branches to the same dispatch.
        dispatchProcess(info, type);
    }

    /**
     * 非身份证选择的时候 cif的手机号和邮箱都是空的
     */
    @Override
    public void onNotIdCardCifInfoNull(AuthAccountResp info, String type) {
        // For other card types no layout is revealed and no screen opens; only a toast is shown.
        BaseUtils.toast("未查询到用户信息");
    }

    /**
     * 非身份证选择的时候 cif邮箱或者手机号没有空
     *验证邮箱验证码和手机验证码
     */
    @Override
    public void onNotIdCardCifInfoNoNull(AuthAccountResp info, String type) {
        dispatchProcess(info, type);
    }

    @Override
    public void onSelectIDCardAuth() {
    }

    @Override
    public void onSelectNotIDCardAuth() {
    }

    /**
     * 选择分发进程
     */
    @Override
    public void dispatchProcess(AuthAccountResp info, String type) {
        // The check type is read from the host NameAuthFragment's uiParam. A value with no case
        // below, or JinShiManQi, whose handler is empty, leaves the screen unchanged.
        CHECK_TYPE uiType = nameAuthIns().uiParam.type;
        switch (uiType) {
            case AUTH:
                checkTypeAuthProcess(info,type);
                break;
            case AUTH_FACE:
                checkTypeAuthFaceProcess(info,type);
                break;
            case JinShiManQi:
                checkTypeJinShiManQiProcess(info,type);
                break;
            case SURVEY:
                checkTypeSurveyProcess(info,type);
                break;
        }
    }

    /**
     * 查询到的账号资料更新进程分发
     */
    @Override
    public void checkTypeAuthProcess(AuthAccountResp info, String type) {
        NameAuthFragment authFragment = nameAuthIns();
        if (authFragment != null) {
            // Opens AuthListFragment with an AUTH-typed MsgCodeUiParam that carries the name-auth
            // screen's request, its back target and the selected card-type label.
            MsgCodeFragment.MsgCodeUiParam authParam = new MsgCodeFragment.MsgCodeUiParam();
            authParam.type = CHECK_TYPE.AUTH;
            authParam.extraData = authFragment.req;
            authParam.backTargetFragment = authFragment.uiParam.backTargetFragment;
            authParam.AuthCardType = type;
            authFragment.start(AuthListFragment.newInstance(authFragment.arg("UI_PARAM", authParam).build()));
        }
    }

    /**
     * 查询到的身份核对进程分发
     */
    @Override
    public void checkTypeAuthFaceProcess(AuthAccountResp info, String type) {
        NameAuthFragment authFragment = nameAuthIns();
        if (authFragment != null) {
            AuthFaceFragment.Param param = new AuthFaceFragment.Param();
            param.type = CHECK_TYPE.AUTH_FACE;
            // Unlike authFace, this sets no backTarget.
            param.extraData = authFragment.req;
            authFragment.start(AuthFaceFragment.newInstance(authFragment.arg("UI_PARAM", param).build()));
        }
    }

    @Override
    public void checkTypeJinShiManQiProcess(AuthAccountResp info, String type) {
    }

    /**
     * 查询到的投资调查问卷的进程分发
     */
    @Override
    public void checkTypeSurveyProcess(AuthAccountResp info, String type) {
        NameAuthFragment authFragment = nameAuthIns();
        if (authFragment != null) {
            // Only the SURVEY type is passed; extraData and backTarget stay unset.
            AuthFaceFragment.Param param = new AuthFaceFragment.Param();
            param.type = CHECK_TYPE.SURVEY;
            authFragment.start(AuthFaceFragment.newInstance(authFragment.arg("UI_PARAM", param).build()));
        }
    }

    /**
     * 以身份证类型回填证件信息，已认证时隐藏证件号和姓名
     */
    @Override
    public void onIDCardAuthFace(AuthInfoResp info) {
        NameAuthFragment authFragment = nameAuthIns();
        // An isAuthenticated value of "1" counts as verified and disables editing of the ID field.
        boolean isVerify = TextUtils.equals("1", info.getIsAuthenticated());
        // cardType is always set from code "01" here, but the number is filled only when the
        // returned idType is also "01"; otherwise the field is set to an empty string.
        authFragment.cardType = AuthHelper.findCardString("01");
        boolean isNotIdCardTYpe = !TextUtils.equals("01", info.getIdType());
        String idNo = isNotIdCardTYpe ? "" : info.getIdNo();
        authFragment.mIdCardInput.setText(idNo);
        authFragment.mIdCardInput.getEditText().setEnabled(!isVerify);
        // For a verified holder of type "01", the id watcher is detached before the masked number
        // is written, so that write does not reach it. Both the number and the name are then
        // replaced by masked forms.
        if (isVerify && !isNotIdCardTYpe) {
            authFragment.mIdCardInput.getEditText().removeTextChangedListener(authFragment.mIdNoInputWatcher);
            authFragment.mIdCardInput.setClickEnable(false);
            authFragment.mIdCardInput.setText(BaseUtils.HideString(info.getIdNo(),1));
            authFragment.mNameInput.setText(BaseUtils.hideUsername(info.getRealName()));
        }
    }

    /**
     * 以返回的证件类型回填证件信息
     */
    @Override
    public void onNotIDCardAuthFace(AuthInfoResp info) {
        NameAuthFragment authFragment = nameAuthIns();
        // Card type and number are taken exactly as returned, with no masking or locking.
        authFragment.cardType = AuthHelper.findCardString(info.getIdType());
        authFragment.mIdCardInput.setText(info.getIdNo());
    }

    /**
     * 重置身份认证界面的数据
     */
    @Override
    public void resetAuthInfoData(AuthInfoResp info) {
        NameAuthFragment authFragment = nameAuthIns();
        // Returns without changes when the host is not a NameAuthFragment, when info is null, or
        // when the name input is null.
        if (authFragment == null) {
            return;
        }
        if (info == null || authFragment.mNameInput == null) {
            return;
        }
        authFragment.mNameInput.setText(info.getRealName());
        boolean isVerify = TextUtils.equals("1", info.getIsAuthenticated());
        authFragment.mNameInput.getEditText().setEnabled(!isVerify);
        // AUTH_FACE and AUTH_NAME_FACE fill the form as an ID card; every other type keeps the
        // returned card type.
        if (authFragment.uiParam.type == CHECK_TYPE.AUTH_FACE || authFragment.uiParam.type == CHECK_TYPE.AUTH_NAME_FACE) {
            onIDCardAuthFace(info);
        } else {
            onNotIDCardAuthFace(info);
        }
        String birthday = info.getBirthday();
        if (TextUtils.isEmpty(birthday)) return;
        birthday.split("-");
    }

    @Override
    public void resetCompleteNameInfoData(AuthInfoResp info) {
    }

    /**
     * 身份认证结果的跳转
     */
    @Override
    public void sendAuthResult(String result) {
        // "Y" and "N" select the success or failure title and icon; failure sets no subtitle. Any
        // other value, including null, leaves title and icon unset, while the bar and button texts
        // are always filled.
        ResultStateFragment.UiParam resultParam = new ResultStateFragment.UiParam();
        resultParam.barTitle = mISupportFragment.getString(R.string.identificationResult);
        resultParam.btnTitle = mISupportFragment.getString(R.string.accomplish);
        if ("Y".equals(result)) {
            resultParam.title = mISupportFragment.getString(R.string.identySucc);
            resultParam.subTitle = mISupportFragment.getString(R.string.real_name_authentication_succ);
            resultParam.stateRes = R.mipmap.icon_feedback_ok;
        } else if ("N".equals(result)) {
            resultParam.title = mISupportFragment.getString(R.string.identyError);
            resultParam.stateRes = R.mipmap.icon_feedback_fail;
        }
        // Null unless the host is an AuthListFragment whose type is one of the types mapped in
        // targetFragment.
        resultParam.iSupportFragment = targetFragment();
        mISupportFragment.startWithPop(ResultStateFragment.newInstance(mISupportFragment.arg("UI_PARAM", resultParam).build()));
    }

    /**
     * 选择FragmentTarget目标界面
     */
    @Override
    public SimBaseMvpFragment targetFragment() {
        AuthListFragment authFragment = authListIns();
        if (authFragment == null) {
            return null;
        }
        // The type comes from the AuthListFragment's msgCodeUiParam. Both insurance location types
        // map to a new RootFragment, AUTH and AUTH_FACE map to a new SecurityCenterFragment, and
        // the CIF types or any unlisted type map to null.
        CHECK_TYPE type = authFragment.msgCodeUiParam.type;
        switch (type) {
            case INSURANCE_LOCATION_OLD:
                return RootFragment.newInstance(null);
            case INSURANCE_LOCATION:
                return RootFragment.newInstance(null);
            case INSURANCE_PHONE_CIF:
                return null;
            case INSURANCE_EMAIL_CIF:
                return null;
            case AUTH:
                return SecurityCenterFragment.newInstance(null);
            case AUTH_FACE:
                return SecurityCenterFragment.newInstance(null);
        }
        return null;
    }

    @Override
    public NameAuthFragment nameAuthIns() {
        // Returns null rather than failing the cast when the host is another fragment class, so
        // callers that check for null can skip screen-specific work.
        return mISupportFragment instanceof NameAuthFragment ? (NameAuthFragment) mISupportFragment : null;
    }

    @Override
    public CompleteInfoNameFragment completeNameIns() {
        // Always returns null, so no host is ever treated as a CompleteInfoNameFragment.
        return null;
    }

    @Override
    public AuthListFragment authListIns() {
        // Same runtime-class test as nameAuthIns, used by targetFragment to read the list screen's
        // parameters.
        return mISupportFragment instanceof AuthListFragment ? (AuthListFragment) mISupportFragment : null;
    }
}
