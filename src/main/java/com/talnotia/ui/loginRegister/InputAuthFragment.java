/*
 * Drives the human-check step before a one-time code is sent. lazyRequest asks the presenter for a
 * verify flag, and onAuthFlagSuc or onAuthFlagFail then inflates either an image-code form or a
 * slide-check web view into the stub. A passed image check, or a tap on the slide view, calls
 * sendMessageCode, which sends an SMS or email request depending on the check type. A successful
 * send replaces this fragment with MsgCodeFragment. accountName, businessNo and msgCodeUiParam are
 * filled in initIntent, and every listener and callback reads them, so the arguments must be read
 * before the flag request returns.
 */
package com.talnotia.ui.loginRegister;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SimpleWatch;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.mine.GlobalPresenter;
import com.bean.request.CodeReq;
import com.bean.request.EmailSendReq;
import com.bean.request.ImageCodeReq;
import com.bean.response.AuthCodeResp;
import com.bean.response.AuthFlagResp;
import com.bean.response.CodeRsp;
import com.bean.response.EmailSendResp;
import com.geetest.android.sdk.GTWebView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.picasso.Picasso;

import java.io.Serializable;

public class InputAuthFragment extends BaseMvpFragment<GlobalPresenter>
        implements GlobalContract.ImageCodeView, GlobalContract.AuthFlagView, GlobalContract.CodeView, GlobalContract.EmailCodeSendView, GlobalContract.EmailForgetCodeSendView {

    /**
     * Base of the captcha image request. The account name and the international code are appended
     * as query values, and the same concatenation is repeated for the first load, each refresh and
     * each failed check.
     */
    private String imageCodeUrl = "https://app.example//userms/verifyCode/getVerifyCodeImg?accountName=";

    @BindView(R.id.view_stub)
    ViewStub mViewStub;

    private ImageView imageView;

    /**
     * Holds the mobile number when one is set, otherwise the email. It is both the image-request
     * parameter and the accountName of the check request.
     */
    private String accountName = "";
    private String businessNo = "";
    private String internatCode = "";

    /**
     * The arguments must hold a Param under "UI_PARAM" whose extraData is a
     * MsgCodeFragment.MsgCodeUiParam, because initIntent casts both without checks.
     */
    public static InputAuthFragment newInstance(Bundle args) {
        InputAuthFragment fragment = new InputAuthFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void lazyRequest() {
        // Only starts the flag request; the layout is chosen later in onAuthFlagSuc or
        // onAuthFlagFail.
        mPresenter.authFlag(this);
    }

    /**
     * Sets the layout before inflating because a ViewStub takes its layout at inflate time. A stub
     * can be inflated only once, so this must run at most once per view.
     */
    private void startAuth(boolean isImageCode) {
        if (isImageCode) {
            mViewStub.setLayoutResource(R.layout.layout_view_stub_image_code_auth);
        } else {
            mViewStub.setLayoutResource(R.layout.layout_view_stub_slide_auth_fragment);
        }
        View inflate = mViewStub.inflate();
        if (isImageCode) {
            openImageCodeAuth(inflate);
        } else {
            openSlideBarAuth(inflate);
        }
    }

    /**
     * Wires the refresh link, the confirm button and the input watcher, then loads the first
     * image. skipMemoryCache makes Picasso bypass its in-memory bitmap for the same URL, so a
     * reload shows a new image.
     */
    private void openImageCodeAuth(View view) {
        imageView = (ImageView) view.findViewById(R.id.image_code);
        TextView refreshButton = (TextView) view.findViewById(R.id.refresh_button);
        EditText inputImageCode = (EditText) view.findViewById(R.id.input_image_code);
        Button confirmBtn = (Button) view.findViewById(R.id.confirm_btn);
        refreshButton.setOnClickListener(v -> {
            String url = imageCodeUrl + accountName + "&internatCode=" + msgCodeUiParam.internatCode;
            Picasso.with(getContext()).load(url).skipMemoryCache().into(imageView);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The loading state set here is cleared in both onCheckImageCodeSuc and
        // onCheckImageCodeFail.
        confirmBtn.setOnClickListener(v -> {
            loading();
            String input = inputImageCode.getText().toString().trim();
            ImageCodeReq req = new ImageCodeReq(businessNo);
            req.setAccountName(accountName);
            req.setVerifyCode(input);
            req.setInternatCode(msgCodeUiParam.internatCode);
            MLog.toJson(req);
            mPresenter.checkImageCode(req, this);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        inputImageCode.addTextChangedListener(new SimpleWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field disables confirm and shows the light background; one or more
                // characters enable it with the deep background.
                confirmBtn.setEnabled(s.length() > 0);
                confirmBtn.setBackgroundResource(s.length() > 0 ? R.drawable.deep_blue_shape_background : R.drawable.light_blue_shape_background);
            }
        });
        String url = imageCodeUrl + accountName + "&internatCode=" + msgCodeUiParam.internatCode;
        Picasso.with(getContext()).load(url).skipMemoryCache().into(imageView);
    }

    /**
     * Matched in onRequestPermissionsResult to tell this request apart from others.
     */
    private final static int READ_PHONE_STATE_REQUEST_CODE = 1001;
    private GTManager.GtAppDlgTask mGtAppDlgTask;

    /**
     * The dialog task starts at once only when READ_PHONE_STATE is already granted. Otherwise it
     * starts later from onRequestPermissionsResult, after the user grants the permission.
     */
    private void openSlideBarAuth(View view) {
        View viewGroup = view.findViewById(R.id.ignore);
        GTWebView gtWebView = (GTWebView) view.findViewById(R.id.gt_webView);
        gtWebView.setBackgroundColor(Color.TRANSPARENT);
        // Tapping this view sends the code without the slide check, and the message-code screen
        // opens once the request succeeds.
        viewGroup.setOnClickListener(v -> {
            sendMessageCode();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        initWebView(gtWebView, viewGroup);

        //check permission
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            mGtAppDlgTask = new GTManager.GtAppDlgTask();
            mGtAppDlgTask.execute();
        } else {
            String[] permission = new String[]{Manifest.permission.READ_PHONE_STATE};
            requestPermissions(permission, READ_PHONE_STATE_REQUEST_CODE);
        }
    }

    public void goMsgCodeUi() {
        // startWithPop opens the code screen and removes this one, so back does not return to the
        // check. The same MsgCodeUiParam travels on under "UI_PARAM".
        startWithPop(MsgCodeFragment.newInstance(arg("UI_PARAM", msgCodeUiParam).build()));
    }

    private void initWebView(GTWebView gtWebView, View viewGroup) {
        gtWebView.getSettings().setUseWideViewPort(true);
        gtWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        gtWebView.getSettings().setLoadWithOverviewMode(true);

        // The listener is stored in a static field of GTManager, so it replaces any earlier one
        // and keeps a reference to this fragment. Only a gtResult with status true acts: it
        // validates the result string with the account, business number and international code.
        // The other callbacks only log.
        GTManager.gtListener = new GTManager.GtListener() {

            @Override
            public void gtCallReady(Boolean status) {
                MLog.e("AUTH", "  gtCallReady : " + status);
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
            public void gtResult(boolean status, String result) {
                MLog.e("AUTH", "  gtResult : " + status + "   " + result);
                if (status) {
                    // validate
                    new GTManager.GtAppValidateTask(accountName, businessNo, msgCodeUiParam.internatCode).execute(result);
                }
            }
        };
    }

    private MsgCodeFragment.MsgCodeUiParam msgCodeUiParam;

    /**
     * Argument wrapper read by initIntent. extraData must be a MsgCodeUiParam here.
     */
    public static class Param implements Serializable {
        public String barTitle;
        public Object extraData;
    }

    private Param param;

    @Override
    protected void initIntent(Bundle arg) {
        param = (Param) arg.getSerializable("UI_PARAM");
        msgCodeUiParam = (MsgCodeFragment.MsgCodeUiParam) param.extraData;
        // Mobile wins when both are set; with neither, accountName becomes null.
        accountName = msgCodeUiParam.mobile != null ? msgCodeUiParam.mobile : msgCodeUiParam.email;
        businessNo = msgCodeUiParam.businessNo;
    }

    @Override
    protected void initUiComponent() {

    }

    @Override
    protected void initialize() {

    }

    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_slide_auth;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }


    /**
     * LOGIN, REGISTER and WECHAT_LOGIN build the same phone CodeReq. LOGIN_FORGET_PWD sends an SMS
     * when secondType is the mobile variant and a forget-password email otherwise. Any other type
     * sends nothing, so the screen stays put. Success arrives in getCodeSuccess or
     * onSendForgetEmailSuc, and both open the code screen.
     */
    public void sendMessageCode() {
        if (msgCodeUiParam.type == CHECK_TYPE.LOGIN) {
            CodeReq codeReq = new CodeReq();
            codeReq.setType(msgCodeUiParam.businessNo);
            codeReq.setPhone(msgCodeUiParam.mobile);
            codeReq.setInternatCode(msgCodeUiParam.internatCode);
            mPresenter.getCode(codeReq, this);
        } else if (msgCodeUiParam.type == CHECK_TYPE.REGISTER) {
            CodeReq codeReq = new CodeReq();
            codeReq.setType(msgCodeUiParam.businessNo);
            codeReq.setPhone(msgCodeUiParam.mobile);
            codeReq.setInternatCode(msgCodeUiParam.internatCode);
            mPresenter.getCode(codeReq, this);
        } else if (msgCodeUiParam.type == CHECK_TYPE.WECHAT_LOGIN) {
            CodeReq codeReq = new CodeReq();
            codeReq.setType(msgCodeUiParam.businessNo);
            codeReq.setPhone(msgCodeUiParam.mobile);
            codeReq.setInternatCode(msgCodeUiParam.internatCode);
            mPresenter.getCode(codeReq, this);
        } else if (msgCodeUiParam.type == CHECK_TYPE.LOGIN_FORGET_PWD) {
            if (msgCodeUiParam.secondType == CHECK_TYPE.LOGIN_FORGET_PWD_MOBILE) {
                CodeReq req = new CodeReq(msgCodeUiParam.mobile, msgCodeUiParam.businessNo, msgCodeUiParam.internatCode);
                MLog.toJson(req);
                mPresenter.getCode(req, this);
            } else {
                EmailSendReq req = new EmailSendReq();
                req.setMailto(msgCodeUiParam.email);
                req.setType(msgCodeUiParam.businessNo);
                MLog.toJson(req);
                mPresenter.sendForgetEmailCode(req, this);
            }
        }
    }

    @Override
    public void onCheckImageCodeSuc(String path, AuthCodeResp data, String msg, String Json) {
        cancelLoading();
        // A rejected code only shows a toast and keeps the current image. A failed request instead
        // reloads the image in onCheckImageCodeFail.
        if (data.result) {
            sendMessageCode();
        } else {
            toastMessage(getContext().getString(R.string.verifyError));
        }
    }

    @Override
    public void onCheckImageCodeFail(Throwable e, String path, String msg) {
        cancelLoading();
        String url = imageCodeUrl + accountName + "&internatCode=" + msgCodeUiParam.internatCode;
        Picasso.with(getContext()).load(url).skipMemoryCache().into(imageView);
        toastMessage(msg);
    }

    @Override
    public void onAuthFlagSuc(String path, AuthFlagResp data, String msg, String Json) {
        // A flag of exactly "02" selects the image form. Any other value, null included, selects
        // the slide check.
        boolean isImageCode = TextUtils.equals(data.getVerifyFlag(), "02");
        startAuth(isImageCode);
    }

    @Override
    public void onAuthFlagFail(Throwable e, String path, String msg) {
        toastMessage(msg);
        // If the flag request fails, the image form is used so the user can still continue.
        startAuth(true);
    }

    @Override
    public void getCodeSuccess(String path, CodeRsp data, String msg, String Json) {
        goMsgCodeUi();
    }

    @Override
    public void getCodeFail(Throwable e, String path, String msg) {
        toastMessage(msg);
    }

    @Override
    public void onSendEmailSuc(String path, EmailSendResp data, String msg, String Json) {
        goMsgCodeUi();
    }

    @Override
    public void onSendEmailFail(Throwable e, String path, String msg) {
        toastMessage(msg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. A denial, an empty result or another request
        // code shows the hint to enable the permission in settings.
        if (requestCode == READ_PHONE_STATE_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mGtAppDlgTask = new GTManager.GtAppDlgTask();
            mGtAppDlgTask.execute();
        } else {
            toastMessage(getContext().getString(R.string.pleaseOpenToSetting));
        }
    }

    /**
     * 邮箱发送
     */
    @Override
    public void onSendForgetEmailSuc(String path, EmailSendResp data, String msg, String Json) {
        goMsgCodeUi();
    }

    /**
     * 邮箱发送
     */
    @Override
    public void onSendForgetEmailFail(Throwable e, String path, String msg) {
        toastMessage(msg);
    }

}
