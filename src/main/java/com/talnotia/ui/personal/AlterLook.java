/*
 * Screen for editing one personal field (user name, email or phone), chosen by the CHECK_TYPE in
 * the AlterUiParam passed under "UI_PARAM". The flags read in initIntent (type, phonePage,
 * isOldMessage, textContent) steer every later click and validity check. A name goes straight to
 * the presenter's modifyAccount. An email first goes through modifyTimeLimit and then opens
 * MsgCodeFragment for the old or new address. A phone runs a slide check that sends an SMS code,
 * then checkAuthMsgCode, then BindPhoneFragment. Button states are recomputed on each edit from
 * the input text, the 6-character code and hasChecked.
 */
package com.talnotia.ui.personal;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.talnotia.ui.elePolicy.ResultStateFragment;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.loginRegister.CommonCodeHelper;
import com.talnotia.ui.loginRegister.InputAuthFragment;
import com.talnotia.ui.loginRegister.MsgCodeFragment;
import com.talnotia.ui.loginRegister.SlideAuthDialog;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.picker.CommonPicker;
import com.talnotia.ui.securityCenter.BindPhoneFragment;
import com.bean.request.AuthMsgCodeReq;
import com.bean.request.ModifyAccountReq;
import com.bean.request.ModifyTimeLimitReq;
import com.bean.response.AuthCodeResp;
import com.bean.response.AuthSmsSendResp;
import com.bean.response.ModifyAccountRsp;
import com.bean.response.ModifyTimeLimitRsp;

import java.io.Serializable;

/**
 * 修改邮箱
 */

public class AlterLook extends BaseMvpFragment<GlobalPresenter> implements View.OnClickListener, TextWatcher, GlobalContract.ModifyTimeLimitView, GlobalContract.ModifyAccountView, GlobalContract.AuthSmsView, GlobalContract.AuthCheckView {
    private String areaCodeString = "+86";
    @BindView(R.id.code_send)
    TextView codeSend;
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.label_key)
    TextView mLabelKey;
    @BindView(R.id.value_input)
    EditText mValueInput;

    @BindView(R.id.tip)
    TextView mTip;
    /**
     * Current value from baseKey2. It is shown in the input (masked for phones), or used as the
     * hint once newMessageSet clears the field.
     */
    private String labelValue;
    /**
     * From baseKey4. It chooses between phone and email in modifyLimit, doNext and doNextToMsg.
     */
    private boolean phonePage;

    @BindView(R.id.alter_btn)
    Button btnCheck;
    /**
     * Old phone or email from baseKey6. New entries must differ from it, and in the change flow it
     * is the number the SMS code is sent to and checked against.
     */
    private String textContent;
    /**
     * Code from baseKey7, passed unchanged into the ModifyAccountReq built for the new phone or
     * email.
     */
    private String msgCode;
    /**
     * From baseKey5. True is the binding flow, with an emptied, editable field. False is the
     * change flow, where the field keeps the old value and codes go to textContent.
     */
    private boolean isOldMessage;
    private CommonCodeHelper codeHelper;
    private CHECK_TYPE type;
    /**
     * Country code set on the ModifyAccountReq in the binding branch of slideAuth; checkCode
     * writes the same value as a literal.
     */
    private String internatCode = "0086";
    /**
     * The default "00" matches neither branch in btnState, so phoneState stays false unless the
     * phone branch of initIntent sets "01".
     */
    private String isInlandCode = "00";  //是否内地号码 01-是  02-否
    @BindView(R.id.code_input)
    EditText codeInput;
    private SlideAuthDialog slideAuthDialog;
    /**
     * Wrapper handed to SlideAuthDialog; slideAuth stores the current msgCodeUiParam in its
     * extraData before each use.
     */
    private InputAuthFragment.Param parms = new InputAuthFragment.Param();
    private CommonPicker commonPicker;
    /**
     * Set true once a slide check and code send succeed, and again when the countdown ends. While
     * true, slideAuth skips the dialog and sends directly, and the phone confirm button may be
     * enabled.
     */
    private boolean hasChecked;
    /**
     * Parameters for the latest code send, rebuilt on each slideAuth call and reused for resends
     * that skip the slide check.
     */
    private MsgCodeFragment.MsgCodeUiParam msgCodeUiParam;
    @BindView(R.id.layout_tip)
    LinearLayout layout_tip;
    /**
     * Resend countdown, kept so that a new countdown or onDestroyView can cancel the running one.
     */
    private CountDownTimer timer;


    @Override
    protected int layoutRes() {
        return R.layout.email_address_layout;
    }


    /**
     * Arguments should hold an AlterUiParam under "UI_PARAM", which initIntent reads.
     */
    public static AlterLook newInstance(Bundle args) {
        AlterLook alterLook = new AlterLook();
        alterLook.setArguments(args);
        return alterLook;
    }

    @Override
    protected void initIntent(Bundle data) {
        // Without a UI_PARAM entry nothing is set up. Type stays null, so a confirm click falls
        // through to checkCode, and btnState enables neither control.
        if (data.getSerializable("UI_PARAM") == null) return;
        AlterUiParam param = (AlterUiParam) data.getSerializable("UI_PARAM");
        String barTitle = param.barTitle;

        String baseKey1 = param.baseKey1;
        String hint = param.baseKey3;
        labelValue = param.baseKey2;
        phonePage = param.baseKey4;
        isOldMessage = param.baseKey5;
        textContent = param.baseKey6;
        msgCode = param.baseKey7;
        type = param.type;
        mBaseTitle.setMainTitle(barTitle);


        mLabelKey.setText(baseKey1);
        mLabelKey.setVisibility(View.GONE);
        mValueInput.setText(labelValue);
        // Enabled here for every type; newMessageSet disables it again in the binding flow.
        btnCheck.setEnabled(true);
        int len;
        switch (param.type) {
            case PRIVATE_ALTER_PHONE:
                // An 11-character value is masked as a mainland number ("01"), any other length as
                // "02". For example, a 13-digit value is masked with "02".
                if (!TextUtils.isEmpty(labelValue)) {

                    len = labelValue.length();
                    String cellphoneCode;
                    if (len == 11) {
                        cellphoneCode = "01"; //内地
                    } else {
                        cellphoneCode = "02";  //其他
                    }
                    mValueInput.setText(BaseUtils.HideMobile(labelValue, cellphoneCode));
                }

                mTip.setText(R.string.alter_look_phone_tip);
                InputFilter[] filterMaRemarkPhones = new InputFilter[]{
                        new InputFilter.LengthFilter(11)};//限制最大长度位11
                mValueInput.setFilters(filterMaRemarkPhones);
                mValueInput.setInputType(InputType.TYPE_CLASS_NUMBER);

                // Runs after setText. In the binding flow the masked value is cleared again and
                // the unmasked labelValue remains only as the hint.
                newMessageSet();
                if (isOldMessage) {
                    mLabelKey.setVisibility(View.GONE);
                } else {
                    mLabelKey.setVisibility(View.VISIBLE);
                }
                // From here on, btnState validates the entry with the mainland phone check.
                isInlandCode = "01";

                break;
            case PRIVATE_ALTER_NAME:
                mTip.setVisibility(View.GONE);
                // Names are capped at 30 characters, the same upper bound as the name pattern in
                // btnState.
                InputFilter[] filterMaRemarks = new InputFilter[]{
                        new InputFilter.LengthFilter(30)};//限制最大长度位30
                mValueInput.setFilters(filterMaRemarks);
                newMessageSet();
                mLabelKey.setVisibility(View.VISIBLE);
                break;
            // Email keeps the default filters and tip; only the binding flow resets the field.
            case PRIVATE_ALTER_EMAIL:
                newMessageSet();
                break;

        }

    }


    @Override
    protected void initialize() {
        mBaseTitle.bindClick(this, null);
        bus();
        // The send control starts enabled, and layout_tip stays hidden until a code has been sent.
        codeSend.setEnabled(true);
        codeSend.setTextColor(getResources().getColor(R.color.text_333333));
        layout_tip.setVisibility(View.GONE);

        //设置监听
        mValueInput.addTextChangedListener(this);
        codeInput.addTextChangedListener(new SimpleWatch(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Confirm uses the same rule as btnState, so editing either field keeps the button
                // in step. In the change flow the field shows the masked old number, which is not
                // checked.
                if (codeIsValid(codeInput) && hasChecked && type == CHECK_TYPE.PRIVATE_ALTER_PHONE
                        && (!isOldMessage || BaseUtils.checkTestCellPhone(mValueInput.getText().toString().trim()))) {
                    btnCheck.setEnabled(true);
                    btnCheck.setBackgroundResource(R.drawable.deep_yellow_shape_background);

                } else {
                    btnCheck.setEnabled(false);
                    btnCheck.setBackgroundResource(R.drawable.light_yellow_shape_background);
                }
            }
        });

    }


    @OnClick({ R.id.left_bar, R.id.code_send, R.id.alter_btn})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.left_bar:
                hideSoftInput();
                back();
                break;
            case R.id.code_send:
                // The send control is disabled right after this call. It is re-enabled by the
                // dialog's cancel or failure callback, or when the countdown finishes.
                slideAuth();
                codeSend.setEnabled(false);

                break;
            case R.id.alter_btn:
                // A name goes straight to modifyAccount and an email first goes through
                // modifyTimeLimit. Any other type, including phone, verifies the SMS code.
                if (type == CHECK_TYPE.PRIVATE_ALTER_NAME) {
                    ModifyAccountReq request = new ModifyAccountReq();
                    request.setUserName(mValueInput.getText().toString().trim());
                    // The loading state is cleared in modifyAccount or onModifyFail, whichever the
                    // presenter calls back.
                    loading();
                    mPresenter.modifyAccount(request, this);
                } else if (type == CHECK_TYPE.PRIVATE_ALTER_EMAIL) {
                    modifyLimit();
                } else {
                    checkCode();
                }
                break;

        }
    }

    private void checkCode() {
        String code = codeInput.getText().toString().trim();
        // In the change flow, without the old number no request is sent.
        if (!isOldMessage && TextUtils.isEmpty(textContent)){
            BaseUtils.toast(getContext().getString(R.string.input_mobile_only));
            return;
        }
        // Only emptiness is checked here. The 6-character rule is applied earlier, through the
        // confirm button's enabled state.
        if (TextUtils.isEmpty(code)) {
            BaseUtils.toast(getContext().getString(R.string.input_verification_code_3));
            return;
        }
        // The code is verified against the number it was sent to: the old number in textContent,
        // or the entered number when binding. The country code is fixed at "0086" whatever was
        // entered.
        AuthMsgCodeReq request = new AuthMsgCodeReq("01");

        request.mobile = isOldMessage ? mValueInput.getText().toString().trim() : textContent;  //登录号码
        request.code = code; //验证码
        request.type = "07";
        request.internatCode = "0086";

        // The result arrives in onCheckAuthCodeSuc or onFail, and both call cancelLoading.
        mPresenter.checkAuthMsgCode(request, this);
        loading();
    }

    /**
     * 滑动验证
     */
    private void slideAuth() {
        Bundle bundleArgment = new Bundle();
        // Change flow: the code is sent to the old number textContent, with type MODIFY_PHONE_OLD.
        if (!isOldMessage){
            // An entry equal to the old value stops here with a toast, before any dialog is built.
            if (TextUtils.equals(textContent, mValueInput.getText().toString().trim())) {
                toastMessage(getString(R.string.phone_unable_equal));
                return;
            }
            msgCodeUiParam = new MsgCodeFragment.MsgCodeUiParam();
            msgCodeUiParam.barTitle = getString(R.string.change_phone);
            msgCodeUiParam.stateTip = getString(R.string.check_suc);
            msgCodeUiParam.type = CHECK_TYPE.MODIFY_PHONE_OLD;
            msgCodeUiParam.businessNo = "07";
            msgCodeUiParam.mobile = textContent;
            bundleArgment.putSerializable("UI_PARAM", msgCodeUiParam);
            parms.extraData = msgCodeUiParam;
        }else{  //绑定
            if (TextUtils.equals(textContent, mValueInput.getText().toString().trim())) {
                toastMessage(getString(R.string.phone_unable_equal));
                return;
            }
            // Binding flow: the new number and the stored msgCode are packed into a
            // ModifyAccountReq carried as extraData, and the SMS goes to the entered number.
            ModifyAccountReq modifyAccount = new ModifyAccountReq();
            modifyAccount.setOldPhone(textContent); //旧手机号
            modifyAccount.setPhone(mValueInput.getText().toString().trim());  //新手机号
            modifyAccount.setMobileVerifyCode(msgCode);  //验证码
            modifyAccount.setInternatCode(internatCode);


            msgCodeUiParam = new MsgCodeFragment.MsgCodeUiParam();
            msgCodeUiParam.barTitle = getString(R.string.change_phone);
            msgCodeUiParam.stateTip = getString(R.string.change_result_success);
            msgCodeUiParam.type = CHECK_TYPE.MODIFY_PHONE_NEW;
            msgCodeUiParam.businessNo = "07";
            msgCodeUiParam.extraData = modifyAccount;
            msgCodeUiParam.mobile = mValueInput.getText().toString().trim();
            bundleArgment.putSerializable("UI_PARAM", msgCodeUiParam);
            parms.extraData = msgCodeUiParam;

        }
        // This put replaces the UI_PARAM entry written above, so the dialog receives parms, which
        // carries msgCodeUiParam in its extraData.
        bundleArgment.putSerializable("UI_PARAM", parms);
        slideAuthDialog = new SlideAuthDialog(getActivity(), bundleArgment, this);
        slideAuthDialog.setCancelable(true);
        // The first send shows the slide check. After a passed check, a resend calls
        // sendMessageCode directly with the freshly built parameters.
        if (!hasChecked)
            slideAuthDialog.show();
        else {
            if (msgCodeUiParam != null)
                slideAuthDialog.sendMessageCode(msgCodeUiParam);
        }

        // Dismissing the dialog re-enables the send control that onClick disabled.
        slideAuthDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                codeSend.setEnabled(true);
            }
        });

        slideAuthDialog.setOnSlideAuthListener(new SlideAuthDialog.OnSlideAuthListener() {
            @Override
            public void onSlideAuthAndSendCodeSuc(Bundle result) {
                // A successful send starts the resend countdown, records the passed check and
                // reveals the tip layout.
                showCountDown();
                hasChecked = true;
                layout_tip.setVisibility(View.VISIBLE);


            }

            @Override
            public void onSLideAuthAndSendCodeFail(String reason) {
                // Failure clears hasChecked, so the next tap shows the slide check again.
                hasChecked = false;
                codeSend.setEnabled(true);
            }
        });


    }

    private void showCountDown() {
        // Cancelling first ensures that only one countdown writes to codeSend.
        if (timer != null) timer.cancel();

        // Counts down 60 s in 1 s steps. For example, with 42,300 ms left the label reads "42s",
        // because integer division drops the fraction.
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks are skipped while codeSend is null.
                if (codeSend != null) {
                    codeSend.setEnabled(false);
                    codeSend.setText((millisUntilFinished / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                if (codeSend != null) {
                    codeSend.setEnabled(true);
                    codeSend.setText(getContext().getResources().getString(R.string.msg_regain));
                    // hasChecked stays true, so the next send skips the slide check.
                    hasChecked = true;
                }
            }
        };
        codeSend.setTextColor(ContextCompat.getColor(getContext(), R.color.text_333333));
        timer.start();
    }

    @Override
    public void onDestroyView() {
        // Cancelled before the view goes away, so no tick or finish touches destroyed views.
        if (timer != null) timer.cancel();
        super.onDestroyView();
    }

    /**
     * Acts only in the binding flow. It empties the field, shows labelValue as the hint and
     * disables confirm until btnState sees valid input.
     */
    private void newMessageSet() {
        if (isOldMessage) {
            mValueInput.setEnabled(true);
            mValueInput.setText("");
            mValueInput.setHint(labelValue);
            btnCheck.setEnabled(false);
            btnCheck.setBackgroundResource(R.drawable.light_yellow_shape_background);
        }
    }

    /**
     * Sends a ModifyTimeLimitReq with account type "phone" or "email" according to phonePage. On
     * success, onModifyTimeLimitSuc continues to doNextToMsg in the binding flow or to doNext in
     * the change flow.
     */
    private void modifyLimit() {
        // 初始化 登陆号码 修改/验证检查
        ModifyTimeLimitReq request = new ModifyTimeLimitReq();
        if (phonePage) {
            request.setAccountType("phone");
        } else {
            request.setAccountType("email");
        }
        mPresenter.modifyTimeLimit(request, this);
        loading();
    }

    //下一步对应新号码验证
    private void doNextToMsg() {
        // On a phone page the method ends after the equality check.
        if (phonePage) {
            if (TextUtils.equals(textContent, mValueInput.getText().toString().trim())) {
                toastMessage(getString(R.string.phone_unable_equal));
                return;
            }

        } else {
            if (TextUtils.equals(textContent, mValueInput.getText().toString().trim())) {
                toastMessage(getString(R.string.email_unable_equal));
                return;
            }
            // Builds the new-address request, which MsgCodeFragment receives as extraData along
            // with type MODIFY_EMAIL_NEW and businessNo "01".
            ModifyAccountReq modifyAccount = new ModifyAccountReq();
            modifyAccount.setOldEmail(textContent); //旧邮箱账号
            modifyAccount.setEmail(mValueInput.getText().toString().trim());  //新邮箱账号
            modifyAccount.setMailVerifyCode(msgCode);  //邮箱验证码

            Bundle bundle = new Bundle();
            MsgCodeFragment.MsgCodeUiParam param = new MsgCodeFragment.MsgCodeUiParam();
            param.barTitle = getString(R.string.change_email1);
            param.stateTip = getString(R.string.change_result_success);
            param.type = CHECK_TYPE.MODIFY_EMAIL_NEW;
            param.businessNo = "01";  //变更邮箱
            param.extraData = modifyAccount;
            param.email = mValueInput.getText().toString().trim();
            bundle.putSerializable("UI_PARAM", param);
            start(MsgCodeFragment.newInstance(bundle));
        }
    }

    /**
     * Change flow: verifies the old account held in textContent before a new one can be entered.
     */
    private void doNext() {

        if (phonePage) {
            alterCellphone();
        } else {
            alterEmail();
        }


    }

    //修改邮箱
    private void alterEmail() {
        // Opens MsgCodeFragment to send a code to the old email, with type MODIFY_EMAIL_OLD.
        Bundle bundle = new Bundle();
        MsgCodeFragment.MsgCodeUiParam param = new MsgCodeFragment.MsgCodeUiParam();
        param.barTitle = getString(R.string.change_email1);
        param.stateTip = getString(R.string.check_suc);
        param.type = CHECK_TYPE.MODIFY_EMAIL_OLD;
        param.businessNo = "01";  //修改邮箱
        param.email = textContent;
        bundle.putSerializable("UI_PARAM", param);
        start(MsgCodeFragment.newInstance(bundle));

    }

    //修改手机
    private void alterCellphone() {

        // Opens MsgCodeFragment to send a code to the old phone, with type MODIFY_PHONE_OLD and
        // businessNo "07".
        Bundle bundle = new Bundle();
        MsgCodeFragment.MsgCodeUiParam param = new MsgCodeFragment.MsgCodeUiParam();
        param.barTitle = getString(R.string.change_phone);
        param.stateTip = getString(R.string.check_suc);
        param.type = CHECK_TYPE.MODIFY_PHONE_OLD;
        param.businessNo = "07";
        param.mobile = textContent;
        bundle.putSerializable("UI_PARAM", param);
        start(MsgCodeFragment.newInstance(bundle));
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Every change to the value field recomputes both controls.
        btnState();
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    //设置按钮状态
    private void btnState() {
        // Works out which of the phone, email or name rules the text meets. Each rule also
        // requires its matching type, so at most one of them holds.
        boolean phoneState;
        boolean emailState;
        boolean simpleNameState;
        String phoneValue = mValueInput.getText().toString().trim();

        // An empty value disables both controls here, but the checks below still run and set the
        // final state.
        if (TextUtils.isEmpty(phoneValue)) {
            btnCheck.setEnabled(false);
            btnCheck.setBackgroundResource(R.drawable.light_yellow_shape_background);
            codeSend.setEnabled(false);
            codeSend.setTextColor(getResources().getColor(R.color.text_999999));

        }

        if (TextUtils.equals("01", isInlandCode)) {
            phoneState = BaseUtils.checkTestCellPhone(phoneValue) && type == CHECK_TYPE.PRIVATE_ALTER_PHONE;
        } else if (TextUtils.equals("02", isInlandCode)) {
            phoneState = BaseUtils.checkTestOtherPhone(phoneValue) && type == CHECK_TYPE.PRIVATE_ALTER_PHONE;
        } else {
            phoneState = false;
        }


        emailState = phoneValue.contains("@")
                && phoneValue.matches("[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?")
                && type == CHECK_TYPE.PRIVATE_ALTER_EMAIL;
        // For example, "abc_1" (5 characters) passes, while "ab12" (4 characters) and "_abcd"
        // (starts with an underscore) fail.
        simpleNameState = phoneValue.matches("^([a-zA-Z])[0-9A-Za-z_]{4,29}")  //字母开头，只允许字母、数字和下划线，共5到30位
                && type == CHECK_TYPE.PRIVATE_ALTER_NAME;
        // Any valid input enables sending a code. A valid email or name enables confirm; a phone
        // additionally needs a 6-character code and a passed slide check.
        if (emailState || simpleNameState) {
            codeSend.setEnabled(true);
            codeSend.setTextColor(getResources().getColor(R.color.text_333333));
            btnCheck.setEnabled(true);
            btnCheck.setBackgroundResource(R.drawable.deep_yellow_shape_background);
        } else if (phoneState) {
            codeSend.setEnabled(true);
            codeSend.setTextColor(getResources().getColor(R.color.text_333333));
            // A valid phone alone only enables sending. Confirm also needs a 6-character code and
            // a passed slide check.
            if (codeIsValid(codeInput) && hasChecked) {
                btnCheck.setEnabled(true);
                btnCheck.setBackgroundResource(R.drawable.deep_yellow_shape_background);

            } else {
                btnCheck.setEnabled(false);
                btnCheck.setBackgroundResource(R.drawable.light_yellow_shape_background);
            }

        } else {
            btnCheck.setEnabled(false);
            btnCheck.setBackgroundResource(R.drawable.light_yellow_shape_background);
            codeSend.setEnabled(false);
            codeSend.setTextColor(getResources().getColor(R.color.text_999999));

        }


    }

    /**
     * True only for a non-null field whose trimmed text is exactly 6 characters. For example, "
     * 123456 " passes and "12345" fails. Any characters count, not only digits.
     */
    private boolean codeIsValid(EditText password) {
        if (password == null) {
            return false;
        }
        String passwordValue = password.getText().toString().trim();
        if (!TextUtils.isEmpty(passwordValue) && passwordValue.length() == 6) {
            return true;
        }
        return false;
    }

    @Override
    public void onModifyTimeLimitSuc(String hashCode, ModifyTimeLimitRsp response, String modifyKey, String accountType) {
        cancelLoading();
        // The response arguments are not read; only isOldMessage decides the next step.
        if (isOldMessage) doNextToMsg();
        else doNext();
    }

    @Override
    public void onModifyTimeLimitFail(Throwable error, String errorCode, String message) {
        cancelLoading();
        toastMessage(message);
    }

    @Override
    public void modifyAccount(String hashCode, ModifyAccountRsp response, String flag, String common) {
        // The name change succeeded. It saves the trimmed input as USER_NAME, posts
        // EVENT_PRIVATE_INFO on the event bus, and replaces this screen with a success result
        // whose button leads to PrivateInfo.
        cancelLoading();
        SpUtils.saveString("USER_NAME", mValueInput.getText().toString().trim());
        EventResult result = new EventResult();
        result.type = CHECK_TYPE.EVENT_PRIVATE_INFO;
        eventBus.post(result);

        ResultStateFragment.UiParam sucParam = new ResultStateFragment.UiParam();
        sucParam.barTitle = getString(R.string.receive_change_result);
        sucParam.stateRes = R.mipmap.icon_feedback_ok;
        sucParam.title = getString(R.string.change_result_success);
        sucParam.subTitle = "";
        sucParam.btnTitle = getString(R.string.accomplish);
        sucParam.iSupportFragment = PrivateInfo.newInstance(null);
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", sucParam).build()));
    }

    @Override
    public void onModifyFail(Throwable error, String code, String message) {
        // Replaces this screen with a failure result that shows the server message as the subtitle
        // and leads back to PrivateInfo.
        cancelLoading();
        ResultStateFragment.UiParam errorParam = new ResultStateFragment.UiParam();
        errorParam.barTitle = getString(R.string.receive_change_result);
        errorParam.stateRes = R.mipmap.icon_feedback_fail;
        errorParam.title = getString(R.string.change_result_fail);
        errorParam.subTitle = message;
        errorParam.btnTitle = getString(R.string.back);
        errorParam.iSupportFragment = PrivateInfo.newInstance(null);
        startWithPop(ResultStateFragment.newInstance(arg("UI_PARAM", errorParam).build()));
    }
    @Override
    public void onCheckAuthCodeSuc(String hashCode, AuthCodeResp response, String oldPhone, String authCode) {
        cancelLoading();
        // Only a non-null response with result true moves on to BindPhoneFragment: "ChangePhone"
        // in the change flow, "bindPhone" in the binding flow. Anything else shows
        // verifyCheckError.
        if (response != null && response.result) {

            Bundle bundle = new Bundle();
            BindPhoneFragment.Params params = new BindPhoneFragment.Params();

            if (!isOldMessage) {
                params.type = "ChangePhone";
                params.title = "更换绑定手机号";
            }else{

                params.type = "bindPhone";
                params.title = "绑定手机号";
            }
            bundle.putSerializable("UI_PARAM", params);
            start(BindPhoneFragment.newInstance(bundle));

        }else{
            BaseUtils.toast(getResources().getString(R.string.verifyCheckError));
        }
    }

    @Override
    public void onFail(Throwable error, String code, String message) {
        // Shared failure path for the verification request; it shows the server message as a
        // toast.
        cancelLoading();
        BaseUtils.toast(message);
    }
    @Override
    public void onAuthSmsSendSuc(String hashCode, AuthSmsSendResp response, String msgCode, String mobileCode) {
        // cancelLoading runs only while codeSend still exists. A non-empty mobile in the response
        // greys out the send control.
        if (codeSend != null) {
            cancelLoading();
            if (!TextUtils.isEmpty(response.mobile)) {
                codeSend.setEnabled(false);
                codeSend.setTextColor(getResources().getColor(R.color.text_999999));
            }
        }

    }

    @Override
    public void onAuthSmsSendFail(Throwable error, String hashCode, String message) {
        cancelLoading();
        BaseUtils.toast(message);
    }

    /**
     * Serializable setup passed under UI_PARAM. initIntent maps baseKey1 to the label, baseKey2 to
     * labelValue, and baseKey4 to baseKey7 to phonePage, isOldMessage, textContent and msgCode.
     * Type selects the screen mode.
     */
    public static class AlterUiParam implements Serializable {
        public String barTitle;
        public String baseKey1;
        public String baseKey2;
        public String baseKey3;
        public boolean baseKey4; // true-手机，false-邮件
        public boolean baseKey5;  // 判断是新添加还是修改
        public String baseKey6;  // 存储旧的手机号或邮箱
        public String baseKey7;  // 验证码
        public CHECK_TYPE type;

    }
}
