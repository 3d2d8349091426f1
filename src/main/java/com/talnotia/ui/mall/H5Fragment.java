/*
 * Hosts a web page inside a WebView and bridges it to the app. Setup clears cookies, then builds
 * the start address from mainUrl plus a hasLogin flag and loads it. The fragment registers itself
 * with page script under the name "kht", so the page can ask for the token, user data, device
 * info, a photo upload, a share menu, a route or a WeChat bind. Answers go back by loading
 * "javascript:" URLs that call page functions. Both page callbacks feed historyUrls, which the
 * back handler in leftBarClick reads to choose between going back in the WebView and popping the
 * fragment. The static mainUrl and whiteUrlArray are shared by every instance.
 */
package com.talnotia.ui.mall;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.zenlenix.base.AppProxy;
import com.zenlenix.base.SimBaseMvpFragment;
import com.zenlenix.utils.Base64Util;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.DeviceInfo;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.zenlenix.utils.ThreadUtils;
import com.talnotia.App;
import com.talnotia.R;
import com.talnotia.ui.CHECK_TYPE;
import com.talnotia.ui.Component;
import com.talnotia.ui.EventResult;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.home.IntentParser;
import com.talnotia.ui.loginRegister.BaseTitle;
import com.talnotia.ui.loginRegister.FastLoginFragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.ui.personal.MakePosterFragment;
import com.talnotia.util.ShareUtils;
import com.talnotia.wxapi.Config;
import com.talnotia.wxapi.WXTools;
import com.bean.request.BindWechatReq;
import com.bean.response.LoginRsp;
import com.bean.response.QueryWechatRsp;
import com.bean.response.UpParamAppInfo;
import com.bean.response.UpParamUserInfo;
import com.bean.response.WXuserInfoRsp;
import com.camera.CameraDelegate;
import com.component.widget.SimDialog;
import com.config.JsonUnit;
import com.google.gson.Gson;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Fragment showing an H5 page. All view work is done on the main thread, and bridge methods that
 * touch mWebView post it there through ThreadUtils.runMain.
 */
@SuppressWarnings({"ConstantConditions", "WeakerAccess", "deprecation"})
public class H5Fragment extends SimBaseMvpFragment {
    private static final String TAG = "H5Fragment";
    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.base_title)
    BaseTitle mBaseTitle;
    @BindView(R.id.progress_bar)
    ProgressBar mProgress;
    @BindView(R.id.et_url)
    EditText et_url;
    @BindView(R.id.layout_test)
    LinearLayout test;
    @BindView(R.id.load)
    Button load;

    private static final String DEFAULT_MAIN_URL = "http://mall.example/mall-mobile";
    // Static, so every instance shares it and the last fragment to run initIntent or initH5Page
    // decides it; leftBarClick compares the WebView's current URL against it.
    public static String mainUrl = DEFAULT_MAIN_URL;
    private RootFragment rootFragment;
    private String prevUrl;
    // Remembers the listener this fragment put into the static WXTools.listener, so onDestroyView
    // clears only its own listener and not one set by a later fragment.
    private WXTools.WeChatListener wxListener;
    // Cached copies, reread from storage just before each push to the page, so they never go stale
    // for more than one call.
    private String token;
    private String userId;
    GlobalPresenter presenter;
    private String latestUrl;

    // Kept in a field so the dialog's own button handlers can dismiss it.
    private SimDialog simDialog;
    // Path of the last picked or captured image; its extension feeds type.
    private String cameraImage = "";
    // Image subtype used in the data URI sent to the page. It starts as "jpg" and is replaced only
    // in onActivityResult when no bitmap came back, so a new value carries into the next result.
    private String type = "jpg";

    private String base64imgString;//web上传的图片字符串
    // Replaced by the WeChat user info callback; the bind success path reads its avatar and
    // nickname as fallbacks.
    WXuserInfoRsp wXuserInfoRsp = new WXuserInfoRsp();
    // Set by the upload dialog: the first button (gallery permission) sets true and
    // onActivityResult reads getImagePtah; the second (camera) sets false and reads getFilePtah.
    boolean isCameraImage = true;

    /**
     * 是否需要登录
     */
    boolean needLogin = true;

    /**
     * 是否去登录页面
     */
    boolean isSsoTrigger = false;

    // Visited page URLs in order, kept by the WebViewClient callbacks and shortened by
    // leftBarClick on each in-page back step; its first and last entries steer the back decision.
    private List<String> historyUrls = new ArrayList<>();

    // Launch parameters read from the "UI_PARAM" argument; login defaults to true when the caller
    // leaves it.
    public static class H5Param implements Serializable {
        public String url;    // 商城 url 或者 需要访问的 url地址
        public String barTitle; // 头部 标题
        public boolean login = true; // 是否需要登录
    }

    public static H5Fragment newInstance(Bundle args) {
        H5Fragment fragment = new H5Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initIntent(Bundle bundle) {
        // When the argument is absent the cast yields null and mainUrl keeps whatever the shared
        // static held before. An empty or null url falls back to the default start page.
        H5Param param = (H5Param) bundle.getSerializable("UI_PARAM");
        if (null != param) {
            mainUrl = TextUtils.isEmpty(param.url) ? DEFAULT_MAIN_URL : param.url;
            needLogin = param.login;
            MLog.e(TAG, "need login :  " + needLogin);
        }
    }

    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_h5;
    }

    @Override
    protected void initialize() {
        // Hidden soft input plus adjust-resize lets the page area shrink when a field gains focus
        // instead of being covered by the keyboard.
        _mActivity.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        _mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // The title's back action goes through leftBarClick and its history rules, while the left
        // title click pops at once without looking at the history.
        mBaseTitle.bindClick(view -> back(), null);
        mBaseTitle.bindLeftTitleClick(view -> {
            pop();
        });
        // Clears cookies and schedules initH5Page, so the first load never sends cookies left by
        // an earlier session.
        clearCache();
        // Registration is needed for onEvent to receive login results.
        bus().register(this);
        // The test panel is hidden; its button would load the typed address without the Referer
        // header or the hasLogin flag.
        test.setVisibility(View.GONE);
        load.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = et_url.getText().toString().trim();
                mWebView.loadUrl(url);
            }
        });
        // Created here and used only by the WeChat bind flow.
        presenter = new GlobalPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventResult eventResult) {
        if (eventResult.type == CHECK_TYPE.LOGIN) { //登录成功,回调
            //登录成功,通知H5刷新数据
            token = SpUtils.getString("authToken", "");
            userId = SpUtils.getString("USERID", "");
            mWebView.loadUrl("javascript:getTokenAndUserId('" + token + "','" + userId + "')");
            //刷新H5页面
            mWebView.loadUrl("javascript:window.location.reload( true)");
        }
    }

    // 初始化H5   webView
    private void initH5Page() {
        // Bails out when the view or its settings are missing, so nothing is loaded.
        if (null == mWebView || mWebView.getSettings() == null) return;
        String systemUserAgent = mWebView.getSettings().getUserAgentString();
        // Appends a fixed marker to the system user agent so the page can tell it runs inside this
        // app.
        String mUserAgent = systemUserAgent + ";yuangongejia#android#jft_app";
        mWebView.getSettings().setUserAgentString(mUserAgent);
        String url = null;
        Map<String, String> extraHeaders = new HashMap<>();
        // This header is sent only with the first request made in loadWeb; later navigations do
        // not carry it.
        extraHeaders.put("Referer", "http://insurance.example");
        // True when a non-empty auth token is stored.
        boolean hasLogin = !TextUtils.isEmpty(SpUtils.getString("authToken", ""));
        // An "url" argument, read after initIntent, overrides the H5Param address.
        if(getArguments() != null && getArguments().getString("url") != null) {
            mainUrl =getArguments().getString("url");
        }
        if (!TextUtils.isEmpty(mainUrl)) {
            // Appends the flag with the right separator, e.g. "page?x=1" becomes
            // "page?x=1&hasLogin=true" and "page" becomes "page?hasLogin=false".
            if (mainUrl.contains("?")) {
                url = mainUrl + "&hasLogin=" + hasLogin;
            } else {
                url = mainUrl + "?hasLogin=" + hasLogin;
            }
        }
        if (!TextUtils.isEmpty(url)) {
            loadWeb(mWebView, url, extraHeaders);
        }
    }

    // Configures the WebView, attaches the chrome and page clients and starts the first load with
    // the given headers.
    public void loadWeb(WebView webView, String url, Map<String, String> extraHeaders) {
        MLog.e("商城", ">>>>>>>>>>>" + url);
        // Makes every @JavascriptInterface method of this fragment callable from page script as
        // "kht".
        webView.addJavascriptInterface(this, "kht");
        webView.getSettings().setJavaScriptEnabled(true);//支持js
        webView.getSettings().setDomStorageEnabled(true);//开启dom存储
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        // 屏蔽 file 协议访问
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setAllowFileAccessFromFileURLs(false);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        webView.getSettings().setLayoutAlgorithm(
                WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // With no-cache mode and the cache cleared, each load is fetched from the network.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearCache(true);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                MLog.e(TAG, "onReceivedTitle : " + title);
                updateTitle(title);
            }

            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                // Progress 100 hides the bar; any other value, e.g. 40, shows it and sets that
                // value.
                if (null == mProgress) return;
                if (newProgress == 100) {
                    mProgress.setVisibility(View.GONE);
                } else {
                    mProgress.setVisibility(View.VISIBLE);
                    mProgress.setProgress(newProgress);
                }
            }
        });
        // The constant comes from android.webkit.WebSettings and is applied only on API 21 and
        // later; it lets a secure page load some insecure content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.loadUrl(url, extraHeaders);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                webView.clearFormData();
                webView.clearCache(true);
                MLog.e(url, "" + url);
                // isAdded is required because startActivity needs the fragment attached; when
                // detached, these links fall through to the rules below.
                if ((url.startsWith("alipays://") || url.startsWith("mailto:") || url.startsWith("tel:")) && isAdded()) {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // WeChat pay links open externally only when BaseUtils reports the client
                // available; otherwise they continue to the checks below.
                if (url.startsWith("weixin://wap/pay?") && BaseUtils.isWeChatAvailable(App.app()) && isAdded()) {
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(url));
                    startActivity(intent);
                    return true;
                }
                // 网页内容安全 -- 白名单进行校验
                if (null != whiteUrlArray && whiteUrlArray.length > 0 && !BaseUtils.VerifyWebViewUrl(whiteUrlArray, url)) {
                    MLog.e(TAG, " 当前 url : " + url + "  被拦截");
                    return true;
                }
                //记录访问历史, 登录相关页面和与上一条重复的 url 不记录
                boolean recordInHistory = !TextUtils.isEmpty(url);
                // Login and SSO pages and the start page with a trailing slash are left out so
                // back navigation never returns to them. A URL containing fromMyCollection is
                // always recorded, even if it also matches an exclusion.
                recordInHistory = recordInHistory && !url.contains("sso");
                recordInHistory = recordInHistory && !url.contains("Login");
                recordInHistory = recordInHistory && !url.contains("login");
                recordInHistory = recordInHistory && !url.equals(mainUrl + "/");
                if (!TextUtils.isEmpty(url) && (url.contains("fromMyCollection"))) {
                    recordInHistory = true;
                }
                // Compares only with the last entry, in both directions: last "p/list" and new
                // "p/list?page=2" contain each other partly, so the new URL is not added.
                if (historyUrls.size() > 0) {
                    String lastUrl = historyUrls.get(historyUrls.size() - 1);
                    if (url.contains(lastUrl) || lastUrl.contains(url)) {
                        recordInHistory = false;
                    }
                }
                if (recordInHistory) {
                    historyUrls.add(url);
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            @Override
            public void onReceivedError(WebView webView, int i, String s, String s1) {
                super.onReceivedError(webView, i, s, s1);
            }

            @Override
            public void onPageFinished(WebView view, final String url) {
                MLog.e("onPageFinished", url + "页面加载完成~~~"+getOpenId());
                //获取标题
                String title = view.getTitle();
                updateTitle(title);
                webView.clearFormData();
                webView.clearCache(true);
                // Unlike the override callback, there is no start-page exclusion here, and
                // shareGift URLs are forced in as well.
                boolean recordInHistory = !TextUtils.isEmpty(url);
                recordInHistory = recordInHistory && !url.contains("sso");
                recordInHistory = recordInHistory && !url.contains("Login");
                recordInHistory = recordInHistory && !url.contains("login");
                if (!TextUtils.isEmpty(url) && (url.contains("fromMyCollection") || url.contains("shareGift"))) {
                    recordInHistory = true;
                }
                // An exact match stops the URL from being added. If the finished URL extends an
                // entry, e.g. entry "p/list" and finished "p/list?page=2", that entry is removed
                // and the longer URL appended at the end. Breaking right after the removal keeps
                // the loop from iterating the changed list.
                for (String itemUrl : historyUrls) {
                    if (itemUrl.equals(url)) {
                        recordInHistory = false;
                    }
                    if (url.contains(itemUrl) && !itemUrl.equals(url)) {
                        historyUrls.remove(itemUrl);
                        historyUrls.add(url);
                        recordInHistory = false;
                        break;
                    }
                }
                if (recordInHistory) {
                    historyUrls.add(url);
                }
                App.app().getCacheDir().delete();
                // Both values are double URL-encoded, so they survive inside the single-quoted
                // script argument and one more decode step on the page.
                webView.loadUrl("javascript:getOpenId('" + getOpenId() + "','" + getTimeStamp() + "')");
                token = SpUtils.getString("authToken", "");
                userId = SpUtils.getString("USERID", "");
                webView.loadUrl("javascript:getTokenAndUserId('" + token + "','" + userId + "')");
                MLog.e("getOpenId", getOpenId());
                MLog.e("getTimeStamp", getTimeStamp());
                super.onPageFinished(view, url);
            }
        });
    }


    // Titles over 8 characters are cut to 8 and followed by "...", e.g. "ABCDEFGHIJ" becomes
    // "ABCDEFGH...". One exact page title is replaced by a fixed title after that. Does nothing
    // once the title view is gone.
    private void updateTitle(String title) {
        if (null != mBaseTitle) {
            if (TextUtils.isEmpty(title)) {
                mBaseTitle.setMainTitle("");
            } else if (title.length() > 8) {
                mBaseTitle.getMainTitle().setSingleLine(true);
                mBaseTitle.getMainTitle().setEllipsize(TextUtils.TruncateAt.END);
                mBaseTitle.setMainTitle(title.substring(0, 8) + "...");
            } else {
                mBaseTitle.setMainTitle("" + title);
            }
            if ("银企合作".equals(title)) {
                mBaseTitle.setMainTitle("预约挂号");
            }
        }
    }


    //显示拍照或者直接上传窗口
    @JavascriptInterface
    public void getImgString() {
        ThreadUtils.runMain(() -> showDialog());
    }

    // Builds the upload choice dialog. Both buttons turn cropping off in CameraDelegate, ask for
    // the matching permission and then close the dialog; the picked image arrives later in
    // onActivityResult.
    private void showDialog() {
        Component.UploadPhotoDialog uploadPhotoDialog = new Component.UploadPhotoDialog();
        simDialog = uploadPhotoDialog.buildWindow(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCameraImage = true;
                CameraDelegate.isCrop = false;
                CameraDelegate.newInstance().autoObtainGalleyPermission(H5Fragment.this);
                simDialog.dismiss();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCameraImage = false;
                CameraDelegate.isCrop = false;
                CameraDelegate.newInstance().autoObtainCameraPermission(H5Fragment.this, AUTHORITY, 2);
                simDialog.dismiss();
            }
        });
        simDialog.show();
    }


    /**
     * 处理相机图片
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is handed to CameraDelegate, whatever its request code, before the
        // path and bitmap are read back.
        CameraDelegate.newInstance().parseIntent2(this, requestCode, resultCode, data, AUTHORITY, true);
        MLog.e(TAG, "onActivityResult=" + "onActivityResult");
        if (isCameraImage) {
            cameraImage = CameraDelegate.newInstance().getImagePtah();
        } else {
            cameraImage = CameraDelegate.newInstance().getFilePtah();
        }
        Bitmap bitmap = CameraDelegate.newInstance().getImageBitmap();
        // Without a bitmap, the extension is taken from the path, e.g. "/x/img.png" gives "png".
        // The last-dot check avoids a bad substring when there is no dot.
        if (bitmap == null && !TextUtils.isEmpty(cameraImage) && cameraImage.lastIndexOf(".") >= 0) {
            type = cameraImage.substring(cameraImage.lastIndexOf(".") + 1, cameraImage.length());
        }
        MLog.e(TAG, "cameraImage=" + cameraImage);
        if (bitmap != null) {
            // Builds a data URI such as "data:image/jpg;base64,..." and passes it as a quoted
            // string to the page's uploadImgkht function.
            base64imgString = "data:image/" + type + ";base64," + Base64Util.bitmap2String(bitmap);
            MLog.e(TAG, "base64imgString=" + base64imgString);
            //将图片字符串传给H5
            mWebView.loadUrl("javascript:uploadImgkht(" + "'" + base64imgString + "')");
        }
    }

    /**
     * 请求权限结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result with the same authority and mode used in showDialog, so the delegate
        // can continue the request it started.
        CameraDelegate.newInstance().parsePermissionResult(this, AUTHORITY, requestCode, permissions, grantResults, 2);
    }

    /**
     * 加密后的用户 id, 经两次 utf-8 编码, 失败或未登录时返回空串
     */
    public String getOpenId() {
        String userId = SpUtils.getString("USERID", "");
        if (!TextUtils.isEmpty(userId)) {
            try {
                // The user id is encrypted with AesUtil, then URL-encoded twice. For example, a
                // "+" in the ciphertext becomes "%2B" and then "%252B". Any exception, and an
                // empty stored id, give "".
                return URLEncoder.encode(URLEncoder.encode(AesUtil.encrypt(userId, "AES_KEY_16_BYTES"), "UTF-8"), "UTF-8");
            } catch (Exception e) {
                e.printStackTrace();
                MLog.e("URLEncoder---", "URLEncoder userId fail");
            }
        }
        return "";
    }

    @JavascriptInterface
    public void getTokenAndUserId() {
        final String token = SpUtils.getString("authToken", "");
        final String userId = SpUtils.getString("USERID", "");
        ThreadUtils.runMain(() -> {
            if (null != mWebView) {
                mWebView.loadUrl("javascript:getTokenAndUserId('" + token + "','" + userId + "')");
            }
        });
    }

    @JavascriptInterface
    public void showLogIn() {
        final String token = SpUtils.getString("authToken", "");
        final String userId = SpUtils.getString("USERID", "");
        if (TextUtils.isEmpty(token) || TextUtils.isEmpty(userId)) {
            FastLoginFragment.StartType param = new FastLoginFragment.StartType();
            param.type = FastLoginFragment.START_TYPE.FROM_H5;
            start(FastLoginFragment.newInstance(arg("UI_PARAM", param).build()));
        }
    }


    @JavascriptInterface
    public void interfaceNetworkError(String methodName) {
        AppProxy.kickOutline();
    }

    @JavascriptInterface
    public void getIssureToken() {
        final String token = SpUtils.getString("authToken", "");
        final String userId = SpUtils.getString("USERID", "");
        ThreadUtils.runMain(() -> {
            if (null != mWebView) {
                mWebView.loadUrl("javascript:getTokenAndUserId('" + token + "','" + userId + "')");
            }
        });
    }

    @JavascriptInterface
    /**
     * 返回当前用户信息
     */
    public void khtRequestAppCurrentUser() {
        UpParamUserInfo upParamUserInfo = new UpParamUserInfo();
        upParamUserInfo.setUserId(SpUtils.getString("USERID", ""));
        upParamUserInfo.setUserName(SpUtils.getString("USER_NAME", ""));
        upParamUserInfo.setRealName(SpUtils.getString("CURRENT_USER", ""));
        upParamUserInfo.setPhone(SpUtils.getString("USER_PHONE", ""));
        upParamUserInfo.setEmail(SpUtils.getString("USER_EMAIL", ""));
        upParamUserInfo.setAuthToken(SpUtils.getString("authToken", ""));
        upParamUserInfo.setIdentificationStatus(SpUtils.getBoolean("AUTH_NAME_DONE", false) ? "1" : "0");
        upParamUserInfo.setFaceStatus(SpUtils.getBoolean("AUTH_FACE_DONE", false) ? "1" : "0");
        upParamUserInfo.setUuId(SpUtils.getString("UUID", ""));
        upParamUserInfo.setInternatCode(SpUtils.getString("USER_CODE", ""));
        upParamUserInfo.setImgUrl(SpUtils.getString("USER_IMG", ""));
        upParamUserInfo.setAccountType("MOBILE");
        ThreadUtils.runMain(() -> {
            if (null != mWebView) {
                mWebView.loadUrl("javascript:khtGetAppCurrentUserInfo(" + new Gson().toJson(upParamUserInfo) + ")");
            }
        });
    }

    @JavascriptInterface
    /**
     * 获取App和设备信息
     */
    public void khtRequestAppInfo() {
        UpParamAppInfo upParamAppInfo = new UpParamAppInfo();
        upParamAppInfo.setAppVersion("1.0.3");
        upParamAppInfo.setConfigVersion(SpUtils.getString("CONFIG_VERSION", "1"));
        upParamAppInfo.setDeviceId(DeviceInfo.getAndroidId(App.app()));
        upParamAppInfo.setModel(DeviceInfo.getModel());
        upParamAppInfo.setOem(android.os.Build.BRAND);
        upParamAppInfo.setOsVersion("" + android.os.Build.VERSION.SDK_INT);
        upParamAppInfo.setPhoneType("ANDROID");
        upParamAppInfo.setRnVersion("");
        ThreadUtils.runMain(() -> {
            if (null != mWebView) {
                mWebView.loadUrl("javascript:khtGetAppInfo(" + new Gson().toJson(upParamAppInfo) + ")");
            }
        });

    }


    @JavascriptInterface
    /**
     * 跳转到相应页面
     */
    public void khtAppRouteRequest(String authorization, String detail, String login, String pageType, String label) {
        JsonUnit jsonUnit = new JsonUnit();
        jsonUnit.setAuthorization(authorization);
        jsonUnit.setDetail(detail);
        jsonUnit.setLogin(login);
        jsonUnit.setPageType(pageType);
        jsonUnit.setTagUrl(label);
        IntentParser.instance().parse(jsonUnit);
    }


    @JavascriptInterface
    /**
     * 进行分享
     */
    public void showShareMenu(String title, String ShareImgUrl, String ShareUrl, String shareText) {
        ShareUtils shareUtils = new ShareUtils();
        ShareUtils.ShareParam shareParam = new ShareUtils.ShareParam();
        shareParam.title = title;
        shareParam.content = shareText;
        shareParam.imageUrl = ShareImgUrl;
        shareParam.linkUrl = ShareUrl;
        MLog.e(TAG, shareParam.toString());
        List<Integer> durationList = new ArrayList<>();
        durationList.add(0);
        durationList.add(1);
        durationList.add(2);
        ThreadUtils.runMain(() -> {
            FragmentActivity activity = H5Fragment.this.getActivity();
            shareUtils.showShareView(activity, shareParam, durationList, false);
            if (mWebView != null) {
                shareUtils.setOnWXShareListener(state -> {
                    if (state == null) {
                        BaseUtils.toast("状态为空==");
                        return;
                    } else {
                        mWebView.loadUrl("javascript:jftGetShareState(" + state.isSuccess + "," + state.type + ")");
                    }
                });

                shareUtils.onShareItemClickListenere = new ShareUtils.OnShareItemClickListenere() {
                    @Override
                    public void onShareItemClick(int type, String title, String des, String target, String imgUrl) {
                        switch (type) {
                            case 2:
                                //复制链接
                                BaseUtils.toast(getResources().getString(com.talnotia.R.string.copy_link_tip));
                                break;
                            case 3:
                                MakePosterFragment.UIParam uiParam = new MakePosterFragment.UIParam();
                                String phone = SpUtils.getString("USER_PHONE", "");
                                if (!TextUtils.isEmpty(phone)) {
                                    uiParam.phone = phone;
                                    uiParam.article = title;
                                    uiParam.url = target;
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("UI_PARAM", uiParam);
                                    MakePosterFragment fragment = MakePosterFragment.newInstance(bundle);
                                    H5Fragment.this.start(fragment);
                                }
                                break;
                        }
                    }
                };
            }

        });


    }


    @JavascriptInterface
    /**
     * 微信绑定
     */
    public void jftWechatBind() {
        ThreadUtils.runMain(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    WXTools.requestToWxPlatform(true);
                    WXTools.listener = wXuserInfoRsp -> {
                        H5Fragment.this.wXuserInfoRsp = wXuserInfoRsp;
                        H5Fragment.this.loading();
                        String userPhone = SpUtils.getString("USER_PHONE", "");
                        BindWechatReq bindWechatReq = new BindWechatReq();
                        bindWechatReq.setInternatCode("0086");
                        bindWechatReq.setAppId(Config.WX_APP_ID);
                        bindWechatReq.setPhone(userPhone);
                        bindWechatReq.setType("wechatmobile");
                        bindWechatReq.setUnionId(wXuserInfoRsp.getUnionid());
                        bindWechatReq.wechatName = wXuserInfoRsp.getNickname();
                        bindWechatReq.wechatImg = wXuserInfoRsp.getHeadimgurl();
                        presenter.bindWechat(bindWechatReq, new GlobalContract.WechatLoginView() {
                            @Override
                            public void bindWechatSuc(String msg, LoginRsp loginRsp, String original, String internaCode) {
                                H5Fragment.this.cancelLoading();
                                SpUtils.saveString("authToken", loginRsp.getAuthToken());
                                SpUtils.saveString("USERID", loginRsp.getUserId());
                                SpUtils.saveString("USER_PHONE", loginRsp.getPhone());
                                SpUtils.saveString("USER_EMAIL", loginRsp.getEmail());
                                SpUtils.saveString("USER_CODE", loginRsp.getInternatCode());
                                SpUtils.saveString("bindWeiXin", loginRsp.getWechatBindFlag());//是否绑定微信
                                SpUtils.saveString("NEW_USER_FLAG", loginRsp.getIsFirstLogin()); //是否为新用户
                                if (loginRsp.getImgUrl() != null) {
                                    SpUtils.saveString("USER_IMG", loginRsp.getImgUrl());
                                } else {
                                    SpUtils.saveString("USER_IMG", H5Fragment.this.wXuserInfoRsp.getHeadimgurl());
                                }
                                if (!TextUtils.isEmpty(loginRsp.getUserName())) {
                                    SpUtils.saveString("USER_NAME", loginRsp.getUserName());
                                } else {
                                    SpUtils.saveString("USER_NAME", H5Fragment.this.wXuserInfoRsp.getNickname());
                                }
                                mWebView.loadUrl("javascript:jftGetWechatBindResult(" + "true" + ")");
                            }

                            @Override
                            public void queryWechatSuc(String msg, QueryWechatRsp queryRsp, String original, String internaCode) {

                            }

                            @Override
                            public void onFail(Throwable error, String msg, String original) {
                                H5Fragment.this.cancelLoading();
                                mWebView.loadUrl("javascript:jftGetWechatBindResult(" + "false" + ")");
                            }

                            @Override
                            public void onNetError() {
                                H5Fragment.this.cancelLoading();
                                mWebView.loadUrl("javascript:jftGetWechatBindResult(" + "false" + ")");
                            }
                        });
                    };
                    // Saved so onDestroyView can tell whether the static listener is still this
                    // one.
                    wxListener = WXTools.listener;
                }
            }
        });
    }


    /**
     * 加密后的客户端时间 (GMT+8), 经两次 utf-8 编码
     *
     * @return 编码后的时间, 失败时返回空串
     */
    public String getTimeStamp() {
        long timeDiff = SpUtils.getLong("SYS_TIME_DIFF", 0);
        long currentTimeStamp = System.currentTimeMillis() + timeDiff;
        Date date = new Date(currentTimeStamp);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        try {
            String key = AesUtil.encrypt(format.format(date), "AES_KEY_16_BYTES");
            String encode = URLEncoder.encode(key, "UTF-8");
            MLog.e("SYS_TIME_DIFF", timeDiff + "--" + currentTimeStamp + "--" + format.format(date));
            return URLEncoder.encode(encode, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            MLog.e("URLEncoder---", "URLEncoder userId fail");
            return "";
        }
    }


    // Removes all cookies and syncs the manager before the page is built. initH5Page is posted
    // afterwards, so the load starts only after the cookies are gone.
    private void clearCache() {
        Log.e("dev", "清空缓存加载页面");
        CookieSyncManager.createInstance(App.app());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        ThreadUtils.runMain(() -> {
            initH5Page();
        });
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (WXTools.listener == wxListener) {
            WXTools.listener = null;
        }
        if (null != mWebView) {
            mWebView.loadUrl("about:blank");
            mWebView.clearCache(true);
            mWebView.clearHistory();
            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.destroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Lets the page resume its audio; a matching audioPause is sent in onPause.
        mWebView.loadUrl("javascript:audioPlay()");
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.loadUrl("javascript:audioPause()");
    }


    // Not an override; whoever dispatches key events must call it. Only the back key is handled,
    // through the same path as the title back button.
    public void onKeyDown(int keyCode, KeyEvent event) {
        //这里重写回退按钮
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            leftBarClick();
        }

    }

    @Override
    public void back() {
        leftBarClick();
    }

    // Authority string passed to every CameraDelegate call in this fragment.
    public static final String AUTHORITY = "com.lanlalor.jftapp.provider";


    // Static allow-list set by whiteUrl() and checked in shouldOverrideUrlLoading; null or empty
    // disables the check for all instances.
    public static String[] whiteUrlArray;


    // When the WebView can go back and the page is mainUrl, the fragment pops with result -1.
    // Otherwise some entry pages pop the fragment when they are the only history entry or the
    // first entry is the same page; for example, history ["…couponCenter"] on a couponCenter page
    // pops. Any other page drops the last history entry and goes back in the WebView. With no
    // history it pops. When the WebView cannot go back, a "pageName" argument of "H5Fragment" also
    // finishes the activity before the pop.
    public void leftBarClick() { //返回按钮点击
        String currentUrl = mWebView.getUrl();
        String firstHistoryUrl = null;
        if (historyUrls.size() > 0) {
            firstHistoryUrl = historyUrls.get(0);
        }
        if (mWebView != null && mWebView.canGoBack()) {
            if (mainUrl.equals(currentUrl)) {
                setFragmentResult(-1, arg("UI_PARAM", 1).build());
                pop();
            } else {
                if (historyUrls.size() > 0) {
                    if (currentUrl.contains("scoreService.html")
                            && (historyUrls.size() == 1
                            || (firstHistoryUrl != null && firstHistoryUrl.contains("scoreService.html")))) {
                        pop();
                        return;
                    } else if (currentUrl.contains("activityPage.html")
                            && (historyUrls.size() == 1
                            || (firstHistoryUrl != null && firstHistoryUrl.contains("activityPage.html")))) {
                        pop();
                        return;
                    } else if (currentUrl.contains("fuPinPage.html")
                            && (historyUrls.size() == 1
                            || (firstHistoryUrl != null && firstHistoryUrl.contains("fuPinPage.html")))) {
                        pop();
                        return;
                    } else if (currentUrl.contains("couponCenter")
                            && (historyUrls.size() == 1 || (firstHistoryUrl != null && firstHistoryUrl.contains("couponCenter")))) {
                        pop();
                        return;
                    } else if (currentUrl.contains("healthCenterWeb/#/index") && (historyUrls.size() == 1 || (firstHistoryUrl != null && firstHistoryUrl.contains("healthCenterWeb/#/index")))) {
                        pop();
                        return;
                    } else if (currentUrl.contains("healthCenterWeb/?") && (historyUrls.size() == 1 || (currentUrl != null && currentUrl.contains("Index")) || (currentUrl != null && currentUrl.contains("hcview")))) {
                        pop();
                        return;
                    }
                    // Keeps historyUrls in step with the WebView's own back stack before stepping
                    // back.
                    if (historyUrls.size() > 0) {
                        historyUrls.remove(historyUrls.size() - 1);
                    }
                    mWebView.goBack();
                } else {
                    pop();
                }
            }
        } else {
            if (this.getArguments() != null && "H5Fragment".equals(this.getArguments().getString("pageName"))) {
                getActivity().finish();
            }
            this.pop();
        }

    }



    /**
     * whiteList: Array<String>
     * flag: String
     * 如果不为空  则对其 url  校验  不在其列表中 url  进行 拦截
     */
    public static String[] whiteUrl(String flag) {
        Map<String, String> map = IntentParser.instance().parseFlag(flag);
        String couponCenter = map.get("couponCenter");
        try {
            if (!TextUtils.isEmpty(couponCenter)) {
                couponCenter = URLDecoder.decode(couponCenter, "UTF-8");
                MLog.e(TAG, "couponCenter : " + couponCenter);
                SpUtils.saveString("COUPON_CENTER", couponCenter);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String whiteList = null;
        String[] whiteUrl = null;
        if (map.containsKey("webViewWhiteList")) {
            whiteList = map.get("webViewWhiteList");
            if (!TextUtils.isEmpty(whiteList) && whiteList.contains(",")) {
                whiteUrl = whiteList.split(",");
                whiteUrlArray = whiteUrl;
            } else {
                whiteUrl = new String[1];
                whiteUrl[0] = whiteList;
                whiteUrlArray = whiteUrl;
            }
            return whiteUrl;
        }
        return whiteUrl;
    }

    @Override
    public void onStop() {
        super.onStop();
        // Closes the keyboard whenever the fragment stops, so it does not stay open over the next
        // screen.
        hideSoftInput();
    }
}
