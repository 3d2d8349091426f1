/*
 * Shows a web page whose URL arrives as the UI_PARAM string argument, in a com.tencent.smtt
 * WebView under a title bar with a back button. initialize adjusts the window, reads the URL and
 * calls initWebView, which applies settings, installs the two clients and starts the load. The
 * view client shows the loading indicator from page start to finish, the chrome client turns
 * JavaScript alerts into native dialogs, and onKeyDown walks the web history for the back key.
 */
package com.talnotia.ui.personal;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zenlenix.base.SimBaseMvpFragment;
import com.zenlenix.utils.MLog;
import com.talnotia.R;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.tencent.smtt.export.external.interfaces.JsResult;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class MessageWebDetails extends SimBaseMvpFragment {

    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;

    @BindView(R.id.web_view)
    WebView mWebView;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    /**
     * Replaced in initialize by the argument before initWebView loads it.
     */
    String url = "https://www.baidu.com";

    /**
     * Written only on API level 22, holding the history index the back key loads.
     */
    private int historyPosition;

    public static MessageWebDetails newInstance(Bundle args) {
        MessageWebDetails messageDetail = new MessageWebDetails();
        messageDetail.setArguments(args);
        return messageDetail;
    }

    @Override
    protected void initialize() {
        // The soft keyboard resizes the layout and starts hidden.
        _mActivity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        mBaseTitle.bindClick(v -> {
            back();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }, null);

        // Must run before initWebView, which loads whatever url holds.
        url = getArguments().getString("UI_PARAM");

        initWebView();
    }

    private void initWebView(){
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setAllowContentAccess(true);
        // Content and file URLs may load alongside network ones.
        webSettings.setAllowFileAccess(true);
        //不使用缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //支持缩放
        webSettings.setSupportZoom(true);
        //隐藏缩放控制条
        webSettings.setBuiltInZoomControls(false);
        // Both client fields are built with the fragment, so they are already set here.
        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);
        mWebView.loadUrl(url);
    }


    private WebViewClient webViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
            loading();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
            return false;
        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            cancelLoading();
        }
    };

    private WebChromeClient webChromeClient = new WebChromeClient(){

        @Override
        public void onProgressChanged(WebView webView, int i) {
        }

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            final AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setMessage(message)
                    .setPositiveButton(getString(R.string.sure), null);
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
            result.confirm();
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            MLog.d("webpage", getString(R.string.page_title) + title);
        }

    };

    /**
     * Back with web history goes one page back; on API 22 it loads the previous entry's URL from a
     * copy of the list instead of calling goBack. Every path returns true.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            if (Build.VERSION.SDK_INT == 22) {
                WebBackForwardList mWebBackForwardList = mWebView.copyBackForwardList();
                historyPosition = mWebBackForwardList.getCurrentIndex();
                historyPosition--;
                String historyUrl = mWebBackForwardList.getItemAtIndex(historyPosition).getUrl();
                mWebView.loadUrl(historyUrl);
            } else {
                mWebView.goBack(); // goBack()表示返回WebView的上一页面
            }
            return true;
        }
        return true;
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before the base view teardown.
        mWebView.destroy();
        super.onDestroyView();
    }


    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_message_web_details;
    }
}
