/*
 * Binds a mobile number to the account. The user types a phone number and taps Send, which opens a
 * slide-check dialog; when it succeeds, the fragment requests an SMS code and starts a 60-second
 * countdown. Tapping Bind sends the typed code to the server for checking, and only a successful
 * check leads to the account-change request carrying the phone, code and country code. Text
 * watchers on both inputs call btnState so the buttons follow the inputs and the hasChecked flag.
 * After binding, the phone is saved, refresh events are posted, and the screen returns to the root
 * screen or opens gesture setup.
 */
package com.talnotia.ui.loginRegister;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.SimpleWatch;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.AuthMobileReq;
import com.bean.request.AuthMsgCodeReq;
import com.bean.request.ModifyAccountReq;
import com.bean.response.AuthCodeResp;
import com.bean.response.AuthSmsSendResp;
import com.bean.response.LoginRsp;
import com.bean.response.ModifyAccountRsp;
import com.component.gesture.CustomLockView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

// 绑定手机号
public class CompleteInfoMobileFragment extends BaseMvpFragment<GlobalPresenter> implements GlobalContract.AuthSmsView,GlobalContract.AuthCheckView,GlobalContract.ModifyAccountView {
    @BindView(R.id.base_title)
    BaseTitle baseTitle;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.code_send)
    TextView btnSendCode;
    @BindView(R.id.code_input)
    EditText etIdenty;
    @BindView(R.id.input_phone)
    EditText mPhoneInput;

    private String areaCodeString = "+86";
    /**
     * Country code sent with the SMS, code-check and account-change requests and saved under
     * USER_CODE after binding; nothing in this class reassigns it, so every request uses this
     * value.
     */
    private String internatCode = "0086";
    private boolean isInlandCode = true;
    /**
     * Set when the slide check succeeds and the SMS request goes out; cleared on slide failure or
     * when the countdown ends. Bind can only be enabled while it is true, and while it is true
     * Send skips the slide dialog.
     */
    private boolean hasChecked;

    private CountDownTimer timer;
    private int timeDelay;

    /**
     * Non-null when the caller passed a second type. It then hides Skip, makes the title and
     * system back buttons post GENERAL_BACK, and after binding posts AUTH_BACK and returns instead
     * of opening gesture setup.
     */
    private CHECK_TYPE secondType;
    private MsgCodeFragment.MsgCodeUiParam msgCodeUiParam;
    /**
     * Login response from the arguments; its gesture code count decides where Skip and a finished
     * bind lead.
     */
    private LoginRsp loginRsp;
    private SlideAuthDialog slideAuthDialog;

    public static CompleteInfoMobileFragment newInstance(Bundle args){
        CompleteInfoMobileFragment fragment = new CompleteInfoMobileFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initIntent(Bundle bundle) {
        super.initIntent(bundle);
        // Requires a MsgCodeUiParam under UI_PARAM: if the entry is missing, the cast yields null
        // and the next line throws.
        msgCodeUiParam = (MsgCodeFragment.MsgCodeUiParam)bundle.getSerializable("UI_PARAM");
        secondType = msgCodeUiParam.secondType;
        loginRsp = msgCodeUiParam.loginRsp;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_completeinfo_mobile_layout;
    }

    @Override
    protected void initialize() {
        bus();
        // With a second type, the title back button posts GENERAL_BACK before leaving, the same as
        // the system back handler below.
        if (secondType!=null){
            baseTitle.bindClick(view -> {
                toToGeneral();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            },null);
        }else {
            baseTitle.bindClick(view -> {
                back();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            },null);
        }
        baseTitle.setMainTitle(getContext().getString(R.string.bind_mobile));
        mPhoneInput.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnState();
            }
        });
        etIdenty.addTextChangedListener(new SimpleWatch() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    btnState();
                }
        });
        if (secondType != null){
            tvSkip.setVisibility(View.GONE);
        }
    }

    /**
     * Requires exactly six characters: "12345" fails and "123456" passes. Callers trim the text
     * first, so surrounding spaces are not counted.
     */
    private boolean codeIsValid(final String code) {
        return !TextUtils.isEmpty(code) && code.length() == 6;
    }

    /**
     * Runs on every text change in either input. Send needs only a number that passes the phone
     * check, but Bind also needs a six-character code and hasChecked. So a code typed before the
     * slide check leaves Bind disabled. It returns early once the bound views have been cleared to
     * null.
     */
    private void btnState(){
        if (mPhoneInput == null  || etIdenty == null){
            return;
        }
        String mobile = mPhoneInput.getText().toString().trim();
        String authCode = etIdenty.getText().toString().trim();
        if(BaseUtils.checkTestCellPhone(mobile)){
            btnSendCode.setEnabled(true);
            btnSendCode.setTextColor(getResources().getColor(R.color.text_333333));
            if (codeIsValid(authCode) && hasChecked){
                btnBind.setBackgroundResource(R.drawable.deep_yellow_shape_background);
                btnBind.setEnabled(true);
            }else {
                btnBind.setBackgroundResource(R.drawable.light_yellow_shape_background);
                btnBind.setEnabled(false);
            }
        }else {
            btnSendCode.setEnabled(false);
            btnSendCode.setTextColor(getResources().getColor(R.color.text_999999));
            btnBind.setEnabled(false);
            btnBind.setBackgroundResource(R.drawable.light_yellow_shape_background);
        }
    }

    @Override
    public void back() {
        start(findFragment(RootFragment.class), 2);
    }

    /**
     * Posts GENERAL_BACK on the event bus and then returns to the root screen.
     */
    void toToGeneral(){
        EventResult eventResult = new EventResult();
        eventResult.type = CHECK_TYPE.GENERAL_BACK;
        eventBus.post(eventResult);
        back();
    }


    /**
     * Builds a new MsgCodeUiParam that replaces the one read from the arguments; secondType and
     * loginRsp were already copied out, so they are not affected. On a first attempt it shows the
     * slide dialog. When hasChecked is already true, it asks the dialog to send the code directly,
     * with no slide check. Its listeners are attached after show or send.
     */
    private void slideAuth(){
        Bundle argument = new Bundle();
        msgCodeUiParam = new MsgCodeFragment.MsgCodeUiParam();
        msgCodeUiParam.secondType =CHECK_TYPE.AUTH;
        msgCodeUiParam.businessNo = "02";
        msgCodeUiParam.mobile = mPhoneInput.getText().toString().trim();
        msgCodeUiParam.internatCode = "0086";

        AuthMobileReq authMobileReq = new AuthMobileReq(msgCodeUiParam.businessNo,"01");
        authMobileReq.mobile = msgCodeUiParam.mobile;
        authMobileReq.internatCode = msgCodeUiParam.internatCode;

        InputAuthFragment.Param uiParam2 = new InputAuthFragment.Param();
        uiParam2.extraData = msgCodeUiParam;
        argument.putSerializable("UI_PARAM",uiParam2);

        slideAuthDialog = new SlideAuthDialog(getActivity(), argument, this);
        slideAuthDialog.setCancelable(true);

        if (!hasChecked){
            slideAuthDialog.show();
        }else {
            if (msgCodeUiParam != null){
                slideAuthDialog.sendMessageCode(msgCodeUiParam);
            }
        }

        // Cancelling the dialog re-enables Send, which onClick disabled when the flow started.
        slideAuthDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                btnSendCode.setEnabled(true);
            }
        }) ;
        slideAuthDialog.setOnSlideAuthListener(new SlideAuthDialog.OnSlideAuthListener() {
            @Override
            public void onSlideAuthAndSendCodeSuc(Bundle data) {
                // The countdown starts before the empty-number check, so Send stays locked for 60
                // seconds even when the toast below fires and no request is made.
                showCountDown();
                String mobile =  mPhoneInput.getText().toString().trim();

                if (TextUtils.isEmpty(mobile)){
                    BaseUtils.toast(getContext().getString(R.string.input_mobile_only));
                    return;
                }
                loading();
                hasChecked = true;
                mPresenter.sendAuthSmsCode(new AuthMobileReq(mobile,"07","01",internatCode),CompleteInfoMobileFragment.this);
            }

            @Override
            public void onSLideAuthAndSendCodeFail(String msg) {
                hasChecked = false;
                btnSendCode.setEnabled(true);
            }
        });
    }

    /**
     * Cancels any running timer first so only one countdown writes to the button. The label shows
     * whole seconds left: 45000 ms remaining gives "45s". When it finishes, Send is re-enabled
     * with the regain text and hasChecked is cleared, so the next Send shows the slide dialog
     * again.
     */
    private void showCountDown(){
        if (timer != null){
            timer.cancel();
        }
        timer = new CountDownTimer(60000,1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The timer can outlive the bound views, so each callback checks for null before
                // touching the button; onDestroy also cancels it.
                if (btnSendCode != null){
                    btnSendCode.setEnabled(false);
                    btnSendCode.setText(millisUntilFinished/1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                if (btnSendCode!= null){
                    btnSendCode.setEnabled(true);
                    btnSendCode.setClickable(true);
                    btnSendCode.setText(getContext().getResources().getString(R.string.msg_regain));
                    hasChecked = false;
                }
            }
        };
        btnSendCode.setTextColor(ContextCompat.getColor(getContext(),R.color.text_333333));
        timer.start();
    }

    @OnClick({R.id.tv_skip,R.id.btn_bind,R.id.code_send})
    @SensorsDataInstrumented
    public void onClick(View v){
        switch (v.getId()){
            case R.id.code_send:
                slideAuth();
                // Disabled once the slide flow starts; dialog cancel, slide failure and the end of
                // the countdown turn it back on.
                btnSendCode.setEnabled(false);
                break;

            case R.id.btn_bind:
                String mobile =  mPhoneInput.getText().toString().trim();
                String authCode = etIdenty.getText().toString().trim();

                // Only empty fields are rejected here; the server check of the code must report
                // success before the account change is sent.
                if (TextUtils.isEmpty(mobile)){
                    BaseUtils.toast(getContext().getString(R.string.input_mobile_only));
                }else if (TextUtils.isEmpty(authCode)){
                    BaseUtils.toast(getContext().getString(R.string.input_verification_code_3));
                }else {
                    AuthMsgCodeReq authMsgCodeReq = new AuthMsgCodeReq("01");
                    authMsgCodeReq.mobile = mobile;
                    authMsgCodeReq.code = authCode;
                    authMsgCodeReq.type = "07";
                    authMsgCodeReq.internatCode = internatCode;

                    mPresenter.checkAuthMsgCode(authMsgCodeReq,this);
                    loading();
                }
                break;
            case R.id.tv_skip:
                startToGesturePswFragment();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void startToGesturePswFragment(){
        // A gesture code count of 0 returns to the root screen. Any other count opens gesture
        // setup in password-setting mode and pops this fragment. loginRsp must be non-null here.
        if (loginRsp.getGestureCodeNum() == 0){
            back();
        }else {
            GesturePswFragment.GestureUiParam uiParam = new GesturePswFragment.GestureUiParam();
            uiParam.barTitle = getContext().getString(R.string.gesture);
            uiParam.check_type = CHECK_TYPE.LOGIN;
            uiParam.lockMode = CustomLockView.LockMode.SETTING_PASSWORD;
            startWithPop(GesturePswFragment.newInstance(arg("UI_PARAM",uiParam).build()));
        }
    }

    @Override
    public void onAuthSmsSendSuc(String type, AuthSmsSendResp authSmsSendResp, String reqTag, String code) {
        if (btnSendCode != null){
            cancelLoading();
            // Only a response that carries a mobile makes Send unclickable; the countdown already
            // running updates its label.
            if (!TextUtils.isEmpty(authSmsSendResp.mobile)){
                btnSendCode.setClickable(false);
                timeDelay = 60;
            }
        }
    }

    @Override
    public void onAuthSmsSendFail(Throwable e, String type, String msg) {
        cancelLoading();
    }

    @Override
    public void onCheckAuthCodeSuc(String type, AuthCodeResp authCodeResp, String reqTag, String code) {
        cancelLoading();
        // Shows a bind-failure toast when the response is missing or reports false, or when the
        // views are unbound. Otherwise it chains the account change using the same trimmed phone
        // and code.
        if (authCodeResp == null || !authCodeResp.result || etIdenty == null){
            BaseUtils.toast(getString(R.string.bind_fail));
            return;
        }
        String mobile = mPhoneInput.getText().toString().trim();
        String auhtCode = etIdenty.getText().toString().trim();
        ModifyAccountReq modifyAccountReq = new ModifyAccountReq();
        modifyAccountReq.setPhone(mobile);
        modifyAccountReq.setMobileVerifyCode(auhtCode);
        modifyAccountReq.setInternatCode(internatCode);
        mPresenter.modifyAccount(modifyAccountReq,this);
        loading();
    }

    @Override
    public void modifyAccount(String type, ModifyAccountRsp modifyAccountRsp, String reqTag, String code) {
        cancelLoading();
        // A null etIdenty is reported as failure even though the server call returned.
        if (etIdenty == null ){
            BaseUtils.toast(getString(R.string.failed));
        }else {
            BaseUtils.toast(getString(R.string.bindSucc));
            // Stores the bound phone and its country code so other screens can read them after
            // binding.
            SpUtils.saveString("USER_PHONE",mPhoneInput.getText().toString().trim());
            SpUtils.saveString("USER_CODE",internatCode);
            EventResult eventResult = new EventResult();
            eventResult.type = CHECK_TYPE.MINE_HEAD_REFRESH;
            eventBus.post(eventResult);
            if (secondType != null){
                eventResult.type = CHECK_TYPE.AUTH_BACK;
                eventBus.post(eventResult);
                back();
            }else {
                startToGesturePswFragment();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown so its callbacks do not run after the fragment is destroyed.
        if (timer != null){
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onModifyFail(Throwable e, String type, String msg) {
        cancelLoading();
        // Shows the server message when there is one and a generic failure text when it is empty.
        BaseUtils.toast(TextUtils.isEmpty(msg) ? getString(R.string.failed) : msg);
    }

    @Override
    public boolean onBackPressedSupport() { //返回键处用于处理出栈
        // With a second type, the back press is consumed by returning true after posting
        // GENERAL_BACK and going to the root screen. Returning false leaves the default handling
        // to pop this fragment.
        timeDelay =0;
        if (secondType != null){
            EventResult eventResult = new EventResult();
            eventResult.type = CHECK_TYPE.GENERAL_BACK;
            eventBus.post(eventResult);
            back();
            return true;
        }else {
            return false;
        }
    }
}
