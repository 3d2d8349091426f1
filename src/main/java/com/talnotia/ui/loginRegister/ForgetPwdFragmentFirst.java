/*
 * Runs the first step of password recovery, where the user gives a phone number or email and
 * verifies a code before going on to ForgetPwdFragmentSecond. Pressing send first looks the
 * account up through GlobalPresenter. A found user opens a slider check dialog, and that dialog
 * sends the code and starts a 60-second countdown on success. The text watchers keep both buttons
 * in step with the input. Submit sends a mobile or email code check, and a positive reply moves to
 * the next screen. One MsgCodeUiParam collects the account, type, business number and code along
 * the way and is handed on at the end.
 */
package com.talnotia.ui.loginRegister;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.InputType;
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
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.CheckCodeReq;
import com.bean.request.CheckForgetEmailReq;
import com.bean.request.QueryUserReq;
import com.bean.response.AuthCodeResp;
import com.bean.response.CheckCodeRsp;
import com.bean.response.QueryUserRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ForgetPwdFragmentFirst extends BaseMvpFragment<GlobalPresenter> implements View.OnClickListener, GlobalContract.AuthCheckView,
        GlobalContract.CheckCodeView, GlobalContract.QueryUserView {
    @BindView(R.id.login_next_step)
    Button submitInput;
    @BindView(R.id.input_phone)
    EditText phoneINput;
    @BindView(R.id.code_input)
    EditText codeInput;
    @BindView(R.id.code_send)
    TextView codeSend;
    /**
     * isPhone records the kind of account sendCodeState last recognised. internatCode is sent as
     * the country code with the mobile requests in slideCheck and checkCodeAndToNext.
     */
    private boolean isPhone = true;
    private String internatCode = "0086";
    private String isInlandCode = "00";

    /**
     * hasChecked turns true after the slider check and code send succeed, and false after a
     * failure. It gates the submit button and decides whether slideCheck shows the slider or
     * resends straight away.
     */
    private boolean hasChecked;
    private CountDownTimer timer;
    private SlideAuthDialog slideAuthDialog;
    private InputAuthFragment.Param param;
    /**
     * Filled in over several steps: secondType in sendCodeState, the account and business number
     * in slideCheck, and the typed code in toNext. It is then passed to the second screen.
     */
    private MsgCodeFragment.MsgCodeUiParam msgCodeUiParam = new MsgCodeFragment.MsgCodeUiParam();
    private CHECK_TYPE type;

    /**
     * The bundle is only stored as arguments; initIntent ignores it.
     */
    public static ForgetPwdFragmentFirst newInstance(Bundle bundle) {
        ForgetPwdFragmentFirst fragment = new ForgetPwdFragmentFirst();
        fragment.setArguments(bundle);
        return fragment;
    }


    private void initPhoneLimit() {
        phoneINput.setInputType(InputType.TYPE_CLASS_NUMBER);
        phoneINput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
    }

    /**
     * Shows the server's message for any failed presenter call, after the base class has handled
     * the failure.
     */
    @Override
    public void onFail(Throwable throwable, String type, String msg) {
        super.onFail(throwable, type, msg);
        BaseUtils.toast(msg);
    }

    private void initEmailLimit() {
        phoneINput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        phoneINput.setInputType(InputType.TYPE_CLASS_TEXT);
        phoneINput.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String chinese = phoneINput.getText().toString();
                Pattern pattern = Pattern.compile("[^A-Za-z0-9.@_-]");
                Matcher m = pattern.matcher(chinese);
                String result = m.replaceAll("").trim();
                if (!chinese.equals(result)) {
                    phoneINput.setText(result);
                    phoneINput.setSelection(result.length());
                }
            }
        });
    }


    /**
     * Both watchers re-run sendCodeState on every edit, so the button states always follow the
     * current text. Send starts disabled until a recognised account is typed, and the account
     * field accepts at most 30 characters.
     */
    @Override
    protected void initialize() {
        phoneINput.setHint(getResources().getString(R.string.reset_account));
        codeInput.setHint(getResources().getString(R.string.verify_code));
        codeSend.setEnabled(false);
        phoneINput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        phoneINput.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                sendCodeState();
            }
        });
        codeInput.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                sendCodeState();
            }
        });
        showSoftInput(phoneINput);
    }


    private boolean btnSendIsValid() {
        String phone = phoneINput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            return false;
        }
        if (phone.contains("@") && phone.matches("[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?")) {
            type = CHECK_TYPE.LOGIN_FORGET_PWD;
            msgCodeUiParam.secondType = CHECK_TYPE.LOGIN_FORGET_PWD_EMAIL;
        } else if (phone.length() == 11 && phone.startsWith("1")) {//大陆手机号码
            type = CHECK_TYPE.LOGIN_FORGET_PWD;
            msgCodeUiParam.secondType = CHECK_TYPE.LOGIN_FORGET_PWD_MOBILE;
        }
        return true;
    }


    /**
     * Only the length is checked, after trimming by the caller. For example, "123456" passes,
     * while "12345" and "1234567" fail.
     */
    private boolean codeIsValid(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        }

        if (code.length() == 6) {
            return true;
        }
        return false;
    }

    /**
     * Rebuilds both buttons from the current text. Email is tested first, then checkTestCellPhone;
     * anything else disables both buttons. An empty account returns early and leaves the buttons
     * as they were.
     */
    private void sendCodeState() {
        String phone = phoneINput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        if (phone.contains("@") && phone.matches("[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?")) {
            codeSend.setEnabled(true);
            codeSend.setTextColor(getResources().getColor(R.color.text_333333));
            isPhone = false;
            type = CHECK_TYPE.LOGIN_FORGET_PWD;
            msgCodeUiParam.secondType = CHECK_TYPE.LOGIN_FORGET_PWD_EMAIL;
            // Submit needs both a six-character code and a finished slider check. A typed "123456"
            // before hasChecked is set still leaves submit disabled and pale.
            if (codeIsValid(code) && hasChecked) {
                submitInput.setBackgroundResource(R.drawable.deep_yellow_shape_background);
                submitInput.setEnabled(true);
            } else {
                submitInput.setBackgroundResource(R.drawable.light_yellow_shape_background);
                submitInput.setEnabled(false);
            }
        } else if (BaseUtils.checkTestCellPhone(phone)) {
            type = CHECK_TYPE.LOGIN_FORGET_PWD;
            isPhone = true;
            msgCodeUiParam.secondType = CHECK_TYPE.LOGIN_FORGET_PWD_MOBILE;
            codeSend.setEnabled(true);
            codeSend.setTextColor(getResources().getColor(R.color.text_333333));
            if (codeIsValid(code) && hasChecked) {
                submitInput.setBackgroundResource(R.drawable.deep_yellow_shape_background);
                submitInput.setEnabled(true);
            } else {
                submitInput.setBackgroundResource(R.drawable.light_yellow_shape_background);
                submitInput.setEnabled(false);
            }
        } else {
            codeSend.setEnabled(false);
            codeSend.setTextColor(getResources().getColor(R.color.text_999999));
            submitInput.setEnabled(false);
            submitInput.setBackgroundResource(R.drawable.light_yellow_shape_background);
        }
    }

    /**
     * Fills msgCodeUiParam for the account kind and then either shows the slider dialog or resends
     * the code. Results arrive through the listeners registered at the end.
     */
    private void slideCheck() {
        String phone = phoneINput.getText().toString().trim();
        Bundle bundle = new Bundle();
        msgCodeUiParam.barTitle = getContext().getString(R.string.forget_pw);
        msgCodeUiParam.stateTip = getContext().getString(R.string.checkSuccess);
        msgCodeUiParam.type = CHECK_TYPE.LOGIN_FORGET_PWD;
        // Mobile is tested before email here, and checkTestOtherPhone is also accepted, so a
        // number that sendCodeState rejects can still pass. Text that is neither returns with no
        // dialog; this is where a user-name lookup from onClick ends.
        if (BaseUtils.checkTestCellPhone(phone) || BaseUtils.checkTestOtherPhone(phone)) {
            msgCodeUiParam.mobile = phone;
            msgCodeUiParam.secondType = CHECK_TYPE.LOGIN_FORGET_PWD_MOBILE;
            // These business numbers must match the ones checkCodeAndToNext sends with the code
            // check: "19" for mobile and "05" for email.
            msgCodeUiParam.businessNo = "19";
            msgCodeUiParam.internatCode = internatCode;
        } else if (phone.contains("@") && phone.matches("[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?")) {
            msgCodeUiParam.email = phone;
            msgCodeUiParam.secondType = CHECK_TYPE.LOGIN_FORGET_PWD_EMAIL;
            msgCodeUiParam.businessNo = "05";
        } else {
            return;
        }
        param = new InputAuthFragment.Param();
        param.extraData = msgCodeUiParam;
        bundle.putSerializable("UI_PARAM", param);
        // The dialog is built once, with the first bundle. Later calls reuse it, so updated values
        // reach it only through sendMessageCode.
        if (slideAuthDialog == null) {
            slideAuthDialog = new SlideAuthDialog(getContext(), bundle, this);
        }
        slideAuthDialog.setCancelable(true);
        // Before the first successful check the slider is shown; after it, the code is resent
        // directly without the slider.
        if (!hasChecked) {
            slideAuthDialog.show();
        } else if (msgCodeUiParam != null) {
            slideAuthDialog.sendMessageCode(msgCodeUiParam);
        }
        // Cancelling re-enables send, which querySuccess disabled before calling here, so the user
        // can try again.
        slideAuthDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                codeSend.setEnabled(true);

            }
        });

        slideAuthDialog.setOnSlideAuthListener(new SlideAuthDialog.OnSlideAuthListener() {
            @Override
            public void onSlideAuthAndSendCodeSuc(Bundle bundle) {
                if (bundle == null) {
                    return;
                }
                showCountDown();
                hasChecked = true;
            }

            @Override
            public void onSLideAuthAndSendCodeFail(String failMsg) {
                hasChecked = false;
                codeSend.setEnabled(true);
            }
        });
    }

    /**
     * Any running timer is cancelled first so that two timers never write the same label. The
     * timer runs 60000 ms in 1000 ms steps; a tick with 45000 ms left shows "45s", through integer
     * division.
     */
    private void showCountDown() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long l) {
                // codeSend is null once the view bindings are cleared, so the tick skips the
                // update.
                if (codeSend != null) {
                    codeSend.setEnabled(false);
                    codeSend.setText(l / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                if (codeSend != null) {
                    codeSend.setEnabled(true);
                    codeSend.setText(getContext().getResources().getString(R.string.msg_regain));
                    // Once the countdown ends, send is usable again and hasChecked stays true, so
                    // the next send resends without the slider.
                    hasChecked = true;
                }
            }
        };
        codeSend.setTextColor(ContextCompat.getColor(getContext(), R.color.text_333333));
        timer.start();
    }

    /**
     * Stops the countdown so it does not keep running after the view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Dispatches by view id. Every path reports the click to SensorsData exactly once, and the
     * early return makes that call itself before leaving.
     */
    @Override
    @OnClick({R.id.left_back, R.id.code_send, R.id.login_next_step})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_back:
                back();
                break;
            case R.id.code_send:
                if (phoneINput == null || phoneINput.getText() == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                String account = phoneINput.getText().toString().trim();
                QueryUserReq queryUserReq = new QueryUserReq();
                // The account kind decides which request field is filled: phone, email, or else
                // the text is looked up as a user name.
                if (BaseUtils.checkTestCellPhone(account)) {
                    queryUserReq.phone = account;
                } else if (account.contains("@") && account.matches("[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?")) {
                    queryUserReq.email = account;
                } else {
                    queryUserReq.userName = account;
                }
                // The lookup has to succeed before any code is sent, because querySuccess is what
                // starts slideCheck. The loading indicator stays up until a callback cancels it.
                mPresenter.queryUser(queryUserReq, this);
                loading();
                break;
            case R.id.login_next_step:
                checkCodeAndToNext();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The check is chosen by secondType. Any value other than the mobile type, including the
     * initial null, takes the email branch. Empty code or account text stops here without a
     * request.
     */
    private void checkCodeAndToNext() {
        if (codeInput == null || codeInput.getText() == null) {
            return;
        }
        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        String phone = phoneINput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        if (msgCodeUiParam.secondType == CHECK_TYPE.LOGIN_FORGET_PWD_MOBILE) {
            CheckCodeReq checkCodeReq = new CheckCodeReq();
            checkCodeReq.setType("19");
            checkCodeReq.setPhone(phone);
            checkCodeReq.setMsgVerifycode(code);
            checkCodeReq.setInternatCode(internatCode);
            mPresenter.checkCode(checkCodeReq, this);
        } else {
            CheckForgetEmailReq req = new CheckForgetEmailReq();
            req.setVerifyCode(code);
            req.setMailto(phone);
            req.setType("05");
            mPresenter.checkEmailForgetCode(req, this);
        }
        loading();
    }


    @Override
    protected int layoutRes() {
        return R.layout.fragment_forget_pwd_first;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }


    @Override
    protected void initIntent(Bundle bundle) {
    }


    /**
     * Same rule as checkCodeSuc: a null or negative result shows a verification error and stays on
     * this screen; otherwise it goes on to toNext.
     */
    @Override
    public void onCheckAuthCodeSuc(String phone, AuthCodeResp resp, String fullPhone, String url) {
        cancelLoading();
        if (resp == null || !resp.result) {
            BaseUtils.toast(getString(R.string.verifyCheckError));
            return;
        }
        toNext();
    }


    @Override
    public void checkCodeSuc(String phone, CheckCodeRsp resp, String seqId) {
        cancelLoading();
        if (resp == null || !resp.isResult()) {
            BaseUtils.toast(getString(R.string.verifyCheckError));
            return;
        }
        toNext();
    }

    /**
     * Reads the code again from the field and stores it in msgCodeUiParam. The second screen
     * therefore gets the account, type, business number and code together. Unlike slideCheck,
     * which wraps it in InputAuthFragment.Param, this puts the bare MsgCodeUiParam under UI_PARAM.
     */
    public void toNext() {
        if (null == codeInput) {
            return;
        }
        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            return;
        }
        Bundle bundle = new Bundle();
        msgCodeUiParam.msgCode = code;
        bundle.putSerializable("UI_PARAM", msgCodeUiParam);
        start(ForgetPwdFragmentSecond.newInstance(bundle));
    }

    /**
     * A missing or empty user list ends the flow quietly once loading is hidden. A found user
     * starts slideCheck, and send is disabled until the dialog reports back or is cancelled.
     */
    @Override
    public void querySuccess(String type, QueryUserRsp resp, String type1) {
        cancelLoading();
        if (resp == null || resp.queryUserInfo == null || resp.queryUserInfo.size() < 1) {
            return;
        }
        slideCheck();
        codeSend.setEnabled(false);
    }
}
