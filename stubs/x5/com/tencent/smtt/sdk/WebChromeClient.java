// Stand-in for the Tencent X5 (TBS) WebChromeClient: title, progress and alert callbacks, called by
// com.tencent.smtt.sdk.WebView from the android.webkit.WebChromeClient it registers.
package com.tencent.smtt.sdk;

import com.tencent.smtt.export.external.interfaces.JsResult;

public class WebChromeClient {
    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        return false;
    }
}
