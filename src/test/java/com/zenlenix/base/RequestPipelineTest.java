/*
 * Sends an account-login request from GlobalPresenter and checks what comes back to the view and
 * to App's login observer, for success, session codes, safe-home codes and a dropped connection.
 * accountLogin starts the request and returns at once. await then turns the main looper until the
 * recording view or HomeRecorder shows the result.
 */
package com.zenlenix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bean.request.AccountLoginReq;
import com.bean.response.LoginRsp;
import com.talnotia.App;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.home.HomeFragment;
import com.talnotia.ui.mine.GlobalPresenter;
import com.zenlenix.utils.SpUtils;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A presenter request through the real App, RetrofitHelper, SubscriberWrapper and CodeInterceptor,
 * answered by a MockWebServer on the base URL's port.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestPipelineTest {

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        // Bound before each test and shut down after it, so queued answers never leak from one
        // test into the next.
        server.start(InetAddress.getByName("127.0.0.1"), 18080);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void answerReachesViewWithParsedBean() throws Exception {
        // The token saved here must appear in the request's authToken header, while the answer
        // carries a different one, so the two checks cannot be confused.
        SpUtils.saveString("authToken", "saved-token");
        server.enqueue(new MockResponse().setBody(
                "{\"code\":\"0000\",\"msg\":\"ok\",\"desc\":\"\",\"data\":{\"authToken\":\"new-token\",\"phone\":\"13800138000\"}}"));

        LoginView view = accountLogin();
        await(() -> view.success != null);

        assertEquals("new-token", view.success.getAuthToken());
        assertEquals("13800138000", view.success.getPhone());
        assertFalse(view.failed || view.netError);
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/userms/auth/loginByAcctPassword", request.getPath());
        assertEquals("saved-token", request.getHeader("authToken"));
        assertTrue(request.getBody().readUtf8().contains("\"phone\":\"13800138000\""));
    }

    @Test
    public void sessionCodesClearTokenAndReachLoginObserver() {
        HomeRecorder home = new HomeRecorder();
        App.app().registerLoginObserver(home);
        // Each pair is a server code and the observer method it must reach: five codes lead to
        // login, 9793 to kickOutline and 9794 to gestureLogin.
        String[][] cases = {{"9795", "login"}, {"9894", "login"}, {"9796", "login"}, {"9797", "login"},
                {"9896", "login"}, {"9793", "kickOutline"}, {"9794", "gestureLogin"}};
        for (String[] c : cases) {
            // The token is restored and the record cleared each round, so each code is checked
            // alone for clearing the token to an empty string and making exactly one observer
            // call.
            SpUtils.saveString("authToken", "token");
            home.calls.clear();
            server.enqueue(answer(c[0], "session"));
            LoginView view = accountLogin();
            // Waiting on the observer is enough for the view's failCode too, because await idles
            // the looper once more after the condition holds.
            await(() -> !home.calls.isEmpty());
            assertEquals(c[0], view.failCode);
            assertEquals("", SpUtils.getString("authToken", null));
            assertEquals(Collections.singletonList(c[1]), home.calls);
        }
        // 9012 / 9014: back to the home tab with the server's text; the view hears nothing, the token stays
        for (String code : new String[]{"9012", "9014"}) {
            SpUtils.saveString("authToken", "token");
            home.calls.clear();
            server.enqueue(answer(code, "back home"));
            LoginView view = accountLogin();
            await(() -> !home.calls.isEmpty());
            assertEquals(Collections.singletonList("safeBackHome:back home:homePage"), home.calls);
            assertFalse(view.failed || view.netError);
            assertNull(view.success);
            assertEquals("token", SpUtils.getString("authToken", null));
        }
    }

    @Test
    public void droppedConnectionReachesOnNetError() {
        // A dispatcher replaces the queue: every request is cut off at the start, so no HTTP
        // answer exists and the test expects only onNetError.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START);
            }
        });

        LoginView view = accountLogin();
        await(() -> view.netError);

        assertNull(view.success);
        assertFalse(view.failed);
    }

    private static MockResponse answer(String code, String desc) {
        // Builds an answer with the given code and desc and an empty data object, for example
        // answer("9793", "session"), so the code alone decides the outcome.
        return new MockResponse().setBody("{\"code\":\"" + code + "\",\"msg\":\"\",\"desc\":\"" + desc + "\",\"data\":{}}");
    }

    private static LoginView accountLogin() {
        AccountLoginReq req = new AccountLoginReq();
        req.setAccountType("MOBILE");
        req.setPhone("13800138000");
        req.setPassword("secret1");
        LoginView view = new LoginView();
        // A new presenter is made for each call, and the view is returned before the answer
        // arrives, so callers must await it.
        new GlobalPresenter().accountLogin(req, view);
        return view;
    }

    /** Runs the main looper until the answer has arrived (at most 10 s). */
    private static void await(BooleanSupplier done) {
        // The deadline is wall-clock time. Each pass idles the main looper to run callbacks
        // already posted, then sleeps 20 ms so the network thread can deliver; about 500 passes
        // fit in 10 s.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // One more idle after the loop runs anything posted once the condition turned true, so
        // later assertions see every callback.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no answer in time", done.getAsBoolean());
    }

    /**
     * Records each AccountLoginView callback in a field the tests read: success holds the parsed
     * LoginRsp, and failCode holds the server code passed to onFail.
     */
    static class LoginView implements GlobalContract.AccountLoginView {
        LoginRsp success;
        boolean failed;
        String failCode;
        boolean netError;

        @Override
        public void onAccountLoginSuccess(String tag, LoginRsp loginRsp, String resultMessage) {
            success = loginRsp;
        }

        @Override
        public void onNetError() {
            netError = true;
        }

        @Override
        public void onFail(Throwable throwable, String code, String msg) {
            failed = true;
            failCode = code;
        }
    }

    /** The home screen as App's login observer sees it, recording what reaches it. */
    public static class HomeRecorder extends HomeFragment {
        /**
         * Each override appends one string instead of acting; for example, safeBackHome("back
         * home", "homePage") adds "safeBackHome:back home:homePage".
         */
        final List<String> calls = new ArrayList<>();

        @Override
        public void login() {
            calls.add("login");
        }

        @Override
        public void gestureLogin() {
            calls.add("gestureLogin");
        }

        @Override
        public void kickOutline() {
            calls.add("kickOutline");
        }

        @Override
        public void safeBackHome(String message, String pageId) {
            calls.add("safeBackHome:" + message + ":" + pageId);
        }
    }
}
