/*
 * Shows a six-character verification code screen and routes the entered code, through a
 * CodeManager, into whichever business flow the CHECK_TYPE in the incoming MsgCodeUiParam selects.
 * initIntent unpacks that parameter into phone, email, barTitle and mCheckType; initUiComponent
 * masks the contact for the prompt; initialize starts a 60-second resend countdown and, for types
 * other than the four login-style ones, asks CodeManager to send a code at once. Each keystroke
 * passes through textChange, which stores MSG_CODE and calls codeManager.finishInput once the
 * sixth character arrives. The presenter reports back through the many success and failure view
 * callbacks, which save session data in SpUtils, post EventResult messages on eventBus, or build a
 * ResultStateFragment.UiParam and open the result page. The two insurance change callback pairs
 * share isLifeMEChangeSuc and lifeCheckFile, so a chained second request can report both outcomes
 * on one page.
 */
package com.talnotia.ui.loginRegister;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.MicroToast;
import com.zenlenix.utils.SimpleWatch;
import com.zenlenix.utils.SpUtils;
import com.talnotia.App;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.Component;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.elePolicy.ResultStateFragment;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.home.LatestUsedQueue;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.personal.PrivateInfo;
import com.talnotia.ui.search.SearchManager;
import com.talnotia.ui.securityCenter.AuthHelper;
import com.talnotia.ui.securityCenter.AuthListFragment;
import com.talnotia.ui.securityCenter.SecurityCenterFragment;
import com.bean.request.AuthReq;
import com.bean.request.BankAccountChangeReq;
import com.bean.request.BonusReceiveReq;
import com.bean.request.InsuranceMELOldChangeReq;
import com.bean.request.ModifyAccountReq;
import com.bean.request.OldUserLoginReq;
import com.bean.request.PaymentChangeReq;
import com.bean.request.PolicyRenewReq;
import com.bean.request.SubsistReceiveReq;
import com.bean.response.AuthCodeResp;
import com.bean.response.AuthInfoResp;
import com.bean.response.AuthResp;
import com.bean.response.AuthSmsSendResp;
import com.bean.response.BonusChooseWayUpdateRsp;
import com.bean.response.BonusPayRsp;
import com.bean.response.CheckCodeRsp;
import com.bean.response.CodeRsp;
import com.bean.response.CreateVerifyCodeRsp;
import com.bean.response.EmailSendResp;
import com.bean.response.ExpireSyncResp;
import com.bean.response.FaceCountRsp;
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
import com.bean.response.ResultInsuranceChangeRsp;
import com.bean.response.ResultSubsistReceiveRsp;
import com.bean.response.SearchResultRsp;
import com.bean.response.SubsistPayingRsp;
import com.bean.response.VerifyCodeSmsRsp;
import com.bean.response.WXuserInfoRsp;
import com.component.gesture.CustomLockView;
import com.component.widget.CountDownTextView;
import com.component.widget.SimDialog;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * 产品登录注册 验证手机号，带手势加密
 */
public class MsgCodeFragment extends BaseMvpFragment<GlobalPresenter> implements GlobalContract.CodeView, GlobalContract.LoginView, GlobalContract.AuthSmsView, GlobalContract.CheckCodeView, GlobalContract.AuthCheckView,GlobalContract.AuthRealNameView ,
        GlobalContract.EmailCodeSendView, GlobalContract.BankAccountChangeView, GlobalContract.PaymentChangeConfirmView, GlobalContract.ModifyAccountView, GlobalContract.WechatLoginView,
        GlobalContract.InvestChangeView, GlobalContract.BonusPayView,
        GlobalContract.SubsistPayingView, GlobalContract.CreateVerifyCodeView, GlobalContract.HandleOrderView,
GlobalContract.AuthInfoView, GlobalContract.BonusReceiveWayUpdateView, GlobalContract.SubsistReceiveWayUpdateView,GlobalContract.BonusChooseWayUpdateView,GlobalContract.PolicyRenewPayView,
        GlobalContract.InsuranceMELifeChangeView, GlobalContract.InsuranceMELOldChangeView,GlobalContract.EmailForgetCodeSendView,GlobalContract.ExpireSyncView,GlobalContract.VerifyCodeSmsView,
GlobalContract.FacedCountView{
    /**
     * Log tag for the log line in onAuthRealNameSuc.
     */
    private static final String TAG = "MSG CODE";
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    /**
     * The one EditText that receives the typed code; the ps cells and the underlines only mirror
     * its text through textChange.
     */
    @BindView(R.id.transparent_input)
    EditText mTransparentInput;

    /**
     * Six TextViews in id order, each showing one character of the input; textChange indexes them
     * by position, so this order must match underLines.
     */
    @BindViews({R.id.ps1, R.id.ps2, R.id.ps3, R.id.ps4, R.id.ps5, R.id.ps6})
    List<TextView> ps;
    /**
     * Underline views paired index for index with ps; textChange paints the one at the next input
     * position with blueActiveColor and the rest black.
     */
    @BindViews({R.id.under_line_1, R.id.under_line_2, R.id.under_line_3, R.id.under_line_4, R.id.under_line_5, R.id.under_line_6})
    List<View> underLines;
    /**
     * Prompt text built in initUiComponent and rewritten by the SMS-send callbacks with a masked
     * number.
     */
    @BindView(R.id.check_phone_number)
    TextView mAccount;
    /**
     * Resend countdown, started for 60 seconds on entry and on every tap; its click listener is
     * removed in onDestroyView.
     */
    @BindView(R.id.countDownText)
    CountDownTextView mCountDownText;

    /**
     * Parsed once in initUiComponent from a hex colour string; marks the underline of the cell
     * that will take the next character.
     */
    private int blueActiveColor;
    /**
     * Holds the dialog built in checkCodeSuc for the registration case so it can be shown after it
     * is built.
     */
    private SimDialog simDialog;
    private String statusName;
    /**
     * Mobile number taken from the latest onAuthSmsSendSuc response; empty until that callback
     * runs.
     */
    public String authMobile = "";
    /**
     * Written by the personal-info change callbacks and read by the follow-up change callbacks to
     * choose title and icon, so the first pair must finish before the second pair runs.
     */
    public boolean isLifeMEChangeSuc =false;//用来判断线上公积金变更是否成功
    /**
     * Holds the response's return message on success or the failure code on failure; the follow-up
     * handlers show it as the result message, and as the subtitle when both steps fail.
     */
    public String lifeCheckFile = "";//记录线上公积金变更文件
    /**
     * Copied into the reservation result DTO in onHandleOrderViewSuc; nothing in this class
     * assigns it, so callers set it before that callback.
     */
    public String tel = "";

    /**
     * Only attaches args; the bundle needs a MsgCodeUiParam under "UI_PARAM" and may carry
     * "oldBankAcount", because initIntent casts and dereferences that entry without a null check.
     */
    public static MsgCodeFragment newInstance(Bundle args) {
        MsgCodeFragment fragment = new MsgCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.login_check_fragment;
    }

    /**
     * Builds the prompt from phone or email, which initIntent must have set. An 11-character phone
     * is masked with type "01" and any other length with "02", so a 10-digit number goes through
     * HideMobile(phone, "02"). A non-empty email replaces the phone text entirely, so email wins
     * when both are present; with neither, account stays empty and only the sent-code prefix
     * shows.
     */
    @Override
    protected void initUiComponent() {
        blueActiveColor = Color.parseColor("#0E6DCF");
        // barTitle can be null, in which case the title view is left untouched.
        if (barTitle != null)
            mBaseTitle.setMainTitle(barTitle);
        if (!TextUtils.isEmpty(phone)) {
            String type = "";
            if (phone.length() == 11) {
                type = "01";
            } else {
                type = "02";
            }
            account = BaseUtils.HideMobile(phone, type);
        }
        // The email text also gets a second line telling the user to check the mailbox, appended
        // after a comma and line break.
        if (!TextUtils.isEmpty(email)) {
            account = BaseUtils.HideEmail(email) + ",\n" + getContext().getString(R.string.pleaseLoginEmailToSee);
        }
        mAccount.setText(getContext().getString(R.string.your_auth_code_has_send) + account);//根据账户类型 显示不同文案
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    /**
     * Wires the back button, the input watcher and the resend timer, then decides whether a code
     * is sent on entry.
     */
    @Override
    protected void initialize() {
        // getArguments() must be non-null here, which newInstance provides when given a bundle; a
        // missing key leaves oldBankAcount null instead of its "" default.
        oldBankAcount = getArguments().getString("oldBankAcount");
        bus();
        // CodeManager receives this fragment and handles sendCode, finishInput and
        // switchAuthCheckResult below, so it must exist before the watcher or the resend button
        // can fire.
        codeManager = new CodeManager(this);
        // Back button in the title bar; each click navigates back and then reports the view to the
        // click tracking helper.
        mBaseTitle.bindClick(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);
        // Every text change, whether typing or deleting, is sent into textChange.
        mTransparentInput.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                MsgCodeFragment.this.textChange(s);
            }
        });

        // Message type 1 whenever phone is non-null, even when it is empty; type 2 only when there
        // is no phone at all.
        if (phone!= null) {
            mCountDownText.setMsgType(1);
        }else {
            mCountDownText.setMsgType(2);
        }
        // Each tap restarts the 60-second countdown and asks for a new code through sendMsgCode.
        mCountDownText.setOnClickListener(v -> {
            sendMsgCode();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The countdown starts on entry for every type, including the login-style types below that
        // send no code from here.
        mCountDownText.show(App.app(), 60);

        // LOGIN, REGISTER, WECHAT_LOGIN and LOGIN_FORGET_PWD request no code on entry; every other
        // type sends one at once.
        if (mCheckType==CHECK_TYPE.LOGIN){
            return;
        }
        if (mCheckType==CHECK_TYPE.REGISTER){
            return;
        }
        if (mCheckType==CHECK_TYPE.WECHAT_LOGIN){
            return;
        }
        if (mCheckType==CHECK_TYPE.LOGIN_FORGET_PWD){
            return;
        }
        codeManager.sendCode();
    }

    /**
     * Copies the "UI_PARAM" entry into the flat fields the rest of the class reads. Without that
     * entry codeUiParam is null and the next line throws a NullPointerException, so callers must
     * supply it.
     */
    @Override
    protected void initIntent(Bundle bundle) {
        codeUiParam = (MsgCodeUiParam) bundle.getSerializable("UI_PARAM");
        phone = codeUiParam.mobile;
        email = codeUiParam.email;
        barTitle = codeUiParam.barTitle;
        mCheckType = codeUiParam.type;
    }

    /**
     * Restarts the timer, then asks CodeManager to send; only the countdown's click listener calls
     * this.
     */
    private void sendMsgCode() {
        mCountDownText.show(App.app(), 60);
        codeManager.sendCode();
    }

    /**
     * Mirrors the typed text into the six cells and moves the highlight. It first clears the cell
     * at the current length, capped at the last index, which erases the character just deleted:
     * going from 4 to 3 characters clears ps[3]. Then every underline turns black, cells 0 to
     * length-1 get their characters, and one branch below picks the highlighted underline; at six
     * characters the code is submitted instead.
     */
    public void textChange(CharSequence s) {
        ps.get(s.length() < ps.size() ? s.length() : ps.size() - 1).setText("");
        for (View v : underLines)
            v.setBackgroundColor(Color.BLACK);
        for (int i = 0; i < s.length(); i++)
            ps.get(i).setText("" + s.charAt(i));
        // Empty input highlights only the first cell.
        if (s.length() == 0)
            underLines.get(0).setBackgroundColor(blueActiveColor);
        else if (s.length() == 1) {
            // One character: underline 0 black, underline 1 highlighted.
            underLines.get(0).setBackgroundColor(Color.BLACK);
            underLines.get(1).setBackgroundColor(blueActiveColor);
        } else if (s.length() == ps.size()) {
            // Full length: no underline is highlighted, loading is shown, and the trimmed text is
            // kept in MSG_CODE for the later insurance and auth-info callbacks before CodeManager
            // receives it.
            underLines.get(s.length() - 1).setBackgroundColor(Color.BLACK);
            loading();
            MSG_CODE = mTransparentInput.getText().toString().trim();
            codeManager.finishInput(MSG_CODE);

            hideSoftInput();
        } else {
            // Lengths 2 to 5 blacken the last filled cell's underline and highlight the next;
            // length 4 highlights underline 4.
            underLines.get(s.length() - 1).setBackgroundColor(Color.BLACK);
            underLines.get(s.length()).setBackgroundColor(blueActiveColor);
        }
    }


    /**
     * Resend success clears loading and confirms with a fixed toast.
     */
    @Override
    public void getCodeSuccess(String apiName, CodeRsp data, String code, String message) {
        cancelLoading();
        BaseUtils.showToast(getContext().getString(R.string.verifiCodeSendSucc));
    }

    /**
     * The failure code string itself is what the user sees.
     */
    @Override
    public void getCodeFail(Throwable e, String apiName, String code) {
        cancelLoading();
        toastMessage(code);
    }

    /**
     * Handles the code check result. For REGISTER a true result branches on the user flag and a
     * false one shows verifyCheckError; for every other type a true result continues through
     * codeManager.switchAuthCheckResult, and a false one shows a toast and leaves the user here to
     * retry.
     */
    @Override
    public void checkCodeSuc(String apiName, CheckCodeRsp data, String code) {
        cancelLoading();
        // A null payload stops here with loading cleared and nothing else shown.
        if (data==null){
            return;
        }
        if (mCheckType==CHECK_TYPE.REGISTER){
            if (!data.isResult()){
                BaseUtils.showToast(getContext().getString(R.string.verifyCheckError));
            }else {
                // User flag "0" offers a dialog; confirming logs in the existing account with the
                // uuid from this response, and that result arrives in onOldUserLoginSuc.
                if (data.getUserFlag().equals("0")){
                    simDialog = Component.OldLoginDialog.buildWindow(getActivity(), new SimDialog.Callback() {
                        @Override
                        public void sureCallback() {
                            OldUserLoginReq oldReq = new OldUserLoginReq();
                            oldReq.setUuid(data.getUuid());
                            mPresenter.oldUserLogin(oldReq,MsgCodeFragment.this);
                        }

                        @Override
                        public void cancelCallback() {

                        }
                    });

                    simDialog.show();
                }else if (data.getUserFlag().equals("1")){
                }
            }
        }else {
            // Loading is shown again because it was cleared at the top of this method and the next
            // step of the flow starts through switchAuthCheckResult.
            if (data.isResult()) {
                loading();
                loading();
                codeManager.switchAuthCheckResult();
            } else
                toastMessage(getContext().getString(R.string.verifyError));
        }
    }

    /**
     * Saves the logged-in session in SpUtils, posts refresh events, then routes: no stored phone
     * goes to CompleteInfoMobileFragment, a gesture count of 0 goes to the pending target through
     * jumpToChildFragment, and any other count goes to gesture setup.
     */
    @Override
    public void onFastLoginSuccess(String apiName, LoginRsp data, String code) {
        cancelLoading();
        if (data != null) {
            data.getUserFlag();
            SpUtils.saveString("authToken", data.getAuthToken());
            SpUtils.saveString("USERID", data.getUserId());
            SpUtils.saveString("NEW_USER_FLAG", data.getIsFirstLogin());
            // Remembers the account under the phone, or under the email when phone is empty.
            LatestUsedQueue.saveAccount(data.getUserId(),"ACCOUNT_DEFAULT",TextUtils.isEmpty(phone) ? email : phone );//默认保存手机
            // Prefers the phone from the response and falls back to this screen's phone when the
            // response has none.
            SpUtils.saveString("USER_PHONE", TextUtils.isEmpty(data.getPhone()) ? phone : data.getPhone());
            SpUtils.saveString("USER_EMAIL", data.getEmail());
            SpUtils.saveString("USER_NAME", data.getUserName());
            SpUtils.saveString("USER_CODE",data.getInternatCode());
            // TextUtils.equals accepts null, so a missing status saves false; only "1" saves true,
            // here and for the face status below.
            SpUtils.saveBoolean("AUTH_NAME_DONE", TextUtils.equals("1", data.getIdentificationStatus()));
            SpUtils.saveBoolean("AUTH_FACE_DONE", TextUtils.equals("1", data.getFaceStatus()));
            SpUtils.saveString("USER_IMG", data.getImgUrl());

            //更新个人信息
            EventResult eventResult = new EventResult();
            eventResult.type = CHECK_TYPE.MINE_HEAD_REFRESH;
            eventBus.post(eventResult);

            //刷新人员信息页面的手机号
            eventResult.type = CHECK_TYPE.EVENT_PERSONAL_INFO;
            eventBus.post(eventResult);

            // This local phone shadows the field and is read back from storage, so the check below
            // sees the value just saved rather than this screen's input.
            String phone = SpUtils.getString("USER_PHONE", "");
            SpUtils.getBoolean("AUTH_NAME_DONE", false);
            MLog.e("快捷登陆", ">>>>>>>>>:实名认证：" + data.getIdentificationStatus() + "/绑定手机：" + data.getPhone() + "/手势操作：" + data.getGestureCodeNum());
            //检查是否新用户
            if (TextUtils.isEmpty(phone)) {
                // No phone on record: pass the LoginRsp to CompleteInfoMobileFragment under the
                // AUTH type with the real-name title.
                MsgCodeUiParam param = new MsgCodeUiParam();
                param.loginRsp = data;
                param.type = CHECK_TYPE.AUTH;
                param.barTitle = getContext().getString(R.string.real_name_authentication);
                startWithPop(CompleteInfoMobileFragment.newInstance(arg("UI_PARAM", param).build()));
            } else {
                // Gesture count 0 skips gesture setup; any other count opens GesturePswFragment in
                // SETTING_PASSWORD mode under the LOGIN check type.
                if (data.getGestureCodeNum() == 0) {
                    jumpToChildFragment();
                } else {
                    GesturePswFragment.GestureUiParam uiParam = new GesturePswFragment.GestureUiParam();
                    uiParam.barTitle = getContext().getString(R.string.gesture);
                    uiParam.check_type = CHECK_TYPE.LOGIN;
                    uiParam.lockMode = CustomLockView.LockMode.SETTING_PASSWORD;
                    startWithPop(GesturePswFragment.newInstance(arg("UI_PARAM", uiParam).build()));
                }
            }
        }
    }

    /**
     * Fast-login failure only clears loading and toasts the code, leaving the user on this screen.
     */
    @Override
    public void onFastLoginFail(Throwable e, String apiName, String code) {
        cancelLoading();
        toastMessage(code);
    }

    /**
     * Same session saving as onFastLoginSuccess, except the saved phone is this screen's phone
     * field and there is no check for a missing phone: routing goes straight to the gesture
     * decision.
     */
    @Override
    public void onOldUserLoginSuc(String apiName, LoginRsp data, String code) {
        new MicroToast().init(R.mipmap.icon_totast_success, getContext().getString(R.string.login_succ)).show();
        //跳转手势操作
        SpUtils.saveString("authToken", data.getAuthToken());
        SpUtils.saveString("USERID", data.getUserId());
        SpUtils.saveString("NEW_USER_FLAG", data.getIsFirstLogin());
        LatestUsedQueue.saveAccount(data.getUserId(),"ACCOUNT_DEFAULT",phone);//保存登录手机号
        SpUtils.saveString("USER_PHONE", phone);
        SpUtils.saveString("USER_EMAIL", data.getEmail());
        SpUtils.saveString("USER_NAME", data.getUserName());
        SpUtils.saveString("USER_CODE",data.getInternatCode());
        SpUtils.saveString("USER_IMG", data.getImgUrl());
        SpUtils.saveBoolean("AUTH_NAME_DONE", TextUtils.equals("1", data.getIdentificationStatus()));
        SpUtils.saveBoolean("AUTH_FACE_DONE", TextUtils.equals("1", data.getFaceStatus()));
        //更新个人信息
        EventResult eventResult = new EventResult();
        eventResult.type = CHECK_TYPE.MINE_HEAD_REFRESH;
        eventBus.post(eventResult);
        //刷新人员信息页面的手机号
        eventResult.type = CHECK_TYPE.EVENT_PERSONAL_INFO;
        eventBus.post(eventResult);

        // Gesture routing matches onFastLoginSuccess: 0 continues to jumpToChildFragment, any
        // other count opens gesture setup.
        if (data.getGestureCodeNum() == 0) {
            jumpToChildFragment();
        } else {
            GesturePswFragment.GestureUiParam uiParam = new GesturePswFragment.GestureUiParam();
            uiParam.barTitle = getContext().getString(R.string.gesture);
            uiParam.check_type = CHECK_TYPE.LOGIN;
            uiParam.lockMode = CustomLockView.LockMode.SETTING_PASSWORD;
            startWithPop(GesturePswFragment.newInstance(arg("UI_PARAM", uiParam).build()));
        }
    }

    /**
     * Shared failure callback; toasts the code text.
     */
    @Override
    public void onFail(Throwable e, String apiName, String code) {
        cancelLoading();
        toastMessage(code);
    }

    /**
     * Keeps the number the SMS was sent to and rebuilds the prompt from the response's number
     * rather than from phone, masked with type "01" for 11 characters and "02" otherwise.
     */
    @Override
    public void onAuthSmsSendSuc(String apiName, AuthSmsSendResp data, String message, String respStatus) {
        authMobile = data.mobile;
        if (mAccount != null && !TextUtils.isEmpty(data.mobile)) {//更新短信验证码文案上的电话号码
            String type = "";
            if (data.mobile.length() == 11) {
                type = "01";
            } else {
                type = "02";
            }
            mAccount.setText(getContext().getString(R.string.your_auth_code_has_send) + (TextUtils.isEmpty(data.mobile) ? "" : BaseUtils.HideMobile(data.mobile, type)));
        }
    }

    /**
     * An empty code gives no toast; only loading is cleared.
     */
    @Override
    public void onAuthSmsSendFail(Throwable e, String apiName, String code) {
        cancelLoading();
        if (!TextUtils.isEmpty(code))
            toastMessage(code);
    }

    /**
     * Same prompt refresh as onAuthSmsSendSuc, but masks codeUiParam.mobile from the incoming
     * parameter instead of a number from the response.
     */
    @Override
    public void verifyCodeSmsSuc(String apiName, VerifyCodeSmsRsp data, String message, String respStatus) {
        if (mAccount != null && !TextUtils.isEmpty(codeUiParam.mobile)) {//更新短信验证码文案上的电话号码
            String type = "";
            if (codeUiParam.mobile.length() == 11) {
                type = "01";
            } else {
                type = "02";
            }
            mAccount.setText(getContext().getString(R.string.your_auth_code_has_send) + (TextUtils.isEmpty(codeUiParam.mobile) ? "" : BaseUtils.HideMobile(codeUiParam.mobile, type)));
        }
    }

    @Override
    public void verifyCodeSmsFail(Throwable e, String apiName, String code) {
        cancelLoading();
        if (!TextUtils.isEmpty(code))
            toastMessage(code);
    }

    /**
     * Success is decided by respCode equal to "0000", not by reaching this callback; both outcomes
     * save the flag, show a toast and open the result page, with a subtitle only on failure.
     */
    @Override
    public void onAuthRealNameSuc(String apiName, AuthResp data, String message, String respStatus) {
        cancelLoading();
        boolean isSuc = TextUtils.equals(data.getRespCode(),"0000");
        SpUtils.saveBoolean("AUTH_NAME_DONE", isSuc);//更新本地实名认证状态
        BaseUtils.toast(getContext().getString(R.string.real_name_authentication)+(isSuc?getContext().getString(R.string.suc):getContext().getString(R.string.failed)));//实名认证结果提示
        ResultStateFragment.UiParam uiParam = new ResultStateFragment.UiParam();
        uiParam.barTitle = getContext().getString(R.string.identificationResult);
        uiParam.stateRes = isSuc ? R.mipmap.icon_feedback_ok : R.mipmap.icon_feedback_fail;
        uiParam.title = isSuc ? getContext().getString(R.string.identyNameSucc) : getContext().getString(R.string.identyNameError);
        uiParam.subTitle = isSuc ? "" : getContext().getString(R.string.identyNameError);
        uiParam.btnTitle = getContext().getString(R.string.accomplish);
        // Falls back to a new SecurityCenterFragment when the caller gave no back target, which
        // includes a param restored from serialization because backTargetFragment is transient.
        ISupportFragment me = codeUiParam.backTargetFragment;
        uiParam.iSupportFragment = me == null ? SecurityCenterFragment.newInstance(null) : me;
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", uiParam).build()));
        MLog.e(TAG,"实名认证发送刷新消息");
        EventResult eventResult = new EventResult();
        // The refresh event is posted after the result page is started, whichever way the check
        // went.
        eventResult.type = CHECK_TYPE.MINE_HEAD_REFRESH;
        eventBus.post(eventResult);
    }

    /**
     * Always opens the failure result page with the AUTH type; when apiName is "0004" the page
     * also gets the original request, isAuthFace false and the code text as subtitle.
     */
    @Override
    public void onAuthRealNameFail(Throwable e, String apiName, String code) {
        cancelLoading();
        ResultStateFragment.UiParam uiParam = new ResultStateFragment.UiParam();//实名认证失败跳转到结果页面
        uiParam.barTitle = getContext().getString(R.string.identificationResult);
        uiParam.stateRes = R.mipmap.icon_feedback_fail;
        uiParam.title = getContext().getString(R.string.identyNameError);
        uiParam.btnTitle = getContext().getString(R.string.accomplish);
        uiParam.type = CHECK_TYPE.AUTH;
        ISupportFragment me = codeUiParam.backTargetFragment;
        uiParam.iSupportFragment = me == null ? SecurityCenterFragment.newInstance(null) : me;
        uiParam.subTitle =getContext().getString(R.string.identyNameError);
        if(TextUtils.equals(apiName,"0004")){
            uiParam.extraString = "0004";
            uiParam.isAuthFace = false;
            // For "0004" codeUiParam.extraData must be an AuthReq, or this cast throws
            // ClassCastException.
            uiParam.extraData = (AuthReq)codeUiParam.extraData;
            uiParam.subTitle = code;
        }

        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", uiParam).build()));
    }

    /**
     * 账户变更 结果获取
     */
    @Override
    public void bankAccountChangeSuc(String apiName, InsuranceChangePwdRsp data, String message, String respStatus) {
        // The summary is built from bankReq rather than from the response, so bankReq must be
        // assigned before this arrives; the location text comes from AuthHelper.accoLocation
        // applied to the organ id.
        cancelLoading();
        ResultInsuranceChangeRsp mResultBankAccountChangeRsp = new ResultInsuranceChangeRsp();
        mResultBankAccountChangeRsp.setAccountOwner(bankReq.getAccoName());
        mResultBankAccountChangeRsp.setBankAccount(bankReq.getBankAccount());
        mResultBankAccountChangeRsp.setBankName(bankReq.getBankText());
        mResultBankAccountChangeRsp.setBankLocation(AuthHelper.accoLocation(bankReq.getOrganId()));
        mResultBankAccountChangeRsp.setResultMessage("");
        ResultStateFragment.UiParam uiParam = new ResultStateFragment.UiParam();
        uiParam.type = CHECK_TYPE.BANK_ACCOUNT_CHANGE;
        uiParam.barTitle = getString(R.string.receive_change_result);
        uiParam.stateRes = R.mipmap.icon_feedback_ok;
        uiParam.title = getString(R.string.change_result_success);
        uiParam.subTitle = getString(R.string.change_info_list);
        uiParam.btnTitle = getString(R.string.accomplish);
        uiParam.extraData = mResultBankAccountChangeRsp;
        uiParam.layout = R.layout.state_payment_change;
        // backTargetFragment is passed on as is, so it stays null when the caller set none.
        uiParam.iSupportFragment = codeUiParam.backTargetFragment;
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", uiParam).build()));
    }

    /**
     * The failure page shows the raw code as subtitle and a back button, with the same back target
     * as the success page.
     */
    @Override
    public void bankAccountChangeFail(Throwable e, String apiName, String code) {
        cancelLoading();
        //跳转结果页面
        ResultStateFragment.UiParam uiParam = new ResultStateFragment.UiParam();
        uiParam.barTitle = getString(R.string.receive_change_result);
        uiParam.stateRes = R.mipmap.icon_feedback_fail;
        uiParam.title = getString(R.string.change_result_fail);
        uiParam.subTitle = code;
        uiParam.btnTitle = getString(R.string.back);
        uiParam.iSupportFragment = codeUiParam.backTargetFragment;
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", uiParam).build()));
    }

    /**
     * 校验结果返回
     */
    @Override
    public void onCheckAuthCodeSuc(String apiName, AuthCodeResp data, String code, String message) {
        // Only a true result moves on. For POLICY_RENEW with fee status "4" or "-1", a tip dialog
        // built with the old bank account comes first and only its confirm button continues;
        // cancelling leaves the user here with loading cleared. Other fee statuses and every other
        // type continue at once.
        cancelLoading();
        if (data.result) {//校验成功才能进下一步
            if (mCheckType==CHECK_TYPE.POLICY_RENEW){
                // For POLICY_RENEW, extraData must be a PolicyRenewReq; the cast is unchecked.
                PolicyRenewReq renewReq = (PolicyRenewReq) codeUiParam.extraData;
                if ("4".equals(renewReq.getFeeStatus()) || "-1".equals(renewReq.getFeeStatus())){
                    // getContext() is cast to Activity, so the fragment must be attached to an
                    // Activity when this runs.
                    new Component.PolicyRenewStatusTipDialog().buildWindow((Activity) getContext(), new SimDialog.Callback() {
                        @Override
                        public void sureCallback() {
                            loading();
                            codeManager.switchAuthCheckResult();
                        }

                        @Override
                        public void cancelCallback() {
                        }
                    },renewReq.getOldbankAccount()).show();
                }else {
                    loading();
                    codeManager.switchAuthCheckResult();
                }

            }else {//其他业务正常进行
                loading();
                codeManager.switchAuthCheckResult();
            }
        } else {//校验失败 留在当前页面
            BaseUtils.toast(getContext().getString(R.string.checkError));
        }

    }

    /**
     * Email send success clears loading and shows a fixed sent toast; the forgot-password variant
     * below behaves the same way.
     */
    @Override
    public void onSendEmailSuc(String apiName, EmailSendResp data, String message, String respStatus) {
        cancelLoading();
        BaseUtils.toast(getContext().getString(R.string.send_suc));
    }

    /**
     * 发送邮箱错误处理
     */
    @Override
    public void onSendEmailFail(Throwable e, String apiName, String code) {
        cancelLoading();
        toastMessage(code);
    }

    @Override
    public void onSendForgetEmailSuc(String apiName, EmailSendResp data, String message, String respStatus) {
        cancelLoading();
        BaseUtils.toast(getContext().getString(R.string.send_suc));
    }

    /**
     * 发送修改密码邮箱错误处理
     */
    @Override
    public void onSendForgetEmailFail(Throwable e, String apiName, String code) {
        cancelLoading();
        toastMessage(code);
    }

    /**
     * 缴费账户变更
     */
    @Override
    public void paymentChangeConfirmSuc(String apiName, PaymentChangeRsp data, String message, String respStatus) {
        cancelLoading();
    }

    @Override
    public void paymentChangeConfirmFail(Throwable e, String apiName, String code) {
        cancelLoading();
        toastMessage(code);
    }

    /**
     * Masked phone or email built in initUiComponent and appended to the sent-code prompt; starts
     * empty.
     */
    String account = "";

    /**
     * 更新手机号/邮箱账号变更结果返回
     */
    @Override
    public void modifyAccount(String apiName, ModifyAccountRsp data, String message, String respStatus) {
        // extraData must be the submitted ModifyAccountReq; the values saved locally come from
        // that request, not from the response.
        cancelLoading();
        ModifyAccountReq req = (ModifyAccountReq) codeUiParam.extraData;
            // Only the two *_NEW types update a stored contact, while the international code is
            // saved for every type.
            if (mCheckType ==  CHECK_TYPE.MODIFY_PHONE_NEW){//手机号变更
                SpUtils.saveString("USER_PHONE", req.getPhone());//修改账户内容
            } else if (mCheckType ==  CHECK_TYPE.MODIFY_EMAIL_NEW){//邮箱账号变更
                SpUtils.saveString("USER_EMAIL", req.getEmail());//修改账户内容
            }
        SpUtils.saveString("USER_CODE",req.getInternatCode());//国际代码修改

        EventResult eventResult = new EventResult();
        eventResult.type = CHECK_TYPE.EVENT_PRIVATE_INFO;
        // EVENT_PRIVATE_INFO tells listening screens that the stored contact changed.
        eventBus.post(eventResult);

        ResultStateFragment.UiParam uiParam = new ResultStateFragment.UiParam();
        // Any type other than MODIFY_PHONE_NEW is shown as an email change, and the matching
        // contact from the request becomes extraData.
        uiParam.type = mCheckType == CHECK_TYPE.MODIFY_PHONE_NEW ? CHECK_TYPE.CHANGE_PHONE : CHECK_TYPE.CHANGE_EMAIL;
        uiParam.barTitle = getString(R.string.receive_change_result);
        uiParam.stateRes = R.mipmap.icon_feedback_ok;
        uiParam.title = getString(R.string.change_result_success);
        uiParam.subTitle = getString(R.string.change_info_list);
        uiParam.btnTitle = getString(R.string.accomplish);
        uiParam.extraData = mCheckType == CHECK_TYPE.MODIFY_PHONE_NEW ? req.getPhone() : req.getEmail();
        uiParam.layout = R.layout.state_accont_change;
        // The back target is a new PrivateInfo, independent of codeUiParam.
        uiParam.iSupportFragment = PrivateInfo.newInstance(null);
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", uiParam).build()));
    }

    /**
     * Opens the failure page first; when apiName is "1060" the code is also toasted.
     */
    @Override
    public void onModifyFail(Throwable e, String apiName, String code) {
        cancelLoading();
        ResultStateFragment.UiParam uiParam = new ResultStateFragment.UiParam();
        uiParam.barTitle = getString(R.string.receive_change_result);
        uiParam.stateRes = R.mipmap.icon_feedback_fail;
        uiParam.title = getString(R.string.change_result_fail);
        uiParam.subTitle = code;
        uiParam.btnTitle = getString(R.string.back);
        uiParam.iSupportFragment = PrivateInfo.newInstance(null);
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", uiParam).build()));
        if (TextUtils.equals("1060",apiName)){
            toastMessage(code);
        }
    }



    /**
     * extraData must be a WXuserInfoRsp here; its head image URL is saved only when the response
     * has no image. The stored phone is this screen's phone field.
     */
    @Override
    public void bindWechatSuc(String apiName, LoginRsp data, String message, String respStatus) {
        cancelLoading();
        LatestUsedQueue.saveAccount(data.getUserId(),"ACCOUNT_DEFAULT",phone);//默认保存手机号

        SpUtils.saveString("authToken", data.getAuthToken());
        SpUtils.saveString("USERID", data.getUserId());
        SpUtils.saveString("USER_PHONE", phone);
        SpUtils.saveString("USER_NAME", data.getUserName());
        SpUtils.saveString("USER_EMAIL", data.getEmail());
        SpUtils.saveString("USER_CODE",data.getInternatCode());
        WXuserInfoRsp wxUserRsp = (WXuserInfoRsp) codeUiParam.extraData;

        SpUtils.saveString("NEW_USER_FLAG", data.getIsFirstLogin());
        if (data.getImgUrl() != null){
            SpUtils.saveString("USER_IMG", data.getImgUrl());
        }else {
            SpUtils.saveString("USER_IMG", wxUserRsp.getHeadimgurl());
        }

        EventResult eventResult = new EventResult();
        eventResult.type = CHECK_TYPE.MINE_HEAD_REFRESH;
        eventBus.post(eventResult);

        //刷新人员信息页面的手机号
        eventResult.type = CHECK_TYPE.EVENT_PERSONAL_INFO;
        eventBus.post(eventResult);

        new MicroToast().init(R.mipmap.icon_totast_success, getContext().getString(R.string.bind_login_account_succ)).show();
        // After saving and notifying, continues straight to the pending target with no gesture
        // check.
        jumpToChildFragment();
    }

    /**
     * 保单投资账户调整返回
     */
    @Override
    public void onInvestChangeSuc(String apiName, InvestChangeRsp data, String message, String respStatus) {
        // Both investment change callbacks only clear loading.
        cancelLoading();
    }

    @Override
    public void onInvestChangeFail(Throwable e, String apiName, String code) {
        cancelLoading();
    }

    /**
     * 分红领取，多险种结果分拣展示
     */
    @Override
    public void bonusPaySuc(String apiName, BonusPayRsp data, String message, String respStatus) {
        // When apiName is "0000" the result is sorted: success if at least one list entry has
        // return flag "0". With flags "1","0","1" the loop stops at the second entry and isSuc is
        // true; a null or empty list counts as failure. Any other apiName shows message as a
        // toast.
        cancelLoading();
        if ("0000".equals(apiName)){
            ResultBonusReceiveRsp mBonusPayRsp = new ResultBonusReceiveRsp();
            mBonusPayRsp.setBonusPayRsp(data);
            // bonusReceiveReq is set by the caller and attached so the result keeps what the user
            // chose on the previous page.
            mBonusPayRsp.setBonusReceiveReq(bonusReceiveReq);//放入页面选择的请求数据

            boolean isSuc = false;
            //分拣打款结果
            if (data.getBonusPayRspList() != null && data.getBonusPayRspList().size() > 0){
                for (int i = 0;i < data.getBonusPayRspList().size();i++){
                    // 0:成功
                    String returnFlag = data.getBonusPayRspList().get(i).getReturnFlag();
                    if ("0".equals(returnFlag)){
                        isSuc = true;
                        break;
                    }

                }
                if (isSuc){//有打款成功则提示成功
                    receivePaySus(CHECK_TYPE.INSURANCE_BONUS_ITEM1, getContext().getString(R.string.bonusHoldApplySuccGetMoneyAboutBank), mBonusPayRsp);
                }else {
                    receivePayFail(CHECK_TYPE.INSURANCE_BONUS_ITEM1, getContext().getString(R.string.resultLookBookCall95589), mBonusPayRsp);
                }
            }else {
                //响应报文中 BonusPayRspList为空
                receivePayFail(CHECK_TYPE.INSURANCE_BONUS_ITEM1, getContext().getString(R.string.resultLookBookCall95589), mBonusPayRsp);
            }

        }else {
            toastMessage(message);
        }
    }

    @Override
    public void bonusPayFail(Throwable e, String apiName, String code) {
        cancelLoading();
        toastMessage(code);
    }

    /**
     * 生存保险金领取
     */
    @Override
    public void subsistPayingSuc(String apiName, SubsistPayingRsp data, String message, String respStatus) {
        // Unlike the bonus case, a single return flag on the response decides the branch;
        // subsistReceiveReq comes from the caller and is attached the same way.
        cancelLoading();
        ResultSubsistReceiveRsp mResultSubsistReceiveRsp = new ResultSubsistReceiveRsp();
        mResultSubsistReceiveRsp.setPayingRsp(data);
        mResultSubsistReceiveRsp.setReceiveReq(subsistReceiveReq);//放入页面选择的请求数据
        if ("0".equals(data.getReturnFlag())){
            //成功
            receivePaySus(CHECK_TYPE.INSURANCE_SURVIVAL_ITEM1, getContext().getString(R.string.safeMoneyHoldApplySuccGetMoneyAboutBank), mResultSubsistReceiveRsp);
        }else {
            //失败
            receivePayFail(CHECK_TYPE.INSURANCE_SURVIVAL_ITEM1, getContext().getString(R.string.resultLookBookCall95589), mResultSubsistReceiveRsp);
        }
    }

    @Override
    public void subsistPayingFail(Throwable e, String apiName, String code) {
        cancelLoading();
        toastMessage(code);
    }

    /**
     * Only INSURANCE_PHONE_CIF and INSURANCE_EMAIL_CIF forward to AuthListFragment; other types
     * only clear loading. The forwarded param carries the auth data, the contact, the entered
     * MSG_CODE and the back target, in insuranceMobile, insuranceEmail and msgCode, the same
     * fields the insurance change callbacks read from codeUiParam.
     */
    @Override
    public void onAuthInfoSuccess(String apiName, AuthInfoResp data, String message, String respStatus) {
        cancelLoading();
        switch (mCheckType) {
            case INSURANCE_PHONE_CIF:
                MsgCodeUiParam param3 = new MsgCodeUiParam();
                param3.type = codeUiParam.type;
                param3.extraData = data;
                param3.insuranceMobile =phone;
                param3.msgCode = MSG_CODE;
                param3.backTargetFragment = codeUiParam.backTargetFragment;
                startWithPop(AuthListFragment.newInstance(arg("UI_PARAM", param3).build()));
                break;
            case INSURANCE_EMAIL_CIF:

                MsgCodeUiParam param5 = new MsgCodeUiParam();
                param5.type = codeUiParam.type;
                param5.extraData = data;
                param5.insuranceEmail =email;
                param5.msgCode = MSG_CODE;
                param5.backTargetFragment = codeUiParam.backTargetFragment;
                startWithPop(AuthListFragment.newInstance(arg("UI_PARAM", param5).build()));
                break;
        }
    }

    @Override
    public void onAuthInfoFail(Throwable e, String apiName, String code) {
        cancelLoading();
        toastMessage(code);
    }

    /**
     * 返回验证码结果
     */
    @Override
    public void onCreateVerifyCodeSuc(String apiName, CreateVerifyCodeRsp data, String message, String respStatus) {
        cancelLoading();
        // apiName "0000" shows the standard sent toast; otherwise respStatus is shown as the toast
        // text.
        if (apiName.equals("0000")) {
            BaseUtils.showToast(getContext().getString(R.string.verifiCodeSendSucc));
        } else {
            BaseUtils.showToast(respStatus);
        }
    }

    @Override
    public void onCreateVerifyCodeFail(Throwable e, String apiName, String code) {

    }

    /**
     * 预约点柜返回
     */
    @Override
    public void onHandleOrderViewSuc(String apiName, HandleOrderRsp data, String message, String respStatus) {
        // Acts only when apiName is "0000". The tel field is copied into the DTO before display.
        // DTO success "1" gives the success page; a DTO message containing 验证码 is toasted and the
        // method returns without opening a page, so the user stays here to enter the code again;
        // any other failure, or a null DTO, gives the failure page with the DTO message or an
        // empty subtitle.
        cancelLoading();
        if ("0000".equals(apiName)) {
            ResultStateFragment.UiParam uiParam = new ResultStateFragment.UiParam();
            uiParam.type = CHECK_TYPE.CABINET_RESERVE_RESPONSE;
            uiParam.barTitle = getContext().getString(R.string.orderResult);
            if (data.getDto() != null) {
                data.getDto().setTelnumber(tel);
            }
            uiParam.extraData = data.getDto();
            uiParam.layout = R.layout.fragment_reserver_response;
            if (data.getDto() != null && data.getDto().getSuccess() != null && data.getDto().getSuccess().equals("1")) {
                uiParam.flag = ResultStateFragment.UiParam.FLAG_COMMON_SUC;
                uiParam.stateRes = R.mipmap.icon_feedback_ok;
                uiParam.title = getContext().getString(R.string.reserver_suc);
                uiParam.subTitle = getContext().getString(R.string.reserver_result_sub);
            } else {
                if (data.getDto() != null && data.getDto().getMessage() != null && data.getDto().getMessage().contains("验证码")) {
                    toastMessage(data.getDto().getMessage());
                    return;
                } else {
                    uiParam.flag = ResultStateFragment.UiParam.FLAG_COMMON_FAIL;
                    uiParam.stateRes = R.mipmap.icon_feedback_fail;
                    uiParam.title = getContext().getString(R.string.orderFail);
                    uiParam.subTitle = data.getDto() == null ? "" : data.getDto().getMessage();
                }
            }
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", uiParam).build()));
        }
    }

    @Override
    public void onHandleOrderViewFail(Throwable e, String apiName, String code) {
        cancelLoading();
        toastMessage(code);
    }

    /**
     * 领取账户变更返回
     */
    @Override
    public void bonusReceiveWayUpdateSuc(String apiName, ReceiveWayUpdateRsp data, String message, String respStatus) {
        // A non-"0000" apiName toasts the message and keeps the user on this screen.
        cancelLoading();
        if ("0000".equals(apiName)){
            receiveWayUpdateSus(CHECK_TYPE.INSURANCE_BONUS_ITEM3, data);
        }else {
            toastMessage(message);//提示错误消息
        }
    }

    @Override
    public void bonusReceiveWayUpdateFail(Throwable e, String apiName, String code) {
        cancelLoading();
        toastMessage(code);//提示错误消息
    }


    /**
     * The subsist variant passes the response on without checking apiName.
     */
    @Override
    public void subsistReceiveWayUpdateSuc(String apiName, ReceiveWayUpdateRsp data, String message, String respStatus) {
        cancelLoading();
        receiveWayUpdateSus(CHECK_TYPE.INSURANCE_SURVIVAL_ITEM2, data);
    }

    @Override
    public void subsistReceiveWayUpdateFail(Throwable e, String apiName, String code) {
        cancelLoading();
        receiveWayUpdateFail(code);
    }

    /**
     * 分红领取账户向导修改
     */
    @Override
    public void bonusChooseWayUpdateSuc(String apiName, BonusChooseWayUpdateRsp data, String message, String respStatus) {
        // Any result here only shows the returned message as a toast.
        cancelLoading();
        toastMessage(message);//提示消息
    }

    @Override
    public void bonusChooseWayUpdateFail(Throwable e, String apiName, String code) {
        cancelLoading();
        toastMessage(code);//提示错误消息
    }


    private void receivePaySus(CHECK_TYPE type, String barTitle, Object extraData) {
    }

    private void receivePayFail(CHECK_TYPE type, String barTitle, Object extraData) {
    }

    /**
     * Filled from the "oldBankAcount" argument in initialize.
     */
    private String oldBankAcount ="";

    private void receiveWayUpdateSus(CHECK_TYPE type, Object extraData) {
    }

    private void receiveWayUpdateFail(String code) {
    }

    private void policyRenewPay(ResultStateFragment.UiParam param) {
    }


    /**
     * 保单续期结果跳转
     */
    @Override
    public void policyRenewPaySuc(String apiName, PolicyRenewPayRsp data, String message, String respStatus) {
        // Only apiName "0000" builds a result. Batch number and result message come from the
        // response; flags "0" and "2" use the ok icon and carry policyRenewReq as extraData, "2"
        // with a refresh button; every other flag uses the fail icon and a pay-again button
        // without extraData.
        cancelLoading();
        if ("0000".equals(apiName)) {
            ResultStateFragment.UiParam uiParam = new ResultStateFragment.UiParam();
            uiParam.type = CHECK_TYPE.POLICY_RENEW;
            uiParam.barTitle = getContext().getString(R.string.payResult);
            uiParam.layout = R.layout.state_policy_renew;
            uiParam.extraString = data.getBatchNum();//批次号
            uiParam.subTitle = data.getResultMsg();//返回信息

            if ("0".equals(data.getResultFlag())) {//成功
                uiParam.stateRes = R.mipmap.icon_feedback_ok;
                uiParam.title = getContext().getString(R.string.thisPaySucc);
                uiParam.btnTitle = getContext().getString(R.string.accomplish);
                uiParam.extraData = policyRenewReq;
                uiParam.flag = ResultStateFragment.UiParam.FLAG_COMMON_SUC;
                policyRenewPay(uiParam);
            } else if ("2".equals(data.getResultFlag())) {//处理中
                uiParam.stateRes = R.mipmap.icon_feedback_ok;
                uiParam.flag = ResultStateFragment.UiParam.FLAG_COMMON_IN;
                uiParam.title = getContext().getString(R.string.thisPayIn);
                uiParam.btnTitle = getContext().getString(R.string.refresh);
                uiParam.extraData = policyRenewReq;
                policyRenewPay(uiParam);
            } else {//失败 其他
                uiParam.flag = ResultStateFragment.UiParam.FLAG_COMMON_FAIL;
                uiParam.stateRes = R.mipmap.icon_feedback_fail;
                uiParam.title = getContext().getString(R.string.thisPayError);
                uiParam.btnTitle = getContext().getString(R.string.rePay);
                policyRenewPay(uiParam);
            }
        }
    }

    @Override
    public void policyRenewPayFail(Throwable e, String apiName, String code) {
        cancelLoading();
        toastMessage(code);
    }

    /**
     * 线上公积金社保变更：个人信息变更
     */
    @Override
    public void onInsuranceMELifeChangeSuc(String apiName, InsuranceMELifeChangeRsp data, String message, String respStatus) {
        // Returns early when detached, leaving loading as it is, then records the outcome in
        // isLifeMEChangeSuc and lifeCheckFile for the follow-up step.
        if (getContext() == null) {
            return;
        }
        isLifeMEChangeSuc = true;
        lifeCheckFile = data.getReturnMessage();
        // When INSURANCE_TYPE_OLDAGE is stored true, a second request is chained and the result
        // page waits for onInsuranceMELOldChangeSuc or its failure twin; loading is not cleared on
        // this path, so it stays up across the chain.
        if(SpUtils.getBoolean("INSURANCE_TYPE_OLDAGE",false)){
            List<InsuranceMELOldChangeReq.PersionalListBean> listBeans = new ArrayList<>();
            InsuranceMELOldChangeReq lifeChangeReq = new InsuranceMELOldChangeReq();
            InsuranceMELOldChangeReq.PersionalListBean listBean = new InsuranceMELOldChangeReq.PersionalListBean();
            // Phone change uses this screen's phone and MSG_CODE; the CIF types use the contact
            // and code carried in codeUiParam. Phones send change type "1" with verify type "01",
            // email sends "2" with "02"; any other type sends the list item and request with these
            // fields unset.
            if (codeUiParam.type ==CHECK_TYPE.INSURANCE_PHONE){//手机电话
                listBean.setMp(phone);
                lifeChangeReq.setChangeType("1");
                lifeChangeReq.setVerifyName(phone);
                lifeChangeReq.setVerifyCode(MSG_CODE);
                lifeChangeReq.setVerifyType("01");
            }else if(codeUiParam.type == CHECK_TYPE.INSURANCE_PHONE_CIF){
                listBean.setMp(codeUiParam.insuranceMobile);
                lifeChangeReq.setChangeType("1");
                lifeChangeReq.setVerifyName(codeUiParam.insuranceMobile);
                lifeChangeReq.setVerifyCode(codeUiParam.msgCode);
                lifeChangeReq.setVerifyType("01");
            }else if(codeUiParam.type == CHECK_TYPE.INSURANCE_EMAIL_CIF){//邮箱
                listBean.setEmail(codeUiParam.insuranceEmail);
                lifeChangeReq.setChangeType("2");
                lifeChangeReq.setVerifyName(codeUiParam.insuranceEmail);
                lifeChangeReq.setVerifyCode(codeUiParam.msgCode);
                lifeChangeReq.setVerifyType("02");
            }
            listBeans.clear();
            listBeans.add(listBean);
            lifeChangeReq.setPersionalList(listBeans);
            mPresenter.insuranceMELOldChange(lifeChangeReq,this);
        }else {
        // Single-step path: show the result at once with the response's return message and the
        // view-payment link text.
        cancelLoading();
        ResultStateFragment.UiParam uiParam = new ResultStateFragment.UiParam();
            ResultInsuranceChangeRsp RsultInsuranceMELOldChangeRsp = new ResultInsuranceChangeRsp();
            RsultInsuranceMELOldChangeRsp.setResultMessage(data.getReturnMessage());//变更结果文件
            RsultInsuranceMELOldChangeRsp.setCheckText(getString(R.string.whatch_payment));//查看缴费 文案
            // For a type outside these three, extraData and msgCode stay unset on the result
            // param.
            if (codeUiParam.type ==CHECK_TYPE.INSURANCE_PHONE){//手机电话
                RsultInsuranceMELOldChangeRsp.setChangeInfo(phone);
                uiParam.extraData = RsultInsuranceMELOldChangeRsp;
                uiParam.msgCode = MSG_CODE;
            }else if(codeUiParam.type == CHECK_TYPE.INSURANCE_PHONE_CIF){
                RsultInsuranceMELOldChangeRsp.setChangeInfo(codeUiParam.insuranceMobile);
                uiParam.extraData = RsultInsuranceMELOldChangeRsp;
                uiParam.msgCode = codeUiParam.msgCode;
            }else if(codeUiParam.type == CHECK_TYPE.INSURANCE_EMAIL_CIF){//邮箱
                RsultInsuranceMELOldChangeRsp.setChangeInfo(codeUiParam.insuranceEmail);
                uiParam.extraData = RsultInsuranceMELOldChangeRsp;
                uiParam.msgCode = codeUiParam.msgCode;
            }
        uiParam.barTitle = getString(R.string.receive_change_result);
        uiParam.stateRes = R.mipmap.icon_feedback_ok;
        uiParam.title = getString(R.string.change_result_success);
        uiParam.subTitle = getString(R.string.change_info_list);
        uiParam.btnTitle = getString(R.string.back);
        uiParam.type = codeUiParam.type;
        uiParam.layout = R.layout.layout_fragment_insurance_alter;
        uiParam.iSupportFragment = codeUiParam.backTargetFragment;
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", uiParam).build()));
        }
    }

    @Override
    public void onInsuranceMELifeChangeFail(Throwable e, String apiName, String code) {
        // Mirrors the success handler: the failure code goes into lifeCheckFile and the same
        // follow-up request is chained when INSURANCE_TYPE_OLDAGE is set, so the second change is
        // still attempted after a failed first step.
        if (getContext() == null) {
            return;
        }
        isLifeMEChangeSuc = false;
        lifeCheckFile = code;
        if(SpUtils.getBoolean("INSURANCE_TYPE_OLDAGE",false)){
            List<InsuranceMELOldChangeReq.PersionalListBean> listBeans = new ArrayList<>();
            InsuranceMELOldChangeReq lifeChangeReq = new InsuranceMELOldChangeReq();
            InsuranceMELOldChangeReq.PersionalListBean listBean = new InsuranceMELOldChangeReq.PersionalListBean();
            if (codeUiParam.type ==CHECK_TYPE.INSURANCE_PHONE){//手机电话
                listBean.setMp(phone);
                lifeChangeReq.setChangeType("1");
                lifeChangeReq.setVerifyName(phone);
                lifeChangeReq.setVerifyCode(MSG_CODE);
                lifeChangeReq.setVerifyType("01");
            }else if(codeUiParam.type == CHECK_TYPE.INSURANCE_PHONE_CIF){
                listBean.setMp(codeUiParam.insuranceMobile);
                lifeChangeReq.setChangeType("1");
                lifeChangeReq.setVerifyName(codeUiParam.insuranceMobile);
                lifeChangeReq.setVerifyCode(codeUiParam.msgCode);
                lifeChangeReq.setVerifyType("01");
            }else if(codeUiParam.type == CHECK_TYPE.INSURANCE_EMAIL_CIF){//邮箱
                listBean.setEmail(codeUiParam.insuranceEmail);
                lifeChangeReq.setChangeType("2");
                lifeChangeReq.setVerifyName(codeUiParam.insuranceEmail);
                lifeChangeReq.setVerifyCode(codeUiParam.msgCode);
                lifeChangeReq.setVerifyType("02");
            }
            listBeans.clear();
            listBeans.add(listBean);
            lifeChangeReq.setPersionalList(listBeans);
            mPresenter.insuranceMELOldChange(lifeChangeReq,this);
        }else {
            // Without the chained step, the failure page shows the code, isChangeFail true and a
            // result object carrying the code as its message.
            cancelLoading();
            ResultStateFragment.UiParam uiParam = new ResultStateFragment.UiParam();
            uiParam.barTitle = getString(R.string.receive_change_result);
            uiParam.stateRes = R.mipmap.icon_feedback_fail;
            uiParam.title = getString(R.string.change_result_fail);
            uiParam.subTitle =code;
            uiParam.btnTitle = getString(R.string.back);
            uiParam.iSupportFragment = codeUiParam.backTargetFragment;
            uiParam.type = codeUiParam.type;
            uiParam.isChangeFail = true;

            ResultInsuranceChangeRsp RsultInsuranceMELOldChangeRsp = new ResultInsuranceChangeRsp();
            RsultInsuranceMELOldChangeRsp.setResultMessage(code);//变更结果文件
            RsultInsuranceMELOldChangeRsp.setCheckText(getString(R.string.whatch_payment));//查看缴费 文案
            uiParam.extraData = RsultInsuranceMELOldChangeRsp;
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", uiParam).build()));
        }
    }

    @Override
    public void onInsuranceMELOldChangeSuc(String apiName, InsuranceMELOldChangeRsp data, String message, String respStatus) {
        // Second step of the chain. Its result object always points at lifeCheckFile from the
        // first step, with the change-notice link text.
        cancelLoading();
        if (getContext() == null) {
            return;
        }
        boolean isLife = SpUtils.getBoolean("INSURANCE_TYPE_LIFE",false);//是否公积金社保
        ResultStateFragment.UiParam uiParam = new ResultStateFragment.UiParam();
        ResultInsuranceChangeRsp RsultInsuranceMELOldChangeRsp = new ResultInsuranceChangeRsp();
        RsultInsuranceMELOldChangeRsp.setResultMessage(lifeCheckFile);//变更结果通知书文件
        RsultInsuranceMELOldChangeRsp.setCheckText(getString(R.string.life_check_file));//查看变更通知书 文案
        if (codeUiParam.type ==CHECK_TYPE.INSURANCE_PHONE){//手机电话
            RsultInsuranceMELOldChangeRsp.setChangeInfo(phone);
            uiParam.extraData = RsultInsuranceMELOldChangeRsp;
            uiParam.msgCode = MSG_CODE;
        }else if(codeUiParam.type == CHECK_TYPE.INSURANCE_PHONE_CIF){
            RsultInsuranceMELOldChangeRsp.setChangeInfo(codeUiParam.insuranceMobile);
            uiParam.extraData = RsultInsuranceMELOldChangeRsp;
            uiParam.msgCode = codeUiParam.msgCode;
        }else if(codeUiParam.type == CHECK_TYPE.INSURANCE_EMAIL_CIF){//邮箱
            RsultInsuranceMELOldChangeRsp.setChangeInfo(codeUiParam.insuranceEmail);
            uiParam.extraData = RsultInsuranceMELOldChangeRsp;
            uiParam.msgCode = codeUiParam.msgCode;
        }

        // Under INSURANCE_TYPE_LIFE the title depends on the first step: both succeeded gives
        // change_result_success, a failed first step with this one succeeding gives
        // change_submit_suc. Without that flag the page is a plain success.
        if (isLife){//走公积金社保逻辑
            uiParam.barTitle = getString(R.string.receive_change_result);
            uiParam.stateRes = R.mipmap.icon_feedback_ok;
            if (isLifeMEChangeSuc){//个人变更成功，其他信息变更也成功了
                uiParam.title = getString(R.string.change_result_success);
                uiParam.subTitle = getString(R.string.change_info_list);
            }else {
                uiParam.title =getString(R.string.change_submit_suc);//公积金社保文案
                uiParam.subTitle =getString(R.string.insurance_life_titleErrorTinsurance_life_titleSucc);
            }
            uiParam.btnTitle = getString(R.string.back);
            uiParam.type = codeUiParam.type;
            uiParam.layout = R.layout.layout_fragment_insurance_alter;
            uiParam.iSupportFragment = codeUiParam.backTargetFragment;
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", uiParam).build()));

        }else {
            uiParam.barTitle = getString(R.string.receive_change_result);
            uiParam.stateRes = R.mipmap.icon_feedback_ok;
            uiParam.title = getString(R.string.change_result_success);
            uiParam.subTitle = getString(R.string.change_info_list);
            uiParam.btnTitle = getString(R.string.back);
            uiParam.type = codeUiParam.type;
            uiParam.layout = R.layout.layout_fragment_insurance_alter;
            uiParam.iSupportFragment = codeUiParam.backTargetFragment;
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", uiParam).build()));
        }
    }

    @Override
    public void onInsuranceMELOldChangeFail(Throwable e, String apiName, String code) {
        // Failure counterpart: with INSURANCE_TYPE_LIFE and a successful first step the page still
        // uses the ok icon and the submitted title; if both steps failed it uses the fail icon
        // with lifeCheckFile, which then holds the first step's failure code, as subtitle. Without
        // INSURANCE_TYPE_LIFE the raw code is the subtitle.
        cancelLoading();
        if (getContext() == null) {
            return;
        }
        boolean isLife = SpUtils.getBoolean("INSURANCE_TYPE_LIFE",false);//是否公积金社保
        ResultStateFragment.UiParam uiParam = new ResultStateFragment.UiParam();
        ResultInsuranceChangeRsp RsultInsuranceMELOldChangeRsp = new ResultInsuranceChangeRsp();
        RsultInsuranceMELOldChangeRsp.setResultMessage(lifeCheckFile);//变更结果通知书文件
        RsultInsuranceMELOldChangeRsp.setCheckText(getString(R.string.life_check_file));//查看变更通知书 文案
        if (codeUiParam.type ==CHECK_TYPE.INSURANCE_PHONE){//手机电话
            RsultInsuranceMELOldChangeRsp.setChangeInfo(phone);
            uiParam.extraData = RsultInsuranceMELOldChangeRsp;
            uiParam.msgCode = MSG_CODE;
        }else if(codeUiParam.type == CHECK_TYPE.INSURANCE_PHONE_CIF){
            RsultInsuranceMELOldChangeRsp.setChangeInfo(codeUiParam.insuranceMobile);
            uiParam.extraData = RsultInsuranceMELOldChangeRsp;
            uiParam.msgCode = codeUiParam.msgCode;
        }else if(codeUiParam.type == CHECK_TYPE.INSURANCE_EMAIL_CIF){//邮箱
            RsultInsuranceMELOldChangeRsp.setChangeInfo(codeUiParam.insuranceEmail);
            uiParam.extraData = RsultInsuranceMELOldChangeRsp;
            uiParam.msgCode = codeUiParam.msgCode;
        }

        if (isLife){//走公积金社保逻辑
            uiParam.barTitle = getString(R.string.receive_change_result);
            if (isLifeMEChangeSuc){//个人变更成功，其他信息变更失败的
                uiParam.stateRes = R.mipmap.icon_feedback_ok;
                uiParam.title =getString(R.string.change_submit_suc);//公积金社保文案
                uiParam.subTitle =getString(R.string.insurance_life_titleSuccTinsurance_life_titleError);
                uiParam.type = codeUiParam.type;
                uiParam.layout = R.layout.layout_fragment_insurance_alter;
            }else {//个人变更失败
                uiParam.stateRes = R.mipmap.icon_feedback_fail;
                uiParam.title = getString(R.string.change_result_fail);
                uiParam.type = codeUiParam.type;
                uiParam.isChangeFail = true;
                uiParam.subTitle = lifeCheckFile;
            }

            uiParam.btnTitle = getString(R.string.back);
            uiParam.iSupportFragment = codeUiParam.backTargetFragment;
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", uiParam).build()));
        }else {
            uiParam.barTitle = getString(R.string.receive_change_result);
            uiParam.stateRes = R.mipmap.icon_feedback_fail;
            uiParam.title = getString(R.string.change_result_fail);
            uiParam.subTitle =code;
            uiParam.btnTitle = getString(R.string.back);
            uiParam.iSupportFragment = codeUiParam.backTargetFragment;
            startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", uiParam).build()));
        }

    }

    /**
     * 金世卡期满领取信息同步返回
     */
    @Override
    public void onApplyInfoSyncSuc(String apiName, ExpireSyncResp data, String message, String respStatus) {
        // Shows the application success page with the response itself as extraData for the info
        // layout; nothing is shown when the fragment is detached.
        cancelLoading();
        if (getContext() == null) {
            return;
        }
        ResultStateFragment.UiParam uiParam = new ResultStateFragment.UiParam();
        uiParam.type = CHECK_TYPE.JinShiManQi;
        uiParam.barTitle = getString(R.string.application_result);
        uiParam.stateRes = R.mipmap.icon_feedback_ok;
        uiParam.title = getString(R.string.end_time_application_succ);
        uiParam.subTitle =getString(R.string.archival_information_list);
        uiParam.btnTitle = getString(R.string.accomplish);
        uiParam.extraData = data;
        uiParam.layout = R.layout.layout_fragment_jinshi_info;
        uiParam.iSupportFragment = codeUiParam.backTargetFragment;
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", uiParam).build()));
    }

    @Override
    public void onApplyInfoSyncFail(Throwable e, String apiName, String code) {
        // Failure page shows the code as subtitle and returns to the caller's back target.
        cancelLoading();
        if (getContext() == null) {
            return;
        }
        ResultStateFragment.UiParam uiParam = new ResultStateFragment.UiParam();
        uiParam.barTitle = getString(R.string.application_result);
        uiParam.stateRes = R.mipmap.icon_feedback_fail;
        uiParam.title = getString(R.string.end_time_application_error);
        uiParam.subTitle =code;
        uiParam.btnTitle = getString(R.string.back);
        uiParam.iSupportFragment = codeUiParam.backTargetFragment;
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", uiParam).build()));
    }

    /**
     * 验证码获取类
     */
    private CodeManager codeManager;

    /**
     * Set by the caller and attached to the bonus result in bonusPaySuc; nothing in this class
     * assigns it.
     */
    public BonusReceiveReq bonusReceiveReq;

    /**
     * Set by the caller and attached to the subsist result in subsistPayingSuc.
     */
    public SubsistReceiveReq subsistReceiveReq;

    /**
     * Read by bankAccountChangeSuc to fill the result summary; must be set before that callback.
     */
    public BankAccountChangeReq bankReq;

    public PaymentChangeReq paymentReq;//缴费账户变更参数

    /**
     * Passed as extraData to the renewal result page for result flags "0" and "2".
     */
    public PolicyRenewReq policyRenewReq;//保单续期参数

    /**
     * Assigned once in initIntent; several callbacks dereference it without a null check.
     */
    public MsgCodeUiParam codeUiParam;//上个页面传递过来的数据
    /**
     * Copied from codeUiParam.mobile in initIntent; drives masking and the message type and is
     * saved as USER_PHONE in several login paths.
     */
    public String phone;
    public String email;
    public String barTitle;
    /**
     * Copied from codeUiParam.type; selects the flow in initialize and in several callbacks.
     */
    public CHECK_TYPE mCheckType;
    /**
     * Set in textChange once six characters are typed; empty until then.
     */
    public String MSG_CODE = "";


    /**
     * Removes the countdown's click listener before the base teardown so a tap can no longer reach
     * sendMsgCode on a destroyed view.
     */
    @Override
    public void onDestroyView() {
        if (mCountDownText != null)
            mCountDownText.setOnClickListener(null);
        super.onDestroyView();
    }

    /**
     * Passed in the arguments under "UI_PARAM". Serializing it, for example when arguments are
     * saved, also serializes loginRsp, extraData and secondExtraData, so their runtime values must
     * be Serializable as well. backTargetFragment is transient and is not kept.
     */
    public static class MsgCodeUiParam implements Serializable {
        /**
         * Becomes phone; its length picks the masking type, with 11 characters giving "01".
         */
        public String mobile;
        public String email;
        public String barTitle;
        /**
         * Becomes mCheckType and is copied onward to AuthListFragment and to the insurance result
         * pages.
         */
        public CHECK_TYPE type;
        public String internatCode;
        /**
         * Set for the AUTH handoff to CompleteInfoMobileFragment in onFastLoginSuccess.
         */
        public LoginRsp loginRsp;
        /**
         * Its runtime type depends on the flow: PolicyRenewReq for POLICY_RENEW, ModifyAccountReq
         * for account changes, WXuserInfoRsp for account binding, AuthReq for the "0004" real-name
         * failure, AuthInfoResp when forwarded to AuthListFragment; every cast is unchecked.
         */
        public Object extraData;//公用一些参数
        public Object secondExtraData;//再次携带参数
        public CHECK_TYPE secondType;//再次使用类型，针对那些一个页面有两次验证码请求的
        public String AuthCardType;//实名证件类型
        public String respSystem;//核心系统
        public String businessNo;//服务请求号
        /**
         * Read by the result handlers as the back target; when it is null, only the real-name
         * callbacks replace it with a default.
         */
        public transient ISupportFragment backTargetFragment;
        public String stateTip;//目前是状态提示

        //线上公积金社保变更，下个页面需要的数据
        public String insuranceMobile;//旧的保险手机号信息
        /**
         * Filled in onAuthInfoSuccess for AuthListFragment and read by the insurance change
         * callbacks for the email CIF type.
         */
        public String insuranceEmail;//旧的邮箱保险信息
        /**
         * Filled from MSG_CODE in onAuthInfoSuccess and sent as the verify code for the CIF types.
         */
        public String msgCode;//验证码
    }

    /**
     * Forwards the pending navigation target kept in IntentParser's static fields. The event
     * object is cast only for logging: to JsonUnit when the type is PARSE_INTENT, otherwise to
     * SearchResultRsp.ContentBean, so a non-null object of another type throws ClassCastException.
     * SearchManager's JumpToFragment runs before the event is posted.
     */
    public void jumpToChildFragment() {
        EventResult eventResult = new EventResult();
        eventResult.type = IntentParser.type;
        eventResult.object = IntentParser.jsonUnit;

        if (IntentParser.type == CHECK_TYPE.PARSE_INTENT) {
            JsonUnit jsonUnit = (JsonUnit) eventResult.object;
            MLog.e("EventBus通知", "MsgCodeFragment:" + ((jsonUnit == null) ? "无数据" : jsonUnit.toString()));
        } else {
            SearchResultRsp.ContentBean contentBean = (SearchResultRsp.ContentBean) eventResult.object;
            MLog.e("EventBus通知", "MsgCodeFragment:" + ((contentBean == null) ? "无数据" : contentBean.toString()));
        }
        new SearchManager(this).JumpToFragment();
        eventBus.post(eventResult);

    }

    @Override
    public void onFacedCountSuc(String apiName, FaceCountRsp data, String message, String respStatus) {
        cancelLoading();
        // A code other than "0000" toasts the description; a matching code shows nothing beyond
        // clearing loading.
        if (!TextUtils.equals(data.getCode(), "0000")) {
            toastMessage(data.getDesc());
        }
    }

    @Override
    public void onFacedCountFail(Throwable e, String apiName, String code) {
        cancelLoading();
        toastMessage(code);
    }
    @Override
    public void queryWechatSuc(String apiName, QueryWechatRsp data, String message, String respStatus) {
    }
}
