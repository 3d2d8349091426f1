/*
 * Runs a quick-login screen where the user signs in with a phone number and an SMS verification
 * code, or goes on to WeChat, Weibo or account-and-password login. Text watchers and the agreement
 * checkbox call btnState and related checks, which enable the send-code and next-step buttons.
 * slideAuth sends the code, through a slide-check dialog the first time, and showCountDown then
 * locks resending for 60 seconds. checkLogin calls GlobalPresenter.fastLogin, and the success
 * callbacks store the session in SpUtils, post EventBus events and choose the next screen. The
 * shared hasChecked flag records that a code was sent, and next step stays disabled until it is
 * set.
 */
package com.talnotia.ui.loginRegister;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.MicroToast;
import com.zenlenix.utils.SimpleWatch;
import com.zenlenix.utils.SpUtils;
import com.zenlenix.utils.ThreadUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.elePolicy.WebPageParam;
import com.talnotia.ui.elePolicy.WebViewFragment;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.home.LatestUsedQueue;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.search.SearchManager;
import com.talnotia.wxapi.Config;
import com.talnotia.wxapi.WBTools;
import com.talnotia.wxapi.WXTools;
import com.bean.request.FastLoginReq;
import com.bean.request.QueryWechatReq;
import com.bean.response.LoginRsp;
import com.bean.response.QueryWechatRsp;
import com.bean.response.WXuserInfoRsp;
import com.component.gesture.CustomLockView;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.spinner.NiceSpinner;

import java.io.Serializable;

/**
 * Implements both WechatLoginView and LoginView, so the same GlobalPresenter reports back here for
 * the WeChat account query and for SMS fast login.
 */
public class FastLoginFragment extends BaseMvpFragment<GlobalPresenter> implements View.OnClickListener,
        CheckBox.OnCheckedChangeListener, GlobalContract.WechatLoginView,GlobalContract.LoginView {

    public String phone,email;

    public static boolean FROM_H5 = false;
    public String barTitle;
    private   RootFragment rootFragment;
    /**
     * Holds the resend countdown that is running now; it is replaced on every send and cancelled
     * in onDestroyView.
     */
    private CountDownTimer timer;

    @BindView(R.id.left_back)
    LinearLayout back;
    @BindView(R.id.input_container)
    RelativeLayout mAccountContainer;
    @BindView(R.id.code_send)
    TextView codeSend;
    @BindView(R.id.code_input)
    EditText codeInput;
    @BindView(R.id.contract_title)
    TextView mContractTitle;
    @BindView(R.id.use_contract_selector)
    CheckBox mContractSelector;
    @BindView(R.id.login_next_step)
    Button mNextStep;
    @BindView(R.id.login_by_a_and_p)
    TextView mLoginAccount;
    @BindView(R.id.login_tip)
    TextView mLoginTip;

    @BindView(R.id.phone_input)
    NiceSpinner mPhoneInput;
    @BindView(R.id.clear_input)
    ImageView mClearInput;

    private SlideAuthDialog slideAuthDialog;
    /**
     * Codes must be exactly this length for codeIsValid; checkLogin only requires at least this
     * many characters.
     */
    private static final int LENGTH_CODE = 6;
    /**
     * msgCodeUiParam is rebuilt on every slideAuth call and passed to the dialog, either to show
     * or to send directly.
     */
    MsgCodeFragment.MsgCodeUiParam msgCodeUiParam,codeUiParam;

    private static final String  TAG = "FastLoginFragment";

    /**
     * Chooses what back() does: FROM_USERINFO returns to the RootFragment, and the other two
     * values pop this screen.
     */
    public enum START_TYPE{
       FROM_H5,
        FROM_USERINFO,
        DEFAULT
    }

    /**
     * Serializable wrapper so the start type can travel in the argument bundle under "UI_PARAM".
     */
    public static class StartType implements Serializable {
        public START_TYPE type;

    }

    /**
     * DEFAULT stays in place when no StartType argument is supplied, and back() handles it the
     * same way as FROM_H5.
     */
    private START_TYPE startType = START_TYPE.DEFAULT;




    /**
     * Compared with the code of the WeChat query response in queryWechatSuc: "0000" completes the
     * login, and "1032" opens the WeChat binding screen.
     */
    private String successCode = "0000";
    private String bindRequiredCode = "1032";
    private boolean isInlandCode = true;

    public static FastLoginFragment newInstance(Bundle args) {

        FastLoginFragment fragment = new FastLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Becomes true once the slide check has passed and a code was sent. After that, slideAuth
     * skips the dialog, and next step can only be enabled while it is true. A send failure resets
     * it.
     */
    private boolean hasChecked = false;
    /**
     * 获取启动类型
     *
     */
    @Override
    protected void initIntent(Bundle bundle) {

        if(bundle != null){
            StartType param = (StartType) bundle.getSerializable("UI_PARAM");
            if(param!=null) {
                startType = param.type;
            }
        }


    }

    @Override
    protected void initialize() {
        // Stays disabled until btnState sees a phone number that passes checkTestCellPhone.
        codeSend.setEnabled(false);
        // The cast assumes this fragment is hosted inside a RootFragment.
        rootFragment = (RootFragment) getParentFragment();

        // Enables next step only when the phone is valid, the trimmed code has exactly six
        // characters, the box is checked and a code has already been sent; any other combination
        // greys the button out.
        mContractSelector.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                boolean stateable =
                        phoneIsValid(mPhoneInput.getText().toString().trim())
                                && codeIsValid(codeInput.getText().toString().trim())
                                && isChecked;
                if (stateable && hasChecked) {
                    mNextStep.setBackgroundResource(R.drawable.deep_yellow_shape_background);
                    mNextStep.setEnabled(true);
                } else {
                    mNextStep.setBackgroundResource(R.drawable.light_yellow_shape_background);
                    mNextStep.setEnabled(false);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
            }
        });

        // Each edit to either field re-evaluates both buttons through btnState.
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

        //配置手机号输入格式
        mPhoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        //帐号输入-重置操作，实现清空文本
        mPhoneInput.deleteListener = (index, text) -> mPhoneInput.setText("");

        //防止内容过长将删除按钮挤出可视区域
        mPhoneInput.setParentView(mAccountContainer);

        //设置帐号输入提示
        mPhoneInput.setHint(R.string.login_phone_account_input_hint1);

        bus();

        // WXTools.listener is static, so this fragment installs it here and clears it in
        // onDestroyView. The mNextStep null check skips callbacks that arrive after the views are
        // unbound. The WeChat profile is kept for queryWechatSuc, which uses it for the fallback
        // avatar and for the binding screen, and the server is then asked whether that unionId
        // already has an account.
        WXTools.listener = ( wxUserInfoRsp) -> {
            if (wxUserInfoRsp != null && mNextStep != null) {
                loading();
                this.wXuserInfoRsp = wxUserInfoRsp;

                SpUtils.saveString("headerImg",wxUserInfoRsp.getHeadimgurl());
                SpUtils.saveString("nick",wxUserInfoRsp.getNickname());

                QueryWechatReq req = new QueryWechatReq();
                req.setAppId(Config.WX_APP_ID);
                req.setUnionId(wxUserInfoRsp.getUnionid());
                mPresenter.queryWechat(req,FastLoginFragment.this);
            }
        };

    }

    private  WXuserInfoRsp wXuserInfoRsp;


    /**
     * Length compared with the code length in codeChange when it picks the tip text and colour.
     */
    private int textSize = 11;

    /**
     * 根据验证码长度刷新下一步按钮和下方提示信息
     */
    private void codeChange(CharSequence s, int start, int before, int count) {
        boolean nextShowState
                = s.length() >= LENGTH_CODE;

        mNextStep.setEnabled(nextShowState&& mContractSelector.isChecked());

        mNextStep.setBackgroundResource(nextShowState && mContractSelector.isChecked()
                ? R.drawable.deep_yellow_shape_background
                : R.drawable.light_yellow_shape_background);

        mLoginTip.setText(s.length() == 0 || s.length() != textSize || nextShowState
                ? R.string.first_login_succ_create_account
                : R.string.input_error_tip);
        mLoginTip.setTextColor(s.length() == 0 || s.length() != textSize || nextShowState
                ? Color.GRAY
                : Color.RED);
    }


    @OnClick({R.id.we_chat_login,R.id.code_send,R.id.login_by_a_and_p,R.id.left_back
            ,R.id.wei_bo_login,R.id.clear_input, R.id.login_next_step,R.id.contract_title})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.code_send) {
            // The button is disabled at once so repeated taps cannot open several dialogs. It
            // comes back through the cancel listener, the failure callback or the end of the
            // countdown.
            slideAuth();
            codeSend.setEnabled(false);

        } else if (id == R.id.login_next_step) {
            checkLogin();

        } else if (id == R.id.contract_title) {
            WebPageParam param = new WebPageParam();
            param.barTitle = getResources().getString(R.string.taiping_agreement1);
            param.contractType = "01";
            // Opens the agreement page with request code 811; onFragmentResult copies its answer
            // into the checkbox.
            startForResult(WebViewFragment.newInstance(arg("UI_PARAM", param).build()), 811);

        } else if (id == R.id.login_by_a_and_p) {
            start(CellphoneLoginFragment.newInstance(null));

        } else if (id == R.id.we_chat_login) {
            WXTools.requestToWxPlatform();

        } else if (id == R.id.wei_bo_login) {
            WBTools.requestToWbPlatform();

        } else if (id == R.id.left_back) {
            back();

        }else if (id == R.id.clear_input) {
            mPhoneInput.setText("");
            mClearInput.setVisibility(View.INVISIBLE);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // -1 is the value of Activity.RESULT_OK. Only request 811 is handled, and its data bundle
        // must be present.
        if (resultCode == -1) {
            switch (requestCode) {
                case 811:
                    boolean isAgree = data.getBoolean("UI_PARAM", false);
                    MLog.e(TAG, "isAgree:" + isAgree);
                    // Setting the checkbox fires the listener from initialize, which recomputes
                    // the next-step button.
                    mContractSelector.setChecked(isAgree);
                    break;
            }

        } else {

            MLog.e(TAG, "resultCode\uff1a" + resultCode);
        }
    }

    /**
     * Returns silently when the code is empty or shorter than six characters, and shows a toast
     * when the phone fails checkTestCellPhone. Otherwise it sends the login with the fixed country
     * code "0086", and the result arrives in onFastLoginSuccess or onFastLoginFail.
     */
    private void checkLogin() {
        boolean isTrueCode = TextUtils.isEmpty(codeInput.getText().toString());

        if (isTrueCode || codeInput.getText().toString().length() < LENGTH_CODE) {
            return;
        }

        String codePhone = mPhoneInput.getText().toString().trim();
        if (!BaseUtils.checkTestCellPhone(codePhone)) {
            BaseUtils.toast(getResources().getString(R.string.phone_not_null));
            return;
        }

        String code = codeInput.getText().toString();

        FastLoginReq req = new FastLoginReq();
        req.setPhone(codePhone);
        req.setVerificationcode(code.trim());
        req.setInternatCode("0086");
        mPresenter.fastLogin(req,this);

    }

    /**
     * Checks the phone, then builds the login SMS request (business number "02", country code
     * "0086") wrapped in an InputAuthFragment.Param. Before any successful send, the slide-check
     * dialog is shown. After one, the dialog sends the code directly without asking for the check
     * again. The listeners below are attached to the dialog after show or send is called.
     */
    private void slideAuth() {
        String number = mPhoneInput.getText().toString().trim();

        if (!BaseUtils.checkTestCellPhone(number)) {
            BaseUtils.toast(getResources().getString(R.string.phone_not_null));
            return;
        }

        Bundle args = new Bundle();
        msgCodeUiParam = new MsgCodeFragment.MsgCodeUiParam();
        msgCodeUiParam.barTitle = getContext().getString(R.string.fast_login);
        msgCodeUiParam.stateTip = getContext().getString(R.string.login_succ);
        msgCodeUiParam.type = CHECK_TYPE.LOGIN;
        msgCodeUiParam.businessNo = "02";
        msgCodeUiParam.mobile = mPhoneInput.getText().toString().trim();
        msgCodeUiParam.internatCode = "0086";

        InputAuthFragment.Param param = new InputAuthFragment.Param();
        param.barTitle = getContext().getString(R.string.fast_login);
        param.extraData = msgCodeUiParam;

        args.putSerializable("UI_PARAM", param);
        slideAuthDialog = new SlideAuthDialog(getActivity(), args, this);
        slideAuthDialog.setCancelable(true);
        if (!hasChecked){
            slideAuthDialog.show();
        }else {
            slideAuthDialog.sendMessageCode(msgCodeUiParam);
        }
        slideAuthDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Gives back the send button that onClick disabled, because no code was sent.
                FastLoginFragment.this.codeSend.setEnabled(true);
            }
        });

        slideAuthDialog.setOnSlideAuthListener(new SlideAuthDialog.OnSlideAuthListener() {
            @Override
            public void onSlideAuthAndSendCodeSuc(Bundle bundle) {
                // Marks that a code went out, which unlocks next step, and starts the resend lock.
                hasChecked = true;
                showCountDown();

            }

            @Override
            public void onSLideAuthAndSendCodeFail(String msg) {

                // Clearing the flag makes the next tap show the slide check again.
                hasChecked = false;
                FastLoginFragment.this.codeSend.setEnabled(true);
            }
        });
    }

    /**
     * Any earlier timer is cancelled first so two countdowns never write to the button. Ticks come
     * every second for 60 seconds; a tick with 45000 ms left shows "45s". Each tick disables the
     * button again, so btnState enabling it during typing lasts at most one second.
     */
    private void showCountDown() {
        if (null != timer) {
            timer.cancel();
        }
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (codeSend != null){
                    codeSend.setEnabled(false);
                    codeSend.setText(millisUntilFinished / 1000 + "s");
                }

            }
            @Override
            public void onFinish() {
                // The null check covers ticks after the views are unbound. hasChecked stays true,
                // so a resend skips the slide check.
                if(codeSend!=null){
                    codeSend.setEnabled(true);
                    codeSend.setText(getContext().getResources().getString(R.string.msg_regain));
                    hasChecked = true;
                }

            }
        };
        codeSend.setTextColor(ContextCompat.getColor(getContext(),R.color.text_333333));

        timer.start();
    }

    private boolean codeIsValid(String code) {
        //输入判空
        return !TextUtils.isEmpty(code) && code.length() == LENGTH_CODE;//6位验证码
    }

    /**
     * The empty check runs before checkTestCellPhone, so that method never sees an empty string
     * here.
     */
    private boolean phoneIsValid(String phone) {
        //是否是手机号
        return !TextUtils.isEmpty(phone) && BaseUtils.checkTestCellPhone(phone);
    }

    /**
     * Returns early when the views are unbound. The clear icon is shown only for a non-empty
     * phone. A valid phone enables send-code, and next step also needs a six-character code, a
     * sent code and the agreement box. An invalid phone disables both buttons.
     */
    private void btnState() {
        if (mPhoneInput == null ||codeInput == null) return;
        String phone = mPhoneInput.getText().toString().trim();
        String code = codeInput.getText().toString().trim();

        mClearInput.setVisibility(TextUtils.isEmpty(phone) ? View.INVISIBLE : View.VISIBLE);
        if (BaseUtils.checkTestCellPhone(phone)){
            codeSend.setEnabled(true);
            codeSend.setTextColor(getResources().getColor(R.color.text_333333));
            if (codeIsValid(code) && hasChecked && mContractSelector.isChecked()) {
                mNextStep.setBackgroundResource(R.drawable.deep_yellow_shape_background);
                mNextStep.setEnabled(true);
            } else {
                mNextStep.setBackgroundResource(R.drawable.light_yellow_shape_background);
                mNextStep.setEnabled(false);
            }

        }else {
            codeSend.setEnabled(false);
            codeSend.setTextColor(getResources().getColor(R.color.text_999999));
            mNextStep.setEnabled(false);
            mNextStep.setBackgroundResource(R.drawable.light_yellow_shape_background);
        }
    }

    /**
     * The button logic for the agreement box lives in the anonymous listener set in initialize;
     * this method only reports the event to analytics.
     */
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    public void bindWechatSuc(String code,LoginRsp data, String msg, String desc) {

    }

    /**
     * Clears the loading state shown by the WeChat listener, then branches on the response code.
     * Success stores the session and profile. The avatar falls back to the WeChat head image when
     * the server has none, and the name and face flags become true only for status "1". "1032"
     * hands the WeChat profile to the binding screen, and any other code shows the server
     * description.
     */
    @Override
    public void queryWechatSuc( String code,QueryWechatRsp data, String msg, String desc) {
            cancelLoading();
        String rspCode = data.getCode();
        if (rspCode != null && rspCode.equals(successCode)) {
            SpUtils.saveString("authToken",data.getData().getAuthToken());
            SpUtils.saveString("USERID",data.getData().getUserId());
            SpUtils.saveString("USER_PHONE",data.getData().getPhone());
            SpUtils.saveString("USER_EMAIL",data.getData().getEmail());
            SpUtils.saveString("USER_NAME",data.getData().getUserName());
            SpUtils.saveString("USER_CODE",data.getData().getInternatCode());
            SpUtils.saveString("bindWeiXin","1");
            if(data.getData().getImgUrl() == null ){
                SpUtils.saveString("USER_IMG",wXuserInfoRsp.getHeadimgurl());
            }else{
                SpUtils.saveString("USER_IMG",data.getData().getImgUrl());
            }
            SpUtils.saveBoolean("AUTH_NAME_DONE",TextUtils.equals("1",data.getData().getIdentificationStatus()));
            SpUtils.saveBoolean("AUTH_FACE_DONE",TextUtils.equals("1",data.getData().getFaceStatus()));

            // 更新用户头像
            EventResult eventResult = new EventResult();
            eventResult.type= CHECK_TYPE.MINE_HEAD_REFRESH;
            // The same object is posted twice, with its type changed in between. The LOGIN event
            // gets a new object because a sticky post stays held by the bus.
            eventBus.post(eventResult);

            // 更新UI
            eventResult.type = CHECK_TYPE.EVENT_PERSONAL_INFO;
            eventBus.post(eventResult);

            eventResult = new EventResult();
            eventResult.type = CHECK_TYPE.LOGIN;
            eventBus.postSticky(eventResult);

            new MicroToast().init(R.mipmap.icon_totast_success, getContext().getString(R.string.auth_login_succ)).show();


            // The two-second delay lets the success toast show before navigation.
            ThreadUtils.runMainDelayed(new Runnable() {
                @Override
                public void run() {
                    jumpToChildFragment();
                }
            }, 2000L);
                return;
            }
        else if(bindRequiredCode.equals(rspCode)){
            BaseUtils.showToast(getContext().getString(R.string.auth_login_succ_bind));
            start(WeChatLoginFragment.newInstance(arg("UI_PARAM",wXuserInfoRsp).build()));
        }else {
            BaseUtils.showToast(data.getDesc());
        }

    }



    @Override
    public void onDestroyView() {
        // Clearing the static listener stops later WeChat callbacks from reaching this destroyed
        // view. Cancelling the timer stops ticks from touching codeSend.
        if (WXTools.listener != null) {
            WXTools.listener = null;
        }
        if(timer!=null){
            timer.cancel();
        }

        super.onDestroyView();
    }

    @Override
    protected boolean isSwipeBackEnable() {
        return false;
    }

    @Override
    public void onFail(Throwable e, String msg, String desc) {
        cancelLoading();
        toastMessage(desc);
    }

    @Override
    public void back() {
        if (startType == START_TYPE.FROM_H5 || startType == START_TYPE.DEFAULT) {
                super.back();

        } else if (startType == START_TYPE.FROM_USERINFO) {
            // Returns to the RootFragment already in the stack with start, instead of popping, and
            // passes 2 as the second argument.
            start(findFragment(RootFragment.class), 2);
        }

    }

    @Override
    protected int layoutRes() {
        return R.layout.fast_login_fragment;
    }


    public void jumpToChildFragment() {
        // Runs the SearchManager jump, then posts an event built from the static type and jsonUnit
        // held by IntentParser. The log shows a placeholder when that object is null.
        new SearchManager(this).JumpToFragment();
        EventResult eventResult2 = new EventResult();
        eventResult2.type = IntentParser.type;
        eventResult2.object = IntentParser.jsonUnit;
        Object unit= eventResult2.object;

        MLog.e("EventBus通知",
                "FastLoginFragment.java:"+(unit == null ? "无数据" : unit.toString()));
        eventBus.post(eventResult2);
    }

    @Override
    public void onFastLoginSuccess(String code,LoginRsp data, String msg) {
        cancelLoading();
        MLog.e("快捷登陆",">>>>>>>>>:"+data);
        if (null != data){
        String userFlag = data.getUserFlag();
        SpUtils.saveString("authToken", data.getAuthToken());
        SpUtils.saveString("USERID", data.getUserId());
        SpUtils.saveString("NEW_USER_FLAG",data.getIsFirstLogin());
        String lastAccount = TextUtils.isEmpty(data.getPhone()) ? data.getEmail() : data.getPhone();
        LatestUsedQueue.saveAccount(data.getUserId(), "ACCOUNT_DEFAULT", lastAccount);

        SpUtils.saveString("USER_PHONE",data.getPhone());
        SpUtils.saveString("USER_EMAIL", data.getEmail());
        SpUtils.saveString("USER_NAME", data.getUserName());
        SpUtils.saveString("USER_CODE",data.getInternatCode());
        SpUtils.saveString("bindWeiXin",data.getWechatBindFlag());
        SpUtils.saveString("bindWeiBo", data.getWeiboBindFlag());


        SpUtils.saveString("USER_CODE", data.getInternatCode());
        // Each flag is true only when the server status equals "1".
        SpUtils.saveBoolean("AUTH_NAME_DONE",TextUtils.equals("1",data.getIdentificationStatus()));
        SpUtils.saveBoolean("AUTH_FACE_DONE",TextUtils.equals("1",data.getFaceStatus()));
        SpUtils.saveString("USER_IMG", data.getImgUrl());

        // 更新用户头像
        EventResult eventResult = new EventResult();
        eventResult.type= CHECK_TYPE.MINE_HEAD_REFRESH;
        eventBus.post(eventResult);

        eventResult.type = CHECK_TYPE.EVENT_PERSONAL_INFO;
        eventBus.post(eventResult);

        eventResult = new EventResult();
        eventResult.type = CHECK_TYPE.LOGIN;
        eventBus.postSticky(eventResult);

        // Reads back the phone saved just above; an empty value routes to the step that completes
        // the mobile number.
        String phone = SpUtils.getString("USER_PHONE", "");
        boolean isAuthName = SpUtils.getBoolean("AUTH_NAME_DONE", false);

        MLog.e("快捷登陆", ">>>>>>>>>:实名认证：" + data.getIdentificationStatus()+"/绑定手机："+data.getPhone()+"/手势操作："+data.getGestureCodeNum());

        // The real-name parameter carries the whole login response, and it is used only by the
        // mobile-completion screen.
        MsgCodeFragment.MsgCodeUiParam param = new MsgCodeFragment.MsgCodeUiParam();
        param.loginRsp = data;
        param.type = CHECK_TYPE.AUTH;
        param.barTitle = getContext().getString(R.string.real_name_authentication);
        Bundle bundle = arg("UI_PARAM", param).build();
        // startWithPop replaces this fragment, so Back from the next screen does not return to
        // this login. With a phone present, a gesture count of 0 goes straight to
        // jumpToChildFragment, and any other count opens the gesture screen in SETTING_PASSWORD
        // mode.
        if (TextUtils.isEmpty(phone)) {
            startWithPop(CompleteInfoMobileFragment.newInstance(bundle));
        } else {
            if (data.getGestureCodeNum()==0) {
                jumpToChildFragment();
            } else {
                GesturePswFragment.GestureUiParam gestureUiParam = new GesturePswFragment.GestureUiParam();
                gestureUiParam.barTitle = getContext().getString(R.string.gesture);
                gestureUiParam.check_type = CHECK_TYPE.LOGIN;
                gestureUiParam.lockMode = CustomLockView.LockMode.SETTING_PASSWORD;
                startWithPop(GesturePswFragment.newInstance(arg("UI_PARAM", gestureUiParam).build()));
            }
        }


    }
    }

    @Override
    public void onFastLoginFail(Throwable e, String msg, String desc) {
        cancelLoading();
        toastMessage(desc);
    }

    @Override
    public void onOldUserLoginSuc(String code, LoginRsp data, String msg) {



        new MicroToast().init(R.mipmap.icon_totast_success, getContext().getString(R.string.login_succ)).show();
        SpUtils.saveString("authToken", data.getAuthToken());
        SpUtils.saveString("USERID", data.getUserId());
        SpUtils.saveString("NEW_USER_FLAG", data.getIsFirstLogin());
        // This path stores the phone from the response as the account and USER_PHONE, falling
        // back to the email for the account when no phone is returned.
        String lastAccount = TextUtils.isEmpty(data.getPhone()) ? data.getEmail() : data.getPhone();
        LatestUsedQueue.saveAccount(data.getUserId(), "ACCOUNT_DEFAULT", lastAccount);

        SpUtils.saveString("USER_PHONE", data.getPhone());
        SpUtils.saveString("USER_EMAIL", data.getEmail());
        SpUtils.saveString("USER_NAME", data.getUserName());
        SpUtils.saveString("USER_CODE", data.getInternatCode());
        SpUtils.saveString("bindWeiXin", data.getWechatBindFlag());
        SpUtils.saveString("bindWeiBo", data.getWeiboBindFlag());
        SpUtils.saveString("USER_IMG", data.getImgUrl());
        SpUtils.saveBoolean("AUTH_NAME_DONE", TextUtils.equals("1", data.getIdentificationStatus()));
        SpUtils.saveBoolean("AUTH_FACE_DONE", TextUtils.equals("1", data.getFaceStatus()));
        // 更新用户头像
        EventResult eventResult = new EventResult();
        eventResult.type = CHECK_TYPE.MINE_HEAD_REFRESH;
        eventBus.post(eventResult);

        eventResult.type = CHECK_TYPE.EVENT_PERSONAL_INFO;
        eventBus.post(eventResult);

        // This path reuses the already-posted object for the sticky LOGIN event, where the other
        // login paths create a new one.
        eventResult.type = CHECK_TYPE.LOGIN;
        eventBus.postSticky(eventResult);
        if (data.getGestureCodeNum()==0) {
            jumpToChildFragment();
        } else {
            GesturePswFragment.GestureUiParam gestureUiParam = new GesturePswFragment.GestureUiParam();
            gestureUiParam.barTitle = getContext().getString(R.string.gesture);
            gestureUiParam.check_type = CHECK_TYPE.LOGIN;
            gestureUiParam.lockMode = CustomLockView.LockMode.SETTING_PASSWORD;
            startWithPop(GesturePswFragment.newInstance(arg("UI_PARAM", gestureUiParam).build()));
        }


    }
}
