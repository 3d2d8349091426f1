/*
 * Shows a contract or agreement as HTML fetched from the server and lets the user confirm it with
 * a checkbox and a bottom button. initIntent unpacks a WebPageParam from the arguments, then
 * lazyRequest sends a ContractReq through GlobalPresenter. On success the returned HTML is loaded;
 * on failure the StateLayout error view appears, and its refresh repeats the request. Ticking the
 * checkbox enables the button, which hands the checked state back to the previous fragment and
 * pops. A separate register-check then face-count chain stores judgeConditionRsp before
 * onFacedCountSuc reads it to open AuthFaceFragment.
 */
package com.talnotia.ui.elePolicy;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.base.BaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.securityCenter.AuthFaceFragment;
import com.bean.request.ContractReq;
import com.bean.request.FaceCountReq;
import com.bean.response.ContractResp;
import com.bean.response.ElectricPolicyListResp;
import com.bean.response.FaceCountRsp;
import com.bean.response.JudgeConditionRsp;
import com.component.stateLayout.StateLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Date;

public class WebViewFragment extends BaseMvpFragment<GlobalPresenter> implements CompoundButton.OnCheckedChangeListener,
        GlobalContract.HtmlContractView, StateLayout.OnViewRefreshListener, GlobalContract.CheckRegisterView, GlobalContract.FacedCountView {
    private static final String TAG = "WebViewFragment";
    //自定义View start
    @BindView(R.id.state_layout)
    StateLayout mStateLayout;
    @BindView(R.id.check_box)
    CheckBox mSelector;
    @BindView(R.id.sign_date_value)
    TextView mSignDate;  //签约变更日期
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.button)
    Button mButton;
    @BindView(R.id.sign_tip)
    TextView mSignTip;  //合同名称
    @BindView(R.id.sign_date_bar)
    LinearLayout mSignDateBar;  //签约变更日期bar
    @BindView(R.id.contract_bar)
    LinearLayout mContractBar;
    //自定义View end
    private boolean isAgree = false;
    //参数变量
    private int historyPosition;
    /**
     * Filled by initIntent and dereferenced by lazyRequest and onFacedCountSuc, so both depend on
     * initIntent having run.
     */
    private WebPageParam mWebPageParam;
    /**
     * Stays null when the caller passed no extraData; lazyRequest then sends an empty
     * ParamObjBean.
     */
    private ElectricPolicyListResp.Bean dataBean;
    private String pdfPath;

    /**
     * @return WebViewFragment
     * @Description: 创建fragment
     */
    public static WebViewFragment newInstance(Bundle bundle) {
        // The bundle must hold a WebPageParam under "UI_PARAM", because initIntent reads it
        // without a null check.
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void initialize() {
        // These settings change the host activity's window, not just this fragment: the keyboard
        // starts hidden and, when shown, resizes the layout instead of covering it.
        _mActivity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //1.返回按钮(关闭)点击事件
        mBaseTitle.bindClick((v) -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);
        //2.选中/未选中监听
        mSelector.setOnCheckedChangeListener(this);
        //3.刷新监听
        mStateLayout.setRefreshListener(this);
        //4.按钮事件
        mButton.setEnabled(false);
        mButton.setOnClickListener((v) -> {
            Bundle bundle = new Bundle();
            // The checkbox state goes back under the same "UI_PARAM" key; -1 is the value of
            // Activity.RESULT_OK, so the fragment below gets an OK result once pop() removes this
            // one.
            bundle.putBoolean("UI_PARAM", mSelector.isChecked());
            setFragmentResult(-1, bundle);
            pop();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        //5.初始化webview
        initWebView();
    }

    //注册校验
    private void checkRegister() {
        // The loading indicator shown here is cancelled only by the failure callback, a result
        // code of "2", or the face-count callbacks.
        loading();
        mPresenter.checkRegister(this);
    }

    /**
     * description: 设置webview
     */
    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    private void initWebView() {
        WebSettings webSettings = mWebView.getSettings();
        //允许访问内容和文件
        webSettings.setAllowContentAccess(true);
        webSettings.setAllowFileAccess(true);
        // LOAD_NO_CACHE makes each load go to the network, so reopened contracts are never served
        // from cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(false);
        // Both clients are field initialisers, so they already exist when initialize calls this.
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);
    }

    @Override
    protected void initIntent(Bundle bundle) {
        // If the argument is missing this is null and the next line throws.
        mWebPageParam = (WebPageParam) bundle.getSerializable("UI_PARAM");
        mBaseTitle.setMainTitle(mWebPageParam.barTitle);
        // A page opened without a button text (the login page's agreement) shows sure_ok on it.
        mButton.setText(TextUtils.isEmpty(mWebPageParam.bottomBtnText) ? getString(R.string.sure_ok) : mWebPageParam.bottomBtnText);
        mSignTip.setText(mWebPageParam.signTip);
        // The contract name bar and sign date bar are hidden when their text is null or empty;
        // the checkbox sits beside the contract name bar and always shows.
        mContractBar.setVisibility(TextUtils.isEmpty(mWebPageParam.signTip) ? View.GONE : View.VISIBLE);
        mSignDateBar.setVisibility(TextUtils.isEmpty(mWebPageParam.date) ? View.GONE : View.VISIBLE);
        // Bar visibility follows mWebPageParam.date, but the text set here is the current date
        // formatted by BaseUtils.ZnConvertDate.
        mSignDate.setText(BaseUtils.ZnConvertDate(new Date()));
        // Any non-null extraData of another type makes this cast throw ClassCastException.
        dataBean = (ElectricPolicyListResp.Bean) mWebPageParam.extraData;
    }

    @Override
    protected void lazyRequest() {
        loading();
        ContractReq contractReq = new ContractReq();
        ContractReq.ParamObjBean bean = new ContractReq.ParamObjBean();
        // Without a bean the request still goes out, carrying only the contract type.
        if (dataBean != null) {
            bean.setSellChannel(dataBean.getSellChannel());
            bean.setOrganId(dataBean.getOrganId());
            bean.setProductId(dataBean.getProductId());
            bean.setAgree_code(dataBean.getAgree_code());
        }
        contractReq.setParamObj(bean);
        contractReq.setType(mWebPageParam.contractType);
        MLog.toJson(contractReq);
        mPresenter.htmlContract(contractReq, this);
    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // With the box ticked the button is enabled and deep blue; unticking disables it and
        // restores light blue.
        mButton.setEnabled(checked);
        //按选中状态切换按钮背景
        mButton.setBackgroundResource(checked ? R.drawable.deep_blue_shape_background : R.drawable.light_blue_shape_background);
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }

    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            // Returning false keeps every link navigation inside this WebView.
            return false;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            MLog.e(TAG, "onPageFinished");
            // Runs after each load, including the HTML from onHtmlContractSuc, and enables the
            // button without consulting the checkbox.
            mButton.setEnabled(true);
        }
    };
    /**
     * webViewChromeClient
     */
    private WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public boolean onJsAlert(WebView view, String url, String message,
                                 JsResult result) {
            // Shows the page's alert text in a native dialog that can't be dismissed by back or
            // outside taps.
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    view.getContext());
            builder.setMessage(message).setPositiveButton(
                    getString(R.string.make_sure), null);

            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            // The JavaScript result is confirmed at once, not when the dialog closes, so the page
            // script continues while the dialog is still shown; returning true suppresses the
            // default alert.
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            MLog.d("webtitle", "网页标题:" + title);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {


        }
    };

    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            // On API level 22 the previous entry's URL is loaded directly instead of calling
            // goBack; with the current index at 3, historyPosition becomes 2 and that entry's URL
            // is loaded.
            if (Build.VERSION.SDK_INT == 22) {
                WebBackForwardList mWebBackForwardList = mWebView
                        .copyBackForwardList();
                historyPosition = mWebBackForwardList.getCurrentIndex() - 1;
                String url = mWebBackForwardList.getItemAtIndex(
                        historyPosition).getUrl();
                mWebView.loadUrl(url);
            } else {
                mWebView.goBack();
            }
            return true;
        }
        // The key is reported as handled whether or not the WebView had history to step back
        // through.
        return true;
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // The WebView is destroyed before the base class tears the view down.
            mWebView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_webview;
    }


    @Override
    public void loginClick() {

    }

    @Override
    public void authClick() {

    }

    @Override
    public void onHtmlContractSuc(String requestTag, ContractResp hmlRequest, String message, String code) {
        cancelLoading();
        // These null checks cover responses that arrive after the views have been cleared.
        if (mWebView != null) {
            // With a null base URL, relative links in the returned HTML have no host to resolve
            // against.
            mWebView.loadDataWithBaseURL(null, hmlRequest.getContent(), "text/html", "utf-8", null);
        }
    }

    @Override
    public void onHtmlContractFail(Throwable e, String requestTag, String message) {
        cancelLoading();
        if (mStateLayout != null) {
            // The error view's refresh action leads back to refreshClick.
            mStateLayout.showErrorView(message);
        }
    }

    private JudgeConditionRsp judgeConditionRsp;

    @Override
    public void onCheckRegisterSuc(String requestTag, JudgeConditionRsp judgeConditionRsp, String message, String code) {
        if (judgeConditionRsp != null) {
            // Stored for onFacedCountSuc, which passes on its phone and the whole response.
            this.judgeConditionRsp = judgeConditionRsp;
            String resultCode = judgeConditionRsp.getResultCode();
            String resultMsg = judgeConditionRsp.getResultMsg();
            // "1" goes on to the face-count query with loading still shown, and "2" stops with the
            // server's message; any other code, or a null response, leaves loading up.
            if (TextUtils.equals("1", resultCode)) {
                FaceCountReq req = new FaceCountReq();
                req.setSourceSys("KHT01");
                req.setServiceTypeM("示例保险");
                req.setServiceTypeS("保险服务密码开通");
                mPresenter.facedCount(req, this);
            } else if (TextUtils.equals("2", resultCode)) {
                cancelLoading();
                toastMessage(resultMsg);
            }
        }
    }

    @Override
    public void onCheckRegisterFail(Throwable e, String requestTag, String message) {
        cancelLoading();
        toastMessage(message);
    }

    @Override
    public void refreshClick() {
        if (mStateLayout != null) {
            mStateLayout.showContentView();
        }
        // The error view is replaced by content before the contract request is sent again.
        lazyRequest();
    }

    @Override
    public void onFacedCountSuc(String requestTag, FaceCountRsp faceCountRsp, String message, String code) {
        cancelLoading();
        // Only "0000" opens face authentication; any other code shows the response's description.
        if (TextUtils.equals(faceCountRsp.getCode(), "0000")) {
            AuthFaceFragment.Param param = new AuthFaceFragment.Param();
            param.type = CHECK_TYPE.INSURANCE_OPEN;
            param.barTitle = getString(R.string.face_authentication);
            // This relies on onCheckRegisterSuc having stored judgeConditionRsp; without it this
            // line throws.
            param.mobile = judgeConditionRsp.getPhone();
            param.secondExtraData = judgeConditionRsp;
            // The caller's backTargetFragment is passed on so the face flow knows where to return.
            param.backTarget = mWebPageParam.backTargetFragment;
            start(AuthFaceFragment.newInstance(arg("UI_PARAM", param).build()));
        } else {
            toastMessage(faceCountRsp.getDesc());
        }

    }

    @Override
    public void onFacedCountFail(Throwable t, String requestTag, String message) {
        cancelLoading();
        toastMessage(message);
    }
}
