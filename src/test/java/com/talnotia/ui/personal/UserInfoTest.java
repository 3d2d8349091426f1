/*
 * Drives the mine tab of a logged-in user through an app host against a local HTTP backend that
 * answers from JSON files. It then checks three things: the texts on screen, the requests the
 * backend logged, and the preferences the app saved. Each test seeds the preferences a login
 * leaves and starts the backend on the shipped data. A test that needs another reply stops that
 * backend and starts one on an edited copy built by backendWith.
 */
package com.talnotia.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.ui.loginRegister.FastLoginFragment;
import com.zenlenix.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/** The "mine" tab of a returning, logged-in user: header, unread badge, server time and logging out. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Started before the app host exists, so the tab's first requests find it. The fixed port
        // allows only one backend to run at a time.
        backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        // What a login success saves (loginRegister.CellphoneLoginFragment).
        RuntimeEnvironment.getApplication().getSharedPreferences("app_sp", 0).edit()
                .putString("authToken", "tok-sms-1").putString("LANGUAGE_SELECT", "zh-en").putString("USERID", "u1001").putString("USER_PHONE", "13800138000")
                .putString("USER_EMAIL", "").putString("USER_NAME", "").putString("USER_CODE", "0086").commit();
    }

    @After
    public void tearDown() {
        // Frees the port for the next test. A test that replaces the backend leaves the new one in
        // this field, so this stops that one.
        backend.stop();
    }

    /** The stand-in backend answering from a copy of the shipped data in which one file holds another reply. */
    static BackendServer backendWith(String file, String reply) throws Exception {
        Path data = Paths.get("stubs/backend/data");
        Path copy = Files.createTempDirectory("backend");
        try (Stream<Path> files = Files.walk(data)) {
            // Files.walk visits a folder before its contents, so every folder is created before
            // its files are copied. The root maps onto the temporary folder itself, which already
            // exists, hence REPLACE_EXISTING.
            for (Path p : (Iterable<Path>) files::iterator) {
                Files.copy(p, copy.resolve(data.relativize(p).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // The edited file's folder must already exist in the copy, because writeString creates
        // none. The caller must stop the running backend first, since this one takes the same
        // port.
        Files.writeString(copy.resolve(file), reply);
        return new BackendServer(BackendServer.PORT, copy).start();
    }

    static AppHost mineTab() throws Exception {
        AppHost host = new AppHost().toTabs();
        // Clicks the tab by its label, then runs the app for a second so the header and badge
        // replies are handled before the screen is read.
        return host.click("我的").run(1000);
    }

    /** Taps the clickable view that holds the given text (the tab bar's items take the tap on the item). */
    static boolean tap(View v, String text) {
        // Depth-first search in which the first shown TextView whose text equals the argument
        // exactly is used.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.isShown()) {
            View p = v;
            // Climbs to the nearest clickable ancestor. If none is clickable, the climb stops at
            // the root, which is clicked instead.
            while (!p.isClickable() && p.getParent() instanceof View) {
                p = (View) p.getParent();
            }
            return p.performClick();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (tap(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void mineTabShowsTheMaskedPhoneTheUnreadBadgeAndSavesTheServerTime() throws Exception {
        AppHost host = mineTab();
        assertTrue(host.texts().contains("138****8000"));
        // The badge shows the unread count, and the count request carries the USERID saved in
        // setUp.
        assertTrue(host.texts().contains("5"));
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("GET /messagems/messages/unread/count/u1001")));
        assertEquals("2026-12-17", SpUtils.getString("SYS_TIME", ""));
    }

    @Test
    public void theHeaderShowsTheRealNameLabel() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_sp", 0).edit().putBoolean("AUTH_NAME_DONE", true).commit();
        AppHost host = mineTab();
        assertTrue(host.texts().contains(host.current.getString(R.string.has_auth)));
        // Its white text reads on a solid fill that differs from the white header.
        View label = host.current.findViewById(R.id.personal_label_view_user_lable);
        // The label's background must be a GradientDrawable. getDefaultColor reads its colour in
        // the normal state.
        int fill = ((GradientDrawable) label.getBackground()).getColor().getDefaultColor();
        assertTrue(Color.alpha(fill) == 0xFF && fill != Color.WHITE);
    }

    @Test
    public void ninetyNineOrMoreUnreadShowAs99Plus() throws Exception {
        // The default backend holds the port, so it is stopped before backendWith starts the
        // edited one. tearDown then stops the replacement.
        backend.stop();
        backend = backendWith("messagems/messages/unread/count/u1001.json", "{\"data\":120}");
        // A count of 120 is above the badge's limit, so the badge reads 99+ instead of the number.
        assertTrue(mineTab().texts().contains("99+"));
    }

    @Test
    public void loggingOutFromTheListClearsTheSessionAndOpensTheLogin() throws Exception {
        AppHost host = mineTab();
        host.click("Log out");
        // The log-out row opens a confirmation dialog, and its OK button is searched for inside
        // the latest dialog's window.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        // Two seconds for the logout request to be answered and for the login page to be pushed.
        host.run(2000);
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /userms/auth/logout")));
        assertEquals("", SpUtils.getString("authToken", ""));
        assertTrue(host.topFragment() instanceof FastLoginFragment);
    }
}
