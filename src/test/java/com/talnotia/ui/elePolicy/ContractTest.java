/*
 * Drives the login page's agreement link against a local stub backend. Each test starts the server
 * on its fixed port and opens the agreement from the logged-out mine tab. It then checks the
 * request the page sends, the HTML handed to the web view, and how the agree box and retry button
 * behave. Stub replies are files in a data directory, so a test changes the server's answer by
 * rewriting a file before or between loads.
 */
package com.talnotia.ui.elePolicy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.ui.loginRegister.FastLoginFragment;
import com.talnotia.ui.mine.CouponTest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;

@RunWith(RobolectricTestRunner.class)
public class ContractTest {
    /**
     * Stub file that answers the agreement request; the failure test overwrites it, then writes it
     * back.
     */
    private static final String AGREEMENT = "commonms/webview/getProtocolHtml.json";
    private BackendServer backend;

    @After
    public void tearDown() {
        // Every test binds the same fixed port, so the server must be stopped here before the next
        // test can start one.
        backend.stop();
    }

    /** Logged out, the mine tab opens the login page, whose agreement link opens the agreement. */
    private AppHost openAgreement(Path data) throws Exception {
        backend = new BackendServer(BackendServer.PORT, data).start();
        AppHost host = new AppHost().toTabs();
        host.click("我的");
        assertTrue(host.topFragment() instanceof FastLoginFragment);
        host.click(host.current.getString(R.string.login_label_agreement));
        assertTrue(host.topFragment() instanceof WebViewFragment);
        return host;
    }

    @Test
    public void theAgreementIsShownAndAgreeingTicksTheLoginPagesBox() throws Exception {
        AppHost host = openAgreement(CouponTest.copyOfData());
        // Requests are recorded as exact strings of method, path and body, so the body's field
        // order and spacing must match.
        assertTrue(backend.requests.contains("POST /commonms/webview/getProtocolHtml {\"paramObj\":{},\"type\":\"01\"}"));
        assertTrue(host.texts().contains("用户协议"));
        View page = host.topFragment().getView();
        // The web view is reached as the first child of the web_view frame, not by an id of its
        // own.
        android.webkit.WebView web = (android.webkit.WebView) ((FrameLayout) page.findViewById(R.id.web_view)).getChildAt(0);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("User service agreement"));

        assertTrue(page.findViewById(R.id.check_box).isShown());
        page.findViewById(R.id.check_box).performClick();
        host.click(host.current.getString(R.string.sure_ok));
        assertTrue(host.topFragment() instanceof FastLoginFragment);
        assertTrue(((CheckBox) host.topFragment().getView().findViewById(R.id.use_contract_selector)).isChecked());
    }

    @Test
    public void aFailedLoadShowsTheServersWordsAndRetryLoadsAgain() throws Exception {
        Path data = CouponTest.copyOfData();
        Path agreement = data.resolve(AGREEMENT);
        String good = Files.readString(agreement);
        // Code 1001 with an empty msg: the page is expected to show the desc text as its error.
        Files.writeString(agreement, "{\"code\":\"1001\",\"msg\":\"\",\"desc\":\"Agreement not available\",\"data\":null}");
        AppHost host = openAgreement(data);
        assertTrue(host.texts().contains("Agreement not available"));

        Files.writeString(agreement, good);
        host.click(host.current.getString(R.string.state_retry));
        // Two requests, one failed and one after retry, show that retry asked the server again
        // rather than reusing the error.
        assertEquals(2, backend.requests.stream().filter(r -> r.contains("getProtocolHtml")).count());
        assertTrue(!host.texts().contains("Agreement not available"));
    }
}
