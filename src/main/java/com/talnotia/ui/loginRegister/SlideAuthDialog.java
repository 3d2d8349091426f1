/*
 * Shows a centered dialog that makes the user pass a human check before a verification code is
 * sent by SMS or email. When lazyRequest runs, the presenter reports which check to use, and
 * startAuth inflates either an image-code form or a Geetest slider web view into the single
 * ViewStub. A passed image check leads to sendMessageCode, which picks a request from the page
 * type in msgCodeUiParam. Each code-sent success callback then goes through goMsgCodeUi, which
 * hands that parameter to the listener and closes the dialog. Failures reach the same listener
 * with the server message.
 */
package com.talnotia.ui.loginRegister;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenix.base.AppProxy;
import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SimpleWatch;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.AuthMobileReq;
import com.bean.request.CodeReq;
import com.bean.request.EmailSendReq;
import com.bean.request.ImageCodeReq;
import com.bean.request.ModifyAccountReq;
import com.bean.response.AuthCodeResp;
import com.bean.response.AuthFlagResp;
import com.bean.response.AuthSmsSendResp;
import com.bean.response.CodeRsp;
import com.bean.response.EmailSendResp;
import com.geetest.android.sdk.GTWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.picasso.Picasso;

/**
 * 极验和图形验证码auth认证弹出dialog
 */
public class SlideAuthDialog extends BaseDialog<GlobalPresenter> implements GlobalContract.ImageCodeView, GlobalContract.AuthFlagView,
        GlobalContract.CodeView, GlobalContract.EmailCodeSendView, GlobalContract.EmailForgetCodeSendView, GlobalContract.AuthCheckView
        , GlobalContract.AuthSmsView {
    /**
     * Filled from the bundle with the mobile number, or with the email when no mobile is set; used
     * as the account in image URLs and check requests.
     */
    private String accountName = "";
    private InputAuthFragment.Param param;
    /**
     * Public and replaced by sendMessageCode; goMsgCodeUi passes whatever value it holds at that
     * moment to the listener.
     */
    public MsgCodeFragment.MsgCodeUiParam msgCodeUiParam;
    //sdk业务类型
    private String businessNo = "";
    /**
     * Both start as fixed values, but the constructor overwrites them with the screen's pixel
     * size.
     */
    private int default_Width = 280;
    private int default_height = 220;
    private ImageView imageView;
    private OnSlideAuthListener onSlideAuthListener;
    private Context context;
    private ViewStub viewStub;
    private View slideView;
    private GTManager.GtAppDlgTask mGtAppDlgTask;
    /**
     * Sent with the permission request through the fragment, so the result arrives at the fragment
     * under this code.
     */
    private static final int READ_PHONE_STATE_REQUEST_CODE = 1001;
    private ImageView close;
    private BaseMvpFragment fragment;
    /**
     * Ends with the query key, so the account name is appended directly; callers add the country
     * code and, for fresh images, a time value.
     */
    private String imageCodeUrl = AppProxy.getBaseUrl() + "userms/verifyCode/getVerifyCodeImg?accountName=";

    public SlideAuthDialog(Context context, Bundle bundle, BaseMvpFragment fragment) {
        super(context, R.style.DialogStyle);
        Window dialogWindow = getWindow();
        DisplayMetrics dm = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(dm);
        //获取手机屏幕分辨率
        default_height = dm.heightPixels;
        default_Width = dm.widthPixels;
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Compound multiplication on an int truncates back to int: a width of 1080 gives 864, and
        // 1081 gives 864.8, which becomes 864. Height stays wrap-content, so only the width
        // follows the screen.
        default_Width *= 0.8;
        lp.width = default_Width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        // initBundle throws if the bundle lacks "UI_PARAM" or if its extraData is not a
        // MsgCodeUiParam, so the bundle must be built for the code page.
        initBundle(bundle);
        this.context = context;
        this.fragment = fragment;
        setContentView(R.layout.layout_fragment_slide_auth);
        // The stub stays empty until startAuth picks a layout for it.
        viewStub = (ViewStub) findViewById(R.id.view_stub);
    }

    private void initBundle(Bundle bundle) {
        param = (InputAuthFragment.Param) bundle.getSerializable("UI_PARAM");
        msgCodeUiParam = ((MsgCodeFragment.MsgCodeUiParam) param.extraData);
        accountName = msgCodeUiParam.mobile != null ? msgCodeUiParam.mobile : msgCodeUiParam.email;
        businessNo = msgCodeUiParam.businessNo;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_slide_auth;
    }

    /**
     * Only the flag query happens here; onAuthFlagSuc or onAuthFlagFail then decides which check
     * to inflate.
     */
    @Override
    protected void lazyRequest() {
        //查询验证类型
        mPresenter.authFlag(this);
    }

    /**
     * Wraps the current msgCodeUiParam, not the original Param, under the same "UI_PARAM" key, so
     * the receiver gets the code-page data directly; the dialog is cancelled even when no listener
     * is set.
     */
    private void goMsgCodeUi() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("UI_PARAM", msgCodeUiParam);
        if (onSlideAuthListener != null) {
            onSlideAuthListener.onSlideAuthAndSendCodeSuc(bundle);
        }
        cancel();
    }

    public void setOnSlideAuthListener(OnSlideAuthListener onSlideAuthListener) {
        this.onSlideAuthListener = onSlideAuthListener;
    }

    @Override
    public void onSendEmailSuc(String code, EmailSendResp data, String msg, String jsonString) {
        goMsgCodeUi();
    }

    /**
     * The dialog closes only when a listener is present; without one, only the loading state is
     * cleared.
     */
    @Override
    public void onSendEmailFail(Throwable e, String code, String msg) {
        cancelLoading();
        if (onSlideAuthListener != null) {
            onSlideAuthListener.onSLideAuthAndSendCodeFail(msg);
            if (isShowing()) cancel();
        }
    }

    @Override
    public void getCodeSuccess(String code, CodeRsp data, String msg, String jsonString) {
        cancelLoading();
        BaseUtils.toast(getContext().getString(R.string.verifiCodeSendSucc));
        goMsgCodeUi();
    }

    @Override
    public void getCodeFail(Throwable e, String code, String msg) {
        cancelLoading();
        if (onSlideAuthListener != null) {
            onSlideAuthListener.onSLideAuthAndSendCodeFail(msg);
            if (isShowing()) cancel();
        }
    }

    @Override
    public void onCheckImageCodeSuc(String code, AuthCodeResp data, String msg, String jsonString) {
        // The dialog is dismissed before the result is read, so both the code send and the error
        // report run with the dialog already closed; on the send path, loading stays on until that
        // send's callback clears it.
        dismiss();
        if (data.result) {
            sendMessageCode(msgCodeUiParam);
        } else {
            cancelLoading();
            BaseUtils.toast(getContext().getString(R.string.verifyError));
            if (onSlideAuthListener != null) {
                onSlideAuthListener.onSLideAuthAndSendCodeFail(getContext().getString(R.string.verifyError));
            }
        }
    }

    @Override
    public void onCheckImageCodeFail(Throwable e, String code, String msg) {
        cancelLoading();
        dismiss();
        // The picture is reloaded without the time value, unlike the refresh button; Picasso's
        // skipMemoryCache keeps it from reusing its in-memory copy.
        String imgUrl = imageCodeUrl + accountName + "&internatCode=0086";
        Picasso.with(getContext()).load(imgUrl).skipMemoryCache().into(imageView);//加载网络图片
        BaseUtils.toast(msg);
        if (onSlideAuthListener != null) {
            onSlideAuthListener.onSLideAuthAndSendCodeFail(msg);
        }
    }

    @Override
    public void onAuthFlagSuc(String code, AuthFlagResp data, String msg, String jsonString) {
        // Only the exact value "02" selects the image code; any other flag, including null,
        // selects the slider.
        startAuth(TextUtils.equals(data.getVerifyFlag(), "02"));
    }

    /**
     * 开始验证 图形验证码还是滑动验证码
     */
    private void startAuth(boolean isImageCodeAuth) {
        if (isImageCodeAuth) {
            viewStub.setLayoutResource(R.layout.layout_view_stub_image_code_auth);
        } else {
            viewStub.setLayoutResource(R.layout.layout_view_stub_slide_auth_fragment);
        }
        // A ViewStub can be inflated only once because it removes itself from its parent, so
        // startAuth must run at most once per dialog.
        slideView = viewStub.inflate();
        if (isImageCodeAuth) {
            openImageCodeAuth(slideView);
        } else {
            openSlideBarAuth(slideView);
        }
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    /**
     * Generic presenter failure: it only clears loading and shows the message, while the listener
     * is not told and the dialog stays open.
     */
    @Override
    public void onFail(Throwable e, String code, String msg) {
        cancelLoading();
        BaseUtils.toast(msg);
    }

    @Override
    public void onNetError() {
        cancelLoading();
    }


    /**
     * Implemented by the caller. The success method gets the code-page bundle from goMsgCodeUi;
     * the failure method gets a server message, or an empty string when the image form is closed
     * by hand.
     */
    public interface OnSlideAuthListener {
        /**
         * 登录滑动成功并且发送验证码成功
         *
         * @param bundle 页面数据
         */
        void onSlideAuthAndSendCodeSuc(Bundle bundle);

        /**
         * 登录滑动成功但发送验证码失败
         *
         * @param msg 错误信息
         */
        void onSLideAuthAndSendCodeFail(String msg);
    }

    /**
     * 开启图形验证码
     *
     * @param view 布局
     */
    private void openImageCodeAuth(View view) {
        imageView = view.findViewById(R.id.image_code);
        TextView refreshButton = view.findViewById(R.id.refresh_button);
        EditText inputImageCode = view.findViewById(R.id.input_image_code);
        Button confirmBtn = view.findViewById(R.id.confirm_btn);
        ImageView iconIv = view.findViewById(R.id.icon_close);
        refreshButton.setOnClickListener((View v) -> {
            // currentThreadTimeMillis is the thread's CPU time, used here only to make each URL
            // differ so that a new image is fetched.
            String imgUrl = imageCodeUrl + accountName + "&internatCode=0086&time=" + SystemClock.currentThreadTimeMillis();
            Picasso.with(getContext()).load(imgUrl).skipMemoryCache().into(imageView);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Without a listener, the close icon does nothing but track the click.
        iconIv.setOnClickListener((View v) -> {
            if (onSlideAuthListener != null) {
                onSlideAuthListener.onSLideAuthAndSendCodeFail("");
                dismiss();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        confirmBtn.setOnClickListener((View v) -> {
            String input = inputImageCode.getText().toString().trim();
            // Blank or whitespace-only input sends nothing. The text watcher below keeps the
            // button disabled for empty text, but spaces still enable it because it checks the raw
            // length.
            if (TextUtils.isEmpty(input)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            loading();
            // The check request carries the business type from the bundle and a fixed country code
            // "0086", whatever code the account uses; its result arrives in onCheckImageCodeSuc or
            // onCheckImageCodeFail.
            ImageCodeReq codeReq = new ImageCodeReq(businessNo);//业务类型
            codeReq.setAccountName(accountName);
            codeReq.setVerifyCode(input);
            codeReq.setInternatCode("0086");
            MLog.toJson(codeReq);
            mPresenter.checkImageCode(codeReq, this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        inputImageCode.addTextChangedListener(new SimpleWatch() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                confirmBtn.setEnabled(s.length() > 0);
                confirmBtn.setBackgroundResource(s.length() > 0 ? R.drawable.deep_blue_shape_background : R.drawable.light_blue_shape_background);
            }
        });
        String imgUrl = imageCodeUrl + accountName + "&internatCode=0086&time=" + SystemClock.currentThreadTimeMillis();
        Picasso.with(getContext()).load(imgUrl).skipMemoryCache().into(imageView);//加载网络图片
    }

    /**
     * 开启滑动验证码
     *
     * @param view 布局
     */
    private void openSlideBarAuth(View view) {
        // The close icon is looked up on the whole dialog rather than on the inflated view.
        close = findViewById(R.id.icon_close);
        close.setOnClickListener((View v) -> {
            if (isShowing()) cancel();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        GTWebView gtWebView = view.findViewById(R.id.gt_webView);
        gtWebView.setBackgroundColor(0x00000000);
        initWebView(gtWebView);
        //判断是否有读取手机状态权限
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            mGtAppDlgTask = new GTManager.GtAppDlgTask();
            mGtAppDlgTask.execute();
        } else {
            fragment.requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, READ_PHONE_STATE_REQUEST_CODE);
        }
    }

    @Override
    public void onCheckAuthCodeSuc(String code, AuthCodeResp data, String msg, String jsonString) {
        cancelLoading();
        goMsgCodeUi();
    }

    @Override
    public void onAuthSmsSendSuc(String code, AuthSmsSendResp data, String msg, String jsonString) {
        cancelLoading();
        goMsgCodeUi();
    }

    @Override
    public void onAuthSmsSendFail(Throwable e, String code, String msg) {
        // This failure is reported to the listener, but the dialog is left open.
        cancelLoading();
        if (onSlideAuthListener != null) {
            onSlideAuthListener.onSLideAuthAndSendCodeFail(msg);
        }
    }

    private void initWebView(GTWebView gtWebView) {
        WebSettings webSettings = gtWebView.getSettings();
        webSettings.setUseWideViewPort(true);// 设置此属性，可任意比例缩放。
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);          //设置排列
        webSettings.setLoadWithOverviewMode(true);
        //gtManager初始化(必要)
        new GTManager(this, gtWebView);
        // gtListener is a static field, so a later slider dialog replaces this listener for every
        // dialog.
        GTManager.gtListener = new GTManager.GtListener() {

            // 内置js变量initGeetest配置加载完成后通知 Android SDK 的回调
            @Override
            public void gtCallReady(Boolean status) {
                MLog.e("AUTH", "  gtCallReady : " + status);
                status.booleanValue();
            }

            @Override
            public void gtCallClose() {
                MLog.e("AUTH", "  gtCallClose : ");
            }

            @Override
            public void gtError() {
                MLog.e("AUTH", "  gtError : ");
            }

            @Override
            public void gtResult(boolean success, String result) {
                MLog.e("AUTH", "  gtResult : " + success + "   " + result);
                // Only a successful slider result is sent for validation, with the account,
                // business type and fixed country code "0086"; a failed result, a close or an
                // error is only logged.
                if (success) {
                    GTManager.GtAppValidateTask gtAppValidateTask = new GTManager.GtAppValidateTask(accountName, businessNo, "0086");
                    gtAppValidateTask.execute(result);
                }
            }
        };
    }

    /**
     * 发送验证码
     *
     * @param msgCodeUiParam 页面数据
     */
    public void sendMessageCode(MsgCodeFragment.MsgCodeUiParam msgCodeUiParam) {
        // Replacing the field means a later goMsgCodeUi forwards this argument rather than the
        // value read from the bundle.
        this.msgCodeUiParam = msgCodeUiParam;
        // Branches are tested in order, so a LOGIN type wins before secondType AUTH is consulted,
        // and AUTH wins over every type below it; the first three branches send the same
        // phone-code request. A type that matches no branch sends nothing and gets no callback.
        if (msgCodeUiParam.type == CHECK_TYPE.LOGIN) {//手机号登录
            CodeReq codeReq = new CodeReq();
            codeReq.setType(msgCodeUiParam.businessNo);
            codeReq.setPhone(msgCodeUiParam.mobile);
            codeReq.setInternatCode(msgCodeUiParam.internatCode);
            mPresenter.getCode(codeReq, this);
        } else if (msgCodeUiParam.secondType == CHECK_TYPE.AUTH) {//其他系统登录
            CodeReq codeReq = new CodeReq();
            codeReq.setType(msgCodeUiParam.businessNo);
            codeReq.setPhone(msgCodeUiParam.mobile);
            codeReq.setInternatCode(msgCodeUiParam.internatCode);
            mPresenter.getCode(codeReq, this);
        } else if (msgCodeUiParam.type == CHECK_TYPE.WECHAT_LOGIN) {//微信登录
            CodeReq codeReq = new CodeReq();
            codeReq.setType(msgCodeUiParam.businessNo);
            codeReq.setPhone(msgCodeUiParam.mobile);
            codeReq.setInternatCode(msgCodeUiParam.internatCode);
            mPresenter.getCode(codeReq, this);
        } else if (msgCodeUiParam.type == CHECK_TYPE.LOGIN_FORGET_PWD) {//忘记密码
            // Any secondType other than the mobile one is treated as email and goes to the
            // forget-password email send, whose results arrive in onSendForgetEmailSuc or
            // onSendForgetEmailFail.
            if (msgCodeUiParam.secondType == CHECK_TYPE.LOGIN_FORGET_PWD_MOBILE) {//手机号
                CodeReq codeReq1 = new CodeReq(msgCodeUiParam.mobile, msgCodeUiParam.businessNo, msgCodeUiParam.internatCode);
                MLog.toJson(codeReq1);
                mPresenter.getCode(codeReq1, this);
            } else {//邮箱
                EmailSendReq emailSendReq = new EmailSendReq();
                emailSendReq.setMailto(msgCodeUiParam.email);
                emailSendReq.setType(msgCodeUiParam.businessNo);
                MLog.toJson(emailSendReq);
                mPresenter.sendForgetEmailCode(emailSendReq, this);
            }
        } else if (msgCodeUiParam.type == CHECK_TYPE.CHANGE_PHONE) {//个人资料修改手机号码
            AuthMobileReq authMobileReq = new AuthMobileReq(msgCodeUiParam.mobile, msgCodeUiParam.businessNo, "01", "0086");
            mPresenter.sendAuthSmsCode(authMobileReq, this);
        } else if (msgCodeUiParam.type == CHECK_TYPE.MODIFY_PHONE_NEW) {//修改手机号第一页
            // Here extraData must hold a ModifyAccountReq or the cast throws; its country code
            // replaces the fixed "0086" used by the neighbouring phone branches.
            ModifyAccountReq modifyAccountParam = ((ModifyAccountReq) msgCodeUiParam.extraData);
            AuthMobileReq authMobileReq = new AuthMobileReq(msgCodeUiParam.mobile, msgCodeUiParam.businessNo, "01", modifyAccountParam.getInternatCode());
            mPresenter.sendAuthSmsCode(authMobileReq, this);
        } else if (msgCodeUiParam.type == CHECK_TYPE.MODIFY_PHONE_OLD) {//修改手机号第二页
            String mobile = msgCodeUiParam.mobile;
            AuthMobileReq authMobileReq = new AuthMobileReq(mobile, msgCodeUiParam.businessNo, "01", "0086");
            mPresenter.sendAuthSmsCode(authMobileReq, this);
        }
    }

    @Override
    public void onAuthFlagFail(Throwable e, String code, String msg) {
        cancelLoading();
        BaseUtils.toast(msg);
        // When the flag cannot be read, the image code is used as the fallback check after the
        // message is shown.
        startAuth(true);
    }

    @Override
    public void onSendForgetEmailSuc(String code, EmailSendResp data, String msg, String jsonString) {
        cancelLoading();
        BaseUtils.toast(getContext().getString(R.string.verifiCodeSendSucc));
        goMsgCodeUi();
    }

    @Override
    public void onSendForgetEmailFail(Throwable e, String code, String msg) {
        cancelLoading();
        BaseUtils.toast(msg);
        if (onSlideAuthListener != null) {
            onSlideAuthListener.onSLideAuthAndSendCodeFail(msg);
        }
    }
}
