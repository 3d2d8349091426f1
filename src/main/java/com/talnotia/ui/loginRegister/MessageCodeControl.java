/*
 * Runs the verification-code step of MsgCodeFragment, picking one flow from a check type and a sub
 * type. Each flow has three steps: sendCode asks the presenter to send an SMS or email code,
 * invalidate submits the code the user typed, and sendResult carries out the business request once
 * the code is accepted. Flows are nested BaseControl subclasses. They read their inputs from the
 * fragment's codeUiParam and fields, and they receive presenter replies by implementing the
 * matching GlobalContract view. Many flows send their send and check replies to the static
 * baseMessageCode. buildControl replaces it on every call, and several invalidate methods replace
 * it again with an instance bound to the current control, so callbacks that reach it through
 * MessageCodeControl.baseMessageCode see whichever instance was set last. Results are shown as
 * toasts or by replacing the page with startWithPop.
 */
package com.talnotia.ui.loginRegister;

import android.text.TextUtils;

import com.zenlenix.base.BaseView;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.MicroToast;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.Component;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.elePolicy.ResultStateFragment;
import com.talnotia.ui.home.LatestUsedQueue;
import com.talnotia.ui.mine.EndowmentSurveyFragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.personal.AlterLook;
import com.talnotia.ui.personal.PrivateInfo;
import com.talnotia.ui.search.SearchManager;
import com.talnotia.ui.securityCenter.AuthListFragment;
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
import com.bean.request.CodeReq;
import com.bean.request.CreateVerifyCodeReq;
import com.bean.request.EmailSendReq;
import com.bean.request.FastLoginReq;
import com.bean.request.HandleOrderReq;
import com.bean.request.InsuranceMELOldChangeReq;
import com.bean.request.InsuranceMELifeChangeReq;
import com.bean.request.InvestChangeReq;
import com.bean.request.ModifyAccountReq;
import com.bean.request.OldUserLoginReq;
import com.bean.request.PaymentChangeReq;
import com.bean.request.PolicyRenewReq;
import com.bean.request.ReceiptReq;
import com.bean.request.SubsistReceiveReq;
import com.bean.request.SubsistReceiveWayReq;
import com.bean.request.UserIdReq;
import com.bean.response.AuthInfoResp;
import com.bean.response.BonusChooseWayUpdateRsp;
import com.bean.response.BonusPayRsp;
import com.bean.response.CheckCodeRsp;
import com.bean.response.CreateVerifyCodeRsp;
import com.bean.response.ElectricPolicyListResp;
import com.bean.response.EmailSendResp;
import com.bean.response.HandleOrderRsp;
import com.bean.response.InsuranceChangePwdRsp;
import com.bean.response.InsuranceMELOldChangeRsp;
import com.bean.response.InsuranceMELifeChangeRsp;
import com.bean.response.InvestChangeRsp;
import com.bean.response.LoginRsp;
import com.bean.response.ModifyAccountRsp;
import com.bean.response.PaymentChangeRsp;
import com.bean.response.PolicyRenewPayRsp;
import com.bean.response.QueryWechatRsp;
import com.bean.response.ReceiveWayUpdateRsp;
import com.bean.response.ResultBonusReceiveRsp;
import com.bean.response.ResultSubsistReceiveRsp;
import com.bean.response.SubsistPayingRsp;
import com.bean.response.WXuserInfoRsp;
import com.component.widget.SimDialog;

import java.util.ArrayList;
import java.util.List;

public class MessageCodeControl {

    /**
     * One instance shared by every control. It is built in buildControl for the fragment and
     * receives presenter replies for sending and checking codes. Because it is static, a later
     * buildControl call or an invalidate that reassigns it changes what every control's callbacks
     * reach through MessageCodeControl.baseMessageCode, not only the current control's.
     */
    private static BaseMessageCode baseMessageCode;

    /**
     * Contract between MsgCodeFragment and one flow. sendCode comes first, then invalidate with
     * the typed code, then sendResult once the code has been accepted. ins returns the fragment
     * the control was built for.
     */
    interface IMessageCodeControl {
        void sendCode(MsgCodeFragment ins);

        void invalidate(MsgCodeFragment ins, String code);

        void sendResult(MsgCodeFragment ins);

        MsgCodeFragment ins();
    }

    /**
     * Resets the shared baseMessageCode for ins, then chooses the control from TYPE. For AUTH,
     * JinShiManQi, the CIF types, the two location types and LOGIN_FORGET_PWD it also looks at
     * subTYPE. Returns null when nothing matches, for example AUTH with a subTYPE other than
     * AUTH_MOBILE or AUTH_EMAIL, or a TYPE absent from this chain, so the caller must handle null.
     */
    public IMessageCodeControl buildControl(MsgCodeFragment ins, CHECK_TYPE TYPE, CHECK_TYPE subTYPE) {
        // Runs before any type test, so even a call that ends in null has already replaced the
        // shared instance seen by controls built earlier.
        baseMessageCode = new BaseMessageCode(ins);
        if (TYPE == CHECK_TYPE.REGISTER) {
            return new RegisterControl(ins);
        } else if (TYPE == CHECK_TYPE.LOGIN) {
            return new LoginControl(ins);
        } else if (TYPE == CHECK_TYPE.AUTH) {
            if (subTYPE == CHECK_TYPE.AUTH_MOBILE) {
                return new AuthMobileControl(ins);
            } else if (subTYPE == CHECK_TYPE.AUTH_EMAIL) {
                return new AuthEmailControl(ins);
            }
        } else if (TYPE == CHECK_TYPE.BANK_ACCOUNT_CHANGE) {
            return new BankAccountChangeControl(ins);
        } else if (TYPE == CHECK_TYPE.SURVEY_SIGN) {
            return new SurveySignControl(ins);
        } else if (TYPE == CHECK_TYPE.SURVEY) {
            return new SurveySignControl(ins);
        } else if (TYPE == CHECK_TYPE.RECEIPT_MOBILE) {
            return new ReceiptMobileControl(ins);
        } else if (TYPE == CHECK_TYPE.RECEIPT_EMAIL) {
            return new ReceiptEmailControl(ins);
        } else if (TYPE == CHECK_TYPE.PAYMENT_ACCOUNT_CHANGE) {
            return new PaymentAccountChangeControl(ins);
        } else if (TYPE == CHECK_TYPE.MODIFY_PHONE_NEW) {
            return new ModifyPhoneNewControl(ins);
        } else if (TYPE == CHECK_TYPE.MODIFY_EMAIL_NEW) {
            return new ModifyEmailNewControl(ins);
        } else if (TYPE == CHECK_TYPE.MODIFY_PHONE_OLD) {
            return new ModifyPhoneOldControl(ins);
        } else if (TYPE == CHECK_TYPE.MODIFY_EMAIL_OLD) {
            return new ModifyEmailOldControl(ins);
        } else if (TYPE == CHECK_TYPE.WECHAT_LOGIN) {
            return new WeChatLoginControl(ins);
        } else if (TYPE == CHECK_TYPE.INVEST_CHANGE) {
            return new InvestChangeControl(ins);
        } else if (TYPE == CHECK_TYPE.CABINET_RESERVE) {
            return new CabinetReserveControl(ins);
        } else if (TYPE == CHECK_TYPE.INSURANCE_BONUS_ITEM1) {
            return new InsuranceBonusItem1Control(ins);
        } else if (TYPE == CHECK_TYPE.INSURANCE_SURVIVAL_ITEM1) {
            return new InsuranceSurvivalItem1Control(ins);
        } else if (TYPE == CHECK_TYPE.INSURANCE_BONUS_ITEM2) {
            return new InsuranceBonusItem2Control(ins);
        } else if (TYPE == CHECK_TYPE.INSURANCE_BONUS_ITEM3) {
            return new InsuranceBonusItem3Control(ins);
        } else if (TYPE == CHECK_TYPE.INSURANCE_SURVIVAL_ITEM2) {
            return new InsuranceSurvivalItem2Control(ins);
        } else if (TYPE == CHECK_TYPE.JinShiManQi) {
            if (subTYPE == CHECK_TYPE.JinShiManQi_MOBILE) {
                return new JinShiManQiMobileControl(ins);
            } else if (subTYPE == CHECK_TYPE.JinShiManQi_EMAIL) {
                return new JinShiManQiEmailControl(ins);
            }
        } else if (TYPE == CHECK_TYPE.INSURANCE_PHONE) {
            return new InsurancePhoneControl(ins);
        } else if (TYPE == CHECK_TYPE.INSURANCE_PHONE_CIF) {
            // The two CIF types fall back to a sub-type-free control when subTYPE is neither phone
            // nor email, so these two branches never return null.
            if (subTYPE == CHECK_TYPE.INSURANCE_PHONE_CIF_PHONE) {
                return new InsurancePhoneCifPhoneControl(ins);
            } else if (subTYPE == CHECK_TYPE.INSURANCE_PHONE_CIF_EMAIL) {
                return new InsurancePhoneCifEmailControl(ins);
            } else {
                return new InsurancePhoneCifControl(ins);
            }
        } else if (TYPE == CHECK_TYPE.INSURANCE_EMAIL_CIF) {
            if (subTYPE == CHECK_TYPE.INSURANCE_EMAIL_CIF_PHONE) {
                return new InsuranceEmailCifPhoneControl(ins);
            } else if (subTYPE == CHECK_TYPE.INSURANCE_EMAIL_CIF_EMAIL) {
                return new InsuranceEmailCifEmailControl(ins);
            } else {
                return new InsuranceEmailCifControl(ins);
            }
        } else if (TYPE == CHECK_TYPE.INSURANCE_LOCATION) {
            // INSURANCE_LOCATION and INSURANCE_LOCATION_OLD test the same two sub types but build
            // different controls. Any other sub type drops through to the final return null.
            if (subTYPE == CHECK_TYPE.INSURANCE_LOCATION_PHONE) {
                return new InsuranceLocationPhoneControl(ins);
            } else if (subTYPE == CHECK_TYPE.INSURANCE_LOCATION_EMAIL) {
                return new InsuranceLocationEmailControl(ins);
            }
        } else if (TYPE == CHECK_TYPE.INSURANCE_LOCATION_OLD) {
            if (subTYPE == CHECK_TYPE.INSURANCE_LOCATION_PHONE) {
                return new InsuranceLocationOldPhoneControl(ins);
            } else if (subTYPE == CHECK_TYPE.INSURANCE_LOCATION_EMAIL) {
                return new InsuranceLocationOldEmailControl(ins);
            }
        } else if (TYPE == CHECK_TYPE.POLICY_RENEW) {
            return new PolicyRenewControl(ins);
        } else if (TYPE == CHECK_TYPE.LOGIN_FORGET_PWD) {
            if (subTYPE == CHECK_TYPE.LOGIN_FORGET_PWD_MOBILE) {
                return new LoginForgetPwdMobileControl(ins);
            } else if (subTYPE == CHECK_TYPE.LOGIN_FORGET_PWD_EMAIL) {
                return new LoginForgetPwdEmailControl(ins);
            }
        }
        // Reached for an unmatched TYPE and for a sub-typed branch whose subTYPE matched none of
        // its cases.
        return null;
    }

    /**
     * Default flow in which every step and both BaseView error callbacks do nothing, so a subclass
     * overrides only the steps it needs. Every subclass constructor passes through here, copying
     * the fragment's presenter and codeUiParam references. If the fragment later replaces those
     * fields, mPresenter and uiParam still point at the objects seen at build time.
     */
    static class BaseControl implements IMessageCodeControl, BaseView {

        public MsgCodeFragment mIns;
        public GlobalPresenter mPresenter;
        public MsgCodeFragment.MsgCodeUiParam uiParam;
        /**
         * Insurance-type flags. Only InsuranceEmailCifPhoneControl and InsurancePhoneControl
         * assign them, in their constructors, from the stored INSURANCE_TYPE_LIFE and
         * INSURANCE_TYPE_OLDAGE values. In every other control they stay false.
         */
        boolean isLife;
        boolean isOldAge;

        public BaseControl(final MsgCodeFragment ins) {
            mIns = ins;
            mPresenter = ins.mPresenter;
            uiParam = ins.codeUiParam;
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
        }

        @Override
        public void onFail(Throwable t, String code, String msg) {
        }

        @Override
        public void onNetError() {

        }

        @Override
        public MsgCodeFragment ins() {
            return mIns;
        }

    }

    /**
     * Switches the account phone to the new number. uiParam.extraData must be a ModifyAccountReq,
     * otherwise the casts in each step throw. The code goes to that new number and is checked with
     * type "07", with the reply coming back to checkCodeSuc. On acceptance the same request object
     * is sent to modifyAccount.
     */
    public static class ModifyPhoneNewControl extends BaseControl implements GlobalContract.CheckCodeView, GlobalContract.ModifyAccountView {
        public ModifyPhoneNewControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            ModifyAccountReq modifyAccountReq = (ModifyAccountReq) uiParam.extraData;
            // Sends the code to the phone inside the ModifyAccountReq, the number being switched
            // to, rather than to uiParam.mobile as ModifyPhoneOldControl does.
            CodeReq codeReq = new CodeReq(modifyAccountReq.getPhone(), uiParam.businessNo, uiParam.internatCode);
            mPresenter.getCode(codeReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            ModifyAccountReq checkCodeReq = (ModifyAccountReq) uiParam.extraData;
            CheckCodeReq checkCodeReq2 = new CheckCodeReq();
            checkCodeReq2.setType("07");
            checkCodeReq2.setPhone(checkCodeReq.getPhone());
            checkCodeReq2.setMsgVerifycode(code);
            // Passing this as the view sends the check reply to checkCodeSuc below, not to
            // baseMessageCode.
            mPresenter.checkCode(checkCodeReq2, this);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            ModifyAccountReq modifyAccountReq = (ModifyAccountReq) uiParam.extraData;
            mPresenter.modifyAccount(modifyAccountReq, this);
        }

        @Override
        public void checkCodeSuc(String code, CheckCodeRsp data, String msg) {
            // Hides the spinner of the check request. A positive result shows the spinner again
            // for the modifyAccount call that sendResult starts. A negative result only toasts,
            // leaving the user on the code page with the spinner hidden.
            mIns.cancelLoading();
            if (data.isResult()) {
                mIns.loading();
                sendResult(mIns);
            } else {
                mIns.toastMessage("验证失败");
            }
        }

        @Override
        public void modifyAccount(String code, ModifyAccountRsp data, String msg, String detail) {
            mIns.cancelLoading();
            ModifyAccountReq modifyAccountReq = (ModifyAccountReq) uiParam.extraData;
            // Stores the new number under USER_PHONE before navigating, so code that reads it
            // after this screen closes sees the change. EVENT_PRIVATE_INFO is then posted for
            // subscribers.
            SpUtils.saveString("USER_PHONE", modifyAccountReq.getPhone());
            EventResult eventType = new EventResult();
            eventType.type = CHECK_TYPE.EVENT_PRIVATE_INFO;
            mIns.eventBus.post(eventType);
            ResultStateFragment.UiParam result = new ResultStateFragment.UiParam();
            result.type = CHECK_TYPE.CHANGE_PHONE;
            result.barTitle = mIns.getString(R.string.receive_change_result);
            result.stateRes = R.mipmap.icon_feedback_ok;
            result.title = mIns.getString(R.string.change_result_success);
            result.subTitle = mIns.getString(R.string.change_info_list);
            result.btnTitle = mIns.getString(R.string.accomplish);
            // Puts the new phone number into the result page's extraData and sets a new
            // PrivateInfo as the page the result screen targets.
            result.extraData = modifyAccountReq.getPhone();
            result.layout = R.layout.state_accont_change;
            result.iSupportFragment = PrivateInfo.newInstance(null);
            mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", result).build()));
        }

        /**
         * Shows the failure page with the server text as subtitle and a back button aimed at a new
         * PrivateInfo. For code "1060" the same text is also toasted, after the page switch has
         * been requested.
         */
        @Override
        public void onModifyFail(Throwable t, String code, String subTitle) {
            mIns.cancelLoading();
            ResultStateFragment.UiParam result = new ResultStateFragment.UiParam();
            result.barTitle = mIns.getString(R.string.receive_change_result);
            result.stateRes = R.mipmap.icon_feedback_fail;
            result.title = mIns.getString(R.string.change_result_fail);
            result.subTitle = subTitle;
            result.btnTitle = mIns.getString(R.string.back);
            result.iSupportFragment = PrivateInfo.newInstance(null);
            mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", result).build()));
            if (TextUtils.equals("1060", code)) {
                mIns.toastMessage(subTitle);
            }
        }

    }

    /**
     * Email version of ModifyPhoneNewControl. The code goes by email to the new address in the
     * ModifyAccountReq extraData and is checked through checkEmailCode with type "01". The
     * accepted request is sent to modifyAccount. The class is not a CheckCodeView, so the check
     * reply is handled by BaseMessageCode.
     */
    public static class ModifyEmailNewControl extends BaseControl implements GlobalContract.ModifyAccountView {

        public ModifyEmailNewControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            ModifyAccountReq modifyAccountReq = (ModifyAccountReq) uiParam.extraData;
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(modifyAccountReq.getEmail());
            emailSendReq.setType(uiParam.businessNo);
            mPresenter.sendEmailCode(emailSendReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            ModifyAccountReq modifyAccountReq = (ModifyAccountReq) uiParam.extraData;
            AuthEmailCodeReq authEmailCodeReq = new AuthEmailCodeReq();
            authEmailCodeReq.setVerifyCode(code);
            authEmailCodeReq.setMailto(modifyAccountReq.getEmail());
            authEmailCodeReq.setType("01");
            // Rebinds the shared baseMessageCode to an instance holding this control before the
            // check. The email check reply is delivered to that instance, and later callbacks of
            // other flows reading the static field see it too.
            baseMessageCode = new BaseMessageCode(mIns, this);
            mPresenter.checkEmailCode(authEmailCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            ModifyAccountReq modifyAccountReq = (ModifyAccountReq) uiParam.extraData;
            mPresenter.modifyAccount(modifyAccountReq, this);

        }

        /**
         * Same success handling as the phone flow, but it stores USER_EMAIL and passes the new
         * address as extraData with type CHANGE_EMAIL.
         */
        @Override
        public void modifyAccount(String code, ModifyAccountRsp data, String msg, String detail) {
            mIns.cancelLoading();
            ModifyAccountReq modifyAccountReq = (ModifyAccountReq) uiParam.extraData;
            SpUtils.saveString("USER_EMAIL", modifyAccountReq.getEmail());
            EventResult eventType = new EventResult();
            eventType.type = CHECK_TYPE.EVENT_PRIVATE_INFO;
            mIns.eventBus.post(eventType);
            ResultStateFragment.UiParam result = new ResultStateFragment.UiParam();
            result.type = CHECK_TYPE.CHANGE_EMAIL;
            result.barTitle = mIns.getString(R.string.receive_change_result);
            result.stateRes = R.mipmap.icon_feedback_ok;
            result.title = mIns.getString(R.string.change_result_success);
            result.subTitle = mIns.getString(R.string.change_info_list);
            result.btnTitle = mIns.getString(R.string.accomplish);
            result.extraData = modifyAccountReq.getEmail();
            result.layout = R.layout.state_accont_change;
            result.iSupportFragment = PrivateInfo.newInstance(null);
            mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", result).build()));
        }

        /**
         * Failure handling matches the phone flow, including the extra toast when the code is
         * "1060".
         */
        @Override
        public void onModifyFail(Throwable t, String code, String subTitle) {
            mIns.cancelLoading();
            ResultStateFragment.UiParam result = new ResultStateFragment.UiParam();
            result.barTitle = mIns.getString(R.string.receive_change_result);
            result.stateRes = R.mipmap.icon_feedback_fail;
            result.title = mIns.getString(R.string.change_result_fail);
            result.subTitle = subTitle;
            result.btnTitle = mIns.getString(R.string.back);
            result.iSupportFragment = PrivateInfo.newInstance(null);
            mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", result).build()));
            if (TextUtils.equals("1060", code)) {
                mIns.toastMessage(subTitle);
            }
        }

    }

    /**
     * First half of a phone change. The code is sent to and checked against the current number in
     * uiParam.mobile with type "07", and the reply comes back to checkCodeSuc. sendResult then
     * replaces this page with AlterLook in PRIVATE_ALTER_PHONE mode to take the new number.
     */
    public static class ModifyPhoneOldControl extends BaseControl implements GlobalContract.CheckCodeView {

        public ModifyPhoneOldControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            // Targets the number already on record; the new-number flow takes its number from the
            // extraData request instead.
            String phone = uiParam.mobile;
            CodeReq codeReq = new CodeReq(phone, uiParam.businessNo, uiParam.internatCode);
            mPresenter.getCode(codeReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            String phone = uiParam.mobile;
            CheckCodeReq checkCodeReq = new CheckCodeReq();
            checkCodeReq.setType("07");
            checkCodeReq.setPhone(phone);
            checkCodeReq.setMsgVerifycode(code);
            mPresenter.checkCode(checkCodeReq, this);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            // checkCodeSuc showed the spinner just before calling this method; no request follows
            // here, so it is hidden again at once.
            ins.cancelLoading();
            AlterLook.AlterUiParam result = new AlterLook.AlterUiParam();
            result.barTitle = "更换手机号码";/*返回标题*/
            result.baseKey1 = "新手机号码";/*显示的默认属性key*/
            result.baseKey2 = "请输入新的手机号码";/*输入框提示字*/
            result.baseKey3 = "下一步";/*提示字*/
            result.baseKey4 = true;/*按钮显示*/
            result.baseKey5 = true;/*清空按钮点击*/
            // ins.phone travels as the number being replaced, so the next page can show or compare
            // it.
            result.baseKey6 = ins.phone;/*原手机号码*/
            result.type = CHECK_TYPE.PRIVATE_ALTER_PHONE;
            ins.startWithPop(AlterLook.newInstance(ins.arg("UI_PARAM", result).build()));
        }

        /**
         * Receives the reply because invalidate passes this. Only a positive result moves on to
         * sendResult.
         */
        @Override
        public void checkCodeSuc(String code, CheckCodeRsp data, String msg) {
            mIns.cancelLoading();
            if (data.isResult()) {
                mIns.loading();
                sendResult(mIns);
            } else {
                mIns.toastMessage("验证失败");
            }
        }

    }

    /**
     * Email version of the current-contact check. The code is sent to and checked against
     * uiParam.email with type "01" through a baseMessageCode this control never rebinds, so the
     * reply reaches the instance built in buildControl. sendResult then opens AlterLook in
     * PRIVATE_ALTER_EMAIL mode.
     */
    public static class ModifyEmailOldControl extends BaseControl {
        public ModifyEmailOldControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            String email = uiParam.email;
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(email);
            emailSendReq.setType(uiParam.businessNo);
            mPresenter.sendEmailCode(emailSendReq, baseMessageCode);

        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            String email = uiParam.email;
            AuthEmailCodeReq authEmailCodeReq = new AuthEmailCodeReq();
            authEmailCodeReq.setVerifyCode(code);
            authEmailCodeReq.setMailto(email);
            authEmailCodeReq.setType("01");
            mPresenter.checkEmailCode(authEmailCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            ins.cancelLoading();
            AlterLook.AlterUiParam result = new AlterLook.AlterUiParam();
            result.barTitle = "更换邮箱地址";/*返回标题*/
            result.baseKey1 = "新邮箱";/*显示的默认属性key*/
            result.baseKey2 = "请输入新的邮箱地址";/*输入框提示字*/
            result.baseKey3 = "下一步";/*提示字*/
            // This flag is false here, while the phone version sets it to true.
            result.baseKey4 = false;/*按钮显示*/
            result.baseKey5 = true;/*清空按钮点击*/
            result.baseKey6 = ins.email;/*原邮箱地址*/
            result.type = CHECK_TYPE.PRIVATE_ALTER_EMAIL;
            ins.startWithPop(AlterLook.newInstance(ins.arg("UI_PARAM", result).build()));
        }

    }

    /**
     * Links a WeChat identity to a phone number. A code is sent to ins.phone and checked with type
     * "11", with the reply coming to checkCodeSuc. Once accepted, the flow binds the WeChat union
     * ID and stores the logged-in session from the bind reply.
     */
    public static class WeChatLoginControl extends BaseControl implements GlobalContract.CheckCodeView, GlobalContract.WechatLoginView {

        public WeChatLoginControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            CodeReq codeReq = new CodeReq(ins.phone, uiParam.businessNo, uiParam.internatCode);
            mPresenter.getCode(codeReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            CheckCodeReq checkCodeReq = new CheckCodeReq();
            // Type "11" is sent as given; the other phone checks in this class use "01", "07" and
            // "12".
            checkCodeReq.setType("11");
            checkCodeReq.setPhone(ins.phone);
            checkCodeReq.setMsgVerifycode(code);
            mPresenter.checkCode(checkCodeReq, this);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            // extraData must be a WXuserInfoRsp. Its union ID, the configured WeChat app ID and
            // ins.phone make up the bind request, whose reply comes to bindWechatSuc.
            WXuserInfoRsp wXuserInfoRsp = (WXuserInfoRsp) uiParam.extraData;
            BindWechatReq bindWechatReq = new BindWechatReq();
            bindWechatReq.setAppId(Config.WX_APP_ID);
            bindWechatReq.setPhone(ins.phone);
            bindWechatReq.setType("wechatmobile");
            bindWechatReq.setUnionId(wXuserInfoRsp.getUnionid());
            mPresenter.bindWechat(bindWechatReq, this);
        }

        @Override
        public void checkCodeSuc(String code, CheckCodeRsp data, String msg) {
            mIns.cancelLoading();
            if (data.isResult()) {
                mIns.loading();
                sendResult(mIns);
            } else {
                mIns.toastMessage("验证失败");
            }
        }

        @Override
        public void bindWechatSuc(String code, LoginRsp data, String msg, String detail) {
            // Stores the session fields in SpUtils, including the auth token, user id, name,
            // email, international code and first-login flag. It records the account in
            // LatestUsedQueue, posts refresh events, toasts, and lets SearchManager decide the
            // next screen.
            mIns.cancelLoading();
            LatestUsedQueue.saveAccount(data.getUserId(), "ACCOUNT_DEFAULT", ins().account);
            SpUtils.saveString("authToken", data.getAuthToken());
            SpUtils.saveString("USERID", data.getUserId());
            SpUtils.saveString("USER_PHONE", ins().phone);
            SpUtils.saveString("USER_NAME", data.getUserName());
            SpUtils.saveString("USER_EMAIL", data.getEmail());
            SpUtils.saveString("USER_CODE", data.getInternatCode());
            WXuserInfoRsp extraData = (WXuserInfoRsp) uiParam.extraData;

            SpUtils.saveString("NEW_USER_FLAG", data.getIsFirstLogin());
            // Prefers the server's avatar URL. When it is null, the WeChat head image from
            // extraData is stored under USER_IMG instead.
            if (data.getImgUrl() != null) {
                SpUtils.saveString("USER_IMG", data.getImgUrl());
            } else {
                SpUtils.saveString("USER_IMG", extraData.getHeadimgurl());
            }
            // One EventResult object is posted twice, with its type changed between the posts:
            // MINE_HEAD_REFRESH first, then EVENT_PERSONAL_INFO.
            EventResult eventType = new EventResult();
            eventType.type = CHECK_TYPE.MINE_HEAD_REFRESH;
            mIns.eventBus.post(eventType);
            eventType.type = CHECK_TYPE.EVENT_PERSONAL_INFO;
            mIns.eventBus.post(eventType);
            new MicroToast().init(R.mipmap.icon_totast_success, "绑定登录成功").show();
            new SearchManager(mIns).JumpToFragment();
        }


        @Override
        public void queryWechatSuc(String code, QueryWechatRsp data, String msg, String detail) {

        }
    }

    /**
     * Verifies uiParam.mobile by SMS with system value "03" and check type "10", binding
     * baseMessageCode to this control for the check. It then submits the InvestChangeReq found in
     * uiParam.secondExtraData.
     */
    public static class InvestChangeControl extends BaseControl implements GlobalContract.InvestChangeView {

        public InvestChangeControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, "03");
            authMobileReq.mobile = uiParam.mobile;
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq("03");
            authMsgCodeReq.mobile = uiParam.mobile;
            authMsgCodeReq.code = code;
            authMsgCodeReq.type = "10";
            // Rebinding here means the check reply is delivered to an instance that holds this
            // control rather than the one built in buildControl.
            baseMessageCode = new BaseMessageCode(mIns, this);
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            // Reads secondExtraData, not extraData as the other flows do. Anything other than an
            // InvestChangeReq there fails the cast.
            InvestChangeReq investChangeReq = (InvestChangeReq) uiParam.secondExtraData;
            mPresenter.investChange(investChangeReq, this);
        }

        @Override
        public void onInvestChangeSuc(String code, InvestChangeRsp data, String msg, String detail) {

        }

        @Override
        public void onInvestChangeFail(Throwable t, String code, String msg) {

        }

    }

    /**
     * Books a counter appointment. The code comes from createVerifyCode instead of the shared send
     * path, and its reply arrives here. There is no separate check step: invalidate puts the typed
     * code into the HandleOrderReq and submits the booking, and the booking reply decides whether
     * the code was right.
     */
    public static class CabinetReserveControl extends BaseControl implements GlobalContract.CreateVerifyCodeView, GlobalContract.HandleOrderView {
        public CabinetReserveControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            CreateVerifyCodeReq createVerifyCodeReq = new CreateVerifyCodeReq();
            createVerifyCodeReq.setPhoneno(uiParam.mobile);
            mPresenter.createVerifyCode(createVerifyCodeReq, this);

        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            // Mutates the HandleOrderReq held in uiParam.extraData. A second attempt reuses the
            // same object with the newer code written over the old one.
            HandleOrderReq handleOrderReq = (HandleOrderReq) uiParam.extraData;
            handleOrderReq.setVcode(code);
            // Saved on the fragment before the request, because onHandleOrderViewSuc copies this
            // number into the result dto.
            ins.tel = handleOrderReq.getTel();
            mPresenter.handleOrder(handleOrderReq, this);
        }

        @Override
        public void onCreateVerifyCodeSuc(String code, CreateVerifyCodeRsp data, String msg, String detail) {
            mIns.cancelLoading();
            // "0000" gives a fixed sent toast. Any other code toasts the server's detail text
            // instead.
            if ("0000".equals(code)) {
                BaseUtils.showToast("验证码发送成功");
            } else {
                BaseUtils.showToast(detail);
            }
        }

        @Override
        public void onCreateVerifyCodeFail(Throwable t, String code, String msg) {

        }

        /**
         * When the code is not "0000" this only hides the spinner. Otherwise it builds a result
         * page from the dto: success when its success field is "1". Anything else, including a
         * null dto, is a failure whose subtitle is the dto message, or msg when there is no dto.
         */
        @Override
        public void onHandleOrderViewSuc(String code, HandleOrderRsp data, String msg, String detail) {
            mIns.cancelLoading();
            if ("0000".equals(code)) {
                ResultStateFragment.UiParam result = new ResultStateFragment.UiParam();
                result.type = CHECK_TYPE.CABINET_RESERVE_RESPONSE;
                result.barTitle = "预约结果";
                if (data.getDto() != null) {
                    data.getDto().setTelnumber(mIns.tel);
                }
                result.extraData = data.getDto();
                result.layout = R.layout.fragment_reserver_response;
                if (data.getDto() != null && data.getDto().getSuccess() != null && data.getDto().getSuccess().equals("1")) {
                    result.flag = ResultStateFragment.UiParam.FLAG_COMMON_SUC;
                    result.stateRes = R.mipmap.icon_feedback_ok;
                    result.title = "预约成功";
                    result.subTitle = "请带齐材料，于预约当日至柜面进行业务办理";
                } else {
                    // A failure message containing 验证码 is only toasted, and the method returns
                    // before navigating, so the user stays on the code page.
                    if (data.getDto() != null && data.getDto().getMessage() != null && data.getDto().getMessage().contains("验证码")) {
                        mIns.toastMessage(data.getDto().getMessage());
                        return;
                    }
                    result.flag = ResultStateFragment.UiParam.FLAG_COMMON_FAIL;
                    result.stateRes = R.mipmap.icon_feedback_fail;
                    result.title = "预约失败";
                    result.subTitle = data.getDto() != null ? data.getDto().getMessage() : msg;
                }
                mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", result).build()));
            }
        }

        @Override
        public void onHandleOrderViewFail(Throwable t, String code, String msg) {
            // Reads the static field, which here is still the instance from buildControl because
            // this flow never rebinds it.
            MessageCodeControl.baseMessageCode.toastTip(msg);
        }
    }

    /**
     * Dividend withdrawal. An SMS code is sent with system value "02", and the check uses type
     * "05" against ins.authMobile, with baseMessageCode bound to this control. On acceptance,
     * bonusPay is called with the BonusReceiveReq from extraData.
     */
    public static class InsuranceBonusItem1Control extends BaseControl implements GlobalContract.BonusPayView {
        public InsuranceBonusItem1Control(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, "02");
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq("02");
            authMsgCodeReq.code = code;
            authMsgCodeReq.mobile = ins.authMobile;
            authMsgCodeReq.type = "05";
            baseMessageCode = new BaseMessageCode(mIns, this);
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            // Kept on the fragment so bonusPaySuc can attach the original request to the result
            // object it passes on.
            ins.bonusReceiveReq = (BonusReceiveReq) uiParam.extraData;
            mPresenter.bonusPay(ins.bonusReceiveReq, this);

        }

        /**
         * Non-"0000" codes are toasted. Otherwise the payout counts as accepted when at least one
         * list item has return flag "0". A null or empty list, or a list without a "0", goes to
         * receivePayFail with a fixed message. Example: flags ["1", "0", "1"] stop the loop at
         * index 1 with contains true, giving receivePaySus.
         */
        @Override
        public void bonusPaySuc(String code, BonusPayRsp data, String msg, String detail) {
            mIns.cancelLoading();
            if ("0000".equals(code)) {
                ResultBonusReceiveRsp resultBonusReceiveRsp = new ResultBonusReceiveRsp();
                resultBonusReceiveRsp.setBonusPayRsp(data);
                resultBonusReceiveRsp.setBonusReceiveReq(mIns.bonusReceiveReq);
                if (data.getBonusPayRspList() != null && data.getBonusPayRspList().size() > 0) {
                    boolean contains = false;
                    // Stops at the first "0" flag; later items are not inspected.
                    for (int i = 0; i < data.getBonusPayRspList().size(); i++) {
                        PaymentChangeRsp.InfoChangeDtoListBean infoChangeDtoListBean = data.getBonusPayRspList().get(i);
                        if ("0".equals(infoChangeDtoListBean.getReturnFlag())) {
                            contains = true;
                            break;
                        }
                    }
                    if (contains) {
                        MessageCodeControl.baseMessageCode.receivePaySus(CHECK_TYPE.INSURANCE_BONUS_ITEM1, "红利领取申请成功，具体到账以银行信息为准", resultBonusReceiveRsp);

                    } else {
                        MessageCodeControl.baseMessageCode.receivePayFail(CHECK_TYPE.INSURANCE_BONUS_ITEM1, "详细情况请查看批文。如有问题，可致电安和客户服务热线400-000-0000查询", resultBonusReceiveRsp);
                    }
                } else {
                    MessageCodeControl.baseMessageCode.receivePayFail(CHECK_TYPE.INSURANCE_BONUS_ITEM1, "详细情况请查看批文。如有问题，可致电安和客户服务热线400-000-0000查询", resultBonusReceiveRsp);
                }
            } else {
                mIns.toastMessage(msg);
            }

        }

        @Override
        public void bonusPayFail(Throwable t, String code, String msg) {
            MessageCodeControl.baseMessageCode.toastTip(msg);

        }
    }

    /**
     * Survival-benefit withdrawal. It uses the same SMS send and "05" check as
     * InsuranceBonusItem1Control, then submits the SubsistReceiveReq from extraData through
     * subsistPaying.
     */
    public static class InsuranceSurvivalItem1Control extends BaseControl implements GlobalContract.SubsistPayingView {
        public InsuranceSurvivalItem1Control(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, "02");
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq("02");
            authMsgCodeReq.code = code;
            authMsgCodeReq.mobile = ins.authMobile;
            authMsgCodeReq.type = "05";
            baseMessageCode = new BaseMessageCode(mIns, this);
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            // Saved on the fragment so subsistPayingSuc can include the request in the result
            // object.
            ins.subsistReceiveReq = (SubsistReceiveReq) uiParam.extraData;
            mPresenter.subsistPaying(ins.subsistReceiveReq, this);
        }

        @Override
        public void subsistPayingSuc(String code, SubsistPayingRsp data, String msg, String detail) {
            // No result code is examined. Every success callback goes to receivePaySus with the
            // response and the request saved in sendResult.
            mIns.cancelLoading();
            ResultSubsistReceiveRsp resultSubsistReceiveRsp = new ResultSubsistReceiveRsp();
            resultSubsistReceiveRsp.setPayingRsp(data);
            resultSubsistReceiveRsp.setReceiveReq(mIns.subsistReceiveReq);
            MessageCodeControl.baseMessageCode.receivePaySus(CHECK_TYPE.INSURANCE_SURVIVAL_ITEM1, "生存金领取申请成功，具体到账以银行信息为准", resultSubsistReceiveRsp);
        }

        @Override
        public void subsistPayingFail(Throwable t, String code, String msg) {
            mIns.cancelLoading();
            // Failure uses the one-argument receivePayFail with only the server message.
            MessageCodeControl.baseMessageCode.receivePayFail(msg);
        }

    }

    /**
     * Changes the dividend option, with the same SMS steps and check type "05", by sending the
     * BonusChooseWayReq from extraData. Both outcomes just hide the spinner and toast the server
     * message.
     */
    public static class InsuranceBonusItem2Control extends BaseControl implements GlobalContract.BonusChooseWayUpdateView {
        public InsuranceBonusItem2Control(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, "02");
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq("02");
            authMsgCodeReq.code = code;
            authMsgCodeReq.mobile = ins.authMobile;
            authMsgCodeReq.type = "05";
            baseMessageCode = new BaseMessageCode(mIns, this);
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            BonusChooseWayReq extraData = (BonusChooseWayReq) uiParam.extraData;
            mPresenter.updateBonusChooseMode(extraData, this);
        }

        @Override
        public void bonusChooseWayUpdateSuc(String code, BonusChooseWayUpdateRsp data, String msg, String detail) {
            mIns.cancelLoading();
            mIns.toastMessage(msg);
        }

        @Override
        public void bonusChooseWayUpdateFail(Throwable t, String code, String msg) {
            mIns.cancelLoading();
            mIns.toastMessage(msg);
        }
    }

    /**
     * Changes how dividends are received, with the same code steps, by sending the
     * BonusReceiveWayReq from extraData.
     */
    public static class InsuranceBonusItem3Control extends BaseControl implements GlobalContract.BonusReceiveWayUpdateView {
        public InsuranceBonusItem3Control(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, "02");
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq("02");
            authMsgCodeReq.code = code;
            authMsgCodeReq.mobile = ins.authMobile;
            authMsgCodeReq.type = "05";
            baseMessageCode = new BaseMessageCode(mIns, this);
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            BonusReceiveWayReq extraData = (BonusReceiveWayReq) uiParam.extraData;
            mPresenter.updateBonusReceiveMode(extraData, this);
        }

        @Override
        public void bonusReceiveWayUpdateSuc(String code, ReceiveWayUpdateRsp data, String msg, String detail) {
            mIns.cancelLoading();
            // A "0000" reply goes to receiveWayUpdateSus tagged INSURANCE_BONUS_ITEM3. Any other
            // code is toasted with msg.
            if ("0000".equals(code)) {
                MessageCodeControl.baseMessageCode.receiveWayUpdateSus(CHECK_TYPE.INSURANCE_BONUS_ITEM3, data);
            } else {
                mIns.toastMessage(msg);
            }
        }

        @Override
        public void bonusReceiveWayUpdateFail(Throwable t, String code, String msg) {
            MessageCodeControl.baseMessageCode.toastTip(msg);
        }

    }

    /**
     * Survival-benefit counterpart of InsuranceBonusItem3Control, sending the SubsistReceiveWayReq
     * from extraData. Success goes to receiveWayUpdateSus without a code check; failure is toasted
     * through the private helper.
     */
    public static class InsuranceSurvivalItem2Control extends BaseControl implements GlobalContract.SubsistReceiveWayUpdateView {
        public InsuranceSurvivalItem2Control(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, "02");
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq("02");
            authMsgCodeReq.code = code;
            authMsgCodeReq.mobile = ins.authMobile;
            authMsgCodeReq.type = "05";
            baseMessageCode = new BaseMessageCode(mIns, this);
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            mPresenter.updateSubsistReceiveMode((SubsistReceiveWayReq) uiParam.extraData, this);
        }

        @Override
        public void subsistReceiveWayUpdateSuc(String code, ReceiveWayUpdateRsp data, String msg, String detail) {
            mIns.cancelLoading();
            MessageCodeControl.baseMessageCode.receiveWayUpdateSus(CHECK_TYPE.INSURANCE_SURVIVAL_ITEM2, data);

        }

        @Override
        public void subsistReceiveWayUpdateFail(Throwable t, String code, String msg) {
            mIns.cancelLoading();
            receiveWayUpdateFail(msg);
        }

        private void receiveWayUpdateFail(String msg) {
            mIns.toastMessage(msg);
        }
    }

    /**
     * Email code flow checked with type "04". Both replies go to the baseMessageCode built in
     * buildControl, since this control never rebinds it, and sendResult adds nothing to the base
     * no-op.
     */
    public static class JinShiManQiEmailControl extends BaseControl {
        public JinShiManQiEmailControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(uiParam.email);
            emailSendReq.setType(uiParam.businessNo);
            mPresenter.sendEmailCode(emailSendReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthEmailCodeReq authEmailCodeReq = new AuthEmailCodeReq();
            authEmailCodeReq.setVerifyCode(code);
            authEmailCodeReq.setMailto(uiParam.email);
            authEmailCodeReq.setType("04");
            mPresenter.checkEmailCode(authEmailCodeReq, baseMessageCode);
            // Logged after the request is handed to the presenter; the text relies on the
            // request's toString.
            MLog.requestLog(authEmailCodeReq + "    开始校验");
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
        }


    }

    /**
     * SMS version of the JinShiManQi flow, using system value "03" and check type "03" for
     * uiParam.mobile. It also relies on the shared baseMessageCode from buildControl.
     */
    public static class JinShiManQiMobileControl extends BaseControl {
        public JinShiManQiMobileControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, "03");
            authMobileReq.mobile = uiParam.mobile;
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq("03");
            authMsgCodeReq.mobile = uiParam.mobile;
            authMsgCodeReq.code = code;
            authMsgCodeReq.type = "03";
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);
            MLog.requestLog(authMsgCodeReq + "    开始校验");
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
        }

    }

    /**
     * Changes the policy email after verifying a code sent to uiParam.email. uiParam.businessNo
     * serves as both the send type and the check type. The new address comes from
     * uiParam.insuranceEmail and goes to the life system or the old-age system, depending on the
     * stored flags.
     */
    public static class InsuranceEmailCifEmailControl extends BaseControl implements GlobalContract.InsuranceMELOldChangeView, GlobalContract.InsuranceMELifeChangeView {
        public InsuranceEmailCifEmailControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(uiParam.email);
            emailSendReq.setType(uiParam.businessNo);
            mPresenter.sendEmailCode(emailSendReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthEmailCodeReq authEmailCodeReq = new AuthEmailCodeReq();
            authEmailCodeReq.setType(uiParam.businessNo);
            authEmailCodeReq.setMailto(uiParam.email);
            authEmailCodeReq.setVerifyCode(code);
            // Binds baseMessageCode to this control so the email check reply reaches an instance
            // holding it. The result callbacks below later read the same static field.
            baseMessageCode = new BaseMessageCode(mIns, this);
            mPresenter.checkEmailCode(authEmailCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            // The flags are read from SpUtils at this moment. Life wins when both are set, and
            // when neither is set no request is made.
            if (SpUtils.getBoolean("INSURANCE_TYPE_LIFE", false)) {
                InsuranceMELifeChangeReq insuranceMELifeChangeReq = new InsuranceMELifeChangeReq();
                insuranceMELifeChangeReq.setEmail(uiParam.insuranceEmail);
                // Change type "2" goes with the email field here; InsurancePhoneControl sends "1"
                // together with setCeller.
                insuranceMELifeChangeReq.setChangeType("2");
                mPresenter.insuranceMELifeChange(insuranceMELifeChangeReq, this);
            } else if (SpUtils.getBoolean("INSURANCE_TYPE_OLDAGE", false)) {
                // The old-age request takes a list, which here holds a single entry with only the
                // email set.
                List<InsuranceMELOldChangeReq.PersionalListBean> persionalListBeans = new ArrayList<>();
                InsuranceMELOldChangeReq insuranceMELOldChangeReq = new InsuranceMELOldChangeReq();
                InsuranceMELOldChangeReq.PersionalListBean persionalListBean = new InsuranceMELOldChangeReq.PersionalListBean();
                persionalListBean.setEmail(uiParam.insuranceEmail);
                persionalListBeans.add(persionalListBean);
                insuranceMELOldChangeReq.setPersionalList(persionalListBeans);
                mPresenter.insuranceMELOldChange(insuranceMELOldChangeReq, this);
            }
        }

        @Override
        public void onInsuranceMELifeChangeSuc(String code, InsuranceMELifeChangeRsp data, String msg, String detail) {
            // Each reply is handed to the matching BaseMessageCode result method, and the life
            // variants also receive this control.
            MessageCodeControl.baseMessageCode.InsuranceEmailCifLifeResultSuc(this);
        }

        @Override
        public void onInsuranceMELifeChangeFail(Throwable t, String code, String msg) {
            MessageCodeControl.baseMessageCode.InsuranceEmailCifLifeResultFail(this, msg);
        }

        @Override
        public void onInsuranceMELOldChangeSuc(String code, InsuranceMELOldChangeRsp data, String msg, String detail) {
            MessageCodeControl.baseMessageCode.InsuranceEmailCifOldResultSuc();
        }

        @Override
        public void onInsuranceMELOldChangeFail(Throwable t, String code, String msg) {
            MessageCodeControl.baseMessageCode.InsuranceEmailCifOldResultFail(msg);
        }

    }

    /**
     * Step used for the email CIF type when the sub type is neither phone nor email. After the
     * email code, checked with businessNo as type, is accepted, it loads the user's auth info. It
     * then replaces this page with AuthListFragment.
     */
    public static class InsuranceEmailCifControl extends BaseControl implements GlobalContract.AuthInfoView {
        public InsuranceEmailCifControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(uiParam.email);
            emailSendReq.setType(uiParam.businessNo);
            mPresenter.sendEmailCode(emailSendReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthEmailCodeReq authEmailCodeReq = new AuthEmailCodeReq();
            authEmailCodeReq.setType(uiParam.businessNo);
            authEmailCodeReq.setMailto(uiParam.email);
            authEmailCodeReq.setVerifyCode(code);
            baseMessageCode = new BaseMessageCode(mIns, this);
            mPresenter.checkEmailCode(authEmailCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            // USERID falls back to an empty string when nothing is stored, and that empty id is
            // still sent.
            String userID = SpUtils.getString("USERID", "");
            mPresenter.authInfo(new UserIdReq(userID), this);
        }

        @Override
        public void onAuthInfoSuccess(String code, AuthInfoResp data, String msg, String detail) {
            mIns.cancelLoading();
            // A new ui param, not a copy of uiParam, so only type, extraData, insuranceEmail and
            // backTargetFragment are carried over. insuranceEmail takes the fragment's email
            // field.
            MsgCodeFragment.MsgCodeUiParam result = new MsgCodeFragment.MsgCodeUiParam();
            result.type = uiParam.type;
            result.extraData = data;
            result.insuranceEmail = mIns.email;
            result.backTargetFragment = uiParam.backTargetFragment;
            mIns.startWithPop(AuthListFragment.newInstance(mIns.arg("UI_PARAM", result).build()));
        }

        @Override
        public void onAuthInfoFail(Throwable t, String code, String msg) {
            // Failure only toasts through the shared instance; the spinner is left to
            // BaseMessageCode.
            MessageCodeControl.baseMessageCode.toastTip(msg);
        }

    }

    /**
     * Email change verified by SMS. The code goes to uiParam.mobile with getSystemType as the
     * system value and businessNo as the check type. The new address from uiParam.insuranceEmail
     * is then sent as in InsuranceEmailCifEmailControl.
     */
    public static class InsuranceEmailCifPhoneControl extends BaseControl implements GlobalContract.InsuranceMELOldChangeView, GlobalContract.InsuranceMELifeChangeView {

        public InsuranceEmailCifPhoneControl(MsgCodeFragment ins) {
            super(ins);
            // Captured once here, whereas getSystemType rereads SpUtils on every send and check.
            boolean life = SpUtils.getBoolean("INSURANCE_TYPE_LIFE", false);
            boolean oldage = SpUtils.getBoolean("INSURANCE_TYPE_OLDAGE", false);
            isLife = life;
            isOldAge = oldage;
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, getSystemType());
            authMobileReq.mobile = uiParam.mobile;
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq(getSystemType());
            authMsgCodeReq.mobile = uiParam.mobile;
            authMsgCodeReq.code = code;
            authMsgCodeReq.type = uiParam.businessNo;
            baseMessageCode = new BaseMessageCode(mIns, this);
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);

        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            // Life takes priority. With both flags false at construction, nothing is sent.
            if (isLife) {
                InsuranceMELifeChangeReq insuranceMELifeChangeReq = new InsuranceMELifeChangeReq();
                insuranceMELifeChangeReq.setEmail(uiParam.insuranceEmail);
                insuranceMELifeChangeReq.setChangeType("2");
                mPresenter.insuranceMELifeChange(insuranceMELifeChangeReq, this);
            } else if (isOldAge) {
                List<InsuranceMELOldChangeReq.PersionalListBean> persionalListBeans = new ArrayList<>();
                InsuranceMELOldChangeReq insuranceMELOldChangeReq = new InsuranceMELOldChangeReq();
                InsuranceMELOldChangeReq.PersionalListBean persionalListBean = new InsuranceMELOldChangeReq.PersionalListBean();
                persionalListBean.setEmail(uiParam.insuranceEmail);
                persionalListBeans.clear();
                persionalListBeans.add(persionalListBean);
                insuranceMELOldChangeReq.setPersionalList(persionalListBeans);
                mPresenter.insuranceMELOldChange(insuranceMELOldChangeReq, this);
            }
        }

        @Override
        public void onInsuranceMELifeChangeSuc(String code, InsuranceMELifeChangeRsp data, String msg, String detail) {
            MessageCodeControl.baseMessageCode.InsuranceEmailCifLifeResultSuc(this);
        }

        @Override
        public void onInsuranceMELifeChangeFail(Throwable t, String code, String msg) {
            MessageCodeControl.baseMessageCode.InsuranceEmailCifLifeResultFail(this, msg);
        }

        @Override
        public void onInsuranceMELOldChangeSuc(String code, InsuranceMELOldChangeRsp data, String msg, String detail) {
            MessageCodeControl.baseMessageCode.InsuranceEmailCifOldResultSuc();
        }

        @Override
        public void onInsuranceMELOldChangeFail(Throwable t, String code, String msg) {
            MessageCodeControl.baseMessageCode.InsuranceEmailCifOldResultFail(msg);
        }

    }

    /**
     * Phone change verified by email. After the code sent to uiParam.email is accepted, only the
     * old-age system is updated, with uiParam.insuranceMobile as the single entry's mobile.
     */
    public static class InsurancePhoneCifEmailControl extends BaseControl implements GlobalContract.InsuranceMELOldChangeView {

        public InsurancePhoneCifEmailControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(uiParam.email);
            emailSendReq.setType(uiParam.businessNo);
            mPresenter.sendEmailCode(emailSendReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthEmailCodeReq authEmailCodeReq = new AuthEmailCodeReq();
            authEmailCodeReq.setType(uiParam.businessNo);
            authEmailCodeReq.setMailto(uiParam.email);
            authEmailCodeReq.setVerifyCode(code);
            // Rebinds the shared instance so the email check reply reaches one holding this
            // control.
            baseMessageCode = new BaseMessageCode(mIns, this);
            mPresenter.checkEmailCode(authEmailCodeReq, baseMessageCode);

        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            List<InsuranceMELOldChangeReq.PersionalListBean> persionalListBeans = new ArrayList<>();
            InsuranceMELOldChangeReq insuranceMELOldChangeReq = new InsuranceMELOldChangeReq();
            InsuranceMELOldChangeReq.PersionalListBean persionalListBean = new InsuranceMELOldChangeReq.PersionalListBean();
            persionalListBean.setMp(uiParam.insuranceMobile);
            persionalListBeans.clear();
            persionalListBeans.add(persionalListBean);
            insuranceMELOldChangeReq.setPersionalList(persionalListBeans);
            mPresenter.insuranceMELOldChange(insuranceMELOldChangeReq, this);
        }

        @Override
        public void onInsuranceMELOldChangeSuc(String code, InsuranceMELOldChangeRsp data, String msg, String detail) {
            // Both replies go to the InsurancePhoneCif result methods of the shared instance, the
            // same ones InsurancePhoneCifPhoneControl uses.
            MessageCodeControl.baseMessageCode.InsurancePhoneCifResultSuc();
        }

        @Override
        public void onInsuranceMELOldChangeFail(Throwable t, String code, String msg) {
            MessageCodeControl.baseMessageCode.InsurancePhoneCifResultFail(msg);
        }

    }

    /**
     * SMS check for a location change, using getSystemType and businessNo as the check type,
     * through the shared baseMessageCode. sendResult hands off to InsuranceLocationControl, whose
     * only effect is hiding the spinner.
     */
    public static class InsuranceLocationPhoneControl extends BaseControl {
        public InsuranceLocationPhoneControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, getSystemType());
            authMobileReq.mobile = uiParam.mobile;
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq(getSystemType());
            authMsgCodeReq.mobile = uiParam.mobile;
            authMsgCodeReq.code = code;
            authMsgCodeReq.type = uiParam.businessNo;
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);

        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            // A fresh control built from the same fragment, so it rereads the presenter and ui
            // param at construction.
            new InsuranceLocationControl(mIns).sendResult(ins);
        }
    }

    /**
     * Email version of the location check, using businessNo for both send and check types and
     * ending the same way through InsuranceLocationControl.
     */
    public static class InsuranceLocationEmailControl extends BaseControl {
        public InsuranceLocationEmailControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(uiParam.email);
            emailSendReq.setType(uiParam.businessNo);
            mPresenter.sendEmailCode(emailSendReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthEmailCodeReq authEmailCodeReq = new AuthEmailCodeReq();
            authEmailCodeReq.setVerifyCode(code);
            authEmailCodeReq.setMailto(uiParam.email);
            authEmailCodeReq.setType(uiParam.businessNo);
            mPresenter.checkEmailCode(authEmailCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            new InsuranceLocationControl(mIns).sendResult(ins);
        }

    }

    /**
     * Renewal payment. It uses the same SMS steps as the other "02" flows, with check type "05"
     * against ins.authMobile. It then calls policyRenewPay with the PolicyRenewReq from extraData,
     * which is kept on the fragment for the result page.
     */
    public static class PolicyRenewControl extends BaseControl implements GlobalContract.PolicyRenewPayView {

        public PolicyRenewControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, "02");
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq("02");
            authMsgCodeReq.code = code;
            authMsgCodeReq.mobile = ins.authMobile;
            authMsgCodeReq.type = "05";
            baseMessageCode = new BaseMessageCode(mIns, this);
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            ins.policyRenewReq = (PolicyRenewReq) uiParam.extraData;
            mPresenter.policyRenewPay(ins.policyRenewReq, this);

        }


        @Override
        public void policyRenewPaySuc(String code, PolicyRenewPayRsp data, String msg, String detail) {
            mIns.cancelLoading();
            // With code "0000", result flag "0" shows the paid page carrying the request. Any
            // other flag shows the error page with the server's result message and a re-pay
            // button. Both cases return before the code below.
            if ("0000".equals(code)) {
                ResultStateFragment.UiParam result = new ResultStateFragment.UiParam();
                result.type = CHECK_TYPE.POLICY_RENEW;
                result.barTitle = mIns.getString(R.string.payResult);
                result.layout = R.layout.state_policy_renew;
                if ("0".equals(data.getResultFlag())) {
                    result.stateRes = R.mipmap.icon_feedback_ok;
                    result.title = mIns.getString(R.string.thisPaySucc);
                    result.subTitle = mIns.getString(R.string.waitSafeCnOk);
                    result.btnTitle = mIns.getString(R.string.accomplish);
                    result.extraData = mIns.policyRenewReq;
                } else {
                    result.stateRes = R.mipmap.icon_feedback_fail;
                    result.title = mIns.getString(R.string.thisPayError);
                    result.subTitle = data.getResultMsg();
                    result.btnTitle = mIns.getString(R.string.rePay);
                }
                mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", result).build()));
                return;
            }
            // Every code other than "0000" falls through to this page: ok icon, the longPaySucc
            // title, the request as extraData and a new RootFragment as its target.
            ResultStateFragment.UiParam result = new ResultStateFragment.UiParam();
            result.type = CHECK_TYPE.POLICY_RENEW;
            result.barTitle = mIns.getString(R.string.payResult);
            result.stateRes = R.mipmap.icon_feedback_ok;
            result.title = mIns.getString(R.string.longPaySucc);
            result.subTitle = mIns.getString(R.string.waitSafeCnOk);
            result.btnTitle = mIns.getString(R.string.accomplish);
            result.extraData = mIns.policyRenewReq;
            result.layout = R.layout.state_policy_renew;
            result.iSupportFragment = RootFragment.newInstance(null);
            mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", result).build()));
        }

        @Override
        public void policyRenewPayFail(Throwable t, String code, String msg) {
            mIns.cancelLoading();
            mIns.toastMessage(msg);
        }

    }

    /**
     * Email check for the older location flow. sendResult hands off to
     * InsuranceLocationOldControl, which only hides the spinner.
     */
    public static class InsuranceLocationOldEmailControl extends BaseControl {
        public InsuranceLocationOldEmailControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(uiParam.email);
            emailSendReq.setType(uiParam.businessNo);
            mPresenter.sendEmailCode(emailSendReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthEmailCodeReq authEmailCodeReq = new AuthEmailCodeReq();
            authEmailCodeReq.setVerifyCode(code);
            authEmailCodeReq.setMailto(uiParam.email);
            authEmailCodeReq.setType(uiParam.businessNo);
            mPresenter.checkEmailCode(authEmailCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            new InsuranceLocationOldControl(mIns).sendResult(ins);
        }

    }

    /**
     * SMS version of the older location flow, using getSystemType and businessNo as the check
     * type, and ending in InsuranceLocationOldControl like the email version.
     */
    public static class InsuranceLocationOldPhoneControl extends BaseControl {
        public InsuranceLocationOldPhoneControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, getSystemType());
            authMobileReq.mobile = uiParam.mobile;
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq(getSystemType());
            authMsgCodeReq.mobile = uiParam.mobile;
            authMsgCodeReq.code = code;
            authMsgCodeReq.type = uiParam.businessNo;
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);

        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            new InsuranceLocationOldControl(mIns).sendResult(ins);
        }

    }

    /**
     * Private delegate of the two old-location flows. It overrides only sendResult; every other
     * step stays the base no-op.
     */
    private static class InsuranceLocationOldControl extends BaseControl {

        public InsuranceLocationOldControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            ins.cancelLoading();
        }

    }

    /**
     * Delegate of InsuranceLocationPhoneControl and InsuranceLocationEmailControl. Its sendResult
     * only hides the spinner left by the check step.
     */
    public static class InsuranceLocationControl extends BaseControl {

        public InsuranceLocationControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            ins.cancelLoading();
        }

    }

    /**
     * Phone change verified by SMS to uiParam.mobile. On acceptance the old-age system gets
     * uiParam.insuranceMobile, and the reply goes to the InsurancePhoneCif result methods of
     * baseMessageCode, which invalidate bound to this control.
     */
    public static class InsurancePhoneCifPhoneControl extends BaseControl implements GlobalContract.InsuranceMELOldChangeView {

        public InsurancePhoneCifPhoneControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, getSystemType());
            authMobileReq.mobile = uiParam.mobile;
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq(getSystemType());
            authMsgCodeReq.mobile = uiParam.mobile;
            authMsgCodeReq.code = code;
            authMsgCodeReq.type = uiParam.businessNo;
            baseMessageCode = new BaseMessageCode(mIns, this);
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);

        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            List<InsuranceMELOldChangeReq.PersionalListBean> persionalListBeans = new ArrayList<>();
            InsuranceMELOldChangeReq insuranceMELOldChangeReq = new InsuranceMELOldChangeReq();
            InsuranceMELOldChangeReq.PersionalListBean persionalListBean = new InsuranceMELOldChangeReq.PersionalListBean();
            persionalListBean.setMp(uiParam.insuranceMobile);
            persionalListBeans.clear();
            persionalListBeans.add(persionalListBean);
            insuranceMELOldChangeReq.setPersionalList(persionalListBeans);
            mPresenter.insuranceMELOldChange(insuranceMELOldChangeReq, this);
        }

        @Override
        public void onInsuranceMELOldChangeSuc(String code, InsuranceMELOldChangeRsp data, String msg, String detail) {
            MessageCodeControl.baseMessageCode.InsurancePhoneCifResultSuc();
        }

        @Override
        public void onInsuranceMELOldChangeFail(Throwable t, String code, String msg) {
            MessageCodeControl.baseMessageCode.InsurancePhoneCifResultFail(msg);
        }

    }

    /**
     * SMS counterpart of InsuranceEmailCifControl. After the check it loads auth info for the
     * stored USERID and replaces this page with AuthListFragment, passing ins.phone as
     * insuranceMobile along with the type, the loaded data and the back target.
     */
    public static class InsurancePhoneCifControl extends BaseControl implements GlobalContract.AuthInfoView {
        public InsurancePhoneCifControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, getSystemType());
            authMobileReq.mobile = uiParam.mobile;
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq(getSystemType());
            authMsgCodeReq.mobile = uiParam.mobile;
            authMsgCodeReq.code = code;
            authMsgCodeReq.type = uiParam.businessNo;
            baseMessageCode = new BaseMessageCode(mIns, this);
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);

        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            String userID = SpUtils.getString("USERID", "");
            mPresenter.authInfo(new UserIdReq(userID), this);
        }

        @Override
        public void onAuthInfoSuccess(String code, AuthInfoResp data, String msg, String detail) {
            mIns.cancelLoading();
            MsgCodeFragment.MsgCodeUiParam result = new MsgCodeFragment.MsgCodeUiParam();
            result.type = uiParam.type;
            result.extraData = data;
            result.insuranceMobile = mIns.phone;
            result.backTargetFragment = uiParam.backTargetFragment;
            mIns.startWithPop(AuthListFragment.newInstance(mIns.arg("UI_PARAM", result).build()));
        }

        @Override
        public void onAuthInfoFail(Throwable t, String code, String msg) {
            MessageCodeControl.baseMessageCode.toastTip(msg);
        }

    }

    /**
     * Changes the insured phone in two systems in turn. sendResult starts with the life change.
     * Each life reply records isLifeMEChangeSuc and then either chains the old-age change, when
     * isOldAge is set, or shows the result at once. The old-age replies combine both outcomes on
     * one result page.
     */
    public static class InsurancePhoneControl extends BaseControl implements GlobalContract.InsuranceMELifeChangeView, GlobalContract.InsuranceMELOldChangeView {


        public InsurancePhoneControl(MsgCodeFragment ins) {
            super(ins);
            // Captured once here and used to decide whether the old-age step runs and how the
            // final page is worded.
            boolean life = SpUtils.getBoolean("INSURANCE_TYPE_LIFE", false);
            boolean oldage = SpUtils.getBoolean("INSURANCE_TYPE_OLDAGE", false);
            isLife = life;
            isOldAge = oldage;
        }

        /**
         * Outcome of the life change. Both life callbacks write it before starting the old-age
         * request, so the old-age callbacks can report a partial result.
         */
        public boolean isLifeMEChangeSuc = false;

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, getSystemType());
            authMobileReq.mobile = uiParam.mobile;
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq(getSystemType());
            authMsgCodeReq.mobile = uiParam.mobile;
            authMsgCodeReq.code = code;
            authMsgCodeReq.type = uiParam.businessNo;
            // Not rebound, so the check reply goes to the instance built in buildControl.
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            // The life change is sent whatever isLife holds, with change type "1" and the mobile
            // in setCeller.
            InsuranceMELifeChangeReq insuranceMELifeChangeReq = new InsuranceMELifeChangeReq();
            insuranceMELifeChangeReq.setCeller(uiParam.mobile);
            insuranceMELifeChangeReq.setChangeType("1");
            mPresenter.insuranceMELifeChange(insuranceMELifeChangeReq, this);

        }

        @Override
        public void onInsuranceMELifeChangeSuc(String code, InsuranceMELifeChangeRsp data, String msg, String detail) {
            // If the fragment is detached when the reply comes, nothing happens, and the spinner
            // is not hidden either.
            if (mIns.getContext() == null) {
                return;
            }
            isLifeMEChangeSuc = true;
            if (isOldAge) {
                List<InsuranceMELOldChangeReq.PersionalListBean> persionalListBeans = new ArrayList<>();
                InsuranceMELOldChangeReq insuranceMELOldChangeReq = new InsuranceMELOldChangeReq();
                InsuranceMELOldChangeReq.PersionalListBean persionalListBean = new InsuranceMELOldChangeReq.PersionalListBean();
                persionalListBean.setMp(uiParam.mobile);
                persionalListBeans.clear();
                persionalListBeans.add(persionalListBean);
                insuranceMELOldChangeReq.setPersionalList(persionalListBeans);
                mPresenter.insuranceMELOldChange(insuranceMELOldChangeReq, this);
            } else {
                mIns.cancelLoading();
                ResultStateFragment.UiParam result = new ResultStateFragment.UiParam();
                result.barTitle = mIns.getString(R.string.receive_change_result);
                result.stateRes = R.mipmap.icon_feedback_ok;
                result.title = mIns.getString(R.string.change_result_success);
                result.subTitle = mIns.getString(R.string.change_info_list);
                result.btnTitle = mIns.getString(R.string.back);
                result.type = CHECK_TYPE.INSURANCE_PHONE;
                result.layout = R.layout.layout_fragment_insurance_alter;
                // Shows the mobile, or the insurance email when the mobile is null or empty.
                result.extraData = TextUtils.isEmpty(uiParam.mobile) ? uiParam.insuranceEmail : uiParam.mobile;
                result.iSupportFragment = uiParam.backTargetFragment;
                mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", result).build()));
            }

        }

        /**
         * A failed life change also moves on to the old-age change when isOldAge is set, so one
         * failed system does not stop the other from being tried.
         */
        @Override
        public void onInsuranceMELifeChangeFail(Throwable t, String code, String subTitle) {
            if (mIns.getContext() == null) {
                return;
            }
            isLifeMEChangeSuc = false;
            if (isOldAge) {
                List<InsuranceMELOldChangeReq.PersionalListBean> persionalListBeans = new ArrayList<>();
                InsuranceMELOldChangeReq insuranceMELOldChangeReq = new InsuranceMELOldChangeReq();
                InsuranceMELOldChangeReq.PersionalListBean persionalListBean = new InsuranceMELOldChangeReq.PersionalListBean();
                persionalListBean.setMp(uiParam.mobile);
                persionalListBeans.clear();
                persionalListBeans.add(persionalListBean);
                insuranceMELOldChangeReq.setPersionalList(persionalListBeans);
                mPresenter.insuranceMELOldChange(insuranceMELOldChangeReq, this);
            } else {
                mIns.cancelLoading();
                ResultStateFragment.UiParam result = new ResultStateFragment.UiParam();
                result.barTitle = mIns.getString(R.string.receive_change_result);
                result.stateRes = R.mipmap.icon_feedback_fail;
                result.title = mIns.getString(R.string.change_result_fail);
                result.subTitle = subTitle;
                result.btnTitle = mIns.getString(R.string.back);
                result.iSupportFragment = uiParam.backTargetFragment;
                mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", result).build()));
            }
        }

        /**
         * The spinner is hidden before the context check here, unlike in the life callbacks.
         * Example: isLife true with a failed life change gives the ok icon, the change_submit_suc
         * title and a subtitle saying life failed and old-age succeeded. With isLifeMEChangeSuc
         * true it is the full success page.
         */
        @Override
        public void onInsuranceMELOldChangeSuc(String code, InsuranceMELOldChangeRsp data, String msg, String detail) {
            mIns.cancelLoading();
            if (mIns.getContext() == null) {
                return;
            }
            ResultStateFragment.UiParam result = new ResultStateFragment.UiParam();
            result.extraData = uiParam.mobile;
            if (isLife) {
                result.barTitle = mIns.getString(R.string.receive_change_result);
                result.stateRes = R.mipmap.icon_feedback_ok;
                if (isLifeMEChangeSuc) {
                    result.title = mIns.getString(R.string.change_result_success);
                    result.subTitle = mIns.getString(R.string.change_info_list);
                } else {
                    result.title = mIns.getString(R.string.change_submit_suc);
                    result.subTitle = "其中安和人寿变更失败,安和养老变更成功";
                }
                result.btnTitle = mIns.getString(R.string.back);
                result.type = CHECK_TYPE.INSURANCE_PHONE;
                result.layout = R.layout.layout_fragment_insurance_alter;
                result.iSupportFragment = uiParam.backTargetFragment;
                mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", result).build()));
            } else {
                result.barTitle = mIns.getString(R.string.receive_change_result);
                result.stateRes = R.mipmap.icon_feedback_ok;
                result.title = mIns.getString(R.string.change_result_success);
                result.subTitle = mIns.getString(R.string.change_info_list);
                result.btnTitle = mIns.getString(R.string.back);
                result.type = CHECK_TYPE.INSURANCE_PHONE;
                result.layout = R.layout.layout_fragment_insurance_alter;
                result.iSupportFragment = uiParam.backTargetFragment;
                mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", result).build()));

            }

        }

        /**
         * Mirror of the success case. isLife with a successful life change still uses the ok icon
         * and a partial-success text, and only this case sets the layout and type. Otherwise the
         * failure page carries the server subtitle.
         */
        @Override
        public void onInsuranceMELOldChangeFail(Throwable t, String code, String subTitle) {
            mIns.cancelLoading();
            if (mIns.getContext() == null) {
                return;
            }
            ResultStateFragment.UiParam result = new ResultStateFragment.UiParam();
            result.extraData = uiParam.mobile;
            if (isLife) {
                result.barTitle = mIns.getString(R.string.receive_change_result);
                if (isLifeMEChangeSuc) {
                    result.stateRes = R.mipmap.icon_feedback_ok;
                    result.title = mIns.getString(R.string.change_submit_suc);
                    result.subTitle = "其中安和人寿变更成功,安和养老变更失败";
                    result.type = CHECK_TYPE.INSURANCE_PHONE;
                    result.layout = R.layout.layout_fragment_insurance_alter;
                } else {
                    result.stateRes = R.mipmap.icon_feedback_fail;
                    result.title = mIns.getString(R.string.change_result_fail);
                    result.subTitle = subTitle;
                }
                result.btnTitle = mIns.getString(R.string.back);
                result.iSupportFragment = uiParam.backTargetFragment;
                mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", result).build()));
            } else {
                result.barTitle = mIns.getString(R.string.receive_change_result);
                result.stateRes = R.mipmap.icon_feedback_fail;
                result.title = mIns.getString(R.string.change_result_fail);
                result.subTitle = subTitle;
                result.btnTitle = mIns.getString(R.string.back);
                result.iSupportFragment = uiParam.backTargetFragment;
                mIns.startWithPop(ResultStateFragment.newInstance(mIns.arg("UI_PARAM", result).build()));

            }

        }

    }

    /**
     * Real-name authentication confirmed by email. The code goes to uiParam.email and is checked
     * with type "02". The AuthReq in extraData is then completed with uiParam.mobile and
     * uiParam.email and sent to authRealName, whose reply goes to baseMessageCode.
     */
    public static class AuthEmailControl extends BaseControl {
        public AuthEmailControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(uiParam.email);
            emailSendReq.setType(uiParam.businessNo);
            mPresenter.sendEmailCode(emailSendReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthEmailCodeReq emailCodeReq = new AuthEmailCodeReq();
            emailCodeReq.setVerifyCode(code);
            emailCodeReq.setMailto(uiParam.email);
            emailCodeReq.setType("02");
            mPresenter.checkEmailCode(emailCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            // Sets fields on the extraData object itself, so anything else holding uiParam sees
            // the mobile and email afterwards.
            AuthReq authReq = (AuthReq) uiParam.extraData;
            authReq.setMobile(uiParam.mobile);
            authReq.setEmail(uiParam.email);
            mPresenter.authRealName(authReq, baseMessageCode);
            MLog.toJson(authReq);
        }

    }

    /**
     * SMS version of real-name authentication: system value "01" and check type "03" for
     * uiParam.mobile, followed by the same authRealName step.
     */
    public static class AuthMobileControl extends BaseControl {
        public AuthMobileControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, "01");
            authMobileReq.mobile = uiParam.mobile;
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
            MLog.toJson(authMobileReq);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq("01");
            authMsgCodeReq.code = code;
            authMsgCodeReq.mobile = uiParam.mobile;
            authMsgCodeReq.type = "03";
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);
            MLog.requestLog(authMsgCodeReq + "    开始校验");
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            AuthReq authReq = (AuthReq) uiParam.extraData;
            authReq.setMobile(uiParam.mobile);
            authReq.setEmail(uiParam.email);
            mPresenter.authRealName(authReq, baseMessageCode);
            MLog.toJson(authReq);
        }

    }

    /**
     * Bank account change. An SMS is sent with system value "02", and the check uses type "05"
     * against ins.authMobile with baseMessageCode bound to this control. The BankAccountChangeReq
     * from extraData is then kept on the fragment and submitted.
     */
    public static class BankAccountChangeControl extends BaseControl implements GlobalContract.BankAccountChangeView {
        public BankAccountChangeControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, "02");
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq("02");
            authMsgCodeReq.code = code;
            authMsgCodeReq.mobile = ins.authMobile;
            authMsgCodeReq.type = "05";
            baseMessageCode = new BaseMessageCode(mIns, this);
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            ins.bankReq = (BankAccountChangeReq) uiParam.extraData;
            mPresenter.bankAccountChange(ins.bankReq, this);
        }

        @Override
        public void bankAccountChangeFail(Throwable t, String code, String msg) {
        }

        @Override
        public void bankAccountChangeSuc(String code, InsuranceChangePwdRsp data, String msg, String detail) {

        }

    }

    /**
     * Serves both SURVEY_SIGN and SURVEY. The code is sent to the mobile of the
     * ElectricPolicyListResp.Bean in extraData but checked, with type "09", against
     * ins.authMobile, so both must hold the same number for the check to match. sendResult only
     * hides the spinner.
     */
    public static class SurveySignControl extends BaseControl {
        public SurveySignControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            // extraData must be an ElectricPolicyListResp.Bean here; it is logged as JSON before
            // sending.
            ElectricPolicyListResp.Bean bean = (ElectricPolicyListResp.Bean) uiParam.extraData;
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, "02");
            authMobileReq.mobile = bean.getMobile();
            MLog.toJson(authMobileReq);
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);

        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq("02");
            authMsgCodeReq.code = code;
            authMsgCodeReq.mobile = ins.authMobile;
            authMsgCodeReq.type = "09";
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            ins.cancelLoading();
        }

    }

    /**
     * Payment account change. It uses the same SMS steps with check type "08" and a
     * baseMessageCode bound to this control. The PaymentChangeReq from extraData is then saved on
     * the fragment and submitted.
     */
    public static class PaymentAccountChangeControl extends BaseControl implements GlobalContract.PaymentChangeConfirmView {
        public PaymentAccountChangeControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, "02");
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq("02");
            authMsgCodeReq.code = code;
            authMsgCodeReq.mobile = ins.authMobile;
            authMsgCodeReq.type = "08";
            baseMessageCode = new BaseMessageCode(mIns, this);
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            ins.paymentReq = (PaymentChangeReq) uiParam.extraData;
            mPresenter.paymentChangeConfirm(ins.paymentReq, this);

        }

        @Override
        public void paymentChangeConfirmFail(Throwable t, String code, String msg) {

        }

        @Override
        public void paymentChangeConfirmSuc(String code, PaymentChangeRsp data, String msg, String detail) {

        }

    }

    /**
     * Receipt confirmation by SMS. It uses system value "03" and check type "09" against
     * uiParam.mobile. On acceptance, this page is replaced by EndowmentSurveyFragment with the
     * ReceiptReq from extraData as its UI_PARAM.
     */
    public static class ReceiptMobileControl extends BaseControl {
        public ReceiptMobileControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            AuthMobileReq authMobileReq = new AuthMobileReq(uiParam.businessNo, "03");
            mPresenter.sendAuthSmsCode(authMobileReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq("03");
            authMsgCodeReq.code = code;
            authMsgCodeReq.mobile = uiParam.mobile;
            authMsgCodeReq.type = "09";
            mPresenter.checkAuthMsgCode(authMsgCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
            ins.cancelLoading();
            ins.startWithPop(EndowmentSurveyFragment.newInstance(ins.arg("UI_PARAM", (ReceiptReq) uiParam.extraData).build()));
        }

    }

    /**
     * Email version of the receipt flow with check type "03". It has no sendResult of its own, so
     * the base no-op applies.
     */
    public static class ReceiptEmailControl extends BaseControl {
        public ReceiptEmailControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(uiParam.email);
            emailSendReq.setType(uiParam.businessNo);
            mPresenter.sendEmailCode(emailSendReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthEmailCodeReq authEmailCodeReq = new AuthEmailCodeReq();
            authEmailCodeReq.setVerifyCode(code);
            authEmailCodeReq.setMailto(uiParam.email);
            authEmailCodeReq.setType("03");
            mPresenter.checkEmailCode(authEmailCodeReq, baseMessageCode);
        }

    }

    /**
     * Registration. A code is sent to ins.phone and checked with type "01", with the reply coming
     * to checkCodeSuc. The user flag in that reply decides the next step.
     */
    public static class RegisterControl extends BaseControl implements GlobalContract.CheckCodeView {
        public RegisterControl(final MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            // Uses ins.codeUiParam.businessNo, the same object as uiParam unless the fragment has
            // replaced codeUiParam since this control was built.
            ins.mPresenter.getCode(new CodeReq(ins.phone, ins.codeUiParam.businessNo, uiParam.internatCode), baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            CheckCodeReq checkCodeReq = new CheckCodeReq();
            checkCodeReq.setType("01");
            checkCodeReq.setPhone(ins.phone);
            checkCodeReq.setMsgVerifycode(code);
            mPresenter.checkCode(checkCodeReq, this);
        }

        @Override
        public void checkCodeSuc(final String code, final CheckCodeRsp data, String msg) {
            mIns.cancelLoading();
            // A false result toasts verifyCheckError and stops, so the user flag and uuid are only
            // read after a true result.
            if (!data.isResult()) {
                BaseUtils.showToast(mIns.getString(R.string.verifyCheckError));
                return;
            }
            // User flag "0" opens a dialog. Confirming sends oldUserLogin with the reply's uuid,
            // and that reply is handled by baseMessageCode; cancelling does nothing. Flag "1" and
            // any other value take no action here.
            if (data.getUserFlag().equals("0")) {
                Component.OldLoginDialog.buildWindow(mIns.getActivity(), new SimDialog.Callback() {
                    @Override
                    public void sureCallback() {
                        OldUserLoginReq oldUserLoginReq = new OldUserLoginReq();
                        oldUserLoginReq.setUuid(data.getUuid());
                        mPresenter.oldUserLogin(oldUserLoginReq, baseMessageCode);
                    }

                    @Override
                    public void cancelCallback() {

                    }
                }).show();

            } else if (data.getUserFlag().equals("1")) {

            }

        }

    }

    /**
     * Code login. invalidate sends the phone and code straight to fastLogin without a separate
     * check call, and the login reply is handled by baseMessageCode. There is no sendResult
     * override.
     */
    public static class LoginControl extends BaseControl {

        public LoginControl(final MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            CodeReq codeReq = new CodeReq(ins.phone, uiParam.businessNo, uiParam.internatCode);
            mPresenter.getCode(codeReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            FastLoginReq fastLoginReq = new FastLoginReq();
            fastLoginReq.setPhone(ins.phone);
            fastLoginReq.setVerificationcode(code);
            mPresenter.fastLogin(fastLoginReq, baseMessageCode);
        }

    }

    /**
     * Password reset by SMS. A code is sent to ins.phone and checked with type "12". A positive
     * check shows the spinner and calls sendResult, which this class inherits from BaseControl
     * unchanged.
     */
    public static class LoginForgetPwdMobileControl extends BaseControl implements GlobalContract.CheckCodeView {

        public LoginForgetPwdMobileControl(final MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            CodeReq codeReq = new CodeReq(ins.phone, uiParam.businessNo, uiParam.internatCode);
            mPresenter.getCode(codeReq, baseMessageCode);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            CheckCodeReq checkCodeReq = new CheckCodeReq();
            checkCodeReq.setType("12");
            checkCodeReq.setPhone(ins.phone);
            checkCodeReq.setMsgVerifycode(code);
            mPresenter.checkCode(checkCodeReq, this);
        }

        @Override
        public void checkCodeSuc(String code, CheckCodeRsp data, String msg) {
            mIns.cancelLoading();
            if (data.isResult()) {
                mIns.loading();
                sendResult(mIns);
            } else {
                // Uses the verifyError string resource, whereas the other checkCodeSuc versions in
                // this class toast fixed text.
                mIns.toastMessage(mIns.getString(R.string.verifyError));
            }
        }

    }

    /**
     * Password reset by email. Sending uses sendForgetEmailCode with this control as the view, so
     * its outcome arrives at the two callbacks below rather than at baseMessageCode. The check,
     * type "05", still goes to baseMessageCode.
     */
    public static class LoginForgetPwdEmailControl extends BaseControl implements GlobalContract.EmailForgetCodeSendView {
        public LoginForgetPwdEmailControl(MsgCodeFragment ins) {
            super(ins);
        }

        @Override
        public void sendCode(MsgCodeFragment ins) {
            super.sendCode(ins);
            EmailSendReq emailSendReq = new EmailSendReq();
            emailSendReq.setMailto(uiParam.email);
            emailSendReq.setType(uiParam.businessNo);
            mPresenter.sendForgetEmailCode(emailSendReq, this);
        }

        @Override
        public void invalidate(MsgCodeFragment ins, String code) {
            super.invalidate(ins, code);
            AuthEmailCodeReq authEmailCodeReq = new AuthEmailCodeReq();
            authEmailCodeReq.setVerifyCode(code);
            authEmailCodeReq.setMailto(uiParam.email);
            authEmailCodeReq.setType("05");
            mPresenter.checkEmailCode(authEmailCodeReq, baseMessageCode);
        }

        @Override
        public void sendResult(MsgCodeFragment ins) {
            super.sendResult(ins);
        }

        @Override
        public void onSendForgetEmailSuc(String code, EmailSendResp data, String msg, String detail) {
            // Both callbacks toast through the same static instance; this one uses the send_suc
            // string resource.
            baseMessageCode.toastTip(mIns.getString(R.string.send_suc));

        }

        @Override
        public void onSendForgetEmailFail(Throwable t, String code, String msg) {
            MessageCodeControl.baseMessageCode.toastTip(msg);
        }

    }


    // Life-only and life plus old-age both map to "02", everything else to "03"
    private static String getSystemType() {
        // Read from SpUtils on every call, so a flag changed after a control was built still
        // affects its next send or check request.
        boolean insurance_type_life = SpUtils.getBoolean("INSURANCE_TYPE_LIFE", false);
        boolean insurance_type_oldage = SpUtils.getBoolean("INSURANCE_TYPE_OLDAGE", false);
        String SystemType;
        if (insurance_type_life) {
            if (insurance_type_oldage) {
                SystemType = "02";
            } else {
                SystemType = "02";
            }
        } else {
            SystemType = "03";
        }
        return SystemType;
    }

}
