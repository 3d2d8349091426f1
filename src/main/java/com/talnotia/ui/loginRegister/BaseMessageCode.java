/*
 * Receives presenter callbacks for the message-code screen and turns them into actions on the host
 * fragment held in mIns: toasts, saved preferences, event-bus posts, and navigation to a
 * ResultStateFragment that replaces the current screen. An insurance email change can run in two
 * steps. The Life result methods record isLifeMEChangeSuc and, when isOldAge is set, submit an
 * old-age change request. The Old result methods then read that flag to word a combined outcome.
 * Login callbacks store session data in SpUtils and post refresh events. A passed code check is
 * handed to the control given to the constructor.
 */
package com.talnotia.ui.loginRegister;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.MicroToast;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.elePolicy.ResultStateFragment;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.home.LatestUsedQueue;
import com.talnotia.ui.search.SearchManager;
import com.talnotia.ui.securityCenter.SecurityCenterFragment;
import com.bean.request.InsuranceMELOldChangeReq;
import com.bean.response.AuthCodeResp;
import com.bean.response.AuthResp;
import com.bean.response.AuthSmsSendResp;
import com.bean.response.CodeRsp;
import com.bean.response.EmailSendResp;
import com.bean.response.LoginRsp;
import com.bean.response.ReceiveWayUpdateRsp;
import com.config.JsonUnit;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import org.greenrobot.eventbus.EventBus;

public class BaseMessageCode extends MessageCodeControl.BaseControl
        implements GlobalContract.CodeView, GlobalContract.LoginView,
        GlobalContract.AuthSmsView, GlobalContract.AuthRealNameView,
        GlobalContract.AuthCheckView, GlobalContract.EmailCodeSendView {

    /**
     * Set only by the two-argument constructor. While it is null, onCheckAuthCodeSuc shows the
     * check-error toast even when the check passed.
     */
    MessageCodeControl.IMessageCodeControl mControl;

    /**
     * Starts false and is written only by the two Life result methods. The Old result methods read
     * it to tell full success from partial success, so a Life method must run before them for the
     * flag to be meaningful.
     */
    boolean isLifeMEChangeSuc = false;


    /**
     * Leaves mControl null, so a successful code check is never forwarded from this instance.
     */
    public BaseMessageCode(MsgCodeFragment imple) {
        super(imple);
    }

    public BaseMessageCode(MsgCodeFragment imple, MessageCodeControl.IMessageCodeControl control) {
        super(imple);
        this.mControl = control;
    }


    /*  生命保险更改邮箱*/
    public void InsuranceEmailCifLifeResultSuc(MessageCodeControl.BaseControl control) {
        // Stops when the host fragment has no context, because the string lookups and navigation
        // below need one. Loading is left as it is in that case.
        if (mIns.getContext() == null) return;
        isLifeMEChangeSuc = true;
        // With isOldAge set, no result screen is shown here. The same email goes to the old-age
        // change request, and the Old result methods build the screen from isLifeMEChangeSuc.
        if (isOldAge) {

            List<InsuranceMELOldChangeReq.PersionalListBean> list = new ArrayList<>();
            InsuranceMELOldChangeReq req = new InsuranceMELOldChangeReq();
            InsuranceMELOldChangeReq.PersionalListBean bean = new InsuranceMELOldChangeReq.PersionalListBean();
            bean.setEmail(uiParam.insuranceEmail);
            list.clear();
            list.add(bean);
            req.setPersionalList(list);
            // The ternary only narrows the control to one of the two email-change control types. A
            // control of any other type makes the second cast throw ClassCastException.
            mPresenter.insuranceMELOldChange(req,
                    control instanceof MessageCodeControl.InsuranceEmailCifPhoneControl ? (MessageCodeControl.InsuranceEmailCifPhoneControl) control : (MessageCodeControl.InsuranceEmailCifEmailControl) control);
        } else {
            // Without the old-age step the life result is final, so loading ends here and the
            // success screen replaces this fragment.
            mIns.cancelLoading();
            ResultStateFragment.UiParam param = new ResultStateFragment.UiParam();
            param.barTitle = mIns.getString(R.string.receive_change_result);
            param.stateRes = R.mipmap.icon_feedback_ok;
            param.title = mIns.getString(R.string.change_result_success);
            param.subTitle = mIns.getString(R.string.change_info_list);
            param.btnTitle = mIns.getString(R.string.back);
            param.type = CHECK_TYPE.INSURANCE_EMAIL_CIF;
            param.layout = R.layout.layout_fragment_insurance_alter;
            // The new email travels to the result layout through extraData.
            param.extraData = uiParam.insuranceEmail;
            param.iSupportFragment = uiParam.backTargetFragment;
            mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", param).build()));
        }
    }

    public void InsuranceEmailCifLifeResultFail(MessageCodeControl.BaseControl control, String error) {
        if (mIns.getContext() == null) return;
        isLifeMEChangeSuc = false;
        // A failed life step still submits the old-age change. The flag stays false, so the later
        // screen can report that only part of the change went through.
        if (isOldAge) {
            List<InsuranceMELOldChangeReq.PersionalListBean> list = new ArrayList<>();
            InsuranceMELOldChangeReq req = new InsuranceMELOldChangeReq();
            InsuranceMELOldChangeReq.PersionalListBean bean = new InsuranceMELOldChangeReq.PersionalListBean();
            bean.setEmail(uiParam.insuranceEmail);
            list.clear();
            list.add(bean);
            req.setPersionalList(list);
            mPresenter.insuranceMELOldChange(req,
                    control instanceof MessageCodeControl.InsuranceEmailCifPhoneControl ? (MessageCodeControl.InsuranceEmailCifPhoneControl) control : (MessageCodeControl.InsuranceEmailCifEmailControl) control);
        } else {
            mIns.cancelLoading();
            ResultStateFragment.UiParam param = new ResultStateFragment.UiParam();
            param.barTitle = mIns.getString(R.string.receive_change_result);
            param.stateRes = R.mipmap.icon_feedback_fail;
            param.title = mIns.getString(R.string.change_result_fail);
            // The error text from the failed call becomes the subtitle. Type and layout are left
            // unset, unlike on the success screen.
            param.subTitle = error;
            param.btnTitle = mIns.getString(R.string.back);
            param.iSupportFragment = uiParam.backTargetFragment;
            mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", param).build()));
        }
    }

    public void InsuranceEmailCifOldResultSuc() {
        // Loading is dismissed before the context check, so the indicator is cleared even when the
        // fragment has already detached.
        mIns.cancelLoading();
        if (mIns.getContext() == null) return;
        ResultStateFragment.UiParam param = new ResultStateFragment.UiParam();
        param.extraData = uiParam.insuranceEmail;
        // isLife picks the wording. For example, if isLife is true and the life step failed, the
        // screen shows change_submit_suc with the partial-success subtitle. If isLife is false, it
        // always shows plain success.
        if (isLife) {
            param.barTitle = mIns.getString(R.string.receive_change_result);
            param.stateRes = R.mipmap.icon_feedback_ok;
            if (isLifeMEChangeSuc) {
                param.title = mIns.getString(R.string.change_result_success);
                param.subTitle = mIns.getString(R.string.change_info_list);
            } else {
                param.title = mIns.getString(R.string.change_submit_suc);
                param.subTitle = mIns.getString(R.string.insurance_life_titleErrorTinsurance_life_titleSucc);
            }
            param.btnTitle = mIns.getString(R.string.back);
            param.type = CHECK_TYPE.INSURANCE_EMAIL_CIF;
            param.layout = R.layout.layout_fragment_insurance_alter;
            param.iSupportFragment = uiParam.backTargetFragment;
            mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", param).build()));
        } else {
            param.barTitle = mIns.getString(R.string.receive_change_result);
            param.stateRes = R.mipmap.icon_feedback_ok;
            param.title = mIns.getString(R.string.change_result_success);
            param.subTitle = mIns.getString(R.string.change_info_list);
            param.btnTitle = mIns.getString(R.string.back);
            param.type = CHECK_TYPE.INSURANCE_EMAIL_CIF;
            param.layout = R.layout.layout_fragment_insurance_alter;
            param.iSupportFragment = uiParam.backTargetFragment;
            mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", param).build()));
        }
    }

    public void InsuranceEmailCifOldResultFail(String error) {
        mIns.cancelLoading();
        if (mIns.getContext() == null) return;
        // Unlike the success path, which reads isLife, this reads the life type from the
        // preference key INSURANCE_TYPE_LIFE, and it is false when the key was never saved.
        boolean lifeType = SpUtils.getBoolean("INSURANCE_TYPE_LIFE", false);
        ResultStateFragment.UiParam param = new ResultStateFragment.UiParam();
        param.extraData = uiParam.insuranceEmail;
        if (lifeType) {
            param.barTitle = mIns.getString(R.string.receive_change_result);
            // If the life step passed and the old-age step failed, the change is still reported as
            // submitted, with the ok icon and the insurance layout. If both failed, the error text
            // is shown.
            if (isLifeMEChangeSuc) {
                param.stateRes = R.mipmap.icon_feedback_ok;
                param.title = mIns.getString(R.string.change_submit_suc);
                param.subTitle = mIns.getString(R.string.insurance_life_titleSuccTinsurance_life_titleError);
                param.type = CHECK_TYPE.INSURANCE_EMAIL_CIF;
                param.layout = R.layout.layout_fragment_insurance_alter;
            } else {
                param.stateRes = R.mipmap.icon_feedback_fail;
                param.title = mIns.getString(R.string.change_result_fail);
                param.subTitle = error;
            }
            param.btnTitle = mIns.getString(R.string.back);
            param.iSupportFragment = uiParam.backTargetFragment;
            mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", param).build()));
        } else {
            param.barTitle = mIns.getString(R.string.receive_change_result);
            param.stateRes = R.mipmap.icon_feedback_fail;
            param.title = mIns.getString(R.string.change_result_fail);
            param.subTitle = error;
            param.btnTitle = mIns.getString(R.string.back);
            param.iSupportFragment = uiParam.backTargetFragment;
            mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", param).build()));
        }
    }


    /*    保单手机更改*/
    public void InsurancePhoneCifResultSuc() {
        // Mirrors the email success screen, but uses the new mobile number and the
        // INSURANCE_PHONE_CIF type.
        mIns.cancelLoading();
        if (mIns.getContext() == null) return;
        ResultStateFragment.UiParam param = new ResultStateFragment.UiParam();
        param.extraData = uiParam.insuranceMobile;
        param.barTitle = mIns.getString(R.string.receive_change_result);
        param.stateRes = R.mipmap.icon_feedback_ok;
        param.title = mIns.getString(R.string.change_result_success);
        param.subTitle = mIns.getString(R.string.change_info_list);
        param.btnTitle = mIns.getString(R.string.back);
        param.type = CHECK_TYPE.INSURANCE_PHONE_CIF;
        param.layout = R.layout.layout_fragment_insurance_alter;
        param.iSupportFragment = uiParam.backTargetFragment;
        mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", param).build()));
    }

    public void InsurancePhoneCifResultFail(String error) {
        mIns.cancelLoading();
        if (mIns.getContext() == null) return;
        // The failure screen carries the number but leaves type and layout unset, like the email
        // failure screens.
        ResultStateFragment.UiParam param = new ResultStateFragment.UiParam();
        param.extraData = uiParam.insuranceMobile;
        param.barTitle = mIns.getString(R.string.receive_change_result);
        param.stateRes = R.mipmap.icon_feedback_fail;
        param.title = mIns.getString(R.string.change_result_fail);
        param.subTitle = error;
        param.btnTitle = mIns.getString(R.string.back);
        param.iSupportFragment = uiParam.backTargetFragment;
        mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", param).build()));
    }

    /**
     * Shared helper that ends loading before showing the text, so every toast path also clears the
     * indicator.
     */
    public void toastTip(String error) {
        mIns.cancelLoading();
        mIns.toastMessage(error);
    }

    /*
       * #################################################################################################
       * 验证码发送
       * *****************************************************************************************
       * */

    @Override
    public void getCodeSuccess(String s, CodeRsp codeRsp, String s1, String s2) {
        // Uses a fixed literal text, and codeRsp and the other arguments are ignored.
        toastTip("发送验证码成功");
    }

    @Override
    public void getCodeFail(Throwable throwable, String s, String s1) {
        // Only the third argument is shown; the throwable is not inspected.
        toastTip(s1);
    }

    /*
              * ###############################################################################################
              * 重新登录
              * *****************************************************************************************
              * */
    @Override
    public void onFastLoginSuccess(String s, LoginRsp loginRsp, String s1) {
        mIns.cancelLoading();
        // A null response only dismisses loading, and nothing is saved or posted.
        if (loginRsp != null) {
            loginRsp.getUserFlag();
            SpUtils.saveString("authToken", loginRsp.getAuthToken());
            SpUtils.saveString("USERID", loginRsp.getUserId());
            SpUtils.saveString("NEW_USER_FLAG", loginRsp.getIsFirstLogin());
            // The saved account label is the phone, or the email when the phone is null or empty.
            LatestUsedQueue.saveAccount(loginRsp.getUserId(), "ACCOUNT_DEFAULT", TextUtils.isEmpty(mIns.phone) ? mIns.email : mIns.phone);
            SpUtils.saveString("USER_PHONE", mIns.phone);
            SpUtils.saveString("USER_EMAIL", loginRsp.getEmail());
            SpUtils.saveString("USER_NAME", loginRsp.getUserName());
            // Each flag is true only when its status string equals "1"; null or any other value
            // stores false and overwrites an earlier true.
            SpUtils.saveBoolean("AUTH_NAME_DONE", TextUtils.equals("1",
                    loginRsp.getIdentificationStatus()));
            SpUtils.saveBoolean("AUTH_FACE_DONE", TextUtils.equals("1",
                    loginRsp.getFaceStatus()));
            SpUtils.saveString("USER_IMG", loginRsp.getImgUrl());
            // The same EventResult instance is posted twice, with its type switched between posts,
            // to request a header refresh and then a personal-info refresh.
            EventResult result = new EventResult();
            result.type = CHECK_TYPE.MINE_HEAD_REFRESH;
            mIns.eventBus.post(result);
            result.type = CHECK_TYPE.EVENT_PERSONAL_INFO;
            mIns.eventBus.post(result);
            // Only a zero count leads to jumpToChildFragment. Any other value ends the method with
            // nothing further done here.
            int gestureCodeNum = loginRsp.getGestureCodeNum();
            /* 0:未设置手势密码；1：设置过手势密码*/
            if (gestureCodeNum == 0) {
                jumpToChildFragment();
                return;
            }
        }
    }

    @Override
    public void onFastLoginFail(Throwable throwable, String s, String s1) {
        toastTip(s1);
    }


    /*重新登录老用户*/
    @Override
    public void onOldUserLoginSuc(String s, LoginRsp loginRsp, String s1) {
        // loginRsp must be non-null, since it is used without a check. Unlike onFastLoginSuccess,
        // this neither dismisses loading nor derives the label from phone or email; it saves
        // mIns.account instead.
        MicroToast toast = new MicroToast();
        toast.init(R.mipmap.icon_totast_success, mIns.getString(R.string.login_succ)).show();
        SpUtils.saveString("authToken", loginRsp.getAuthToken());
        SpUtils.saveString("USERID", loginRsp.getUserId());
        SpUtils.saveString("NEW_USER_FLAG", loginRsp.getIsFirstLogin());
        LatestUsedQueue.saveAccount(loginRsp.getUserId(), "ACCOUNT_DEFAULT", mIns.account);
        SpUtils.saveString("USER_PHONE", mIns.phone);
        SpUtils.saveString("USER_EMAIL", loginRsp.getEmail());
        SpUtils.saveString("USER_NAME", loginRsp.getUserName());
        SpUtils.saveString("USER_IMG", loginRsp.getImgUrl());
        SpUtils.saveBoolean("AUTH_NAME_DONE", TextUtils.equals("1",
                loginRsp.getIdentificationStatus()));
        SpUtils.saveBoolean("AUTH_FACE_DONE", TextUtils.equals("1",
                loginRsp.getFaceStatus()));
        // Keeps a local reference to the host's bus for the two posts below.
        EventBus eventBus = mIns.eventBus;
        EventResult result = new EventResult();
        result.type = CHECK_TYPE.MINE_HEAD_REFRESH;
        eventBus.post(result);
        result.type = CHECK_TYPE.EVENT_PERSONAL_INFO;
        eventBus.post(result);
        int gestureCodeNum = loginRsp.getGestureCodeNum();
        /* 0:未设置手势密码；1：设置过手势密码*/
        if (gestureCodeNum == 0) {
            jumpToChildFragment();
            return;
        }
    }

    public void jumpToChildFragment() {
        // SearchManager navigates first. The static IntentParser.jsonUnit is then posted as a
        // PARSE_INTENT event and logged, or logged as having no data when it is null.
        new SearchManager(mIns).JumpToFragment();
        EventResult result = new EventResult();
        result.type = CHECK_TYPE.PARSE_INTENT;
        result.object = IntentParser.jsonUnit;
        Object jsonUnit = result.object;
        MLog.e("EventBus通知", "-----手势界面发送:" + (jsonUnit == null ? "无数据" : jsonUnit.toString()));
        mIns.eventBus.post(result);
    }


    /*
    * ###############################################################################################
    * 实名认证短信验证
    * *****************************************************************************************
    * */
    @SuppressLint("SetTextI18n")
    @Override
    public void onAuthSmsSendSuc(String tag, AuthSmsSendResp resp, String respCode, String message) {
        // The mobile from the response is stored in every case. The label changes only when
        // mAccount exists, and it shows the number masked by BaseUtils.HideMobile, or only the
        // prefix text when the number is empty.
        mIns.authMobile = resp.mobile;
        if (mIns.mAccount != null)
            mIns.mAccount.setText(mIns.getString(R.string.your_auth_code_has_send) +
                    (TextUtils.isEmpty(resp.mobile) ? "" : BaseUtils.HideMobile(resp.mobile, "01")));
    }

    @Override
    public void onAuthSmsSendFail(Throwable e, String s, String error) {
        mIns.cancelLoading();
        // A null or empty error ends loading without any toast.
        if (!TextUtils.isEmpty(error)) {
            mIns.toastMessage(error);
        }
    }


    /*
    * #################################################################################################
    * 实名认证
    * *******************************************************************************************
    * */
    @Override
    public void onAuthRealNameSuc(String tag, AuthResp response, String msg, String extra) {
        mIns.cancelLoading();
        // Success is decided by respCode "0000" inside the response, not by this callback being
        // called, so a success callback can still save and show a failed authentication.
        boolean auth = TextUtils.equals(response.getRespCode(), "0000");
        // The result is saved even when false, replacing any earlier true value.
        SpUtils.saveBoolean("AUTH_NAME_DONE", auth);
        BaseUtils.toast(mIns.getString(R.string.real_name_authentication) +
                (auth ? mIns.getString(R.string.success) : mIns.getString(R.string.error)));
        ResultStateFragment.UiParam param = new ResultStateFragment.UiParam();
        param.barTitle = mIns.getString(R.string.identificationResult);
        param.stateRes = auth ? R.mipmap.icon_feedback_ok : R.mipmap.icon_feedback_fail;
        param.title = auth ? mIns.getString(R.string.identyNameSucc) :
                mIns.getString(R.string.identyNameError);
        param.subTitle = auth ? mIns.getString(R.string.real_name_authentication_succ) :
                mIns.getString(R.string.identyNameError);
        param.btnTitle = mIns.getString(R.string.accomplish);
        ISupportFragment fragment = uiParam.backTargetFragment;
        // When no back target was given, a new SecurityCenterFragment is used instead.
        param.iSupportFragment = fragment == null ? SecurityCenterFragment.newInstance(null) : fragment;
        mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", param).build()));
        EventResult result = new EventResult();
        result.type = CHECK_TYPE.MINE_HEAD_REFRESH;
        mIns.eventBus.post(result);
    }

    @Override
    public void onAuthRealNameFail(Throwable e, String tag, String error) {
        mIns.cancelLoading();
        ResultStateFragment.UiParam param = new ResultStateFragment.UiParam();
        param.barTitle = mIns.getString(R.string.identificationResult);
        param.stateRes = R.mipmap.icon_feedback_fail;
        param.title = mIns.getString(R.string.identyNameError);
        param.btnTitle = mIns.getString(R.string.accomplish);
        // Only this failure screen sets the AUTH type; the success screen above leaves it unset.
        param.type = CHECK_TYPE.AUTH;
        ISupportFragment fragment = uiParam.backTargetFragment;
        param.iSupportFragment = fragment == null ? SecurityCenterFragment.newInstance(null) : fragment;
        param.subTitle = mIns.getString(R.string.identyNameError);
        // Only tag 0004 is passed on as extraString, so the result screen receives that case
        // separately from other failures.
        if (TextUtils.equals(tag, "0004")) {
            param.extraString = "0004";
        }
        mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", param).build()));
    }

    /*
    * #################################################################################################
    * 短信验证/邮箱验证
    * *******************************************************************************************
    * */
    @Override
    public void onCheckAuthCodeSuc(String errorCode, AuthCodeResp response, String message, String extra) {
        // Loading is dismissed and then shown again when the check passes, so the indicator stays
        // up while mControl.sendResult continues with the host fragment.
        mIns.cancelLoading();
        if (response.result && mControl != null) {
            mIns.loading();
            mControl.sendResult(mIns);
            return;
        }
        // Reached when the check failed or when no control was supplied.
        BaseUtils.toast(mIns.getString(R.string.checkError));
    }

    /**
     * This hook and the receivePay methods below have empty bodies here, so calling them has no
     * effect unless a subclass overrides them.
     */
    public void receiveWayUpdateSus(CHECK_TYPE type, ReceiveWayUpdateRsp obj) {
    }

    public void receivePaySus(CHECK_TYPE type, String message, Object obj) {
    }

    public void receivePayFail(CHECK_TYPE type, String message, Object obj) {
    }

    /**
     * Overload that takes only a message; it also does nothing here.
     */
    public void receivePayFail(String message) {
    }

    @Override
    public void onSendEmailSuc(String tag, EmailSendResp response, String message, String extra) {
        // The text comes from a string resource, and the response contents are ignored.
        toastTip(mIns.getString(R.string.sendSucc));
    }

    @Override
    public void onSendEmailFail(Throwable e, String tag, String message) {
        // Shows the message argument; loading is dismissed first through toastTip.
        toastTip(message);
    }
}
