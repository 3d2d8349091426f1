/*
 * Lets the user bind or change the account phone number. The user types a phone and taps send,
 * which runs a slide check in SlideAuthDialog that sends the SMS code and starts a 60-second
 * countdown. With a 6-character code and a passed check, the bind button calls checkAuthMsgCode,
 * and a true result there triggers modifyAccount. The hasChecked flag is shared by the dialog
 * listener, btnState and slideAuth: it decides whether bind can enable and whether a later send
 * skips the slide dialog. Every outcome ends on BindResultFragment, which replaces this screen.
 */
package com.talnotia.ui.securityCenter;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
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
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.loginRegister.InputAuthFragment;
import com.talnotia.ui.loginRegister.MsgCodeFragment;
import com.talnotia.ui.loginRegister.SlideAuthDialog;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.AuthMobileReq;
import com.bean.request.AuthMsgCodeReq;
import com.bean.request.ModifyAccountReq;
import com.bean.response.AuthCodeResp;
import com.bean.response.AuthSmsSendResp;
import com.bean.response.ModifyAccountRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;

public class BindPhoneFragment extends BaseMvpFragment<GlobalPresenter> implements View.OnClickListener,
        GlobalContract.AuthCheckView, GlobalContract.AuthSmsView, GlobalContract.ModifyAccountView {
    /**
     * Values matched against Params.type in initIntent; any other type leaves the tip text and the
     * title unchanged.
     */
    public static final String BING_PHONE = "bindPhone";
    public static final String CHANGE_PHONE = "ChangePhone";

    @BindView(R.id.base_title)
    BaseTitle baseTitle;
    @BindView(R.id.btn_bind)
    Button btnBind;
    @BindView(R.id.code_send)
    TextView btnSendCode;
    @BindView(R.id.code_input)
    EditText codeInput;
    @BindView(R.id.input_phone)
    EditText mPhoneInput;
    @BindView(R.id.tv_bind_tip)
    TextView bindTip;

    /**
     * At most one countdown runs: showCountDown cancels the previous timer, and onDestroyView
     * cancels the current one.
     */
    private CountDownTimer timer;
    private MsgCodeFragment.MsgCodeUiParam msgCodeUiParam;
    private SlideAuthDialog slideAuthDialog;
    /**
     * Set true once the slide check and SMS send succeed, and again when the countdown finishes;
     * set false when they fail. It gates the bind button and lets later sends skip the slide
     * dialog.
     */
    private boolean hasChecked;
    String type;

    public static BindPhoneFragment newInstance(Bundle args) {
        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected void initIntent(Bundle bundle) {
        // Reads the Params the caller put under UI_PARAM; its type picks the tip string, and the
        // title is applied only for the two known types.
        Params params = (Params) bundle.get("UI_PARAM");
        type = params.type;
        if (TextUtils.equals(type, BING_PHONE)) {
            bindTip.setText(R.string.tip_bind);
            baseTitle.setMainTitle(params.title);
        } else if (TextUtils.equals(type, CHANGE_PHONE)) {
            bindTip.setText(R.string.tip_change_phone);
            baseTitle.setMainTitle(params.title);
        }
    }

    @Override
    protected void initialize() {
        bus();

        baseTitle.bindClick(view -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }, null);

        // Both inputs re-run btnState on every edit, so the buttons follow the current text.
        mPhoneInput.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnState();
            }
        });

        codeInput.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnState();
            }
        });
    }


    /**
     * Accepts exactly six characters after the caller's trim: "123456" passes, while "12345" and
     * "1234567" fail.
     */
    private boolean codeIsValid(String smsCode) {
        return !TextUtils.isEmpty(smsCode) && smsCode.length() == 6;

    }

    /**
     * Recomputes both buttons from the trimmed inputs and hasChecked. Send is enabled whenever the
     * phone passes BaseUtils.checkTestCellPhone, and bind also needs a valid code and a passed
     * check. It runs only on text changes, so hasChecked turning true shows on the next edit.
     */
    private void btnState() {
        // Returns early when the views are not bound.
        if (mPhoneInput == null || codeInput == null) {
            return;
        }
        String phone = mPhoneInput.getText().toString().trim();
        String smsCode = codeInput.getText().toString().trim();
        if (BaseUtils.checkTestCellPhone(phone)) {
            btnSendCode.setEnabled(true);
            btnSendCode.setTextColor(getResources().getColor(R.color.text_333333));
            if (codeIsValid(smsCode) && hasChecked) {
                btnBind.setBackgroundResource(R.drawable.deep_yellow_shape_background);
                btnBind.setEnabled(true);
            } else {
                btnBind.setBackgroundResource(R.drawable.light_yellow_shape_background);
                btnBind.setEnabled(false);
            }
        } else {
            btnSendCode.setEnabled(false);
            btnSendCode.setTextColor(getResources().getColor(R.color.text_999999));
            btnBind.setEnabled(false);
            btnBind.setBackgroundResource(R.drawable.light_yellow_shape_background);
        }
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown before the views are released so no further ticks update the send
        // button.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    @OnClick({R.id.btn_bind, R.id.code_send})
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.code_send:
                // Disabled at once so a second tap cannot open another dialog; the dialog's cancel
                // and failure listeners turn it back on.
                slideAuth();
                btnSendCode.setEnabled(false);
                break;

            case R.id.btn_bind:
                String phone = mPhoneInput.getText().toString().trim();
                String smsCode = codeInput.getText().toString().trim();

                // Checked again here even though btnState gates the button; at this point the code
                // is only checked for being non-empty.
                if (!BaseUtils.checkTestCellPhone(phone)) {
                    BaseUtils.toast(getContext().getString(R.string.phone_not_null));
                } else if (TextUtils.isEmpty(smsCode)) {
                    BaseUtils.toast(getContext().getString(R.string.input_verification_code_3));
                } else {
                    // Verifies the SMS code first; the account change is sent only from
                    // onCheckAuthCodeSuc. It uses the same business value "07" and internatCode as
                    // the send in slideAuth.
                    AuthMsgCodeReq codeReq = new AuthMsgCodeReq("01");
                    codeReq.mobile = phone;
                    codeReq.code = smsCode;
                    codeReq.type = "07";
                    codeReq.internatCode = "0086";

                    mPresenter.checkAuthMsgCode(codeReq, this);
                    // The loading state is cleared by cancelLoading in onCheckAuthCodeSuc.
                    loading();
                }
                break;

            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the send parameters from the current phone and creates a new dialog on each call.
     * Before any passed check the dialog is shown, so the user must complete the slide; after one,
     * it sends the code directly without showing.
     */
    private void slideAuth() {
        Bundle bundle = new Bundle();

        msgCodeUiParam = new MsgCodeFragment.MsgCodeUiParam();
        msgCodeUiParam.type = CHECK_TYPE.CHANGE_PHONE;
        msgCodeUiParam.businessNo = "07";
        msgCodeUiParam.mobile = mPhoneInput.getText().toString().trim();
        msgCodeUiParam.internatCode = "0086";

        AuthMobileReq mobileReq = new AuthMobileReq(msgCodeUiParam.businessNo, "01");
        mobileReq.mobile = msgCodeUiParam.mobile;
        mobileReq.internatCode = msgCodeUiParam.internatCode;

        InputAuthFragment.Param param = new InputAuthFragment.Param();
        param.extraData = msgCodeUiParam;
        // The parameters travel inside InputAuthFragment.Param under UI_PARAM in the bundle handed
        // to the dialog.
        bundle.putSerializable("UI_PARAM", param);
        slideAuthDialog = new SlideAuthDialog(getActivity(), bundle, this);
        // Back presses and outside taps do not dismiss the dialog.
        slideAuthDialog.setCancelable(false);
        if (!hasChecked) {
            slideAuthDialog.show();
        } else {
            if (msgCodeUiParam != null) {
                slideAuthDialog.sendMessageCode(msgCodeUiParam);
            }
        }

        slideAuthDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                btnSendCode.setEnabled(true);
            }
        });

        // Success starts the countdown and marks the check passed. Failure clears the flag, so the
        // next send shows the slide dialog again, and re-enables send.
        slideAuthDialog.setOnSlideAuthListener(new SlideAuthDialog.OnSlideAuthListener() {
            @Override
            public void onSlideAuthAndSendCodeSuc(Bundle data) {
                showCountDown();//开启倒计时
                hasChecked = true;//校验通过
            }

            @Override
            public void onSLideAuthAndSendCodeFail(String message) {
                hasChecked = false;
                btnSendCode.setEnabled(true);
            }
        });
    }

    /**
     * Replaces any running timer with a 60-second one that ticks each second. Each tick shows the
     * whole seconds left by integer division, so 42,300 ms left reads "42s". On finish the button
     * shows the regain text and is tappable again.
     */
    private void showCountDown() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(60 * 1000, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (btnSendCode != null) {
                    btnSendCode.setEnabled(false);
                    btnSendCode.setText(millisUntilFinished / 1000 + "s");
                }
            }

            @Override
            public void onFinish() {
                if (btnSendCode != null) {
                    btnSendCode.setEnabled(true);
                    btnSendCode.setClickable(true);
                    // Resetting clickable undoes the setClickable(false) from onAuthSmsSendSuc.
                    btnSendCode.setText(getContext().getResources().getString(R.string.msg_regain));
                    hasChecked = true;
                }
            }
        };

        btnSendCode.setTextColor(ContextCompat.getColor(getContext(), R.color.text_333333));
        timer.start();
    }

    /**
     * Called after checkAuthMsgCode. A true resp.result with the views still bound submits a
     * ModifyAccountReq with the same phone and code. A false or null result, or unbound views, go
     * straight to the failure screen with the server tip.
     */
    @Override
    public void onCheckAuthCodeSuc(String businessNo, AuthCodeResp resp, String tipInfo, String internatCode) {
        cancelLoading();
        if (codeInput != null && resp != null && resp.result) {
            String phone = mPhoneInput.getText().toString().trim();
            String smsCode = codeInput.getText().toString().trim();

            ModifyAccountReq request = new ModifyAccountReq();
            request.setPhone(phone);
            request.setMobileVerifyCode(smsCode);
            request.setInternatCode("0086");
            mPresenter.modifyAccount(request, this);
            loading();
        } else {
            BindResultFragment.Params params = new BindResultFragment.Params();
            params.title = getString(R.string.change_result_fail);
            params.isSuccess = false;
            params.tipInfo = tipInfo;
            // startWithPop replaces this fragment, so back from the result does not return to the
            // form.
            startWithPop(BindResultFragment.newInstance(arg("UI_PARAM", params).build()));
        }
    }

    /**
     * Success callback for modifyAccount; info is not read. If the views are still bound, it
     * stores the phone and internatCode in SpUtils and posts an EventResult of type
     * EVENT_PRIVATE_INFO on the event bus. It then shows the success screen.
     */
    @Override
    public void modifyAccount(String businessNo, ModifyAccountRsp info, String tipInfo, String extra) {
        cancelLoading();
        if (codeInput != null) {
            SpUtils.saveString("USER_PHONE", mPhoneInput.getText().toString().trim());
            SpUtils.saveString("USER_CODE", "0086");
            EventResult eventResult = new EventResult();
            eventResult.type = CHECK_TYPE.EVENT_PRIVATE_INFO;
            eventBus.post(eventResult);

            BindResultFragment.Params params = new BindResultFragment.Params();
            params.title = getString(R.string.change_result_success);
            params.isSuccess = true;
            params.tipInfo = getString(R.string.bind_result_success);
            startWithPop(BindResultFragment.newInstance(arg("UI_PARAM", params).build()));
        } else {
            BindResultFragment.Params params = new BindResultFragment.Params();
            params.title = getString(R.string.change_result_fail);
            params.isSuccess = false;
            params.tipInfo = tipInfo;
            startWithPop(BindResultFragment.newInstance(arg("UI_PARAM", params).build()));
        }
    }

    /**
     * Failure of modifyAccount: logs the code and tip, then shows the failure screen carrying the
     * tip.
     */
    @Override
    public void onModifyFail(Throwable e, String code, String tipInfo) {
        Log.e("BindPhone", "onModifyFail: code:" + code + "msg:" + tipInfo);
        cancelLoading();
        BindResultFragment.Params params = new BindResultFragment.Params();
        params.title = getString(R.string.change_result_fail);
        params.isSuccess = false;
        params.tipInfo = tipInfo;
        startWithPop(BindResultFragment.newInstance(arg("UI_PARAM", params).build()));
    }

    /**
     * Returns before cancelLoading when the view is unbound. Only a non-empty resp.mobile changes
     * state: send becomes non-clickable until the countdown's onFinish restores it.
     */
    @Override
    public void onAuthSmsSendSuc(String businessNo, AuthSmsSendResp resp, String token, String extra) {
        if (btnSendCode == null) return;
        cancelLoading();
        if (!TextUtils.isEmpty(resp.mobile)) {
            btnSendCode.setClickable(false);
            return;
        }
    }

    /**
     * Only clears the loading state; the send button is left to the dialog's failure listener.
     */
    @Override
    public void onAuthSmsSendFail(Throwable throwable, String errorCode, String errorInfo) {
        cancelLoading();
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_bind_phone;
    }

    /**
     * Serializable so it can travel in the argument Bundle under UI_PARAM; type is compared
     * against the two constants above.
     */
    public static class Params implements Serializable {
        public String title;
        public String type;
    }
}
