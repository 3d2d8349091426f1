/*
 * Runs a slide-captcha check inside a WebView and passes its outcome on. GtAppDlgTask builds the
 * captcha client with fresh register and validate URLs and fetches its parameters off the main
 * thread; init then loads the captcha page with those parameters and device details and attaches a
 * JavaScript bridge. JSInterface and the WebView listener pass page events to the static
 * gtListener. GtAppValidateTask posts the solved challenge with the account details and, on
 * success, asks the dialog to send the message code. All state is static: the constructor must run
 * first to set context, dialog and WebView, and GtAppDlgTask must run before init or validation
 * because it creates the captcha client.
 */
package com.talnotia.ui.loginRegister;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.webkit.JavascriptInterface;

import com.zenlenix.base.AppProxy;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.ThreadUtils;
import com.talnotia.R;
import com.bean.response.GTestResp;
import com.geetest.android.sdk.DimenTool;
import com.geetest.android.sdk.GTWebView;
import com.geetest.android.sdk.Geetest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class GTManager {
    private static final String TAG = "GTManager";

    /**
     * Replaced on every GtAppDlgTask run; init and GtAppValidateTask use whichever client was
     * created last.
     */
    private static Geetest captcha;
    private static GTWebView sWebView;
    private static String mParamsString;
    private static TelephonyManager tm;
    /**
     * Set as a side effect of getPathUrl, so they hold values only after init has run.
     */
    public static int mWidth;
    public static int mHeight;

    private static Context context;
    private static SlideAuthDialog slideAuthFragment;

    private static Boolean debug = false;
    private static String language = "zh-cn";
    /**
     * Computed once when the class loads, from the base URL at that moment.
     */
    private static String baseURL = AppProxy.getBaseUrl() + "static/webapp/app-index.html";


    /**
     * A single shared receiver for all page events; every call site checks for null, so events are
     * dropped while it is unset.
     */
    public static GtListener gtListener;

    public interface GtListener {
        void gtResult(boolean success, String result);

        void gtCallReady(Boolean status);

        void gtCallClose();

        void gtError();
    }

    /**
     * Writes only static fields, so the most recently constructed manager decides which dialog,
     * context and WebView every static method uses.
     */
    public GTManager(SlideAuthDialog slideAuthFragment, GTWebView sWebView) {
        GTManager.slideAuthFragment = slideAuthFragment;
        GTManager.context = slideAuthFragment.getContext();
        GTManager.sWebView = sWebView;
    }

    @SuppressLint("WrongConstant")
    public static void init(GTWebView web, JSONObject params) {
        captcha.setTimeout(5000);
        mParamsString = unwrappingParameters(params);

        // tm must be assigned before getPathUrl, which reads the device id from it.
        tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        web.setGtWebViewListener(new GTWebView.GtWebViewListener() {
            @Override
            public void gtCallReady(Boolean status) {
                if (gtListener != null) {
                    gtListener.gtCallReady(status);
                }
            }

            @Override
            public void gtError() {
                if (gtListener != null) {
                    gtListener.gtError();
                }
            }
        });

        // Page scripts reach the bridge under the name "JSInterface".
        web.addJavascriptInterface(new JSInterface(), "JSInterface");
        String pathUrl = getPathUrl(mParamsString);
        String url = baseURL + pathUrl;
        MLog.i(TAG, "url: " + url);

        web.loadUrl(url);
        web.buildLayer();
    }

    /**
     * Joins keys as key=value with "&" between pairs but not after the last:
     * {"gt":"a","challenge":"b"} gives "gt=a&challenge=b", in the keys iterator's order. An empty
     * object gives an empty string.
     */
    private static String unwrappingParameters(JSONObject params) {
        Iterator<String> iterator = params.keys();
        String urlString = "";
        while (iterator.hasNext()) {
            String key = iterator.next();
            String paramsValue;
            try {
                if (iterator.hasNext()) {
                    paramsValue = key + "=" + params.getString(key) + "&";
                    urlString += paramsValue;
                } else {
                    paramsValue = key + "=" + params.getString(key);
                    urlString += paramsValue;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return urlString;
    }

    @SuppressLint("MissingPermission")
    private static String getPathUrl(String paramString) {
        // The result is "?" plus the captcha parameters, then fixed device fields each prefixed
        // with "&"; width is always sent as 100 percent whatever the computed sizes are.
        String pathUrl = "?";
        pathUrl += paramString;
        mWidth = getDeviceWidth();
        mHeight = getDeviceHeight();
        //目前没有被利用
        float mScale = getDeviceScale();

        pathUrl += "&imei=" + tm.getDeviceId()
                + "&mType=" + Build.MODEL
                + "&osType=android"
                + "&osVerInt=" + Build.VERSION.RELEASE
                + "&gsdkVerCode=2.18.5.21"
                + "&lang=" + language
                + "&debug=" + debug
                + "&width=" + "100" + "%";
        return pathUrl;
    }

    private static float getDeviceScale() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.density;
    }

    /**
     * Takes four fifths of the screen width in pixels, using three quarters of the height instead
     * when the screen is wider than tall, with a floor near 290 dp. At density 3 on 1080x1920, 864
     * px is 288 dp, below 290, so it returns (int)(3*289.5) = 868; on 1440x2560 at 3.5, 1152 px is
     * 329 dp, so it returns 1152.
     */
    private static int getDeviceWidth() {
        int mHeightPx = DimenTool.getHeightPx(context);
        int mWidthPx = DimenTool.getWidthPx(context);
        float mScale = getDeviceScale();

        if (mHeightPx < mWidthPx) {
            mWidthPx = mHeightPx * 3 / 4;
        }


        int mWidthTemp = mWidthPx * 4 / 5;
        // Rounded dp is used only for the comparison; both branches return pixels.
        int mWidth = (int) (mWidthTemp / mScale + 0.5F);
        if (mWidth < 290) {
            mWidth = (int) (mScale * 289.5F);
        } else {
            mWidth = mWidthTemp;
        }
        return mWidth;
    }

    private static int getDeviceHeight() {
        int mHeightPx = DimenTool.getHeightPx(context);
        int mWidthPx = DimenTool.getWidthPx(context);
        float mScale = getDeviceScale();

        // A fixed 500 dp converted to pixels, e.g. 1500 at density 3.
        int mHeight = (int) (500 * mScale);
        return mHeight;
    }

    public static class GtAppDlgTask extends AsyncTask<Void, Void, JSONObject> {

        @Override
        protected JSONObject doInBackground(Void... params) {
            // A new UUID on each run gives each captcha session its own register and validate URLs
            // on the app's server.
            generateUuid();
            // checkServer runs on the background thread; its JSON result becomes init's
            // parameters.
            JSONObject jsonObject = captcha.checkServer();
            return jsonObject;
        }

        private void generateUuid() {
            UUID uuid = UUID.randomUUID();
            String mUUID = uuid.toString();

            String gtRegisterUrl = AppProxy.getBaseUrl() + "userms/captcha/register/" + mUUID;
            String gtValidateUrl = AppProxy.getBaseUrl() + "userms/captcha/validate/" + mUUID;

            captcha = new Geetest(gtRegisterUrl, gtValidateUrl);
        }

        @Override
        protected void onPostExecute(JSONObject s) {
            // A null result from the server check skips init, so the WebView is never loaded.
            if (null != s) {
                GTManager.init(sWebView, s);
            }
        }
    }

    public static class GtAppValidateTask extends AsyncTask<String, Void, String> {
        private String accountName;
        private String type;

        private String internatCode;

        public GtAppValidateTask(String accountName, String type, String internatCode) {
            this.accountName = accountName;
            this.type = type;
            this.internatCode = internatCode;
        }

        @Override
        protected String doInBackground(String... params) {
            String result;
            try {
                JSONObject jsonObject = new JSONObject(params[0]);
                String geetest_challenge = jsonObject.getString("geetest_challenge");
                String geetest_validate = jsonObject.getString("geetest_validate");
                String geetest_seccode = jsonObject.getString("geetest_seccode");

                Map<String, String> data = new HashMap<String, String>();
                data.put("geetest_challenge", geetest_challenge);
                data.put("geetest_validate", geetest_validate);
                data.put("geetest_seccode", geetest_seccode);
                data.put("accountName", accountName);
                data.put("type", type);
                // The international code is added only when it is non-empty.
                if (!TextUtils.isEmpty(internatCode)) {
                    data.put("internatCode", internatCode);
                }
                result = captcha.submitPostData(data, "utf-8");
            } catch (Exception e) {
                e.printStackTrace();
                result = "invalid result";
            }
            return result;
        }

        @Override
        protected void onPostExecute(String s) {
            Gson gson = new Gson();
            GTestResp gTestResp;
            try {
                gTestResp = gson.fromJson(s, GTestResp.class);
            } catch (JsonSyntaxException e) {
                // non-JSON result such as "invalid result" is treated as a failed verification
                gTestResp = null;
            }
            if (gTestResp == null) {
                BaseUtils.toast(context.getString(R.string.verifyError));
                return;
            }
            MLog.toJson(gTestResp);
            // Only a data status of exactly "success" sends the message code, using the parameters
            // the dialog already holds; any other status shows the verification error.
            if (TextUtils.equals("success", gTestResp.getData().getStatus())) {
                slideAuthFragment.sendMessageCode(slideAuthFragment.msgCodeUiParam);
            } else {
                BaseUtils.toast(context.getString(R.string.verifyError));
            }
        }
    }


    public static class JSInterface {
        @JavascriptInterface
        public void gtCallBack(String status, final String result, final String message) {
            try {
                final int code = Integer.parseInt(status);
                ThreadUtils.runMain(new Runnable() {
                    @Override
                    public void run() {
                        if (code == 1) {
                            if (gtListener != null) {
                                gtListener.gtResult(true, result);
                            }
                        } else {
                            if (gtListener != null) {
                                gtListener.gtResult(false, result);
                            }
                        }
                        MLog.i(TAG, "result: " + result + ", msg: " + message);
                    }
                });
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void gtCloseWindow() {
            // Unlike gtCallBack, this method and the two below call the listener directly on the
            // bridge thread.
            if (gtListener != null) {
                gtListener.gtCallClose();
            }
        }

        @JavascriptInterface
        public void gtReady() {
            if (gtListener != null) {
                gtListener.gtCallReady(true);
            }
        }

        @JavascriptInterface
        public void gtError() {
            if (gtListener != null) {
                gtListener.gtError();
            }
        }
    }
}
