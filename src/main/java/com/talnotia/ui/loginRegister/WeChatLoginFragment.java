/*
 * Binds a phone number to the WeChat account passed in as the "UI_PARAM" argument, then logs the
 * user in. The phone and code fields drive the send and bind buttons through btnState. Tapping
 * send opens a slide-auth dialog that sends the SMS code and starts a 60-second countdown. Tapping
 * bind asks the presenter to check the code; a successful check in checkCodeSuc leads to
 * bindAccount, and the bindWechat result arrives in bindWechatSuc, which stores the session, posts
 * refresh and login events and navigates on. Presenter results come back through the contract view
 * callbacks implemented here, with failures going to onFail.
 */
package com.talnotia.ui.loginRegister;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.MicroToast;
import com.zenlenix.utils.SimpleWatch;
import com.zenlenix.utils.SpUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.Component;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.home.LatestUsedQueue;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.picker.CommonPicker;
import com.talnotia.ui.search.SearchManager;
import com.talnotia.wxapi.Config;
import com.bean.request.BindWechatReq;
import com.bean.request.CheckCodeReq;
import com.bean.request.OldUserLoginReq;
import com.bean.response.CheckCodeRsp;
import com.bean.response.LoginRsp;
import com.bean.response.QueryWechatRsp;
import com.bean.response.SearchResultRsp;
import com.bean.response.WXuserInfoRsp;
import com.component.widget.SimDialog;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class WeChatLoginFragment extends BaseMvpFragment<GlobalPresenter> implements View.OnClickListener,
        TextWatcher, GlobalContract.CheckCodeView, GlobalContract.LoginView, GlobalContract.WechatLoginView {

    /**
     * The bundle is stored as the fragment arguments; initialize dereferences getArguments(), so
     * args must not be null and should hold the WeChat user info under "UI_PARAM".
     */
    public static WeChatLoginFragment newInstance(Bundle args) {
        WeChatLoginFragment fragment = new WeChatLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.input_phone)
    EditText mPhoneInput;
    @BindView(R.id.code_input)
    EditText codeInput;
    @BindView(R.id.base_title)
    BaseTitle baseTitle;
    @BindView(R.id.bind_account)
    Button mBindAccount;
    @BindView(R.id.code_send)
    TextView sendCode;

    private CommonPicker commonPicker;
    private String areaCodeString = "+86";

    /**
     * International prefix copied into msgCodeUiParam when the SMS code is requested.
     */
    private String internatCode = "0086";

    private boolean isInlandCode = true;

    private CountDownTimer timer;

    /**
     * Set to WECHAT_LOGIN only in slideAuth; until send is tapped it stays null, which
     * checkCodeSuc handles like any type other than REGISTER.
     */
    private CHECK_TYPE mCheckType;

    /**
     * Built in slideAuth; bindWechatSuc reads the WeChat info back from its extraData, so that
     * callback depends on slideAuth having run first.
     */
    private MsgCodeFragment.MsgCodeUiParam msgCodeUiParam;
    private WXuserInfoRsp wXuserInfoRsp;

    /**
     * Becomes true once the slide check and code sending succeed; btnState keeps bind disabled
     * until then, and later sends skip the slider and send the code directly.
     */
    private boolean hasChecked;

    private SimDialog simDialog;

    private SlideAuthDialog slideAuthDialog;

    private String TAG = "WeChatLoginFragment";

    /**
     * Holds the phone number last read by bindAccount for the bind request.
     */
    private String phone = "";

    @Override
    protected int layoutRes() {
        return R.layout.wechat_login_layout_fragment;
    }

    @Override
    protected void initialize() {
        bus();
        // A missing key gives null here; bindAccount then logs an error instead of sending the
        // bind request.
        wXuserInfoRsp = (WXuserInfoRsp) getArguments().getSerializable("UI_PARAM");
        mPhoneInput.setHint(getResources().getString(R.string.bind_phone_mobile2));


        // The back arrow pops this fragment; the click is also reported to the analytics helper.
        baseTitle.bindClick(
                v -> {
                    this.back();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                },
                null
        );

        // Both watchers re-run btnState on each edit, so button state follows the current text of
        // either field.
        codeInput.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnState();
            }
        });

        mPhoneInput.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                btnState();
            }
        });
    }

    /**
     * Only the length is checked: "123456" passes, "12345" and "" fail.
     */
    private boolean codeIsValid(String code) {
        return !TextUtils.isEmpty(code) && code.length() == 6;
    }


    /**
     * Send is enabled whenever the phone passes checkTestCellPhone; bind additionally needs a
     * six-character code and hasChecked, e.g. a valid phone with code "123456" before any
     * successful send still leaves bind disabled. The null guard covers edits arriving when the
     * views are not bound.
     */
    private void btnState() {
        if (mPhoneInput == null || codeInput == null) {
            return;
        }
        String phone = mPhoneInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();

        if (BaseUtils.checkTestCellPhone(phone)) {
            sendCode.setEnabled(true);
            sendCode.setTextColor(getResources().getColor(R.color.text_333333));
            if (codeIsValid(code) && hasChecked) {
                mBindAccount.setBackgroundResource(R.drawable.deep_yellow_shape_background);
                mBindAccount.setEnabled(true);
            } else {
                mBindAccount.setBackgroundResource(R.drawable.light_yellow_shape_background);
                mBindAccount.setEnabled(false);
            }
        } else {
            sendCode.setEnabled(false);
            sendCode.setTextColor(getResources().getColor(R.color.text_999999));
            mBindAccount.setEnabled(false);
            mBindAccount.setBackgroundResource(R.drawable.light_yellow_shape_background);
        }
    }


    private boolean btnSubmitIsValid() {
        String code = codeInput.getText().toString().trim();
        return !TextUtils.isEmpty(code) && isSendValid() && code.length() == 6;
    }

    @Override
    @OnClick({R.id.account_login, R.id.bind_account, R.id.code_send})
    @SensorsDataInstrumented
    public void onClick(View view) {
        // The three ids match the click bindings set up for this fragment.
        switch (view.getId()) {

            case R.id.account_login:
                start(CellphoneLoginFragment.newInstance(null));
                break;
            case R.id.code_send:
                slideAuth();
                // Send is disabled at once to block repeat taps; it is re-enabled by dialog
                // cancel, by the send-failure callback or when the countdown ends.
                sendCode.setEnabled(false);
                break;
            case R.id.bind_account:
                //绑定手机号
                bindPhone();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * An invalid phone shows a toast, an empty code returns silently. Business type "11" matches
     * msgCodeUiParam.businessNo set in slideAuth, so the check targets the code sent for this
     * bind. The presenter replies through checkCodeSuc or onFail.
     */
    private void bindPhone() {
        String phone = mPhoneInput.getText().toString().trim();
        if (!BaseUtils.checkTestCellPhone(phone)) {
            BaseUtils.toast(getResources().getString(R.string.phone_not_null));
            return;
        }

        String msgCode = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(msgCode)) {
            return;
        }
        CheckCodeReq checkCodeReq = new CheckCodeReq();
        checkCodeReq.setType("11");
        checkCodeReq.setPhone(phone);
        checkCodeReq.setMsgVerifycode(msgCode);
        checkCodeReq.setInternatCode("0086");

        mPresenter.checkCode(checkCodeReq,this);
    }

    /**
     * The request is nested: a MsgCodeUiParam carrying the WeChat info and mobile sits inside an
     * InputAuthFragment.Param stored under "UI_PARAM". On the first send the dialog is shown for
     * the slide check; once hasChecked is true the code is sent via sendMessageCode without
     * showing the slider.
     */
    private void slideAuth() {
        hideSoftInput();
        Bundle bundle = new Bundle();
        msgCodeUiParam = new MsgCodeFragment.MsgCodeUiParam();
        msgCodeUiParam.barTitle = getContext().getString(R.string.bind_account);
        msgCodeUiParam.stateTip = getContext().getString(R.string.bind_account_succ);
        msgCodeUiParam.type = CHECK_TYPE.WECHAT_LOGIN;
        mCheckType = CHECK_TYPE.WECHAT_LOGIN;
        msgCodeUiParam.businessNo = "11";
        msgCodeUiParam.extraData = wXuserInfoRsp;
        msgCodeUiParam.mobile = mPhoneInput.getText().toString().trim();
        msgCodeUiParam.internatCode = internatCode;
        InputAuthFragment.Param param = new InputAuthFragment.Param();
        param.barTitle = getContext().getString(R.string.bind_account);
        param.extraData = msgCodeUiParam;
        bundle.putSerializable("UI_PARAM", param);
        slideAuthDialog = new SlideAuthDialog(getActivity(), bundle, this);
        slideAuthDialog.setCancelable(true);
        if (!hasChecked) {
            slideAuthDialog.show();
        } else {
            if (msgCodeUiParam != null) {
                slideAuthDialog.sendMessageCode(msgCodeUiParam);
            }
        }
        // Cancelling undoes the disabling done in onClick so the user can try again.
        slideAuthDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                sendCode.setEnabled(true);
            }
        });
        slideAuthDialog.setOnSlideAuthListener(new SlideAuthDialog.OnSlideAuthListener() {
            @Override
            public void onSlideAuthAndSendCodeSuc(Bundle bundle) {
                showCountDown();
                hasChecked = true;
            }

            @Override
            public void onSLideAuthAndSendCodeFail(String msg) {
                hasChecked = false;
                sendCode.setEnabled(true);
            }

        });
    }

    /**
     * Any running timer is cancelled first so two timers never write to the same label. It runs 60
     * s in 1 s steps; with 42000 ms left the label reads "42s". The null checks cover ticks
     * arriving after the views are unbound.
     */
    private void showCountDown() {
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(1000 * 60, 1000) {
            @Override
            public void onTick(long l) {
                if (sendCode != null) {
                    sendCode.setEnabled(false);
                    sendCode.setText((l / 1000) + "s");
                }
            }

            @Override
            public void onFinish() {
                if (sendCode != null) {
                    sendCode.setEnabled(true);
                    sendCode.setText(getContext().getResources().getString(R.string.msg_regain));
                    hasChecked = true;
                }
            }
        };
        // Resets the label colour that btnState may have greyed out.
        sendCode.setTextColor(ContextCompat.getColor(getContext(), R.color.text_333333));
        timer.start();
    }


    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    public void onDestroyView() {
        // Stops the ticks before the views are released.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroyView();
    }

    @Override
    public void checkCodeSuc(String ep, CheckCodeRsp data, String msg) {
        cancelLoading();
        if (data == null) return;

        if (mCheckType == CHECK_TYPE.REGISTER) {
            if (!data.isResult()) {
                BaseUtils.showToast(getContext().getString(R.string.verifyCheckError));
            } else {
                //判断是否是老用户
                if (data.getUserFlag().equals("0")) {
                    simDialog = Component.OldLoginDialog.buildWindow(getActivity(), new SimDialog.Callback() {

                        @Override
                        public void sureCallback() {
                            OldUserLoginReq bean = new OldUserLoginReq();
                            bean.setUuid(data.getUuid());
                            mPresenter.oldUserLogin(bean, WeChatLoginFragment.this);
                        }

                        @Override
                        public void cancelCallback() {

                        }
                    });
                    simDialog.show();
                } else if (data.getUserFlag().equals("1")) {

                }
            }
        } else {
            if (data.isResult()) {
                loading();
                loading();
                bindAccount();
            } else {
                toastMessage(getContext().getString(R.string.verifyError));
            }
        }
    }


    /**
     * The fields are read again, so edits after the code check are what get bound. The request
     * carries the WeChat app id, the phone, type "wechatmobile" and the unionid from the WeChat
     * info, with nickname and avatar taken from the "nick" and "headerImg" preferences; the reply
     * goes to bindWechatSuc or onFail.
     */
    private void bindAccount() {

        phone = mPhoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            return;
        }

        String code = codeInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            return;
        }

        if (wXuserInfoRsp != null) {
            BindWechatReq req = new BindWechatReq();
            req.setInternatCode("0086");
            req.setAppId(Config.WX_APP_ID);
            req.setPhone(phone);
            req.setType("wechatmobile");
            req.setUnionId(wXuserInfoRsp.getUnionid());
            req.wechatName = SpUtils.getString("nick", "");
            req.wechatImg = SpUtils.getString("headerImg", "");
            mPresenter.bindWechat(req, this);
        } else {
            MLog.e(TAG, "wXuserInfoRsp is null");
        }
    }

    @Override
    public void onFail(Throwable e, String ep, String msg) {
        cancelLoading();
        toastMessage(msg);
    }

    @Override
    public void bindWechatSuc(String ep, LoginRsp data, String msg, String msg1) {
        cancelLoading();
        LatestUsedQueue.saveAccount(data.getUserId(), "ACCOUNT_DEFAULT", data.getPhone());

        SpUtils.saveString("authToken", data.getAuthToken());
        SpUtils.saveString("USERID", data.getUserId());
        SpUtils.saveString("USER_PHONE", data.getPhone());
        SpUtils.saveString("USER_NAME", data.getUserName());
        SpUtils.saveString("USER_EMAIL", data.getEmail());
        SpUtils.saveString("USER_CODE", data.getInternatCode());
        SpUtils.saveString("bindWeiXin", data.getWechatBindFlag());
        SpUtils.saveString("bindWeiBo", data.getWeiboBindFlag());
        WXuserInfoRsp wxUserInfoRsp = (WXuserInfoRsp) msgCodeUiParam.extraData;

        SpUtils.saveString("NEW_USER_FLAG",data.getIsFirstLogin());

        if (data.getImgUrl() != null) {
            SpUtils.saveString("USER_IMG", data.getImgUrl());
        } else {
            SpUtils.saveString("USER_IMG", wxUserInfoRsp.getHeadimgurl());
        }

        if (TextUtils.isEmpty(data.getUserName())) {
            SpUtils.saveString("USER_NAME", wxUserInfoRsp.getNickname());
        } else {
            SpUtils.saveString("USER_NAME", data.getUserName());
        }

        // One EventResult is posted twice with its type changed in between; LOGIN is posted sticky
        // so subscribers registering later still receive it.
        EventResult eventResult = new EventResult();
        eventResult.type = CHECK_TYPE.MINE_HEAD_REFRESH;
        eventBus.post(eventResult);

        eventResult.type = CHECK_TYPE.EVENT_PERSONAL_INFO;
        eventBus.post(eventResult);

        EventResult result = new EventResult();
        result.type = CHECK_TYPE.LOGIN;
        eventBus.postSticky(result);

        MicroToast microToast=new MicroToast();
        microToast.init(R.mipmap.icon_totast_success,getContext().getString(R.string.bind_login_account_succ)).show();

        jumpToChildFragment();
    }

    /**
     * Forwards the target held in IntentParser's static fields: PARSE_INTENT means the object is a
     * JsonUnit, otherwise a SearchResultRsp.ContentBean. The cast result is only logged;
     * SearchManager does the navigation before the event is posted.
     */
    public void jumpToChildFragment() {
        EventResult eventResult = new EventResult();
        eventResult.type = IntentParser.type;
        eventResult.object = IntentParser.jsonUnit;

        Object object;
        if (IntentParser.type== CHECK_TYPE.PARSE_INTENT){
            object=(JsonUnit)eventResult.object;
        }else {
            object=(SearchResultRsp.ContentBean) eventResult.object;
        }

        MLog.e("EventBus通知", "MsgCodeFragment:" + (object == null ? "无数据" : object.toString()));
        new SearchManager(this).JumpToFragment();
        eventBus.post(eventResult);
    }

    @Override
    public void onOldUserLoginSuc(String ep, LoginRsp data, String msg) {

    }

    @Override
    public void queryWechatSuc(String ep, QueryWechatRsp data, String msg, String msg1) {

    }

    @Override
    public void onFastLoginSuccess(String ep, LoginRsp data, String msg) {

    }

    @Override
    public void onFastLoginFail(Throwable e, String ep, String msg) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        buttonState(isSendValid());
    }

    /**
     * Send validity depends only on the phone field passing checkTestCellPhone.
     */
    private boolean isSendValid() {
        return BaseUtils.checkTestCellPhone(mPhoneInput.getText().toString().trim());
    }

    /**
     * Enables or disables both buttons together and picks the matching text colour and background.
     */
    private void buttonState(boolean flag) {
        sendCode.setEnabled(flag);
        if (flag) {
            sendCode.setTextColor(getResources().getColor(R.color.text_333333));
        } else {
            sendCode.setTextColor(getResources().getColor(R.color.text_666666));
        }
        mBindAccount.setEnabled(flag);
        mBindAccount.setBackgroundResource(
                flag ? R.drawable.deep_yellow_shape_background : R.drawable.light_yellow_shape_background
        );
    }
}
