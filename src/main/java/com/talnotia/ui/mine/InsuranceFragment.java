/*
 * Shows an insurance web page inside a tab of the parent RootFragment and bridges that page to
 * native navigation and user data. initIntent derives mainUrl from the "UI_PARAM" bundle, and
 * initialize loads it through initWebView, which applies settings, installs the chrome and view
 * clients and exposes this fragment to page scripts under the name "kht". onPageFinished records
 * visited URLs in historyUrls, and the size of that list decides whether the parent's navigation
 * bar is shown or hidden; leftBarClick walks the same list backwards. Page scripts call the
 * @JavascriptInterface methods, which move view work onto the main thread and answer by loading
 * javascript: URLs.
 */
package com.talnotia.ui.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.base.SimBaseMvpFragment;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.DeviceInfo;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SimpleWatch;
import com.zenlenix.utils.SpUtils;
import com.zenlenix.utils.ThreadUtils;
import com.talnotia.App;
import com.talnotia.R;
import com.talnotia.ui.AuthTipFragment;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.Component;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.RootRefreshManager;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.loginRegister.FastLoginFragment;
import com.bean.response.UpParamAppInfo;
import com.bean.response.UpParamUserInfo;
import com.component.widget.SimDialog;
import com.config.JsonFile;
import com.config.JsonUnit;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsuranceFragment extends SimBaseMvpFragment {
    private static final String TAG = "InsuranceFragment";
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.progress_bar)
    ProgressBar mProgress;
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.insurance_error)
    LinearLayout errorPage;
    @BindView(R.id.tv_retry)
    TextView retry;
    private JsonFile jsonFile;
    private ServiceMainAdapter mainAdapter;
    private RootFragment rootFragment;
    public RootRefreshManager rootRefreshManager;
    // 记录历史的URL
    private List<String> historyUrls = new ArrayList<>();
    /**
     * Stays empty until initIntent finds a JsonFile or the title-bar dialog replaces it;
     * isTrustedPage returns false while it is empty.
     */
    private String mainUrl = "";

    public static InsuranceFragment newInstance(Bundle args) {
        InsuranceFragment fragment = new InsuranceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_insurance_layout;
    }

    @Override
    protected void initIntent(Bundle bundle) {
        // Without a JsonFile under "UI_PARAM", mainUrl keeps its empty default and initialize
        // passes that empty string to initWebView.
        jsonFile = (JsonFile) bundle.getSerializable("UI_PARAM");
        if (jsonFile != null)
            mainUrl = IntentParser.insuranceUrl(jsonFile.getOtherPara().getInsurancePage());//保险页面
    }

    @Override
    protected void initialize() {
        bus().register(this);
        mBaseTitle.hideLeftImage();
        // The translucent window and adjust-resize mode make the soft keyboard shrink the web
        // content instead of covering page inputs; the keyboard starts hidden.
        _mActivity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The first listener routes through back(); the second opens an input dialog whose
        // confirmed text becomes the new mainUrl.
        mBaseTitle.bindClick(
                view -> {
                    back();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                },
                new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        SimDialog simDialog = Component.inputDialog.buildWindow(getActivity(), new SimDialog.Callback() {
                                    @Override
                                    public void sureCallback() {
                                        hideSoftInput();
                                    }

                                    @Override
                                    public void cancelCallback() {
                                        hideSoftInput();
                                    }
                                }, new SimpleWatch() {
                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                    }
                                },
                                500);
                        simDialog.editCallback = new SimDialog.EditCallback() {
                            @Override
                            public void sureCallback(EditText editText) {
                                hideSoftInput();
                                // Replacing mainUrl also changes the host that isTrustedPage
                                // compares against and the page that onEvent and leftBarClick
                                // return to.
                                mainUrl = editText.getText().toString().trim();
                                Map<String, String> extraHeaders = new HashMap<>();
                                initWebView(mainUrl, extraHeaders);
                            }
                        };
                        simDialog.show();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
        // exitFlag starts false here; showTabBar sets it true and hindTabBar sets it false.
        exitFlag = false;
        // The parent must be a RootFragment or the cast throws ClassCastException; showMyPolicy
        // and showLogIn use rootFragment without a null check.
        rootFragment = (RootFragment) getParentFragment();
        Map<String, String> extraHeaders = new HashMap<>();
        initWebView(mainUrl, extraHeaders);

        retry.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Reloading fires onPageStarted, which hides the error page again.
                mWebView.reload();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

    }

    /**
     * Runs on the main thread for the bus registered in initialize; after a personal-info change
     * or a logout, the view returns to mainUrl so the page is rebuilt for the new account state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventResult result) {
        if (result.type == CHECK_TYPE.EVENT_PERSONAL_INFO//个人信息
                || result.type == CHECK_TYPE.SAFE_EXIT) {//退出登录
            if (mWebView != null) {
                mWebView.loadUrl(mainUrl);
                mWebView.reload();
            }
        }
    }

    /**
     * Each call reapplies every setting and both clients and registers this object again under
     * "kht", so it is used both for the first load and for reloading mainUrl from scratch.
     */
    private void initWebView(String url, Map<String, String> extraHeaders) {
        mWebView.addJavascriptInterface(this, "kht");
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setDomStorageEnabled(true);//缓存数据本地化
        mWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
        mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//设置允许JS弹窗
        mWebView.getSettings().setDefaultTextEncodingName("UTF-8");               //设置默认编码
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        mWebView.getSettings().setAllowFileAccess(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The cache is cleared before every load here and again after every finished page.
        mWebView.clearCache(true);
        // setMixedContentMode needs API 21, hence the version check.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            mWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        mWebView.getSettings().setLoadsImagesAutomatically(true);

        initWebChromeClient();
        initWebViewClient();
        // Loading goes through ThreadUtils.runMain, the same path the bridge methods use for view
        // work.
        ThreadUtils.runMain(() -> {
            mWebView.loadUrl(url, extraHeaders);
        });
    }

    private void initWebChromeClient() {
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                if (mBaseTitle != null) {
                    // Titles that BaseUtils.isStartWithChinese rejects leave the title bar empty
                    // instead of showing them.
                    if (!BaseUtils.isStartWithChinese(s)) {
                        mBaseTitle.setMainTitle("");

                    } else {
                        // A 10-character title becomes its first 8 characters plus "...", so 11
                        // characters in all; titles of 8 or fewer characters are shown unchanged.
                        if (s.length() > 8) {
                            mBaseTitle.getMainTitle().setSingleLine(true);//设置为单行显示
                            mBaseTitle.getMainTitle().setEllipsize(TextUtils.TruncateAt.END);//设置超过8个字部分用...替代
                            mBaseTitle.setMainTitle(s.substring(0, 8) + "...");
                        } else {
                            mBaseTitle.setMainTitle("" + s);
                        }
                    }
                }
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                if (mProgress == null) return;
                // Only 100 hides the bar, so a load that stops short of 100 leaves it visible at
                // the last value.
                if (newProgress == 100) {
                    mProgress.setVisibility(View.GONE);
                } else {
                    mProgress.setVisibility(View.VISIBLE);
                    mProgress.setProgress(newProgress);
                }
            }
        });
    }

    private void initWebViewClient() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                MLog.d(TAG, "overrideUrl:" + url);
                // These schemes are handed to the system with ACTION_VIEW, and returning true
                // keeps the WebView from loading them; startActivity throws
                // ActivityNotFoundException if no app handles the URL.
                if (url.startsWith("alipays://")
                        || url.startsWith("mailto:")
                        || url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {    //微信支付逻辑
                    if (BaseUtils.isWeChatAvailable(App.app())) { //判断是否安装了微信
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                }
                if (!TextUtils.isEmpty(url) && !url.contains("sso") && !url.contains("Login") && !url.contains("login")) {
                    url.equals(mainUrl + "/");
                }
                if (historyUrls.size() > 0 && !url.contains(historyUrls.get(historyUrls.size() - 1))) {
                    historyUrls.get(historyUrls.size() - 1).contains(url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // Every new load hides the error page, so a successful retry restores the web
                // view.
                mWebView.setVisibility(View.VISIBLE);
                errorPage.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // This variant has no request to filter by, so every error it reports swaps in the
                // error page with the fixed insurance title.
                super.onReceivedError(view, errorCode, description, failingUrl);
                mWebView.setVisibility(View.GONE);
                errorPage.setVisibility(View.VISIBLE);
                mBaseTitle.setMainTitle(getString(R.string.insure));

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Failures of subresources such as images or scripts are ignored; a null request
                // counts as a main-frame failure.
                if (request != null && !request.isForMainFrame()) return;
                mWebView.setVisibility(View.GONE);
                errorPage.setVisibility(View.VISIBLE);
                mBaseTitle.setMainTitle(getString(R.string.insure));

            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                mWebView.clearFormData();
                mWebView.clearCache(true);
                //记录访问的Url:
                String backStartUrl = null;
                if (historyUrls.size() > 0) {
                    backStartUrl = historyUrls.get(0);
                }
                // Returning to the start URL resets history: the list is cleared here, the loop
                // below then has nothing to reject, and s is added again as entry 0.
                if (TextUtils.equals(s, backStartUrl)) {
                    historyUrls.clear();
                }
                boolean isAdd = !TextUtils.isEmpty(s);
                // A page is recorded only if it is not already listed and its URL contains the
                // start URL; with start ".../ins", ".../ins/detail" is added but ".../other" is
                // not, so the size and the tab bar stay unchanged for it.
                for (String url : historyUrls) {
                    if ((url.equals(s)) || !s.contains(backStartUrl)) {
                        isAdd = false;
                    }
                }
                if (isAdd) {
                    historyUrls.add(s);
                }
                App.app().getCacheDir().delete();
                MLog.d(TAG, "urlSize:" + historyUrls.size() + "url" + s);
                // Zero or one entries means the start page, which shows the navigation bar and
                // hides the back arrow; deeper pages do the reverse.
                if (historyUrls.size() <= 1) {
                    showTabBar();
                } else {
                    hindTabBar();
                }
                super.onPageFinished(webView, s);
            }
        });
    }

    /**
     * Also callable from page scripts, which invoke bridge methods off the main thread, so the
     * view changes are posted through ThreadUtils.runMain.
     */
    @JavascriptInterface
    public void showTabBar() {
        ThreadUtils.runMain(() -> {
            if (rootFragment == null) return;
            rootFragment.showHindNavigationBar(true);
            mBaseTitle.hideLeftImage();
            exitFlag = true;
        });
    }

    @JavascriptInterface
    public void hindTabBar() {
        ThreadUtils.runMain(() -> {
            if (rootFragment == null) return;
            rootFragment.showHindNavigationBar(false);
            mBaseTitle.showLeftImage();
            exitFlag = false;
        });
    }

    /**
     * Without an authToken the user is sent to login; logged in but without AUTH_NAME_DONE, the
     * user is sent to AuthTipFragment; the navigation bar is shown in all three cases.
     */
    @JavascriptInterface
    public void showMyPolicy() {
        ThreadUtils.runMain(() -> {
            //需要判断登录与未登录情况
            if (TextUtils.isEmpty(SpUtils.getString("authToken", ""))) {
                rootFragment.startBrotherFragment(FastLoginFragment.newInstance(null));
                showTabBar();
            } else {
                if (!SpUtils.getBoolean("AUTH_NAME_DONE", false)) {
                    rootFragment.startBrotherFragment(AuthTipFragment.newInstance());
                    showTabBar();
                } else {
                    showTabBar();
                }
            }
        });
    }

    @JavascriptInterface
    public void showLogIn() {
        ThreadUtils.runMain(() -> {
            rootFragment.startBrotherFragment(FastLoginFragment.newInstance(null));
            showTabBar();
        });
    }

    /**
     * Reads the token and user id on the calling thread, then calls the page's global
     * getTokenAndUserId with both as quoted strings, but only when isTrustedPage passes.
     */
    @JavascriptInterface
    public void getIssureToken() {
        String accessToken = SpUtils.getString("authToken", "");
        String userId = SpUtils.getString("USERID", "");
        ThreadUtils.runMain(() -> {
            if (mWebView != null && isTrustedPage()) {
                mWebView.loadUrl("javascript:getTokenAndUserId('" + accessToken + "','" + userId + "')");
            }
        });
    }

    /**
     * h5接口，h5需要用户信息的时候回调
     */
    @JavascriptInterface
    public void khtRequestAppCurrentUser() {
        // Every value comes from SpUtils and is an empty string when missing; the two flags are
        // sent as "1" or "0".
        UpParamUserInfo upparamuserinfo = new UpParamUserInfo();
        upparamuserinfo.setUserId(SpUtils.getString("USERID", ""));
        upparamuserinfo.setUserName(SpUtils.getString("USER_NAME", ""));
        upparamuserinfo.setRealName(SpUtils.getString("CURRENT_USER", ""));
        upparamuserinfo.setPhone(SpUtils.getString("USER_PHONE", ""));
        upparamuserinfo.setEmail(SpUtils.getString("USER_EMAIL", ""));
        upparamuserinfo.setAuthToken(SpUtils.getString("authToken", ""));
        upparamuserinfo.setIdentificationStatus(SpUtils.getBoolean("AUTH_NAME_DONE", false) ? "1" : "0");
        upparamuserinfo.setFaceStatus(SpUtils.getBoolean("AUTH_FACE_DONE", false) ? "1" : "0");
        upparamuserinfo.setUuId(SpUtils.getString("UUID", ""));
        upparamuserinfo.setInternatCode(SpUtils.getString("USER_CODE", ""));
        upparamuserinfo.setImgUrl(SpUtils.getString("USER_IMG", ""));
        upparamuserinfo.setAccountType("MOBILE");
        ThreadUtils.runMain(() -> {
            if (mWebView != null && isTrustedPage()) {
                // The Gson output is passed directly as a JavaScript object literal argument, and
                // only when isTrustedPage passes.
                mWebView.loadUrl("javascript:khtGetAppCurrentUserInfo(" + new Gson().toJson(upparamuserinfo) + ")");
            }
        });
    }

    /**
     * Compares only hosts, so scheme, port and path are ignored; it is false when either URL is
     * empty or mainUrl has no host.
     */
    private boolean isTrustedPage() {
        String current = mWebView.getUrl();
        if (TextUtils.isEmpty(current) || TextUtils.isEmpty(mainUrl)) return false;
        String host = Uri.parse(mainUrl).getHost();
        return host != null && host.equals(Uri.parse(current).getHost());
    }

    /**
     * h5接口，h5需要app信息的时候回调
     */
    @JavascriptInterface
    public void khtRequestAppInfo() {
        UpParamAppInfo upparamappinfo = new UpParamAppInfo();
        upparamappinfo.setAppVersion("1.0.3");
        upparamappinfo.setConfigVersion(SpUtils.getString("CONFIG_TEMP_VERSION", "1"));
        upparamappinfo.setDeviceId(DeviceInfo.getAndroidId(App.app()));
        upparamappinfo.setModel(DeviceInfo.getModel());
        upparamappinfo.setOem(Build.BRAND);
        // The OS version is the API level as text, for example "30".
        upparamappinfo.setOsVersion(Build.VERSION.SDK_INT + "");
        upparamappinfo.setPhoneType("ANDROID");
        ThreadUtils.runMain(() -> {
            if (mWebView != null) {
                mWebView.loadUrl("javascript:khtGetAppInfo(" + new Gson().toJson(upparamappinfo) + ")");
            }
        });
    }

    /**
     * Packs the five page-supplied strings into a JsonUnit and hands it to the shared IntentParser
     * router, directly on the calling thread.
     */
    @JavascriptInterface
    public void khtAppRouteRequest(String
                                           authorization, String detail, String login, String
                                           pageType, String tagUrl) {
        JsonUnit jsonUnit = new JsonUnit();
        jsonUnit.setAuthorization(authorization);
        jsonUnit.setDetail(detail);
        jsonUnit.setLogin(login);
        jsonUnit.setPageType(pageType);
        jsonUnit.setTagUrl(tagUrl);
        IntentParser.instance(). //跳转路由配置入口
                parse(jsonUnit);
    }

    /**
     * Only the back key is handled; it follows the same path as the title bar's first listener.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        // 监听返回键，实现网页后退
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leftBarClick();
        }
    }

    @Override
    public void back() {
        leftBarClick();
    }

    /**
     * The history list, not the WebView's own back stack, decides where back goes; canGoBack only
     * gates the deeper cases.
     */
    public void leftBarClick() {
        String currentLoadUrl = mWebView.getUrl();
        String backStartUrl = null;
        if (historyUrls.size() > 0) {
            backStartUrl = historyUrls.get(0);
        }
        // Two entries means one level deep: the last entry is dropped and mainUrl is reloaded from
        // scratch through initWebView, with the navigation bar shown at once.
        if (historyUrls.size() == 2) {
            showTabBar();
            historyUrls.remove(historyUrls.size() - 1);
            Map<String, String> extraHeaders = new HashMap<>();
            initWebView(mainUrl, extraHeaders);

        } else if (mWebView != null && mWebView.canGoBack()) {
            // When the current page already is the start URL, back only restores the navigation
            // bar and does not navigate.
            if (TextUtils.equals(backStartUrl, currentLoadUrl)) {
                //点击主页按钮加载的主页
                showTabBar();
            } else if (historyUrls.size() > 1) {
                // With [A, B, C] on C, C is dropped and B is loaded; onPageFinished then skips B
                // as a duplicate, leaving two entries and the navigation bar hidden.
                historyUrls.remove(historyUrls.size() - 1);
                MLog.d(TAG, "backLoadUrl:" + historyUrls.get(historyUrls.size() - 1));
                mWebView.loadUrl(historyUrls.get(historyUrls.size() - 1));
            } else {
                showTabBar();
            }
        } else {
            showTabBar();
        }
    }
}
