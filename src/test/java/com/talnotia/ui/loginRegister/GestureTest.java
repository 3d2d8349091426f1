/*
 * Exercises the gesture-lock pages against a local backend. Each test starts the server with user
 * u1001, builds an AppHost, and either opens a GesturePswFragment itself or lets the app bring one
 * up. It then feeds touches to that page's lock view. The draw helper turns cell numbers into
 * touch coordinates, and until polls for replies that arrive in real time. The asserts read the
 * recorded request strings, the encoded pattern kept by SharePreferencesManager, the
 * MESSAGE_GESTURE flag and the page on top.
 */
package com.talnotia.ui.loginRegister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;

import backend.BackendServer;

import com.component.gesture.Base64;
import com.component.gesture.CustomLockView;
import com.component.gesture.CustomLockView.LockMode;
import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.ui.SharePreferencesManager;
import com.talnotia.ui.home.GestureManager;
import com.talnotia.ui.mine.CouponTest;
import com.talnotia.ui.personal.SetFragment;
import com.zenlenix.utils.SpUtils;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

/** The gesture password: set and changed from the security centre, and verified in place of a login. */
@RunWith(RobolectricTestRunner.class)
public class GestureTest {

    /**
     * The session-code test replaces this field with a new server, so tearDown stops whichever
     * server was started last.
     */
    private BackendServer backend;
    /**
     * Each test builds this itself, after saving the preferences it needs the app to see.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        SpUtils.saveString("USERID", "u1001");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Draws through the given points (1-9 by rows) on the lock view of the page on top. */
    private void draw(int... points) throws Exception {
        CustomLockView view = ((Fragment) ((SupportActivity) host.current).getTopFragment()).getView().findViewById(R.id.lv_lock);
        // The grid is a square sized by the shorter side and centred in the view. For example, a
        // 900x1200 view gives a cell of 300, a left offset of 0 and a top offset of 150.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        float left = (view.getWidth() - 3 * cell) / 2, top = (view.getHeight() - 3 * cell) / 2;
        long t = SystemClock.uptimeMillis();
        // There is one more step than there are points. Step 0 is the down on the first point, and
        // each later step is a move to the next point. The extra last step is the up, whose index
        // is clamped back onto the last point.
        for (int i = 0; i <= points.length; i++) {
            int p = points[Math.min(i, points.length - 1)] - 1;
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == points.length ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // Zero-based point p sits at column p % 3 and row p / 3, at the cell's centre. For
            // example, point 6 gives p=5, column 2, row 1, so x is left + 2.5 cells. Every event
            // shares one timestamp.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, left + cell * (p % 3 + 0.5f), top + cell * (p / 3 + 0.5f), 0));
        }
        host.run(500);
    }

    private void open(LockMode mode) throws Exception {
        GesturePswFragment.GestureUiParam param = new GesturePswFragment.GestureUiParam();
        param.barTitle = "gesture";
        param.lockMode = mode;
        // The parameter travels under the UI_PARAM key, the same key CompleteInfoTest puts into
        // its Bundle by hand.
        host.root().startBrotherFragment(GesturePswFragment.newInstance(host.root().arg("UI_PARAM", param).build()));
        host.run(1000);
    }

    /** Lets the app work until the condition holds (replies from the stand-in come in real time). */
    private void until(BooleanSupplier done) throws Exception {
        // The deadline is wall-clock time, so the 100 ms main-loop runs repeat until the reply has
        // been handled or 10000 ms pass.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            host.run(100);
        }
    }

    @Test
    public void aSetPatternIsStoredAndSentAndAChangedOneReplacesIt() throws Exception {
        SpUtils.saveString("authToken", "tok-sms-1");
        host = new AppHost().toTabs();
        open(LockMode.SETTING_PASSWORD);
        // The setting mode is given the same pattern twice before anything is stored or sent.
        draw(1, 2, 3, 6);
        draw(1, 2, 3, 6);
        until(() -> SpUtils.getBoolean("MESSAGE_GESTURE", false));
        assertTrue(backend.requests.contains("POST /userms/auth/modifyGestureCode {\"gestureCodePath\":\"1,2,3,6\",\"gestureCodeSwitch\":\"1\",\"userId\":\"u1001\"}"));
        assertEquals(Base64.encryptionString(new int[]{1, 2, 3, 6}), SharePreferencesManager.getGesturePassword());
        assertTrue(SpUtils.getBoolean("MESSAGE_GESTURE", false));

        // Editing takes the stored pattern first and then the new one twice. Only the new path is
        // expected in the request.
        open(LockMode.EDIT_PASSWORD);
        draw(1, 2, 3, 6);
        draw(7, 8, 9, 6);
        draw(7, 8, 9, 6);
        until(() -> backend.requests.contains("POST /userms/auth/modifyGestureCode {\"gestureCodePath\":\"7,8,9,6\",\"gestureCodeSwitch\":\"1\",\"userId\":\"u1001\"}"));
        assertTrue(backend.requests.contains("POST /userms/auth/modifyGestureCode {\"gestureCodePath\":\"7,8,9,6\",\"gestureCodeSwitch\":\"1\",\"userId\":\"u1001\"}"));
        assertEquals(Base64.encryptionString(new int[]{7, 8, 9, 6}), SharePreferencesManager.getGesturePassword());
    }

    @Test
    public void sessionCode9794OpensTheGestureCheckWhenAPatternIsSet() throws Exception {
        // The default server is stopped so that a copy of the data can answer activityV1 with code
        // 9794 on the same port.
        backend.stop();
        Path data = CouponTest.copyOfData();
        Files.writeString(data.resolve("campaignsms/sign/activityV1.json"), "{\"code\":\"9794\",\"msg\":\"\",\"desc\":\"\",\"data\":null}");
        backend = new BackendServer(BackendServer.PORT, data).start();
        SpUtils.saveString("authToken", "tok-sms-1");
        SpUtils.saveBoolean("MESSAGE_GESTURE", true);
        host = new AppHost().toTabs();
        // The test opens no page here: code 9794, together with a stored MESSAGE_GESTURE flag,
        // must bring the gesture page up by itself, and the check2 text shows it is in check mode.
        host.until(() -> host.topFragment() instanceof GesturePswFragment);
        assertTrue(host.topFragment() instanceof GesturePswFragment);
        assertTrue(host.texts().contains(host.current.getString(R.string.check2)));
    }

    @Test
    public void withoutATokenTheStoredPatternLogsInThroughTheServer() throws Exception {
        SpUtils.saveBoolean("MESSAGE_GESTURE", true);
        SharePreferencesManager.saveGesturePassword(Base64.encryptionString(new int[]{1, 5, 9, 8}));
        host = new AppHost().toTabs();
        // No authToken is saved in this test, so the check is reached through GestureManager, with
        // a SetFragment as the page it guards.
        new GestureManager(host.root()).execute(SetFragment.newInstance(null));
        host.run(1000);
        draw(1, 2, 3, 6);                    // not the stored pattern: nothing is sent
        draw(1, 5, 9, 8);
        until(() -> SpUtils.getString("authToken", "").equals("tok-gesture-1"));

        // Exactly one gestureCodeLogin request shows that the wrong pattern drawn first was turned
        // away before anything was sent.
        assertEquals(1, backend.requests.stream().filter(r -> r.startsWith("POST /userms/auth/gestureCodeLogin")).count());
        assertTrue(backend.requests.contains("POST /userms/auth/gestureCodeLogin {\"gestureCodePath\":\"1,5,9,8\",\"userId\":\"u1001\"}"));
        assertEquals("tok-gesture-1", SpUtils.getString("authToken", ""));
    }
}
