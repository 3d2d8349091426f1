/*
 * Second step of a password reset: it takes the verification code, email and mobile passed in from
 * the code step, collects a new password twice, and sends the reset request through
 * GlobalPresenter. initIntent reads the passed parameters and disables the submit button.
 * initialize attaches text watchers that keep the button enabled only while both fields match, and
 * the reset button runs resetPassword. The presenter answers through onForgetPwdSuc or
 * onForgetPwdFail, and both clear the loading indicator that resetPassword shows after sending.
 */
package com.talnotia.ui.loginRegister;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.SimpleWatch;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.ForgetPwdReq;
import com.bean.response.ForgetPwdRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.regex.Pattern;

public class ForgetPwdFragmentSecond extends BaseMvpFragment<GlobalPresenter> implements View.OnClickListener, GlobalContract.ForgetPwdView {

    //输入密码
    @BindView(R.id.btn_reset)
    Button submitInput;
    @BindView(R.id.password_input)
    EditText pwdInput;
    @BindView(R.id.cb_show_hide)
    CheckBox hideShowFirst;

    @BindView(R.id.password_input_again)
    EditText pwdInputAgain;
    @BindView(R.id.cb_show_hide_again)
    CheckBox hideShowSecond;

    /**
     * Filled from the "UI_PARAM" bundle entry in initIntent; resetPassword later reads its email
     * and mobile, so it must be set before the reset button is used.
     */
    private MsgCodeFragment.MsgCodeUiParam msgCodeUiParam;
    private CHECK_TYPE type;
    private CHECK_TYPE secondType;
    /**
     * Code obtained on the previous screen, sent as the request's verification code.
     */
    private String verifyCode;
    /**
     * Sent unchanged as the international calling code of every reset request.
     */
    private String internetCode = "0086";
    private String phone;
    private String email;

    /**
     * The bundle must carry a "UI_PARAM" entry, because initIntent dereferences that value
     * straight away.
     */
    public static ForgetPwdFragmentSecond newInstance(Bundle bundle) {
        ForgetPwdFragmentSecond frag = new ForgetPwdFragmentSecond();
        frag.setArguments(bundle);
        return frag;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_forget_pwd_second;
    }

    @OnClick({R.id.btn_reset, R.id.left_back})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_back:
                back();
                break;
            case R.id.btn_reset:
                resetPassword();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    public void onFail(Throwable e, String tag, String msg) {
        super.onFail(e, tag, msg);
        BaseUtils.toast(msg);
    }


    @Override
    protected void initIntent(Bundle data) {
        // Throws NullPointerException if the entry is missing, since the next line reads a field
        // of the result.
        msgCodeUiParam = (MsgCodeFragment.MsgCodeUiParam) data.getSerializable("UI_PARAM");
        type = msgCodeUiParam.type;
        secondType = msgCodeUiParam.secondType;
        verifyCode = msgCodeUiParam.msgCode;

        // Starts disabled; btnSubmitState enables it only once both fields hold matching text.
        submitInput.setEnabled(false);
        // Switching on a null secondType throws NullPointerException; any value other than the two
        // reset types keeps the layout's default input settings.
        switch (secondType) {
            case LOGIN_FORGET_PWD_MOBILE:
                initPhoneLimit1();
                break;
            case LOGIN_FORGET_PWD_EMAIL:
                initPhoneLimit1();
                break;
        }
    }

    /**
     * Makes both fields masked text entry capped at 16 characters, the same upper bound the format
     * check in resetPassword allows.
     */
    private void initPhoneLimit1() {
        pwdInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        pwdInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        pwdInputAgain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        pwdInputAgain.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
    }

    private void initEmailLimit() {
        pwdInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        pwdInput.setInputType(InputType.TYPE_CLASS_TEXT);
        pwdInput.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String beforeText = pwdInput.getText().toString();
                String afterText = Pattern.compile("[^A-Za-z0-9.@_-]").matcher(beforeText).replaceAll("").trim();
                if (!beforeText.equals(afterText)) {
                    pwdInput.setText(afterText);
                    pwdInput.setSelection(afterText.length());
                }
            }
        });
    }

    @Override
    protected void initialize() {
        // Replaces the layout's hints and button label at runtime.
        pwdInput.setHint(getResources().getString(R.string.verify_pwd));
        pwdInputAgain.setHint(getResources().getString(R.string.pwd_input_again));
        submitInput.setText(getResources().getString(R.string.next));

        // Watchers on both fields recompute the button state, so editing either one can enable or
        // disable submit.
        pwdInputAgain.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnSubmitState();
            }
        });

        pwdInput.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnSubmitState();
            }
        });
        // The unchecked state is set before the listeners are attached, so these calls trigger no
        // callback and the fields keep the input type set in initIntent.
        hideShowFirst.setChecked(false);
        hideShowSecond.setChecked(false);
        // Each checkbox controls only its own field; showPassword receives the inverted checked
        // state.
        hideShowFirst.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BaseUtils.showPassword(!isChecked, pwdInput);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
        hideShowSecond.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BaseUtils.showPassword(!isChecked, pwdInputAgain);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }


    /**
     * 确定按钮的状态
     */
    private void btnSubmitState() {
        // Both values are trimmed, so "abc123 " and "abc123" count as matching; if either is
        // empty, the button stays disabled.
        String strPwd1 = pwdInput.getText().toString().trim();
        String strPwd2 = pwdInputAgain.getText().toString().trim();
        boolean enableSubmit = false;
        if (!TextUtils.isEmpty(strPwd1) && !TextUtils.isEmpty(strPwd2)) {
            enableSubmit = TextUtils.equals(strPwd1, strPwd2);
        }
        // The enabled and disabled states also swap the background drawable.
        if (enableSubmit) {
            submitInput.setEnabled(true);
            submitInput.setBackgroundResource(R.drawable.deep_yellow_shape_background);
        } else {
            submitInput.setEnabled(false);
            submitInput.setBackgroundResource(R.drawable.light_yellow_shape_background);
        }
    }

    /**
     * 校验密码合法性
     */
    private boolean pwdCheck() {
        String strPwd1 = pwdInput.getText().toString().trim();
        String strPwd2 = pwdInputAgain.getText().toString().trim();
        if (strPwd1.length() < 6 || strPwd2.length() < 6) {
            BaseUtils.toast(R.string.verify_pwd);
            return false;
        }
        if (!strPwd1.matches("[a-zA-Z][a-zA-Z0-9]{5,15}") || !strPwd2.matches("[a-zA-Z][a-zA-Z0-9]{5,15}")) {
            BaseUtils.toast("密码应该以字母开头，且包含数字");
            return false;
        }
        if (!TextUtils.equals(strPwd1, strPwd2)) {
            BaseUtils.toast(R.string.twoPwDiff);
            return false;
        }
        return true;
    }


    @Override
    public void onForgetPwdSuc(String msg, ForgetPwdRsp forgetPwdRsp, String data, String orderNo) {
        // Returns to phone login with a new CellphoneLoginFragment, popping the back stack to that
        // fragment class.
        cancelLoading();
        startWithPopTo(CellphoneLoginFragment.newInstance(null), CellphoneLoginFragment.class, true);
    }

    @Override
    public void onForgetPwdFail(Throwable e, String tag, String msg) {
        // Shows the server's message; the entered passwords stay in the fields for another try.
        cancelLoading();
        BaseUtils.toast(msg);
    }

    private void resetPassword() {
        // The keyboard is hidden before any check, so it closes even when validation fails.
        hideSoftInput();
        String strPwd1 = pwdInput.getText().toString().trim();
        String strPwd2 = pwdInputAgain.getText().toString().trim();
        // Checks run in order and stop at the first failure: length, then format, then equality,
        // each with its own toast.
        if (strPwd1.length() < 6 || strPwd2.length() < 6) {
            BaseUtils.toast(R.string.verify_pwd);
            return;
        }
        // The pattern needs a leading letter followed by 5 to 15 letters or digits, 6 to 16 in
        // total: "a12345" passes, "1abcde" fails on its first character, and anything past 16 is
        // already blocked by the input filter.
        if (!strPwd1.matches("[a-zA-Z][a-zA-Z0-9]{5,15}") || !strPwd2.matches("[a-zA-Z][a-zA-Z0-9]{5,15}")) {
            BaseUtils.toast("字母+数组组合6-16位 以字母开头");
            return;
        }
        if (!TextUtils.equals(strPwd1, strPwd2)) {
            BaseUtils.toast(R.string.twoPwDiff);
            return;
        }
        // The request combines the previous step's code, email and mobile with this screen's
        // password; the password is re-read and trimmed, so it equals the validated strPwd1.
        ForgetPwdReq forgetPwdReq = new ForgetPwdReq(verifyCode);
        forgetPwdReq.setEmail(msgCodeUiParam.email);
        forgetPwdReq.setInternatCode(internetCode);
        forgetPwdReq.setPassword(pwdInput.getText().toString().trim());
        forgetPwdReq.setPhone(msgCodeUiParam.mobile);
        // The fragment is passed as the view, so the presenter reports back through onForgetPwdSuc
        // or onForgetPwdFail, and both close the loading shown next.
        mPresenter.forgetPwd(forgetPwdReq, this);
        loading();
    }

}
