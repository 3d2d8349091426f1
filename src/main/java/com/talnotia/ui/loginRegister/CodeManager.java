/*
 * Drives the verification-code steps of MsgCodeFragment for many business flows. sendCode asks for
 * an SMS or email code. finishInput submits the typed code for checking, or uses it directly for
 * login and counter booking. switchAuthCheckResult then issues the follow-up business request or
 * opens the next screen. Each method picks its branch from the fragment's check type, uiParam.type
 * or uiParam.secondType. The fragment supplies values such as phone, authMobile and MSG_CODE, is
 * the callback passed to every presenter call, and has some request objects written back into its
 * fields. Each flow expects extraData to hold the exact request class its branch casts to.
 */
package com.talnotia.ui.loginRegister;

import android.os.Bundle;
import android.text.TextUtils;

import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.mine.EndowmentSurveyFragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.personal.AlterLook;
import com.talnotia.wxapi.Config;
import com.bean.request.AuthEmailCodeReq;
import com.bean.request.AuthMobileReq;
import com.bean.request.AuthMsgCodeReq;
import com.bean.request.AuthReq;
import com.bean.request.BankAccountChangeReq;
import com.bean.request.BindWechatReq;
import com.bean.request.BonusChooseWayReq;
import com.bean.request.BonusReceiveReq;
import com.bean.request.BonusReceiveWayReq;
import com.bean.request.CheckCodeReq;
import com.bean.request.CheckForgetEmailReq;
import com.bean.request.CodeReq;
import com.bean.request.CreateVerifyCodeReq;
import com.bean.request.EmailSendReq;
import com.bean.request.FaceCountReq;
import com.bean.request.FastLoginReq;
import com.bean.request.HandleOrderReq;
import com.bean.request.IndividualApplyInfoSyncReq;
import com.bean.request.InsuranceMELOldChangeReq;
import com.bean.request.InsuranceMELifeChangeReq;
import com.bean.request.InvestChangeReq;
import com.bean.request.ModifyAccountReq;
import com.bean.request.PaymentChangeReq;
import com.bean.request.PolicyRenewReq;
import com.bean.request.ReceiptReq;
import com.bean.request.SubsistReceiveReq;
import com.bean.request.SubsistReceiveWayReq;
import com.bean.request.UserIdReq;
import com.bean.request.VerifyCodeSmsReq;
import com.bean.response.ElectricPolicyListResp;
import com.bean.response.WXuserInfoRsp;

import java.util.ArrayList;
import java.util.List;

/**
 * 验证码的详细管理
 */
public class CodeManager {

    /**
     * Tag for the MLog.e call in sendCode's mobile real-name branch.
     */
    private static final String TAG = "CodeManager";

    /**
     * The owning fragment. It supplies the phone, email, authMobile, tel and MSG_CODE values the
     * requests read, receives request objects that some branches store back, and is passed as the
     * callback argument of every presenter call here.
     */
    private MsgCodeFragment mInstance;
    /**
     * Per-flow parameters such as businessNo, mobile, email, internatCode, type, secondType,
     * msgCode and the extraData and secondExtraData payloads. This is the same object the fragment
     * holds, so a field change made through either reference is seen by both.
     */
    private MsgCodeFragment.MsgCodeUiParam uiParam;
    /**
     * Presenter taken from the fragment; every network request in this class is made through it.
     */
    private GlobalPresenter presenter;
    /**
     * Snapshot of the fragment's mCheckType, taken once in the constructor. sendCode and
     * finishInput branch on it, while switchAuthCheckResult branches on uiParam.type instead.
     * Reassigning mCheckType on the fragment afterwards is not seen here.
     */
    private CHECK_TYPE checkType;

    /**
     * Must be created after the fragment's mCheckType, mPresenter and codeUiParam are set, because
     * they are read only here. A null codeUiParam makes each public method throw
     * NullPointerException on its first field access.
     */
    public CodeManager(MsgCodeFragment instance) {
        mInstance = instance;
        checkType = mInstance.mCheckType;
        presenter = mInstance.mPresenter;
        uiParam = mInstance.codeUiParam;
    }

    /**
     * 获取验证码逻辑
     */
    public void sendCode() {
        // Branches are tested top to bottom and the first match wins. They mix tests on checkType
        // and on uiParam.secondType, so a secondType test placed earlier beats a checkType test
        // further down. For example, checkType INSURANCE_PHONE_CIF with secondType
        // INSURANCE_PHONE_CIF_PHONE skips the INSURANCE_PHONE_CIF condition, which requires a null
        // secondType, and reaches the INSURANCE_PHONE_CIF_PHONE branch.
        if (checkType == CHECK_TYPE.REGISTER) {
            // Register, login, WeChat binding and the forgot-password mobile step all use getCode
            // with the fragment's phone field, not uiParam.mobile.
            presenter.getCode(new CodeReq(mInstance.phone,uiParam.businessNo,uiParam.internatCode),mInstance);
        } else if (checkType == CHECK_TYPE.LOGIN) {
            presenter.getCode(new CodeReq(mInstance.phone,uiParam.businessNo,uiParam.internatCode),mInstance);
        } else if (uiParam.secondType == CHECK_TYPE.AUTH_MOBILE) {//手机号实名认证
            // The second constructor argument is a fixed literal that varies by flow: "01", "02",
            // "03" or getSystemType(). For most flows the same literal is passed to AuthMsgCodeReq
            // in the matching finishInput branch.
            AuthMobileReq request = new AuthMobileReq(uiParam.businessNo,"01");
            request.mobile = uiParam.mobile;
            request.internatCode = uiParam.internatCode;
            presenter.sendAuthSmsCode(request, mInstance);
            // Debug logging of the outgoing request only; it does not change what is sent.
            MLog.e(TAG,"---"+request.mobile + "  " + request.type);
            MLog.toJson(request);
        } else if (uiParam.secondType == CHECK_TYPE.AUTH_EMAIL) {//邮箱认证
            // Email branches build an EmailSendReq with the target address and use businessNo as
            // its type. Only the JinShiManQi email branch uses a fixed type instead.
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(uiParam.email);
            emailSendReq.setType(uiParam.businessNo);
            presenter.sendEmailCode(emailSendReq,mInstance);
        } else if (checkType == CHECK_TYPE.BANK_ACCOUNT_CHANGE) {//个人银行账户变更
            // No mobile is set on this request, unlike the real-name branch above. The matching
            // check in finishInput sends the fragment's authMobile.
            AuthMobileReq request = new AuthMobileReq(uiParam.businessNo,"02");
            presenter.sendAuthSmsCode(request, mInstance);
        } else if (checkType == CHECK_TYPE.SURVEY_SIGN) {//生存金领取申请之签名
            // extraData must be an ElectricPolicyListResp.Bean here, or the cast throws
            // ClassCastException. The bean's mobile is copied onto the request.
            ElectricPolicyListResp.Bean bean = (ElectricPolicyListResp.Bean) uiParam.extraData;
            AuthMobileReq request = new AuthMobileReq(uiParam.businessNo,"02");
            request.mobile = bean.getMobile();
            MLog.toJson(request);
            presenter.sendAuthSmsCode(request, mInstance);
        } else if (checkType == CHECK_TYPE.RECEIPT_MOBILE) {//领取设置-修改领金人信息
            // This AuthMobileReq overload takes the mobile as its first argument, so no separate
            // field assignment follows.
            presenter.sendAuthSmsCode(new AuthMobileReq(uiParam.mobile, uiParam.businessNo,"03"), mInstance);
        } else if (checkType == CHECK_TYPE.RECEIPT_EMAIL) {//领取设置-修改领金人信息
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(uiParam.email);
            emailSendReq.setType(uiParam.businessNo);
            presenter.sendEmailCode(emailSendReq,mInstance);
        } else if (checkType == CHECK_TYPE.PAYMENT_ACCOUNT_CHANGE) {//支付设置-个人支付账户变更
            presenter.sendAuthSmsCode(new AuthMobileReq(uiParam.businessNo, "02"), mInstance);
        } else if (checkType == CHECK_TYPE.MODIFY_PHONE_NEW) {//修改账户信息手机号
            // For the NEW phone and email steps, the target comes from the ModifyAccountReq in
            // extraData rather than from uiParam.mobile or uiParam.email.
            ModifyAccountReq req = (ModifyAccountReq) uiParam.extraData;
            presenter.sendAuthSmsCode(new AuthMobileReq(req.getPhone(), uiParam.businessNo, "01",req.getInternatCode()), mInstance);
        } else if (checkType == CHECK_TYPE.MODIFY_EMAIL_NEW) {//修改账户信息邮箱
            ModifyAccountReq req = (ModifyAccountReq) uiParam.extraData;
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(req.getEmail());
            emailSendReq.setType(uiParam.businessNo);
            presenter.sendEmailCode(emailSendReq, mInstance);
        } else if (checkType == CHECK_TYPE.MODIFY_PHONE_OLD) {//修改联系人手机号码，老号码验证码，收件箱在前页面
            // The OLD variants read uiParam.mobile and uiParam.email directly, in contrast to the
            // NEW variants above.
            String phone = uiParam.mobile;
            presenter.sendAuthSmsCode(new AuthMobileReq(phone, uiParam.businessNo,"01"), mInstance);
        } else if (checkType == CHECK_TYPE.MODIFY_EMAIL_OLD) {//修改联系人邮箱，老邮箱验证码，收件箱在前页面
            String addr = uiParam.email;
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(addr);
            emailSendReq.setType(uiParam.businessNo);
            presenter.sendEmailCode(emailSendReq, mInstance);
        } else if (checkType == CHECK_TYPE.WECHAT_LOGIN) {//微信绑定
            presenter.getCode(new CodeReq(mInstance.phone,uiParam.businessNo,uiParam.internatCode),mInstance);
        } else if (checkType == CHECK_TYPE.INVEST_CHANGE) {//投资账户变更
            AuthMobileReq request = new AuthMobileReq(uiParam.businessNo,"03");
            request.mobile = uiParam.mobile;
            request.internatCode = uiParam.internatCode;
            presenter.sendAuthSmsCode(request, mInstance);
        } else if (checkType == CHECK_TYPE.CABINET_RESERVE) {//柜台预约
            // Counter booking uses its own createVerifyCode call with only the phone number. In
            // finishInput the typed code is not checked separately; it is placed into the booking
            // request instead.
            CreateVerifyCodeReq request = new CreateVerifyCodeReq();
            request.setPhoneno(uiParam.mobile);
            presenter.createVerifyCode(request, mInstance);//预约段密码
        } else if (checkType == CHECK_TYPE.INSURANCE_BONUS_ITEM1) {///分红险-分红领取设置-修改账户信息
            // The bonus and survival item flows all send the same request: businessNo plus "02",
            // with no mobile. Their checks in finishInput send the fragment's authMobile.
            presenter.sendAuthSmsCode(new AuthMobileReq(uiParam.businessNo,"02"), mInstance);
        } else if (checkType == CHECK_TYPE.INSURANCE_SURVIVAL_ITEM1) {//生存保险-修改生存金领取账户
            presenter.sendAuthSmsCode(new AuthMobileReq(uiParam.businessNo,"02"), mInstance);

        } else if (checkType == CHECK_TYPE.INSURANCE_BONUS_ITEM2) {//分红险->选择分红方式->领取
            presenter.sendAuthSmsCode(new AuthMobileReq(uiParam.businessNo,"02"), mInstance);
        } else if (checkType == CHECK_TYPE.INSURANCE_BONUS_ITEM3) {//分红险->分红方式设置->直接领取
            presenter.sendAuthSmsCode(new AuthMobileReq(uiParam.businessNo,"02"), mInstance);
        } else if (checkType == CHECK_TYPE.INSURANCE_SURVIVAL_ITEM2) {//生存保险->信用卡转账
            presenter.sendAuthSmsCode(new AuthMobileReq(uiParam.businessNo,"02"), mInstance);
        } else if (checkType == CHECK_TYPE.JinShiManQi) {//进十满期
            if (uiParam.secondType == CHECK_TYPE.JinShiManQi_MOBILE) {//手机号验证
                AuthMobileReq request = new AuthMobileReq(uiParam.businessNo, "03");
                request.mobile = uiParam.mobile;
                presenter.sendAuthSmsCode(request, mInstance);
                return;
            }
            if (uiParam.secondType == CHECK_TYPE.JinShiManQi_EMAIL) {//邮箱验证
                EmailSendReq emailSendReq = new EmailSendReq();
                emailSendReq.setMailto(uiParam.email);
                // The email type here is the fixed "04". finishInput's JinShiManQi email check
                // uses the same "04".
                emailSendReq.setType("04");
                presenter.sendEmailCode(emailSendReq, mInstance);
                return;
            }
        } else if (checkType == CHECK_TYPE.INSURANCE_PHONE_CIF && uiParam.secondType == null||
                checkType == CHECK_TYPE.INSURANCE_PHONE) {//手机号不是认证用户 需要实名认证
            // getSystemType() derives the literal from the insurance flags stored in SpUtils, so
            // the value depends on those flags at the moment of the call.
            AuthMobileReq request = new AuthMobileReq(uiParam.businessNo, getSystemType());
            request.mobile = uiParam.mobile;
            presenter.sendAuthSmsCode(request, mInstance);
        } else if (checkType == CHECK_TYPE.INSURANCE_EMAIL_CIF && uiParam.secondType == null) {//邮箱不是认证用户需要实名认证
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(uiParam.email);
            emailSendReq.setType(uiParam.businessNo);
           presenter.sendEmailCode(emailSendReq, mInstance);
        } else if (uiParam.secondType == CHECK_TYPE.INSURANCE_LOCATION_PHONE) {//保全-本人名下手机号
            AuthMobileReq request = new AuthMobileReq(uiParam.businessNo, getSystemType());
            request.mobile = uiParam.mobile;
            request.internatCode = uiParam.internatCode;
            presenter.sendAuthSmsCode(request, mInstance);
        } else if (uiParam.secondType == CHECK_TYPE.INSURANCE_LOCATION_EMAIL) {//保全-本人名下邮箱
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(uiParam.email);
            emailSendReq.setType(uiParam.businessNo);
            presenter.sendEmailCode(emailSendReq, mInstance);
        } else if (uiParam.secondType == CHECK_TYPE.INSURANCE_PHONE_CIF_PHONE) {//手机号是认证用户-认证初始步骤-修改手机号
            AuthMobileReq request = new AuthMobileReq(uiParam.businessNo, getSystemType());
            request.mobile = uiParam.mobile;
            request.internatCode = uiParam.internatCode;
            presenter.sendAuthSmsCode(request, mInstance);
        } else if (uiParam.secondType == CHECK_TYPE.INSURANCE_PHONE_CIF_EMAIL) {//手机号是认证用户-认证初始步骤-修改邮箱
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(uiParam.email);
            emailSendReq.setType(uiParam.businessNo);
            presenter.sendEmailCode(emailSendReq, mInstance);
        } else if (uiParam.secondType == CHECK_TYPE.INSURANCE_EMAIL_CIF_PHONE) {//邮箱是认证用户-认证初始步骤-修改手机号
            AuthMobileReq request = new AuthMobileReq(uiParam.businessNo, getSystemType());
            request.mobile = uiParam.mobile;
            presenter.sendAuthSmsCode(request, mInstance);
        } else if (uiParam.secondType == CHECK_TYPE.INSURANCE_EMAIL_CIF_EMAIL) {//邮箱是认证用户-认证初始步骤-修改邮箱
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(uiParam.email);
            emailSendReq.setType(uiParam.businessNo);
            presenter.sendEmailCode(emailSendReq, mInstance);
        } else if (checkType == CHECK_TYPE.POLICY_RENEW) {//续期
            // extraData must be a PolicyRenewReq. Its fields are copied into a VerifyCodeSmsReq
            // with fixed internatCode and serviceType values. switchAuthCheckResult later sets
            // StrutaName to null on this same object, so if this branch runs after that step it
            // copies a null StrutaName.
            PolicyRenewReq req = (PolicyRenewReq) uiParam.extraData;
            VerifyCodeSmsReq verifyCodeSmsReq = new VerifyCodeSmsReq();
            verifyCodeSmsReq.setAccoName(req.getAccoName());
            verifyCodeSmsReq.setBankAccount(req.getBankAccount());
            verifyCodeSmsReq.setDueTime(req.getDueTime());
            verifyCodeSmsReq.setInternatCode("0086");
            verifyCodeSmsReq.setMobil(uiParam.mobile);
            verifyCodeSmsReq.setActualPrem(req.getActualPrem());
            verifyCodeSmsReq.setPolicyCode(req.getPolicyCode());
            verifyCodeSmsReq.setServiceType("LIFEMS");
            verifyCodeSmsReq.setStrutaName(req.getStrutaName());

            presenter.verifyCodeSms(verifyCodeSmsReq,mInstance);
        } else if (uiParam.secondType == CHECK_TYPE.LOGIN_FORGET_PWD_MOBILE){//忘记密码-修改手机
            presenter.getCode(new CodeReq(mInstance.phone,uiParam.businessNo,uiParam.internatCode),mInstance);
        } else if (uiParam.secondType == CHECK_TYPE.LOGIN_FORGET_PWD_EMAIL){//忘记密码-修改邮箱
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(uiParam.email);
            emailSendReq.setType(uiParam.businessNo);
            presenter.sendForgetEmailCode(emailSendReq, mInstance);
        } else if (checkType == CHECK_TYPE.INSURANCE_OPEN) {
            AuthMobileReq request = new AuthMobileReq(uiParam.businessNo,"02");
            request.mobile = uiParam.mobile;
            presenter.sendAuthSmsCode(request, mInstance);
        }
    }

    /**
     * 验证码输入完毕时
     *
     * @param result 验证码
     */
    public void finishInput(String result) {
        // result is the code the user entered; it goes into the request built by the branch for
        // the current flow. The branch order follows the same first-match rule as sendCode but is
        // not identical, so one flow's send and check can be chosen by different tests. If no
        // branch matches, nothing is sent.
        if (checkType == CHECK_TYPE.REGISTER) {
            CheckCodeReq registerReq = new CheckCodeReq();
            registerReq.setType(uiParam.businessNo);//注册
            registerReq.setPhone(mInstance.phone);
            registerReq.setMsgVerifycode(result);
            registerReq.setInternatCode(uiParam.internatCode);
            presenter.checkCode(registerReq, mInstance);//验证码校验
        } else if (checkType == CHECK_TYPE.LOGIN) {
            FastLoginReq fastLoginReq = new FastLoginReq();
            fastLoginReq.setPhone(mInstance.phone);
            fastLoginReq.setVerificationcode(result);
            fastLoginReq.setInternatCode(uiParam.internatCode);
            presenter.fastLogin(fastLoginReq, mInstance);//快速登录（验证码）
        } else if (uiParam.secondType == CHECK_TYPE.AUTH_MOBILE) {//手机号实名认证
            AuthMsgCodeReq req = new AuthMsgCodeReq("01");
            req.code = result;
            req.mobile = uiParam.mobile;
            req.type = uiParam.businessNo;
            req.internatCode = uiParam.internatCode;
            presenter.checkAuthMsgCode(req, mInstance);
            MLog.requestLog(req + "    开始校验");
        } else if (uiParam.secondType == CHECK_TYPE.JinShiManQi_MOBILE){//进十满期校验手机
            // The JinShiManQi phone and email checks are tested by secondType alone and early in
            // the chain. They therefore apply to any checkType except REGISTER and LOGIN.
            AuthMsgCodeReq req = new AuthMsgCodeReq("03");
            req.mobile = uiParam.mobile;
            req.code = result;
            req.type = uiParam.businessNo;
            presenter.checkAuthMsgCode(req, mInstance);
            MLog.requestLog(req + "    开始校验");
        } else if (uiParam.secondType == CHECK_TYPE.JinShiManQi_EMAIL){//进十满期校验邮箱
            AuthEmailCodeReq emailCodeReq = new AuthEmailCodeReq();
            emailCodeReq.setVerifyCode(result);
            emailCodeReq.setMailto(uiParam.email);
            emailCodeReq.setType("04");
            presenter.checkEmailCode(emailCodeReq, mInstance);
            MLog.requestLog(emailCodeReq + "    开始校验");
        } else if (uiParam.secondType == CHECK_TYPE.AUTH_EMAIL) {//邮箱认证
            AuthEmailCodeReq emailCodeReq = new AuthEmailCodeReq();
            emailCodeReq.setVerifyCode(result);
            emailCodeReq.setMailto(uiParam.email);
            emailCodeReq.setType(uiParam.businessNo);
            presenter.checkEmailCode(emailCodeReq, mInstance);//校验邮箱验证码
        } else if (checkType == CHECK_TYPE.BANK_ACCOUNT_CHANGE) {//个人银行账户变更
            // The bank, survey-sign, payment, bonus and survival-item checks send the fragment's
            // authMobile rather than a uiParam value. authMobile must hold the number before input
            // is finished, or the request carries null.
            AuthMsgCodeReq req = new AuthMsgCodeReq("02");
            req.code = result;
            req.mobile = mInstance.authMobile;
            req.type = uiParam.businessNo;
            presenter.checkAuthMsgCode(req, mInstance);
        } else if (checkType == CHECK_TYPE.SURVEY_SIGN) {//生存金领取申请之签名
            AuthMsgCodeReq req = new AuthMsgCodeReq("02");
            req.code = result;
            req.mobile = mInstance.authMobile;
            req.type = uiParam.businessNo;
            presenter.checkAuthMsgCode(req, mInstance);
        } else if (checkType == CHECK_TYPE.RECEIPT_MOBILE) {//领取设置-修改领金人手机号
            AuthMsgCodeReq req = new AuthMsgCodeReq("03");
            req.code = result;
            req.mobile = uiParam.mobile;
            req.type = uiParam.businessNo;
            presenter.checkAuthMsgCode(req, mInstance);
        } else if (checkType == CHECK_TYPE.RECEIPT_EMAIL) {//领取设置-修改领金人电子邮箱
            AuthEmailCodeReq emailCodeReq = new AuthEmailCodeReq();
            emailCodeReq.setVerifyCode(result);
            emailCodeReq.setMailto(uiParam.email);
            emailCodeReq.setType(uiParam.businessNo);
            presenter.checkEmailCode(emailCodeReq, mInstance);//校验邮箱验证码
        } else if (checkType == CHECK_TYPE.PAYMENT_ACCOUNT_CHANGE) {//支付设置-个人支付账户变更
            AuthMsgCodeReq req = new AuthMsgCodeReq("02");
            req.code = result;
            req.mobile = mInstance.authMobile;
            req.type = uiParam.businessNo;
            presenter.checkAuthMsgCode(req, mInstance);
        } else if (checkType == CHECK_TYPE.MODIFY_PHONE_NEW) {//修改账户信息-手机号变更码
            // extraData must be the same ModifyAccountReq used when sending, so the check targets
            // the phone or email the code was requested for.
            ModifyAccountReq modifyAccountReq = (ModifyAccountReq) uiParam.extraData;
            AuthMsgCodeReq req = new AuthMsgCodeReq("01");
            req.mobile = modifyAccountReq.getPhone();
            req.code = result;
            req.type = uiParam.businessNo;
            presenter.checkAuthMsgCode(req, mInstance);//校验短信验证码 修改账户信息使用
        } else if (checkType == CHECK_TYPE.MODIFY_EMAIL_NEW) {//修改账户信息-邮箱变更码
            ModifyAccountReq modifyAccountReq = (ModifyAccountReq) uiParam.extraData;
            AuthEmailCodeReq emailCodeReq = new AuthEmailCodeReq();
            emailCodeReq.setVerifyCode(result);
            emailCodeReq.setMailto(modifyAccountReq.getEmail());
            emailCodeReq.setType(uiParam.businessNo);
            presenter.checkEmailCode(emailCodeReq, mInstance);//校验邮箱验证码 修改账户信息使用
        } else if (checkType == CHECK_TYPE.MODIFY_PHONE_OLD) {//修改联系人手机号码，老号码验证码，收件箱在前页面
            String phone = uiParam.mobile;
            AuthMsgCodeReq req = new AuthMsgCodeReq("01");
            req.mobile = phone;
            req.code = result;
            req.type = uiParam.businessNo;
            presenter.checkAuthMsgCode(req, mInstance);//修改联系人的老号码验证码
        } else if (checkType == CHECK_TYPE.MODIFY_EMAIL_OLD) {//修改联系人邮箱，老邮箱验证码，收件箱在前页面
            String addr = uiParam.email;
            AuthEmailCodeReq emailCodeReq = new AuthEmailCodeReq();
            emailCodeReq.setVerifyCode(result);
            emailCodeReq.setMailto(addr);
            emailCodeReq.setType(uiParam.businessNo);
            presenter.checkEmailCode(emailCodeReq, mInstance);//修改联系人的老邮箱验证码
        } else if (checkType == CHECK_TYPE.WECHAT_LOGIN) {//绑定微信
            // WeChat binding checks the code with the same CheckCodeReq as registration. The
            // binding request itself is sent in switchAuthCheckResult.
            CheckCodeReq registerReq = new CheckCodeReq();
            registerReq.setType(uiParam.businessNo);//绑定微信
            registerReq.setPhone(mInstance.phone);
            registerReq.setMsgVerifycode(result);
            registerReq.setInternatCode(uiParam.internatCode);
            presenter.checkCode(registerReq, mInstance);//验证码校验
        } else if (checkType == CHECK_TYPE.INVEST_CHANGE) {//投资账户变更
            AuthMsgCodeReq req = new AuthMsgCodeReq("03");
            req.mobile = uiParam.mobile;
            req.code = result;
            req.type = uiParam.businessNo;
            req.internatCode = uiParam.internatCode;
            presenter.checkAuthMsgCode(req, mInstance);
        } else if (checkType == CHECK_TYPE.CABINET_RESERVE) {//柜台预约
            // extraData must be a HandleOrderReq. The typed code is written into it with setVcode,
            // and handleOrder submits the booking directly. The request's tel is copied to the
            // fragment. Because the object is shared, the vcode stays set on extraData afterwards.
            HandleOrderReq requet = (HandleOrderReq) uiParam.extraData;
            requet.setVcode(result);
            mInstance.tel = requet.getTel();
            presenter.handleOrder(requet,mInstance);
        } else if (checkType == CHECK_TYPE.INSURANCE_BONUS_ITEM1) {//分红险-->分红领取设置  短信确认
            AuthMsgCodeReq req = new AuthMsgCodeReq("02");
            req.code = result;
            req.mobile = mInstance.authMobile;
            req.type = uiParam.businessNo;
            presenter.checkAuthMsgCode(req,mInstance);
        } else if (checkType == CHECK_TYPE.INSURANCE_SURVIVAL_ITEM1) {//生存保险 确认领取账户 修改生存金领取账户 短信验证码的输入
            AuthMsgCodeReq req = new AuthMsgCodeReq("02");
            req.code = result;
            req.mobile = mInstance.authMobile;
            req.type = uiParam.businessNo;
            presenter.checkAuthMsgCode(req,mInstance);
        } else if (checkType == CHECK_TYPE.INSURANCE_PHONE_CIF || checkType == CHECK_TYPE.INSURANCE_PHONE){//手机号认证用户->校验手机号
            // Only the email sub-step is checked by email. Every other secondType, including null,
            // is checked by SMS against uiParam.mobile with the getSystemType() literal.
            if(uiParam.secondType == CHECK_TYPE.INSURANCE_PHONE_CIF_EMAIL) {//初始认证
                AuthEmailCodeReq emailCodeReq = new AuthEmailCodeReq();
                emailCodeReq.setType(uiParam.businessNo);
                emailCodeReq.setMailto(uiParam.email);
                emailCodeReq.setVerifyCode(result);
                presenter.checkEmailCode(emailCodeReq, mInstance);

            } else {
                AuthMsgCodeReq req = new AuthMsgCodeReq(getSystemType());
                req.mobile = uiParam.mobile;
                req.code = result;
                req.type = uiParam.businessNo;
                presenter.checkAuthMsgCode(req, mInstance);
            }
        } else if(checkType == CHECK_TYPE.INSURANCE_EMAIL_CIF){//邮箱认证用户->校验邮箱
            // The reverse of the phone case: only the phone sub-step is checked by SMS. Every
            // other secondType, including null, checks the email code.
            if (uiParam.secondType == CHECK_TYPE.INSURANCE_EMAIL_CIF_PHONE) {
                AuthMsgCodeReq req = new AuthMsgCodeReq(getSystemType());
                req.mobile = uiParam.mobile;
                req.code = result;
                req.type = uiParam.businessNo;
                req.internatCode = uiParam.internatCode;
                presenter.checkAuthMsgCode(req, mInstance);
            } else {
                AuthEmailCodeReq emailCodeReq = new AuthEmailCodeReq();
                emailCodeReq.setType(uiParam.businessNo);
                emailCodeReq.setMailto(uiParam.email);
                emailCodeReq.setVerifyCode(result);
                presenter.checkEmailCode(emailCodeReq, mInstance);
            }
        } else if (uiParam.secondType == CHECK_TYPE.INSURANCE_LOCATION_PHONE) {//保全->本人名下手机号
            AuthMsgCodeReq req = new AuthMsgCodeReq(getSystemType());
            req.mobile = uiParam.mobile;
            req.code = result;
            req.type = uiParam.businessNo;
            req.internatCode = uiParam.internatCode;
            req.internatCode = uiParam.internatCode;
            presenter.checkAuthMsgCode(req, mInstance);
        } else if (uiParam.secondType == CHECK_TYPE.INSURANCE_LOCATION_EMAIL) {//保全->本人名下邮箱
                AuthEmailCodeReq emailCodeReq = new AuthEmailCodeReq();
                emailCodeReq.setVerifyCode(result);
                emailCodeReq.setMailto(uiParam.email);
                emailCodeReq.setType(uiParam.businessNo);
                presenter.checkEmailCode(emailCodeReq, mInstance);
        } else if (uiParam.secondType == CHECK_TYPE.INSURANCE_PHONE_CIF_PHONE) {//手机号是认证用户-认证初始步骤-修改手机号
            AuthMsgCodeReq req = new AuthMsgCodeReq(getSystemType());
            req.mobile = uiParam.mobile;
            req.code = result;
            req.type = uiParam.businessNo;
            req.internatCode = uiParam.internatCode;
            presenter.checkAuthMsgCode(req, mInstance);
        } else if (uiParam.secondType == CHECK_TYPE.INSURANCE_PHONE_CIF_EMAIL) {//手机号是认证用户-认证初始步骤-修改邮箱
            AuthEmailCodeReq emailCodeReq = new AuthEmailCodeReq();
            emailCodeReq.setVerifyCode(result);
            emailCodeReq.setMailto(uiParam.email);
            emailCodeReq.setType(uiParam.businessNo);
            presenter.checkEmailCode(emailCodeReq, mInstance);
        } else if (uiParam.secondType == CHECK_TYPE.INSURANCE_EMAIL_CIF_PHONE) {//邮箱是认证用户-认证初始步骤-修改手机号
            AuthMsgCodeReq req = new AuthMsgCodeReq(getSystemType());
            req.mobile = uiParam.mobile;
            req.code = result;
            req.type = uiParam.businessNo;
            req.internatCode = uiParam.internatCode;
            presenter.checkAuthMsgCode(req, mInstance);
        } else if (uiParam.secondType == CHECK_TYPE.INSURANCE_EMAIL_CIF_EMAIL) {//邮箱是认证用户-认证初始步骤-修改邮箱
            AuthEmailCodeReq emailCodeReq = new AuthEmailCodeReq();
            emailCodeReq.setVerifyCode(result);
            emailCodeReq.setMailto(uiParam.email);
            emailCodeReq.setType(uiParam.businessNo);
            presenter.checkEmailCode(emailCodeReq, mInstance);
        } else if (checkType == CHECK_TYPE.INSURANCE_BONUS_ITEM2) {//选择分红方式->领取  确认
            AuthMsgCodeReq req = new AuthMsgCodeReq("02");
            req.code = result;
            req.mobile = mInstance.authMobile;
            req.type = uiParam.businessNo;
            presenter.checkAuthMsgCode(req,mInstance);
        } else if (checkType == CHECK_TYPE.INSURANCE_BONUS_ITEM3) {//修改分红领取账户  直接领取保险金  验证码
            AuthMsgCodeReq req = new AuthMsgCodeReq("02");
            req.code = result;
            req.mobile = mInstance.authMobile;
            req.type = uiParam.businessNo;
            presenter.checkAuthMsgCode(req,mInstance);
        }  else if (checkType == CHECK_TYPE.INSURANCE_SURVIVAL_ITEM2) {//信用卡转账验证码确认
            AuthMsgCodeReq req = new AuthMsgCodeReq("02");
            req.code = result;
            req.mobile = mInstance.authMobile;
            req.type = uiParam.businessNo;
            presenter.checkAuthMsgCode(req,mInstance);
        } else if (checkType == CHECK_TYPE.POLICY_RENEW) {//续期 保单提交的验证码
            // The type comes from the PolicyRenewReq's StrutaName: "未缴费" gives "18", and any other
            // value gives "20". The literal sits on the left of equals, so a null StrutaName does
            // not throw and gives "20". switchAuthCheckResult nulls this field, so repeating the
            // check after that step yields "20".
            AuthMsgCodeReq req = new AuthMsgCodeReq("02");
            if ("未缴费".equals(((PolicyRenewReq)uiParam.extraData).getStrutaName())) {
                req.type = "18";
            } else {
                req.type = "20";
            }
            req.code = result;
            req.mobile = mInstance.phone;
            presenter.checkAuthMsgCode(req,mInstance);
        } else if (checkType == CHECK_TYPE.LOGIN_FORGET_PWD){//忘记密码
            if (uiParam.secondType == CHECK_TYPE.LOGIN_FORGET_PWD_MOBILE) {
                CheckCodeReq registerReq = new CheckCodeReq();
                registerReq.setType(uiParam.businessNo);
                registerReq.setPhone(mInstance.phone);
                registerReq.setMsgVerifycode(result);
                registerReq.setInternatCode(uiParam.internatCode);
                presenter.checkCode(registerReq, mInstance);//验证码校验
            } else {//  验证邮箱
                CheckForgetEmailReq checkForget = new CheckForgetEmailReq();
                checkForget.setVerifyCode(result);
                checkForget.setMailto(uiParam.email);
                checkForget.setType(uiParam.businessNo);
                presenter.checkEmailForgetCode(checkForget,mInstance);
            }
        } else if (checkType == CHECK_TYPE.INSURANCE_OPEN) {
            AuthMsgCodeReq req = new AuthMsgCodeReq("02");
            req.mobile = uiParam.mobile;
            req.code = result;
            req.type = uiParam.businessNo;
            req.internatCode = uiParam.internatCode;
            presenter.checkAuthMsgCode(req,mInstance);
        }
    }

    /**
     * 切换请求逻辑
     */
    public void switchAuthCheckResult() {

        // Both flags are read from SpUtils on each call, and a missing key reads as false. They
        // only affect the INSURANCE_EMAIL_CIF_PHONE and INSURANCE_EMAIL_CIF_EMAIL secondTypes
        // below.
        boolean isLife = SpUtils.getBoolean("INSURANCE_TYPE_LIFE",false);
        boolean isOldAge = SpUtils.getBoolean("INSURANCE_TYPE_OLDAGE",false);
        // The first switch acts on uiParam.type; a null type makes this enum switch throw
        // NullPointerException. The second switch, on secondType, runs afterwards as well, so a
        // flow whose type and secondType both have cases triggers two follow-up actions.
        switch (uiParam.type) {
            // SURVEY and SURVEY_SIGN send identical FaceCountReq requests built from fixed
            // literals.
            case SURVEY:
                FaceCountReq faceCountReq = new FaceCountReq();
                faceCountReq.setSourceSys("KHT01");
                faceCountReq.setServiceTypeM("太平人寿");
                faceCountReq.setServiceTypeS("寿险回访");
                presenter.facedCount(faceCountReq, mInstance);
                break;
            case SURVEY_SIGN:
                FaceCountReq faceCount = new FaceCountReq();
                faceCount.setSourceSys("KHT01");
                faceCount.setServiceTypeM("太平人寿");
                faceCount.setServiceTypeS("寿险回访");
                presenter.facedCount(faceCount, mInstance);
                break;
            case RECEIPT_MOBILE:
            case RECEIPT_EMAIL:
                //领取设置-修改领金人手机号&&邮箱  校验验证码成功
                mInstance.cancelLoading();
                // extraData must be a ReceiptReq. No request is made: the loading state ends and
                // the ReceiptReq is passed unchanged as the UI_PARAM argument of the next
                // fragment.
                ReceiptReq bean = (ReceiptReq) uiParam.extraData;
                mInstance.startWithPop(EndowmentSurveyFragment.newInstance(mInstance.arg("UI_PARAM", bean).build()));
                break;
            case BANK_ACCOUNT_CHANGE:
                // The request is stored on the fragment before it is sent, so the fragment holds
                // the same object that was submitted. The payment, bonus, survival and renewal
                // cases below do the same.
                mInstance.bankReq = (BankAccountChangeReq) uiParam.extraData;
                presenter.bankAccountChange(mInstance.bankReq, mInstance);//个人银行账户变更
                break;
            case PAYMENT_ACCOUNT_CHANGE:
                //支付设置-个人支付账户变更  校验验证码成功
                mInstance.paymentReq = (PaymentChangeReq) uiParam.extraData;
                presenter.paymentChangeConfirm(mInstance.paymentReq, mInstance);//个人支付账户变更确认
                break;
            case MODIFY_PHONE_NEW:
            case MODIFY_EMAIL_NEW:
                //修改账户信息-修改手机  校验验证码成功  设置邮箱申请也走这里
                ModifyAccountReq request = (ModifyAccountReq) uiParam.extraData;
                // Each code field is filled from the fragment's MSG_CODE only while it is still
                // empty, so a code already on the shared request is kept. Example: if the mobile
                // code is already set and the type is MODIFY_EMAIL_NEW, only the mail code is
                // filled, and modifyAccount receives both codes.
                if (uiParam.type == CHECK_TYPE.MODIFY_PHONE_NEW && TextUtils.isEmpty(request.getMobileVerifyCode())) {
                    request.setMobileVerifyCode(mInstance.MSG_CODE);
                } else if (uiParam.type == CHECK_TYPE.MODIFY_EMAIL_NEW && TextUtils.isEmpty(request.getMailVerifyCode())) {
                    request.setMailVerifyCode(mInstance.MSG_CODE);
                }
                presenter.modifyAccount(request, mInstance);//修改账户信息请求
                break;
            case MODIFY_PHONE_OLD:
                // No request is made here. The loading state ends, and AlterLook opens with the
                // fragment's phone and MSG_CODE under type PRIVATE_ALTER_PHONE.
                mInstance.cancelLoading();
                AlterLook.AlterUiParam param = new AlterLook.AlterUiParam();
                param.barTitle = mInstance.getString(R.string.changePhone);
                param.baseKey1 = mInstance.getString(R.string.newPhone);
                param.baseKey2 = mInstance.getString(R.string.inputNewPhone);
                param.baseKey3 = mInstance.getString(R.string.next);
                // The email variant below differs in its title strings, baseKey4 (false there),
                // baseKey6 (the fragment's email) and its type.
                param.baseKey4 = true;
                param.baseKey5 = true;
                param.baseKey6 = mInstance.phone;
                param.baseKey7 = mInstance.MSG_CODE;
                param.type = CHECK_TYPE.PRIVATE_ALTER_PHONE;
                Bundle bundle = mInstance.arg("UI_PARAM", param).build();
                //修改联系人换手机 校验验证码通过，校验验证码成功 老号码
                mInstance.startWithPop(AlterLook.newInstance(bundle));
                break;
            case MODIFY_EMAIL_OLD:
                //修改联系人电子邮箱  校验验证码成功 老邮箱
                mInstance.cancelLoading();
                AlterLook.AlterUiParam param2 = new AlterLook.AlterUiParam();
                param2.barTitle = mInstance.getString(R.string.changeEmail);
                param2.baseKey1 = mInstance.getString(R.string.newEmail);
                param2.baseKey2 = mInstance.getString(R.string.inputNewEmail);
                param2.baseKey3 = mInstance.getString(R.string.next);
                param2.baseKey4 = false;
                param2.baseKey5 = true;
                param2.baseKey6 = mInstance.email;
                param2.baseKey7 = mInstance.MSG_CODE;
                param2.type = CHECK_TYPE.PRIVATE_ALTER_EMAIL;
                Bundle bundle2 = mInstance.arg("UI_PARAM", param2).build();
                mInstance.startWithPop(AlterLook.newInstance(bundle2));
                break;
            case WECHAT_LOGIN:
                // extraData must be a WXuserInfoRsp. Its union id is bound to the fragment's phone
                // together with the app id from Config.
                BindWechatReq req = new BindWechatReq();
                req.setInternatCode(uiParam.internatCode);
                req.setAppId(Config.WX_APP_ID);
                req.setPhone(mInstance.phone);
                req.setType("wechatmobile");
                req.setUnionId(((WXuserInfoRsp)uiParam.extraData).getUnionid());
                presenter.bindWechat(req,mInstance);
                break;
            case INVEST_CHANGE:
                // This case reads secondExtraData, not extraData, so the InvestChangeReq has to be
                // placed there.
                presenter.investChange((InvestChangeReq) uiParam.secondExtraData,mInstance);
                break;
            case INSURANCE_BONUS_ITEM1:
                mInstance.bonusReceiveReq = (BonusReceiveReq) uiParam.extraData;
                presenter.bonusPay(mInstance.bonusReceiveReq,mInstance);//分红领取账户变更
                break;
            case INSURANCE_BONUS_ITEM2:
                presenter.updateBonusChooseMode((BonusChooseWayReq)uiParam.extraData,mInstance);
                break;
            case INSURANCE_BONUS_ITEM3:
                presenter.updateBonusReceiveMode((BonusReceiveWayReq) uiParam.extraData,mInstance);
                break;
            case INSURANCE_SURVIVAL_ITEM1:
                mInstance.subsistReceiveReq = (SubsistReceiveReq) uiParam.extraData;
                presenter.subsistPaying(mInstance.subsistReceiveReq,mInstance);
                break;
            case INSURANCE_SURVIVAL_ITEM2:
                presenter.updateSubsistReceiveMode((SubsistReceiveWayReq)uiParam.extraData,mInstance);
                break;
            case POLICY_RENEW:
                //续期 验证码验证后提交保单信息
                mInstance.policyRenewReq = (PolicyRenewReq)uiParam.extraData;
                // StrutaName is cleared on the shared request before policyRenewPay. finishInput
                // reads this field to choose "18" or "20", so it must run before this step.
                mInstance.policyRenewReq.setStrutaName(null);
                presenter.policyRenewPay(mInstance.policyRenewReq,mInstance);
                break;
            case JinShiManQi://进十满期
                // extraData must be an IndividualApplyInfoSyncReq, which is sent unchanged.
                IndividualApplyInfoSyncReq individualApplyInfoSyncReq = (IndividualApplyInfoSyncReq)uiParam.extraData;
                presenter.applyInfoSync(individualApplyInfoSyncReq,mInstance);
                break;
            case INSURANCE_PHONE_CIF:
            case INSURANCE_EMAIL_CIF:
                // For the CIF types, only the initial step (null secondType) calls authInfo here,
                // using the USERID stored in SpUtils or an empty string if the key is absent.
                // Sub-steps are handled by the second switch.
                if (uiParam.secondType == null) {//认证初始步骤
                    String userId = SpUtils.getString("USERID", "");
                    presenter.authInfo(new UserIdReq(userId),mInstance);
                }
            break;
            case INSURANCE_PHONE://人寿保险手机号
                // Unlike the CIF sub-steps below, which use uiParam.msgCode, this request takes
                // its verify code from the fragment's MSG_CODE. The mobile serves as both celler
                // and verify name.
                InsuranceMELifeChangeReq req3 = new InsuranceMELifeChangeReq();
                req3.setCeller(uiParam.mobile);
                req3.setChangeType("1");
                req3.setIsFace("2");
                req3.setVerifyCode(mInstance.MSG_CODE);
                req3.setVerifyName(uiParam.mobile);
                req3.setVerifyType("01");
                presenter.insuranceMELifeChange(req3,mInstance);
        }
        // Required because switching on a null enum throws NullPointerException. Flows without a
        // secondType end after the first switch.
        if (uiParam.secondType == null)
            return;
        switch (uiParam.secondType) {
            case AUTH_EMAIL:
            case AUTH_MOBILE:
                //请求实名认证接口
                AuthReq authReq = (AuthReq) uiParam.extraData;
                authReq.setMobile(uiParam.mobile);
                authReq.setEmail(uiParam.email);
                authReq.setRespSystem(uiParam.respSystem);
                presenter.authRealName(authReq, mInstance);
                MLog.toJson(authReq);
                break;
            case INSURANCE_PHONE_CIF_PHONE:
            case INSURANCE_PHONE_CIF_EMAIL:
                // Both sub-steps build the same InsuranceMELOldChangeReq: a one-entry list
                // carrying uiParam.insuranceMobile, that mobile as verify name, uiParam.msgCode as
                // code, verify type "01" and change type "1".
                List<InsuranceMELOldChangeReq.PersionalListBean> persional = new ArrayList<>();
                InsuranceMELOldChangeReq oldChangeReq = new InsuranceMELOldChangeReq();
                InsuranceMELOldChangeReq.PersionalListBean bean2 = new InsuranceMELOldChangeReq.PersionalListBean();
                if (uiParam.secondType == CHECK_TYPE.INSURANCE_PHONE_CIF_PHONE) {
                    bean2.setMp(uiParam.insuranceMobile);
                    persional.clear();
                    persional.add(bean2);
                    oldChangeReq.setPersionalList(persional);
                    oldChangeReq.setVerifyName(uiParam.insuranceMobile);
                    oldChangeReq.setVerifyCode(uiParam.msgCode);
                    oldChangeReq.setVerifyType("01");
                } else {
                    bean2.setMp(uiParam.insuranceMobile);
                    persional.clear();
                    persional.add(bean2);
                    oldChangeReq.setPersionalList(persional);
                    oldChangeReq.setVerifyName(uiParam.insuranceMobile);
                    oldChangeReq.setVerifyCode(uiParam.msgCode);
                    oldChangeReq.setVerifyType("01");
                }
                oldChangeReq.setChangeType("1");
                presenter.insuranceMELOldChange(oldChangeReq,mInstance);
                break;
            case INSURANCE_EMAIL_CIF_PHONE:
            case INSURANCE_EMAIL_CIF_EMAIL:
                // isLife wins when both flags are set: the life request is sent and the method
                // returns. With only isOldAge set, the old-age request is sent. With neither flag
                // set, nothing is sent for these sub-steps.
                if (isLife) {
                    InsuranceMELifeChangeReq req3 = new InsuranceMELifeChangeReq();
                    req3.setEmail(uiParam.insuranceEmail);
                    req3.setChangeType("2");
                    req3.setIsFace("2");
                    req3.setVerifyCode(uiParam.msgCode);
                    req3.setVerifyName(uiParam.insuranceEmail);
                    req3.setVerifyType("02");
                    presenter.insuranceMELifeChange(req3,mInstance);
                    return;
                }
                if(isOldAge) {
                    List<InsuranceMELOldChangeReq.PersionalListBean> persional2 = new ArrayList<>();
                    // Same shape as the phone sub-steps above, but it carries
                    // uiParam.insuranceEmail, verify type "02" and change type "2".
                    InsuranceMELOldChangeReq oldChangeReq2 = new InsuranceMELOldChangeReq();
                    InsuranceMELOldChangeReq.PersionalListBean bean3 = new InsuranceMELOldChangeReq.PersionalListBean();
                    if (uiParam.secondType == CHECK_TYPE.INSURANCE_EMAIL_CIF_PHONE) {
                        bean3.setEmail(uiParam.insuranceEmail);
                        persional2.clear();
                        persional2.add(bean3);
                        oldChangeReq2.setPersionalList(persional2);
                        oldChangeReq2.setVerifyName(uiParam.insuranceEmail);
                        oldChangeReq2.setVerifyCode(uiParam.msgCode);
                        oldChangeReq2.setVerifyType("02");
                    } else {
                        bean3.setEmail(uiParam.insuranceEmail);
                        persional2.clear();
                        persional2.add(bean3);
                        oldChangeReq2.setPersionalList(persional2);
                        oldChangeReq2.setVerifyName(uiParam.insuranceEmail);
                        oldChangeReq2.setVerifyCode(uiParam.msgCode);
                        oldChangeReq2.setVerifyType("02");
                    }
                    oldChangeReq2.setChangeType("2");
                    presenter.insuranceMELOldChange(oldChangeReq2,mInstance);
                }
            break;
        }
    }

    /**
     * Maps the two stored insurance flags to the literal used by the INSURANCE_* SMS send and
     * check branches. isLife alone decides the result: "02" when true, "03" otherwise, so isOldAge
     * never changes it. Example: isLife false and isOldAge true gives "03".
     */
    private String getSystemType(){
        boolean isLife = SpUtils.getBoolean("INSURANCE_TYPE_LIFE",false);
        boolean isOldAge = SpUtils.getBoolean("INSURANCE_TYPE_OLDAGE",false);
        if (isLife && isOldAge) {
            return "02";
        } else if (isLife) {
            return "02";
        } else {
            return "03";
        }
    }
}
