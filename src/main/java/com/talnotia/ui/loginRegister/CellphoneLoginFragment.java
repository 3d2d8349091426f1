/*
 * Shows an account-and-password login screen and a second sign-in path through WXTools, and hands
 * each request to a GlobalPresenter that reports back through the view callbacks here. initialize
 * wires the inputs. The account watcher sorts the text into an accountType and sets matches, while
 * the password watcher, the agreement checkbox and the account watcher each recompute whether the
 * login button is enabled. Pressing login runs checkAccount, which builds an AccountLoginReq from
 * accountType; on a "0000" reply the session and profile values go into SpUtils, refresh events
 * are posted on eventBus, and navigation moves on. The region picker changes the account length
 * limit and isInlandCode, which the account watcher reads to choose its phone check.
 */
package com.talnotia.ui.loginRegister;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.base.SimBaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.MicroToast;
import com.zenlenix.utils.SimpleWatch;
import com.zenlenix.utils.SpUtils;
import com.zenlenix.utils.ThreadUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.ContractManager;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.home.LatestUsedQueue;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.picker.CommonPicker;
import com.talnotia.ui.search.SearchManager;
import com.talnotia.wxapi.Config;
import com.talnotia.wxapi.WXTools;
import com.bean.request.AccountLoginReq;
import com.bean.request.QueryWechatReq;
import com.bean.response.LoginRsp;
import com.bean.response.QueryWechatRsp;
import com.bean.response.WXuserInfoRsp;
import com.config.JsonUnit;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.spinner.NiceSpinner;

import java.io.Serializable;

/**
 * The same instance serves as click handler, account-field watcher, agreement-checkbox listener
 * and presenter view for both login flows.
 */
public class CellphoneLoginFragment extends BaseMvpFragment<GlobalPresenter> implements View.OnClickListener,
        TextWatcher, GlobalContract.AccountLoginView, CompoundButton.OnCheckedChangeListener, GlobalContract.WechatLoginView {

    /**
     * These fields are set by CellphoneLoginFragment_ViewBinding when the layout is bound, and
     * nulled again by its unbind.
     */
    @BindView(R.id.login_tip)
    TextView mLoginTip;
    @BindView(R.id.phone_input)
    NiceSpinner mAccountInput;
    @BindView(R.id.password_input)
    EditText mPswInput;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.use_contract_selector)
    CheckBox mContractSelector;
    @BindView(R.id.cb_show_hide)
    CheckBox mShowHide;
    @BindView(R.id.input_container)
    RelativeLayout mAccountContainer;
    @BindView(R.id.password_input_container)
    LinearLayout mPswContainer;
    /**
     * Set by onTextChanged to MAIL, MOBILE or NOMAL, and read by checkAccount to choose which
     * request field carries the account; it stays null until the account field first has text.
     */
    private String accountType;
    /**
     * Last profile delivered through WXTools.listener; queryWechatSuc reuses it as the avatar
     * fallback and as the argument for WeChatLoginFragment.
     */
    private WXuserInfoRsp wXuserInfoRsp;
    /**
     * Reply code that both onAccountLoginSuccess and queryWechatSuc treat as a completed login.
     */
    private String successCode = "0000";
    /**
     * Reply code on which queryWechatSuc opens WeChatLoginFragment instead of logging in.
     */
    private String wechatBindCode = "1032";
    /**
     * Starts at "+86", so picking that code first does not clear the inputs.
     */
    private String areaCodeString = "+86";
    /**
     * Region class written by showTypeSelect and read by onTextChanged.
     */
    private String isInlandCode = "01";
    /**
     * Read from the "UI_PARAM" argument; when it holds a targetFragment, back() opens that
     * fragment instead.
     */
    private Param mUiParam;
    private CommonPicker commonPicker;
    /**
     * Set true by onTextChanged for any non-empty account text and set false by the clear button;
     * checkAccount sends nothing while it is false.
     */
    private boolean matches = false;
    /**
     * Remembers which lambda this instance put on the static WXTools.listener.
     */
    private WXTools.WeChatListener wxListener;

    /**
     * initIntent reads a Param from the "UI_PARAM" key of these arguments.
     */
    public static CellphoneLoginFragment newInstance(Bundle params) {
        CellphoneLoginFragment fragment = new CellphoneLoginFragment();
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    protected void initialize() {
        mAccountInput.setHint(getResources().getString(R.string.input_account));
        mPswInput.setHint(getResources().getString(R.string.input_psw));
        bus();

        // Installs a static callback. When a profile arrives, it is kept in wXuserInfoRsp, its
        // avatar and nickname are stored, and a queryWechat lookup by appId and unionid starts;
        // the reply reaches queryWechatSuc.
        WXTools.listener = wXuserInfo -> {
            wXuserInfoRsp = wXuserInfo;
            QueryWechatReq queryWechatReq = new QueryWechatReq();
            queryWechatReq.setAppId(Config.WX_APP_ID);
            queryWechatReq.setUnionId(wXuserInfo.getUnionid());

            SpUtils.saveString("headerImg", wXuserInfo.getHeadimgurl());
            SpUtils.saveString("nick", wXuserInfo.getNickname());
            mPresenter.queryWechat(queryWechatReq, this);
            // queryWechatSuc and onFail both call cancelLoading to end this spinner.
            loading();
        };
        wxListener = WXTools.listener;
        showTypeSelect();
        // Deleting a dropdown item only empties the text; the index is ignored.
        mAccountInput.deleteListener = (index, text) -> mAccountInput.setText("");
        mAccountInput.setParentView(mAccountContainer);
        mAccountInput.setHint(R.string.input_account);
        mAccountInput.setInputType(InputType.TYPE_CLASS_TEXT);
        // A default limit of 30 characters; showTypeSelect swaps it for 11, 8 or 30 when a region
        // is picked.
        mAccountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        mAccountInput.addTextChangedListener(this);
        // The filter caps input at 16 characters, and checkPassword also requires at least 6.
        mPswInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(16)});
        mPswInput.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Here the button needs a valid password, matches, a non-blank account and the
                // agreement checked. The account watcher and onCheckedChanged instead use an
                // account length of at least 5 and a non-blank password, so whichever listener
                // fired last decides the button state.
                boolean pwdIsOk = checkPassword(s);
                boolean available = pwdIsOk && matches && !TextUtils.isEmpty(mAccountInput.getText().toString().trim()) && mContractSelector.isChecked();
                mBtnLogin.setBackgroundResource(available ? R.drawable.deep_yellow_shape_background : R.drawable.light_yellow_shape_background);
                mBtnLogin.setEnabled(available);
            }
        });

        mContractSelector.setOnCheckedChangeListener(this);
        mPswInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mShowHide.setChecked(false);
        // The box is unchecked before this listener is attached, so no toggle fires during setup.
        mShowHide.setOnCheckedChangeListener((buttonView, isChecked) -> {
            BaseUtils.showPassword(!isChecked, mPswInput);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }

    /**
     * Returns false for empty or all-whitespace text. Otherwise it is true only when the whole
     * text, whitespace included, is 6 to 16 characters long: "ab cd1" strips to "abcd1", which is
     * not empty, and then passes at length 6.
     */
    private boolean checkPassword(CharSequence s){
        if(TextUtils.isEmpty(s.toString().trim().replaceAll("\\s*",""))){
            return false;
        }else{
            //密码长度 6-16 位
            return s.toString().matches("^.{6,16}$");
        }
    }

    @Override
    public void onDestroy() {
        // The static callback is cleared only while it is still this fragment's lambda, so a
        // listener installed later by another screen survives.
        if (WXTools.listener == wxListener) {
            WXTools.listener = null;
        }
        super.onDestroy();
    }

    @Override
    protected void initIntent(Bundle arguments) {
        // Null arguments leave mUiParam null, which back() treats as having no target.
        mUiParam = arguments == null ? null : (Param) arguments.getSerializable("UI_PARAM");
    }

    /**
     * CellphoneLoginFragment_ViewBinding routes clicks on these seven ids here, each through a
     * debouncing listener.
     */
    @OnClick({R.id.btn_login, R.id.clear_input, R.id.contract_title, R.id.fast_login, R.id.forget_psw, R.id.left_back, R.id.we_chat_login})
    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        switch (view.getId()) {
           case R.id.forget_psw:
                forgetPsw();
                break;
            // fast_login and left_back both go through back().
            case R.id.fast_login:
                back();
                break;
            case R.id.btn_login:
                // The keyboard is hidden before validating and sending.
                hideSoftInput();
                checkAccount();
                break;
            case R.id.left_back:
                back();
                break;
            // Clearing also resets matches, so showErrorTip(false) shows nothing.
            case R.id.clear_input:
                mAccountInput.setText("");
                mAccountInput.setSelection(0);
                matches = false;
                showErrorTip(matches);
                break;
            case R.id.contract_title:
                ContractManager contractManager = new ContractManager(this);
                contractManager.scanUserServiceContract();
                break;
            case R.id.we_chat_login:
                WXTools.requestToWxPlatform();
                break;
            default:
                break;
        }
        // Analytics tracking runs for every id, including unmatched ones.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    // Picker for the login type; switches the account hint, length limit and region code
    private void showTypeSelect() {
        // The listener compares the picked label against these indices, so entries 0 to 4 map to
        // the five hints in this order.
        String[] types = {getString(R.string.code_inland_type), getString(R.string.code_Hongkong_type),
                getString(R.string.code_Macao_type), getString(R.string.email), getString(R.string.user_name)};
        commonPicker = new CommonPicker(getActivity(), CommonCodeHelper.commonList(types), getString(R.string.login_type));
        // A label that matches none of the types leaves the hint empty.
        commonPicker.setOnSelectListener((areaCode, type) -> {
            String hint = "";
            if (TextUtils.equals(type, types[0])) {
                hint = getString(R.string.input_phone_inLand_hint);
            } else if (TextUtils.equals(type, types[1])) {
                hint = getString(R.string.input_phone_Hongkong_hint);
            } else if (TextUtils.equals(type, types[2])) {
                hint = getString(R.string.input_phone_Macao_hint);
            } else if (TextUtils.equals(type, types[3])) {
                hint = getString(R.string.input_phone_email_hint);
            } else if (TextUtils.equals(type, types[4])) {
                hint = getString(R.string.input_phone_userName_hint);
            }
            mAccountInput.setHint(hint);
            // Changing region empties both inputs; picking the same code again keeps them.
            if (!TextUtils.equals(areaCodeString, areaCode)) {
                mAccountInput.setText("");
                mPswInput.setText("");
            }
            areaCodeString = areaCode;
            // "+86" gives 11 characters and "01"; "+852" or "+853" give 8 characters and "02"; any
            // other code gives 30 characters and "00".
            if (TextUtils.equals("+86", areaCodeString)) {
                mAccountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                isInlandCode = "01";
            } else if (!TextUtils.equals("+853", areaCodeString) && !TextUtils.equals("+852", areaCodeString)) {
                mAccountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                isInlandCode = "00";
            } else {
                mAccountInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                isInlandCode = "02";
            }
        });
    }

    @Override
    protected int layoutRes() {
        return R.layout.cellphone_login_fragment;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    /**
     * Required by TextWatcher; nothing happens before a change.
     */
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Despite the name, pwdOK holds the phone check for the current region: checkTestCellPhone
        // for "01", checkTestOtherPhone for "02", and false for "00".
        boolean pwdOK = TextUtils.equals("01",isInlandCode) ? BaseUtils.checkTestCellPhone(s.toString()) : TextUtils.equals("02",isInlandCode) ? BaseUtils.checkTestOtherPhone(s.toString()) : false;
         if(s.toString().contains("@") && s.toString().matches("[\\w!#$%&'*+/=?^_`{|}~-]+(?:\\.[\\w!#$%&'*+/=?^_`{|}~-]+)*@(?:[\\w](?:[\\w-]*[\\w])?\\.)+[\\w](?:[\\w-]*[\\w])?")){
             matches = true;
             accountType = "MAIL";
         }else if(pwdOK){
             matches = true;
             accountType = "MOBILE";
         }else if(s.toString().length() > 0){
             matches = true;
             accountType = "NOMAL";
         }
        // Enabling here counts raw length, not matches: "abcd" keeps the button off, while "abcde"
        // with a password and the agreement checked turns it on.
        boolean available = (s.toString().length() >= 5) && !TextUtils.isEmpty(mPswInput.getText().toString().trim()) && mContractSelector.isChecked();
        mBtnLogin.setBackgroundResource(available ? R.drawable.deep_yellow_shape_background : R.drawable.light_yellow_shape_background);
        mBtnLogin.setEnabled(available);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    private void forgetPsw() {
        start(ForgetPwdFragmentFirst.newInstance(null));
    }

    /**
     * Toasts only when isError is true and the fragment still has a context.
     */
    private void showErrorTip(boolean isError) {
        if (isError && getContext() != null) {
            toastMessage(getString(R.string.input_error_reinput));
        }
    }

    /**
     * Stops with a toast while matches is false. Otherwise it starts loading and sends the trimmed
     * password with accountType.
     */
    private void checkAccount() {
        if(!matches)
             toastMessage(getString(R.string.input_error_reinput));
        if (matches) {
            loading();
            AccountLoginReq accountLoginReq = new AccountLoginReq();
            accountLoginReq.setPassword(mPswInput.getText().toString().trim());
            accountLoginReq.setAccountType(accountType);
            String account = mAccountInput.getText().toString().trim();
            // Any type other than MOBILE or MAIL, including NOMAL, is sent as userName.
            switch (accountType) {
                case "MOBILE":
                    accountLoginReq.setPhone(account);
                    break;
                case "MAIL":
                    accountLoginReq.setEmail(account);
                    break;
                default:
                    accountLoginReq.setUserName(account);
                    break;
            }
            // The reply is handled in onAccountLoginSuccess; onFail also cancels loading and shows
            // the message.
            mPresenter.accountLogin(accountLoginReq, this);
        }
    }

    /**
     * Only mContractSelector is registered with this listener (mShowHide has its own lambda), so
     * isChecked is the agreement state.
     */
    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        boolean available = (mAccountInput.getText().toString().trim().length() >= 5) && !TextUtils.isEmpty(mPswInput.getText().toString().trim()) && isChecked;
        mBtnLogin.setBackgroundResource(available ? R.drawable.deep_yellow_shape_background : R.drawable.light_yellow_shape_background);
        mBtnLogin.setEnabled(available);
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    /**
     * Apart from cancelling loading, non-success codes and a null rsp do nothing here. On success
     * it shows a toast, records the account, copies session and profile values into SpUtils, posts
     * refresh events and navigates.
     */
    @Override
    public void onAccountLoginSuccess(String code, LoginRsp rsp, String message) {
        cancelLoading();
        if (successCode.equals(code)) {
            if (rsp == null) {
                return;
            }
            new MicroToast().init(R.mipmap.icon_totast_success, getContext().getString(R.string.login_succ)).show();
            String phone = mAccountInput.getText().toString().trim();

            // Stores the typed account text, not rsp.getPhone(), under the "ACCOUNT_DEFAULT" slot.
            LatestUsedQueue.saveAccount(rsp.getUserId(), "ACCOUNT_DEFAULT", phone);

            SpUtils.saveString("authToken", rsp.getAuthToken());
            SpUtils.saveString("USERID", rsp.getUserId());
            SpUtils.saveString("NEW_USER_FLAG",rsp.getIsFirstLogin());
            SpUtils.saveString("USER_IMG", rsp.getImgUrl());
            // A status of "1" becomes true; any other value, including null, becomes false.
            SpUtils.saveBoolean("AUTH_NAME_DONE", TextUtils.equals("1", rsp.getIdentificationStatus()));
            SpUtils.saveBoolean("AUTH_FACE_DONE", TextUtils.equals("1", rsp.getFaceStatus()));
            SpUtils.saveString("USER_PHONE", rsp.getPhone());
            SpUtils.saveString("USER_EMAIL", rsp.getEmail());
            SpUtils.saveString("USER_NAME", rsp.getUserName());
            SpUtils.saveString("USER_CODE",rsp.getInternatCode());
            SpUtils.saveString("bindWeiXin",rsp.getWechatBindFlag());
            SpUtils.saveString("bindWeiBo",rsp.getWeiboBindFlag());


            final EventResult result = new EventResult();
            result.type = CHECK_TYPE.MINE_HEAD_REFRESH;
            eventBus.post(result);

            result.type = CHECK_TYPE.EVENT_PERSONAL_INFO;
            eventBus.post(result);

            // LOGIN is posted sticky, so subscribers that register later still receive it.
            EventResult event = new EventResult();
            event.type = CHECK_TYPE.LOGIN;
            eventBus.postSticky(event);

            // Reads back the phone just stored from rsp.getPhone(); it decides the branch below.
            final String USER_PHONE = SpUtils.getString("USER_PHONE", "");
            SpUtils.getBoolean("AUTH_NAME_DONE", false);

            MLog.e("快捷登陆", ">>>>>>>>>:实名认证：" + rsp.getIdentificationStatus() + "/绑定手机：" + rsp.getPhone() + "/手势操作："+rsp.getGestureCodeNum());

            // Arguments for the next screen: the login reply, type AUTH and a title.
            MsgCodeFragment.MsgCodeUiParam uiParam = new MsgCodeFragment.MsgCodeUiParam();
            uiParam.loginRsp = rsp;
            uiParam.type = CHECK_TYPE.AUTH;
            uiParam.barTitle =  getContext().getString(R.string.real_name_authentication);
            Bundle bundle = arg("UI_PARAM", uiParam).build();

            // A stored phone and a positive bind time lead to CompleteInfoMobileFragment, which
            // replaces this screen; otherwise jumpToChildFragment routes on.
            if (!TextUtils.isEmpty(USER_PHONE) && rsp.getBindMobileTime() > 0) {
                startWithPop(CompleteInfoMobileFragment.newInstance( bundle ));
            } else {
                jumpToChildFragment();
            }
        }
    }

    @Override
    public void onFail(Throwable err, String tag, String message) {
        cancelLoading();
        toastMessage(message);
    }

    /**
     * With a target in mUiParam, opens that fragment instead of going back. Otherwise it closes
     * the account dropdown, if the view is still bound, before the default back.
     */
    @Override
    public void back() {
        if (mUiParam != null && mUiParam.targetFragment != null) {
            start(mUiParam.targetFragment, 2);
        } else {
            if (mAccountInput != null) {
                mAccountInput.dismissDropDown();
            }
            super.back();
        }
    }

    /**
     * Left empty; this screen acts only on queryWechatSuc.
     */
    @Override
    public void bindWechatSuc(String code, LoginRsp rsp, String msg1, String msg2) {

    }

    /**
     * Runs after the lookup started by the WXTools listener and returns early if the fragment has
     * no context. A success code with data logs in, wechatBindCode opens WeChatLoginFragment with
     * the profile, and any other code toasts rsp.getDesc().
     */
    @Override
    public void queryWechatSuc(String code, QueryWechatRsp rsp, String msg1, String msg2) {
        cancelLoading();
        if (getContext() == null) {
            return;
        }
        // Checks rsp.getCode(), not the code argument.
        if (successCode.equals(rsp.getCode()) && rsp.getData() != null) {
            SpUtils.saveString("authToken", rsp.getData().getAuthToken());
            SpUtils.saveString("USERID", rsp.getData().getUserId());
            SpUtils.saveString("USER_PHONE", rsp.getData().getPhone());
            SpUtils.saveString("USER_EMAIL", rsp.getData().getEmail());
            SpUtils.saveString("USER_NAME", rsp.getData().getUserName());
            SpUtils.saveString("USER_CODE",rsp.getData().getInternatCode());
            // Stored as "1" whatever the reply says.
            SpUtils.saveString("bindWeiXin", "1");
            SpUtils.saveString("NEW_USER_FLAG",rsp.getData().getIsFirstLogin());

            // Falls back to the avatar from the WXTools profile when the reply has no image.
            if (rsp.getData().getImgUrl() != null) {
                SpUtils.saveString("USER_IMG", rsp.getData().getImgUrl());
            } else {
                SpUtils.saveString("USER_IMG", wXuserInfoRsp.getHeadimgurl());
            }
            SpUtils.saveBoolean("AUTH_NAME_DONE", TextUtils.equals("1", rsp.getData().getIdentificationStatus()));
            SpUtils.saveBoolean("AUTH_FACE_DONE", TextUtils.equals("1", rsp.getData().getFaceStatus()));

            final EventResult result = new EventResult();
            result.type = CHECK_TYPE.MINE_HEAD_REFRESH;
            eventBus.post(result);

            result.type = CHECK_TYPE.EVENT_PERSONAL_INFO;
            eventBus.post(result);

            new MicroToast().init(R.mipmap.icon_totast_success, getContext().getString(R.string.auth_login_succ)).show();

            // Navigation via SearchManager waits 2000 ms on the main thread, while the toast stays
            // visible.
            ThreadUtils.runMainDelayed(new Runnable() {
                @Override
                public void run() {
                    new SearchManager(CellphoneLoginFragment.this).JumpToFragment();
                }
            },2*1000);

        } else if (wechatBindCode.equals(rsp.getCode())) {
            BaseUtils.showToast(getContext().getString(R.string.auth_login_succ_bind));
            start(WeChatLoginFragment.newInstance(arg("UI_PARAM", wXuserInfoRsp).build()));
        } else {
            BaseUtils.showToast(rsp.getDesc());
        }
    }

    /**
     * Navigates through SearchManager, then posts whatever type and payload IntentParser holds in
     * its static fields, logging the payload or a placeholder when it is null.
     */
    public void jumpToChildFragment(){
        new SearchManager(this).JumpToFragment();

        EventResult resultMsg = new EventResult();
        resultMsg.type = IntentParser.type;
        resultMsg.object = IntentParser.jsonUnit;
        Object unit = resultMsg.object;
        MLog.e("EventBus通知","CellphoneLoginFragment.java:"+(unit == null ? "无数据" : unit.toString()));
        eventBus.post(resultMsg);
    }

    /**
     * targetFragment is transient, so serializing a Param drops it; it comes back null and back()
     * takes the default path.
     */
    public static class Param implements Serializable {
        public transient SimBaseMvpFragment targetFragment;
    }
}
