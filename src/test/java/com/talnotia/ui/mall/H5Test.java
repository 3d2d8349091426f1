/*
 * Tests the H5 article page reached from the find tab of a logged-in app. Each test starts a local
 * backend and saves token T-1 and user U-1. openArticle clicks through the tab and the feed by
 * their displayed text and returns the H5Fragment on top. Through Robolectric's ShadowWebView the
 * tests read the loaded URL and headers, and ask the web view client which links it takes over.
 * They also call the bridge registered as kht directly, the way page script would, and then check
 * the script it loads back, the dialog it shows or the page it routes to.
 */
package com.talnotia.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.ui.AuthTipFragment;
import com.talnotia.ui.RootFragment;
import com.zenlenix.utils.SpUtils;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.nio.file.Paths;
import java.util.Map;

/** The H5 page of a feed card: what it loads, its bridge "kht" and the pages the bridge routes to. */
@RunWith(RobolectricTestRunner.class)
public class H5Test {
    /**
     * Each test gets a new server, so its request log holds only that test's requests.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        // These are saved before any AppHost is built. The bridge test expects exactly these
        // values back in its javascript: call.
        SpUtils.saveString("authToken", "T-1");
        SpUtils.saveString("USERID", "U-1");
    }

    @After
    public void tearDown() {
        backend.stop();
    }




    /** A link the page follows. */
    private static WebResourceRequest request(String url) {
        // Fills in only what a WebViewClient can read from a request: a main-frame GET made by a
        // user gesture, not a redirect, with no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }

    /** From the find tab, the user opens the feed's article. */
    private static H5Fragment openArticle(AppHost host) throws Exception {
        // Both waits poll the visible texts, since the tab labels and the feed card appear only
        // after the app has loaded them.
        host.until(() -> host.texts().contains("发现"));
        host.click("发现");
        host.until(() -> host.texts().contains("如何选择适合自己的保险"));
        host.click("如何选择适合自己的保险");
        return (H5Fragment) ((SupportActivity) host.current).getTopFragment();
    }

    @Test
    public void theArticleLoadsWithLoginStateAndRefererKeepsToTheWhiteListAndTheBridgeHandsTheSession() throws Exception {
        AppHost host = new AppHost().toTabs();
        H5Fragment h5 = openArticle(host);
        // The page's WebView is the first child of the fragment's mWebView container.
        WebView page = (WebView) h5.mWebView.getChildAt(0);
        ShadowWebView shadow = shadowOf(page);
        // hasLogin=true appears in the URL because a token is stored for this test.
        assertEquals("http://127.0.0.1:18080/pages/article101.html?hasLogin=true", shadow.getLastLoadedUrl());
        assertEquals("http://insurance.example", shadow.getLastAdditionalHttpHeaders().get("Referer"));
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(page, request("http://other.example/pay.html")));
        assertFalse(shadow.getWebViewClient().shouldOverrideUrlLoading(page, request("http://127.0.0.1:18080/pages/next.html")));

        ((H5Fragment) shadow.getJavascriptInterface("kht")).getTokenAndUserId();
        // The bridge answers by loading a javascript: URL, which takes effect only after a run of
        // the main loop.
        host.run(500);
        assertEquals("javascript:getTokenAndUserId('T-1','U-1')", shadow.getLastLoadedUrl());
    }

    @Test
    public void thePageAsksForAPictureFromItsBridgeThreadAndTheUploadChoiceShows() throws Exception {
        AppHost host = new AppHost().toTabs();
        H5Fragment h5 = openArticle(host);
        H5Fragment bridge = (H5Fragment) shadowOf((WebView) h5.mWebView.getChildAt(0)).getJavascriptInterface("kht");
        Thread js = new Thread(bridge::getImgString);   // a page's bridge calls come on the web view's own thread
        js.setUncaughtExceptionHandler((thread, crash) -> { });   // a crash there leaves no dialog, checked below
        js.start();
        // join makes sure the bridge call has finished before the looper runs whatever it posted.
        js.join();
        host.run(500);
        assertTrue(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aRouteToARealNamePageStopsAtTheAuthTipWhichChecksTheServerAndGoesBackHome() throws Exception {
        SpUtils.saveBoolean("AUTH_NAME_DONE", false);
        AppHost host = new AppHost().toTabs();
        H5Fragment h5 = openArticle(host);
        WebView page = (WebView) h5.mWebView.getChildAt(0);
        ((H5Fragment) shadowOf(page).getJavascriptInterface("kht")).khtAppRouteRequest("1", "", "1", "native", "RealNameAuthentication");
        host.run(1000);
        // With AUTH_NAME_DONE false, the route stops at AuthTipFragment instead of reaching the
        // named page.
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof AuthTipFragment);

        host.click("去认证");
        // Tapping the tip's button sends customerAuthCheck. The wait ends once the flag is stored
        // as true, and the app is then back on RootFragment.
        host.until(() -> SpUtils.getBoolean("AUTH_NAME_DONE", false));
        assertTrue(backend.requests.contains("POST /userms/identification/customerAuthCheck {\"userId\":\"U-1\"}"));
        assertTrue(SpUtils.getBoolean("AUTH_NAME_DONE", false));
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof RootFragment);
    }
}
