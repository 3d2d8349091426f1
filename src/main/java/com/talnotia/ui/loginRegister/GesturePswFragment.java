/*
 * Runs a pattern-lock screen that sets, edits, clears or verifies a gesture password and also
 * offers other ways to log in. initIntent reads a GestureUiParam to fix the check type and lock
 * mode, and initialize then uses both to configure the lock view and install a static WeChat
 * listener. onCompleteListener turns a finished pattern into a gesture-login or set-code request
 * to GlobalPresenter, whose answers arrive through the contract callbacks. On success these
 * callbacks write user data to SpUtils, post EventResult refresh events, and then either navigate
 * forward through SearchManager or go back().
 */
package com.talnotia.ui.loginRegister;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.MicroToast;
import com.zenlenix.utils.SpUtils;
import com.zenlenix.utils.ThreadUtils;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.SharePreferencesManager;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.search.SearchManager;
import com.talnotia.wxapi.Config;
import com.talnotia.wxapi.WXTools;
import com.bean.request.GestureLoginReq;
import com.bean.request.GesturePwdReq;
import com.bean.request.QueryWechatReq;
import com.bean.response.GesturePwdRsp;
import com.bean.response.LoginRsp;
import com.bean.response.QueryWechatRsp;
import com.bean.response.SearchResultRsp;
import com.bean.response.WXuserInfoRsp;
import com.component.gesture.Base64;
import com.component.gesture.CustomLockView;
import com.component.gesture.CustomLockView.LockMode;
import com.component.widget.BottomMenuDialog;
import com.component.widget.SimDialog;
import com.config.JsonUnit;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as view for three presenter contracts at once, so every request result, including failures
 * through the shared onFail, returns to this one instance.
 */
public class GesturePswFragment extends BaseMvpFragment<GlobalPresenter> implements View.OnClickListener, GlobalContract.GestureCodeSetView, GlobalContract.GestureCodeLoginView, GlobalContract.WechatLoginView {


    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.lv_lock)
    CustomLockView mCustomLockView;
    @BindView(R.id.gesture_tip)
    TextView mGestureSubTitle;
    @BindView(R.id.ignore_gesture)
    TextView mIgnoreGesture;
    @BindView(R.id.forget_gesture)
    TextView mForgetGesture;
    @BindView(R.id.login_options)
    TextView mLoginOptions;
    @BindView(R.id.login_or_register)
    TextView mGestureTitle;

    private BottomMenuDialog menuDialog;
    /**
     * Decides where back() and the success callbacks navigate; null is allowed only in back(),
     * where it falls back to the default pop.
     */
    private CHECK_TYPE mCheckType;
    /**
     * Mode requested by the caller; setLockMode copies it into the lock view, and setTip compares
     * against it later.
     */
    private CustomLockView.LockMode mLockMode;
    /**
     * Null until the WeChat listener fires; queryWechatSuc later reads it for the bind screen and
     * for the fallback avatar.
     */
    private WXuserInfoRsp wXuserInfoRsp;
    private SimDialog completeInfoNameDialog;
    private String successCode = "0000"; //微信登录成功返回码
    /**
     * Response code that routes queryWechatSuc to WeChatLoginFragment instead of a plain error
     * toast.
     */
    private String alreadyBoundCode = "1032";

    /**
     * The args should carry a GestureUiParam under "UI_PARAM", because initIntent casts and
     * dereferences it without a null check.
     */
    public static GesturePswFragment newInstance(Bundle args) {
        GesturePswFragment instance = new GesturePswFragment();
        instance.setArguments(args);
        return instance;
    }


    @Override
    protected int layoutRes() {
        return R.layout.gesture_layout_fragment;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected void initialize() {
        bus();


        // A title click moves forward through jumpToChildFragment instead of popping the screen.
        mBaseTitle.bindClick(v -> jumpToChildFragment(), this);

        initGestureView();

        initWechat();

    }

    @Override
    protected void initIntent(Bundle bundle) {
        // Bundle.getSerializable returns null for a missing key, so a bundle without "UI_PARAM"
        // fails with a NullPointerException on the next line.
        GestureUiParam param = (GestureUiParam) bundle.getSerializable("UI_PARAM");
        mBaseTitle.setMainTitle(param.barTitle);
        mCheckType = param.check_type;
        mLockMode = param.lockMode;
    }

    /**
     * WXTools.listener is static, so only the fragment that initialised most recently receives
     * WeChat user info; onDestroyView sets it to null again.
     */
    private void initWechat() {
        //登陆微信
        WXTools.listener = new WXTools.WeChatListener() {
            @Override
            public void getWXUserInfo(WXuserInfoRsp wXuserInfoRsp) {
                // mBaseTitle is null once unbind has run, so a callback arriving after the view is
                // gone is ignored.
                if (mBaseTitle == null) {
                    return;
                }
                GesturePswFragment.this.wXuserInfoRsp = wXuserInfoRsp;
                SpUtils.saveString("headerImg", wXuserInfoRsp.getHeadimgurl());
                SpUtils.saveString("nick", wXuserInfoRsp.getNickname());
                QueryWechatReq req = new QueryWechatReq();
                req.setAppId(Config.WX_APP_ID);
                req.setUnionId(wXuserInfoRsp.getUnionid());
                // loading() is cleared either by cancelLoading in queryWechatSuc or by onFail.
                mPresenter.queryWechat(req, GesturePswFragment.this);
                loading();
            }


        };
    }


    /**
     * The error count of 3 set here is overwritten by setLockMode, whose three-argument overload
     * sets 4, so the view ends with 4 allowed errors.
     */
    private void initGestureView() {
        mCustomLockView.setShow(true);
        mCustomLockView.setErrorNumber(3);
        mCustomLockView.setPasswordMinLength(4);
        mCustomLockView.setSavePin(true);

        setLockMode(mLockMode);
        // The stored flag overrides the earlier setShow(true); when nothing is stored it defaults
        // to true.
        mCustomLockView.setShow(SpUtils.getBoolean("MESSAGE_GESTURE_PATH", true));
        mCustomLockView.setOnCompleteListener(onCompleteListener);
    }


    /**
     * "Ignore" always turns MESSAGE_GESTURE off; inside the settings flow it pops the screen, and
     * elsewhere it moves forward with jumpToChildFragment.
     */
    @OnClick({R.id.ignore_gesture, R.id.login_options, R.id.forget_gesture})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ignore_gesture:
                SpUtils.saveBoolean("MESSAGE_GESTURE", false);
                if (mCheckType == CHECK_TYPE.GESTURE_SETTING_PASSWORD) {
                    back();
                } else {
                    if (IntentParser.jsonUnit == null) {
                        jumpToChildFragment();
                    } else {
                        String authorization = "";
                        boolean isNotAuth = SpUtils.getBoolean("AUTH_NAME_DONE", false);
                        // IntentParser.jsonUnit holds a JsonUnit when the type is PARSE_INTENT,
                        // and otherwise a SearchResultRsp.ContentBean whose summary is parsed with
                        // parseFlag.
                        if (IntentParser.type == CHECK_TYPE.PARSE_INTENT) {
                            authorization = ((JsonUnit) IntentParser.jsonUnit).authorization + "";
                        } else {
                            Map<String, String> map = parseFlag(((SearchResultRsp.ContentBean) IntentParser.jsonUnit).getSummary());
                            authorization = map.get("authorization") + "";
                        }
                        jumpToChildFragment();
                    }
                }
                break;
            case R.id.login_options:
                buildMenu().show();
                break;
            case R.id.forget_gesture:
                BaseUtils.toast(getContext().getString(R.string.forgetGesture));
                break;
            default:
                break;
        }

    }


    //解析flag的参数
    public Map<String, String> parseFlag(String flagStr) {
        // Splits on '&' and then on '='. For "tagUrl=p?q=1&authorization=2&x" it yields {tagUrl:
        // "p?q=1", authorization: "2"}: the tagUrl entry keeps its inner '=' because only the
        // marker is stripped, and "x" is dropped because it splits into a single part. An empty or
        // null input returns an empty map.
        Map<String, String> flagMap = new HashMap<>();
        if (!TextUtils.isEmpty(flagStr)) {
            String[] flags = flagStr.split("&");
            for (String flag : flags) {
                if (flag.contains("tagUrl=")) {
                    flagMap.put("tagUrl", flag.replace("tagUrl=", ""));
                } else {
                    String[] strArr = flag.split("=");
                    if (strArr == null || strArr.length >= 2) {
                        flagMap.put(strArr[0], strArr[1]);
                    }
                }
            }
        }
        return flagMap;
    }


    /**
     * Navigates through SearchManager first, then posts an EventResult carrying IntentParser's
     * pending type and object so the next screen can act on them; the object may be null.
     */
    public void jumpToChildFragment() {
        SearchManager mSearchManager = new SearchManager(this);
        mSearchManager.JumpToFragment();
        EventResult mEventResult = new EventResult();
        mEventResult.type = IntentParser.type;
        mEventResult.object = IntentParser.jsonUnit;
        Object jsonUnit = mEventResult.object;
        MLog.e("EventBus通知", "-----手势界面发送:" + (jsonUnit == null ? "无数据" : jsonUnit.toString()));
        eventBus.post(mEventResult);
    }


    /**
     * Built lazily once and reused on later taps. Each entry dismisses the dialog before acting,
     * and startWithPop replaces this fragment.
     */
    private BottomMenuDialog buildMenu() {
        if (menuDialog == null) {
            menuDialog = new BottomMenuDialog
                    .Builder(getContext())
                    .addMenu(getContext().getString(R.string.fast_login), v -> {
                        menuDialog.dismiss();
                        startWithPop(FastLoginFragment.newInstance(null));
                    }, 0, 0)
                    .addMenu(getContext().getString(R.string.loginPw), v -> {
                        menuDialog.dismiss();
                        startWithPop(CellphoneLoginFragment.newInstance(null));
                    }, 0, 0)
                    .addMenu(getContext().getString(R.string.wechat_login), v -> {
                        menuDialog.dismiss();
                        // Only requests authorisation; the user info comes back later through the
                        // WXTools.listener installed by initWechat.
                        WXTools.requestToWxPlatform();
                    }, 0, 0)
                    .setCanCancel(true)
                    .create();
        }
        return menuDialog;
    }


    /**
     * 设置手势的模式
     */
    private void setLockMode(LockMode lockMode, String oldPwd, String setTitle) {
        mCustomLockView.setMode(lockMode);
        mCustomLockView.setErrorNumber(4);
        mCustomLockView.setClearPasssword(false);
        if (lockMode != LockMode.SETTING_PASSWORD) {
            mCustomLockView.setOldPassword(oldPwd);
        }
        mGestureSubTitle.setText(getContext().getString(R.string.draw_gesture_pw));
    }

    /**
     * Only SETTING_PASSWORD and VERIFY_PASSWORD call setTip, so visibility and the title are
     * configured only in those modes. A null mode throws a NullPointerException at the switch.
     */
    private void setLockMode(LockMode lockMode) {
        switch (lockMode) {
            case CLEAR_PASSWORD:
                setLockMode(LockMode.CLEAR_PASSWORD, getPin(), "清除密码");
                break;
            case EDIT_PASSWORD:
                setLockMode(LockMode.EDIT_PASSWORD, getPin(), "修改密码");
                break;
            case SETTING_PASSWORD:
                setLockMode(LockMode.SETTING_PASSWORD, null, "设置密码");
                setTip(false);
                break;
            case VERIFY_PASSWORD:
                setLockMode(LockMode.VERIFY_PASSWORD, getPin(), "验证密码");
                setTip(true);
                break;
            default:
                break;
        }
    }


    /**
     * Example: VERIFY_PASSWORD with a LOGIN check type hides "ignore", shows the login options and
     * sets the welcome-login title. A REGISTER check type, or visiable false, hides the options
     * entirely.
     */
    private void setTip(boolean visiable) {
        boolean isRegister = mCheckType == CHECK_TYPE.REGISTER;
        mIgnoreGesture.setVisibility(mLockMode == LockMode.SETTING_PASSWORD ? View.VISIBLE : View.INVISIBLE);
        mLoginOptions.setVisibility(isRegister || !visiable ? View.GONE : View.VISIBLE);
        mGestureTitle.setText(isRegister ? getContext().getString(R.string.welRegist) : getContext().getString(R.string.welLogin));
        if (mCheckType == CHECK_TYPE.GESTURE_SETTING_PASSWORD)
            mIgnoreGesture.setVisibility(View.INVISIBLE);
    }

    /**
     * Only VERIFY_PASSWORD looks at the pattern, comparing Base64.encryptionString(pattern) with
     * the stored password; every other mode returns its fixed success text whatever was drawn.
     */
    private String getPassWordHint(int[] pattern) {
        String hint = null;
        switch (mCustomLockView.getMode()) {
            case CLEAR_PASSWORD:
                hint = getContext().getString(R.string.pwHasClean);
                break;
            case EDIT_PASSWORD:
                hint = getContext().getString(R.string.pwChangeSucc);
                break;
            case SETTING_PASSWORD:
                hint = getContext().getString(R.string.pwSetSucc);
                break;
            case VERIFY_PASSWORD:
                String password = SharePreferencesManager.getGesturePassword();
                hint = TextUtils.equals(Base64.encryptionString(pattern), password) ? getContext().getString(R.string.pwRight) : getContext().getString(R.string.pwError);
                break;
            default:
                break;
        }
        return hint;
    }


    /**
     * Checking for null first is needed because a switch on a null enum throws.
     */
    @Override
    public void back() {
        if (mCheckType == null) {
            super.back();
            return;
        }
        switch (mCheckType) {
            // Login and register flows move forward instead of popping, so "back" leaves the login
            // chain.
            case LOGIN:
            case REGISTER:
                jumpToChildFragment();
                break;
            default:
                super.back();
                break;
        }
    }


    //－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－－手势密码界面监听－－－－－－－－－－－－－－－－－－－－－－－－－
    CustomLockView.OnCompleteListener onCompleteListener = new CustomLockView.OnCompleteListener() {
        @Override
        public void onComplete(String password, int[] pattern) {
            if (mCustomLockView.getMode() == LockMode.VERIFY_PASSWORD) {
                GestureLoginReq req = new GestureLoginReq();
                req.setGestureCodePath(BaseUtils.Array(pattern));
                req.setUserId(SpUtils.getString("USERID", ""));
                mPresenter.gestureLogin(req, GesturePswFragment.this);
            } else if (mCustomLockView.getMode() == LockMode.SETTING_PASSWORD) {
                String passWordHint = getPassWordHint(pattern);
                // In SETTING_PASSWORD mode getPassWordHint always returns the pwSetSucc text, so
                // this check passes whenever this branch runs.
                if (TextUtils.equals(getContext().getString(R.string.pwSetSucc), passWordHint)) {
                    SharePreferencesManager.saveGesturePassword(password);
                    GesturePwdReq req = new GesturePwdReq();
                    req.setGestureCodePath(gestureCodePath(pattern));
                    req.setGestureCodeSwitch("1");
                    req.setUserId(SpUtils.getString("USERID", ""));
                    mPresenter.setGestureCode(req, GesturePswFragment.this);
                }
            } else if (mCustomLockView.getMode() == LockMode.EDIT_PASSWORD) {
                // The new pattern replaces the old one here and on the server, as a set one does;
                // onSetGestureCodeSuc then leaves the screen.
                SharePreferencesManager.saveGesturePassword(password);
                GesturePwdReq req = new GesturePwdReq();
                req.setGestureCodePath(gestureCodePath(pattern));
                req.setGestureCodeSwitch("1");
                req.setUserId(SpUtils.getString("USERID", ""));
                mPresenter.setGestureCode(req, GesturePswFragment.this);
            }
        }

        @Override
        public void onError(String errorNumber) {
            // errorNumber is text supplied by the lock view and is placed between the two string
            // resources as the number of remaining attempts.
            mGestureSubTitle.setText(getContext().getString(R.string.pwErrorAndHave) + errorNumber + getContext().getString(R.string.chance));
        }

        @Override
        public void onPasswordIsShort(int shortPwd) {
            mGestureSubTitle.setText(getContext().getString(R.string.pwcantless) + shortPwd + getContext().getString(R.string.oneCoin));
        }

        @Override
        public void onAginInputPassword(LockMode Mode, String gesturePwd, int[] pattern) {
            mGestureSubTitle.setText(getContext().getString(R.string.drawPwAgain));
        }

        @Override
        public void onInputNewPassword() {
            mGestureSubTitle.setText(getContext().getString(R.string.drawNewPw));
        }

        @Override
        public void onEnteredPasswordsDiffer() {
            mGestureSubTitle.setText(getContext().getString(R.string.twoPwDiff));
        }

        @Override
        public void onErrorNumberMany() {
            mGestureSubTitle.setText(getContext().getString(R.string.pwErroMoreCantInput));
        }


    };


    /**
     * Joins the cell indices with commas, e.g. [1,5,9] gives "1,5,9" once the trailing comma is
     * cut. An empty array makes the substring end -1 and throws a StringIndexOutOfBoundsException.
     */
    private String gestureCodePath(int[] pattern) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < pattern.length; i++) {
            sb.append(pattern[i]).append(",");
        }
        String password = sb.substring(0, sb.length() - 1);
        return password;
    }

    /**
     * Static read of the stored pattern, which setLockMode hands to the view as the old password
     * for the clear, edit and verify modes.
     */
    public static String getPin() {
        String password = SharePreferencesManager.getGesturePassword();
        return password;
    }


    /**
     * 获取手势密码返回的信息
     */
    @Override
    public void onSetGestureCodeSuc(String requestTag, GesturePwdRsp gesturePwdRsp, String extra) {
        // MESSAGE_GESTURE mirrors the switch the server returns, so a response other than "1"
        // turns the local flag off and shows no toast.
        boolean set = TextUtils.equals("1", gesturePwdRsp.getGestureCodeSwitch());
        SpUtils.saveBoolean("MESSAGE_GESTURE", set);
        if (set) {
            new MicroToast().init(R.mipmap.icon_totast_success, getContext().getString(R.string.setSucc)).show();
        }
        // The settings flow returns to its caller; every other flow continues to the next screen.
        if (mCheckType == CHECK_TYPE.GESTURE_SETTING_PASSWORD) {
            back();
        } else {
            new SearchManager(this).JumpToFragment();
        }
    }

    @Override
    public void onGestureLoginSuc(String requestTag, LoginRsp loginRsp, String extra) {
        // Session data is stored before any navigation, so the screens that follow can read the
        // logged-in state.
        SharePreferencesManager spManager = new SharePreferencesManager();
        spManager.login(loginRsp);
        BaseUtils.showToast(getContext().getString(R.string.login_succ));
        if (mCheckType == CHECK_TYPE.GESTURE_VERIFY_PASSWORD) {
            SpUtils.saveBoolean("MESSAGE_GESTURE", true);
            back();
        } else {
            // The same EventResult instance is posted twice, with its type changed between the
            // posts.
            EventResult mEventResult = new EventResult();
            //刷新用户信息使用
            mEventResult.type = CHECK_TYPE.MINE_HEAD_REFRESH;
            eventBus.post(mEventResult);
            mEventResult.type = CHECK_TYPE.EVENT_PERSONAL_INFO;
            eventBus.post(mEventResult);
            String phone = SpUtils.getString("USER_PHONE", "");
            boolean isNotAuth = SpUtils.getBoolean("AUTH_NAME_DONE", false);
            MLog.e("快捷登陆", ">>>>>>>>>:实名认证：" + loginRsp.getIdentificationStatus() + "/绑定手机：" + loginRsp.getPhone() + "/手势操作：" + loginRsp.getGestureCodeNum());
            MsgCodeFragment.MsgCodeUiParam uiParam = new MsgCodeFragment.MsgCodeUiParam();
            uiParam.loginRsp = loginRsp;
            uiParam.type = CHECK_TYPE.AUTH;
            uiParam.barTitle = getContext().getString(R.string.real_name_authentication);
            Bundle bundle = arg("UI_PARAM", uiParam).build();
            // With no phone stored, the user must first complete a mobile number, with the AUTH
            // parameters prepared above; otherwise the flow moves forward normally.
            if (TextUtils.isEmpty(phone)) {
                startWithPop(CompleteInfoMobileFragment.newInstance(bundle));
            } else {
                jumpToChildFragment();
            }

        }
    }

    /**
     * 微信登陆结果接口回调
     */
    @Override
    public void bindWechatSuc(String requestTag, LoginRsp loginRsp, String extra, String meg) {
    }


    //查询微信平台查询回调
    @Override
    public void queryWechatSuc(String requestTag, QueryWechatRsp queryWechatRsp, String extra, String meg) {
        // Failure covers both a code other than successCode and a missing data payload. A missing
        // code would throw a NullPointerException at equals.
        cancelLoading();
        String code = queryWechatRsp.getCode();
        if (!code.equals(successCode) || queryWechatRsp.getData() == null) {
            /************微信登陆失败********************************/

            //返回码为"1032"时跳转至微信登录绑定界面
            if (code.equals(alreadyBoundCode)) {
                BaseUtils.showToast(getContext().getString(R.string.auth_login_succ_bind));
                Bundle data = arg("UI_PARAM", wXuserInfoRsp).build();
                start(WeChatLoginFragment.newInstance(data));
            } else {
                BaseUtils.showToast(queryWechatRsp.getDesc());
            }
            return;
        }

        /************微信登陆成功********************************/
        SpUtils.saveString("authToken", queryWechatRsp.getData().getAuthToken());
        //保存一个用户userId
        SpUtils.saveString("USERID", queryWechatRsp.getData().getUserId());
        //保存个人信息
        SpUtils.saveString("USER_PHONE", queryWechatRsp.getData().getPhone());
        SpUtils.saveString("USER_EMAIL", queryWechatRsp.getData().getEmail());
        SpUtils.saveString("USER_NAME", queryWechatRsp.getData().getUserName());
        SpUtils.saveString("USER_CODE", queryWechatRsp.getData().getInternatCode());
        //如果返回的头像空则使用原头像，否则使用返回的头像
        if (queryWechatRsp.getData().getImgUrl() != null) {
            SpUtils.saveString("USER_IMG", queryWechatRsp.getData().getImgUrl());
        } else {
            SpUtils.saveString("USER_IMG", wXuserInfoRsp.getHeadimgurl());
        }
        // Both flags are true only when the server sends exactly "1"; any other value, including
        // null, stores false.
        SpUtils.saveBoolean("AUTH_NAME_DONE", TextUtils.equals("1", queryWechatRsp.getData().getIdentificationStatus()));
        SpUtils.saveBoolean("AUTH_FACE_DONE", TextUtils.equals("1", queryWechatRsp.getData().getFaceStatus()));


        // Two refresh events go out on one object, as in onGestureLoginSuc; the type is changed
        // between the posts.
        EventResult mEventResult = new EventResult();
        //刷新用户信息使用
        mEventResult.type = CHECK_TYPE.MINE_HEAD_REFRESH;
        eventBus.post(mEventResult);
        mEventResult.type = CHECK_TYPE.EVENT_PERSONAL_INFO;
        eventBus.post(mEventResult);
        new MicroToast().init(R.mipmap.icon_totast_success, getContext().getString(R.string.auth_login_succ)).show();
        // Navigation runs on the main thread 2000 ms later, after the success toast has been
        // shown.
        ThreadUtils.runMainDelayed(() -> {
            SearchManager mSearchManager = new SearchManager(this);
            mSearchManager.JumpToFragment();
        }, 2000L);
    }


    @Override
    public void onFail(Throwable e, String requestTag, String meg) {
        cancelLoading();
        toastMessage(meg);
    }


    @Override
    public void onDestroyView() {
        // Clearing the static listener stops WeChat callbacks from holding or reaching this
        // fragment after its view is gone.
        if (null != WXTools.listener) {
            WXTools.listener = null;
        }
        super.onDestroyView();
    }

    /**
     * Serializable so it can travel in the "UI_PARAM" Bundle entry; initIntent reads only
     * barTitle, check_type and lockMode.
     */
    public static class GestureUiParam implements Serializable {
        public String barTitle;
        public String title;
        public String subTitle;
        public CHECK_TYPE check_type;
        public CustomLockView.LockMode lockMode;


    }
}
