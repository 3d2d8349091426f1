// Stand-in for the Geetest Android SDK GTWebView: an android.webkit.WebView for the captcha page that tells its
// GtWebViewListener when the page has loaded (ready) or failed to load (error).
package com.geetest.android.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A WebView with JavaScript on. Its client calls gtError on a main-frame load error, and calls
 * gtCallReady(true) when a page finishes with no such error.
 */
public class GTWebView extends WebView {
    public interface GtWebViewListener {
        void gtCallReady(Boolean status);

        void gtError();
    }

    private GtWebViewListener listener;

    public GTWebView(Context context) {
        this(context, null);
    }

    public GTWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient() {
            private boolean failed;

            @Override
            public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
                failed = false;
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame()) {
                    failed = true;
                    if (listener != null) {
                        listener.gtError();
                    }
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (!failed && listener != null) {
                    listener.gtCallReady(true);
                }
            }
        });
    }

    public void setGtWebViewListener(GtWebViewListener listener) {
        this.listener = listener;
    }
}
