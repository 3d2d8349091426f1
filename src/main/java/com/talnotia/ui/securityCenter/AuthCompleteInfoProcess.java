/*
 * Runs the real-name authentication steps on behalf of one host fragment. After an account lookup,
 * execute sorts the result by card type and by whether any email or mobile was returned. It then
 * shows a toast, reveals the face-auth option, or calls dispatchProcess, which picks the next
 * screen from the host's CHECK_TYPE. The reset methods fill the CompleteInfoNameFragment form from
 * an AuthInfoResp and lock fields once the user is authenticated. sendAuthResult shows the result
 * screen, and its return target comes from targetFragment, which resolves only when the host is an
 * AuthListFragment.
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

/**
 * 实名认证流程
 */
public class AuthCompleteInfoProcess implements IAuthProcess {


    private static final String TAG = "AuthProcess";
    /**
     * The single host for all navigation and string lookups; the three accessor methods cast it to
     * their subclass or return null when it is another type.
     */
    private SimBaseMvpFragment mISupportFragment;


    @Override
    public void onSelectIDCardAuth() {

    }

    @Override
    public void onIDCardAuthFace(AuthInfoResp resp) {
        CompleteInfoNameFragment f = completeNameIns();
        // Counts as authenticated only when the flag is exactly "1"; null or any other value
        // leaves the field editable.
        boolean isAuth = TextUtils.equals("1", resp.getIsAuthenticated());
        /*id type*/

        f.mCardTypeSpace.setEnabled(false);
        // On this path the type selector is disabled and always shows the label found for "01",
        // whatever type the response carries.
        String idType = AuthHelper.findCardString("01");
        f.mChooseTypeView.setText(idType);
        f.cardType = idType;
        // The number is prefilled only when the response's type is "01"; for example, type "02"
        // leaves the field blank so a number of another type is not shown under this label.
        boolean isNotIdType = !TextUtils.equals("01",resp.getIdType());
        f.mIdCardInput.setText(isNotIdType?"":resp.getIdNo());

        f.mIdCardInput.getEditText().setEnabled(!isAuth);
        if (isAuth && !isNotIdType){
            // The watcher is detached before the masked text is set, so writing the masked value
            // does not reach it; birthday, gender and card-click are then locked.
            f.mIdCardInput.getEditText().removeTextChangedListener(f.mIdNoInputWatcher);
            f.mBirthdaySpace.setEnabled(false);
            f.mGenderMale.setEnabled(false);
            f.mGenderFemale.setEnabled(false);
            f.mIdCardInput.setClickEnable(false);
            f.mIdCardInput.setText(BaseUtils.HideString(resp.getIdNo(), 1));
            f.mNameInput.setText(BaseUtils.hideUsername(resp.getRealName()));
        }
    }

    @Override
    public void onNotIDCardAuthFace(AuthInfoResp resp) {
        CompleteInfoNameFragment f = completeNameIns();
        // Unlike the face path, the label comes from the response's own id type and the selector
        // stays enabled so the user can change it.
        String otherType = AuthHelper.findCardString(resp.getIdType());
        f.mChooseTypeView.setText(otherType);
        f.cardType = otherType;
        f.mIdCardInput.setText(resp.getIdNo());
        f.mCardTypeSpace.setEnabled(true);
    }

    @Override
    public void onSelectNotIDCardAuth() {

    }

    @Override
    public void onNotIdCardCifInfoNull(AuthAccountResp resp, String cardType) {
        // With no email or phone for a non-ID-card type the flow stops here with a toast and no
        // navigation.
        BaseUtils.toast(mISupportFragment.getString(R.string.noSearchUserInfo));
    }

    @Override
    public void onNotIdCardCifInfoNoNull(AuthAccountResp resp, String cardType) {
        dispatchProcess(resp, cardType);
    }

    @Override
    public void onSelectIdCardCifInfoNull(AuthAccountResp resp, String cardType) {
        CompleteInfoNameFragment f = completeNameIns();
        if (f != null) {
            // For an ID card with no email or phone, the face-auth layout is revealed as the
            // remaining way forward.
            f.mFaceAuthLayout.setVisibility(View.VISIBLE);
            f.toastMessage(mISupportFragment.getString(R.string.noSearchPhoneOrEmailToCounter));
            MLog.responseLog(resp);
        }
    }

    @Override
    public void onSelectIdCardCifInfoNoNull(AuthAccountResp resp, String cardType) {
        dispatchProcess(resp, cardType);
    }

    @Override
    public void execute(AuthAccountResp resp, String cardType) {
        List<String> lsEmail = resp.getLsEmail();
        List<String> lsMobile = resp.getLsMobile();
        // Null and empty lists count the same; for example, a null email list with one mobile
        // gives hasMobile true and leads to dispatchProcess.
        boolean hasEmail = (lsEmail != null && lsEmail.size() != 0);
        boolean hasMobile = (lsMobile != null && lsMobile.size() != 0);
        // Only this exact label selects the ID-card branches; any other label, including null,
        // takes the non-ID-card branches.
        if (TextUtils.equals("大陆居民身份证", cardType)) {
            if (hasEmail || hasMobile) {
                onSelectIdCardCifInfoNoNull(resp, cardType);
            } else {
                onSelectIdCardCifInfoNull(resp, cardType);
            }
        } else {
            if (hasEmail || hasMobile) {
                onNotIdCardCifInfoNoNull(resp, cardType);
            } else {
                onNotIdCardCifInfoNull(resp, cardType);
            }
        }
    }

    @Override
    public void authFace(AuthReq extraData, CHECK_TYPE type) {
        CompleteInfoNameFragment f = completeNameIns();
        if (f != null) {
            AuthFaceFragment.Param param = new AuthFaceFragment.Param();
            param.type = type;
            param.extraData = extraData;
            // The login response and back target are copied from the host's uiParam, so the face
            // screen can return to the same place the form would.
            param.loginRsp = f.uiParam.loginRsp;
            param.backTarget = f.uiParam.backTargetFragment;
            MLog.e("实名认证","AuthCompleteInfoProcess:"+type);
            f.start(AuthFaceFragment.newInstance(f.arg("UI_PARAM", param).build()));
        }
    }

    public AuthCompleteInfoProcess(SimBaseMvpFragment mISupportFragment) {
        this.mISupportFragment = mISupportFragment;
    }


    @Override
    public void dispatchProcess(AuthAccountResp resp, String cardType) {
        // The route depends on the host form's own uiParam type; JinShiManQi reaches an empty
        // method, and types with no case do nothing.
        CHECK_TYPE type = completeNameIns().uiParam.type;
        switch (type) {
            case AUTH:
                checkTypeAuthProcess(resp, cardType);
                break;
            case AUTH_FACE:
                checkTypeAuthFaceProcess(resp, cardType);
                break;
            case JinShiManQi:
                checkTypeJinShiManQiProcess(resp,cardType);
                break;
            case SURVEY:
                checkTypeSurveyProcess(resp, cardType);
                break;
        }
    }

    @Override
    public NameAuthFragment nameAuthIns() {
        if (mISupportFragment instanceof NameAuthFragment) {
            return (NameAuthFragment) mISupportFragment;
        } else {
            return null;
        }

    }

    @Override
    public CompleteInfoNameFragment completeNameIns() {
        if (mISupportFragment instanceof CompleteInfoNameFragment) {
            return (CompleteInfoNameFragment) mISupportFragment;
        } else {
            return null;
        }
    }

    @Override
    public AuthListFragment authListIns() {
        if (mISupportFragment instanceof AuthListFragment) {
            return (AuthListFragment) mISupportFragment;
        } else {
            return null;
        }
    }

    @Override
    public void checkTypeAuthProcess(AuthAccountResp resp, String cardType) {
        CompleteInfoNameFragment f = completeNameIns();
        if (f != null) {
            MsgCodeFragment.MsgCodeUiParam param = new MsgCodeFragment.MsgCodeUiParam();
            // The AUTH route opens AuthListFragment with the form's request, back target and
            // chosen card type; that screen's param type is what targetFragment later reads.
            param.type = CHECK_TYPE.AUTH;//实名认证
            //需要传递的参数
            param.extraData = f.req;
            param.backTargetFragment = f.uiParam.backTargetFragment;
            param.AuthCardType = cardType;
            f.start(AuthListFragment.newInstance(f.arg("UI_PARAM",
                    param).build()));
        }
    }

    @Override
    public void checkTypeAuthFaceProcess(AuthAccountResp resp, String cardType) {
        CompleteInfoNameFragment f = completeNameIns();
        if (f != null) {
            // The face route passes only the type and request, with no login response or back
            // target, unlike authFace.
            AuthFaceFragment.Param param = new AuthFaceFragment.Param();
            param.type = CHECK_TYPE.AUTH_FACE;
            param.extraData = f.req;
            f.start(AuthFaceFragment.newInstance(f.arg("UI_PARAM",
                    param).build()));
        }
    }


    @Override
    public void checkTypeSurveyProcess(AuthAccountResp resp, String cardType) {
        CompleteInfoNameFragment f = completeNameIns();
        if (f != null) {

            AuthFaceFragment.Param param = new AuthFaceFragment.Param();
            // The survey route passes the type alone.
            param.type = CHECK_TYPE.SURVEY;
            f.start(AuthFaceFragment.newInstance(f.arg("UI_PARAM",
                    param).build()));
        }
    }

    @Override
    public void checkTypeJinShiManQiProcess(AuthAccountResp resp, String cardType) {
    }

    @Override
    public void sendAuthResult(String result) {

        ResultStateFragment.UiParam param = new ResultStateFragment.UiParam();
        param.barTitle = mISupportFragment.getString(R.string.identificationResult);
        param.btnTitle = mISupportFragment.getContext().getString(R.string.accomplish);
        // "Y" fills success text and icon; "N" sets a failure title and icon but no subtitle; any
        // other value leaves title and icon unset.
        if ("Y".equals(result)) {
            param.title = mISupportFragment.getString(R.string.identySucc);
            param.subTitle = mISupportFragment.getString(R.string.real_name_authentication_succ);
            param.stateRes = R.mipmap.icon_feedback_ok;
        } else if ("N".equals(result)) {
            param.title = mISupportFragment.getString(R.string.identyError);
            param.stateRes = R.mipmap.icon_feedback_fail;
        }
        param.iSupportFragment = targetFragment();
        // startWithPop removes the current screen, so going back from the result does not return
        // to it.
        mISupportFragment.startWithPop(ResultStateFragment.newInstance(mISupportFragment.arg("UI_PARAM", param).build()));
    }

    @Override
    public SimBaseMvpFragment targetFragment() {
        // Returns a new fragment instance on each call: AUTH and AUTH_FACE map to
        // SecurityCenterFragment, both insurance-location types map to RootFragment, and
        // everything else, or a host that is not AuthListFragment, gives null.
        AuthListFragment f = authListIns();
        if (f == null) {
            return null;
        }
        CHECK_TYPE type = f.msgCodeUiParam.type;
        switch (type) {
            //我的安全中心
            case AUTH:
            case AUTH_FACE:
                return SecurityCenterFragment.newInstance(null);
            case INSURANCE_LOCATION:
                return RootFragment.newInstance(null);
            case INSURANCE_LOCATION_OLD:
                return RootFragment.newInstance(null);


            case INSURANCE_PHONE_CIF:
            case INSURANCE_EMAIL_CIF:
            default:
                return null;
        }
    }


    @Override
    public void resetAuthInfoData(AuthInfoResp resp) {
        CompleteInfoNameFragment f = completeNameIns();
        // Returns early when the host is not the form, the response is null or the name view is
        // not bound.
        if (f == null) return;
        //认证信息初始化
        if (resp == null) return;
        if (f.mNameInput == null) return;
        f.mNameInput.setText(resp.getRealName());
        boolean authFace = TextUtils.equals("1", resp.getIsAuthenticated());
        f.mNameInput.getEditText().setEnabled(!authFace);
        /*id type 1身份证号类型有限制　2　实名认证有限制*/
        if (f.uiParam.type == CHECK_TYPE.AUTH_FACE || f.uiParam.type == CHECK_TYPE.AUTH_NAME_FACE) {
            onIDCardAuthFace(resp);
        } else {
            onNotIDCardAuthFace(resp);
        }
        // "1" checks female and "0" checks male; any other value unchecks both, clearing an
        // earlier choice.
        f.mGenderFemale.setChecked(TextUtils.equals("1", resp.getGender()));
        f.mGenderMale.setChecked(TextUtils.equals("0", resp.getGender()));

        String birthday = resp.getBirthday();
        if (TextUtils.isEmpty(birthday)) {
            return;
        }
        // Expects at least three "-"-separated parts; for example, "1990-05-12" becomes "1990",
        // the year label, "05", the month label, "12", the day label.
        String[] data = birthday.split("-");
        f.mBirthdayInput.setText(data[0] + mISupportFragment.getString(R.string.year) + data[1] +
                mISupportFragment.getString(R.string.month) + data[2] + mISupportFragment.getString(R.string.day));
    }


    @Override
    public void resetCompleteNameInfoData(AuthInfoResp resp) {
        // Performs the same steps as resetAuthInfoData, in the same order, with the same early
        // returns.
        CompleteInfoNameFragment f = completeNameIns();
        if (f == null) return;
        //认证信息初始化

        if (resp == null) return;

        if (f.mNameInput == null) return;

        f.mNameInput.setText(resp.getRealName());

        boolean authFace = TextUtils.equals("1", resp.getIsAuthenticated());

        f.mNameInput.getEditText().setEnabled(!authFace);

        /*id type 1身份证号类型有限制　2　实名认证有限制*/
        if (f.uiParam.type == CHECK_TYPE.AUTH_FACE || f.uiParam.type == CHECK_TYPE.AUTH_NAME_FACE) {
            onIDCardAuthFace(resp);
        } else {
            onNotIDCardAuthFace(resp);
        }

        f.mGenderFemale.setChecked(TextUtils.equals("1", resp.getGender()));
        f.mGenderMale.setChecked(TextUtils.equals("0", resp.getGender()));

        String birthday = resp.getBirthday();
        if (TextUtils.isEmpty(birthday)) {
            return;
        }
        String[] data = birthday.split("-");
        f.mBirthdayInput.setText(data[0] + mISupportFragment.getString(R.string.year) + data[1] +
                mISupportFragment.getString(R.string.month) + data[2] + mISupportFragment.getString(R.string.day));

    }


}
