/*
 * Runs the app through AppHost against the stub backend and checks what pages share: the tab
 * screen's back handling, and the state a coupon list page shows for each server answer. The
 * second test copies the stub data to a temporary folder and rewrites the coupon list answer
 * between taps, so one backend serves several codes. tap clicks a visible view by its text and
 * then settles until the backend stops receiving requests; after that, tip reads the state text of
 * the coupon page being shown.
 */
package com.zenlenix.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Process;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.ui.mine.CouponListPage;
import com.zenlenix.utils.SpUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.stream.Stream;

/** What every page inherits: the tab screen's double-back exit and a list page's states. */
@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {
    /**
     * Set by each test before the app starts, so tearDown can stop it and free BackendServer.PORT
     * for the next test.
     */
    private BackendServer backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void onTheTabsTheFirstBackOnlyWarnsAndASecondWithinTwoSecondsExits() throws Exception {
        backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        AppHost host = new AppHost().toTabs();
        host.current.onBackPressed();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.press_again_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(host.current.isFinishing());
        // The second back comes straight after the first, so the activity finishes and the process
        // is killed; ShadowProcess records the kill instead of ending the JVM.
        host.current.onBackPressed();
        assertTrue(host.current.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void aListPageShowsTheStateThatTheServersCodeCallsFor() throws Exception {
        Path data = Files.createTempDirectory("backend");
        Path shipped = Paths.get("stubs/backend/data");
        try (Stream<Path> files = Files.walk(shipped)) {
            // Files.walk lists a folder before its contents, so copying the folder, which creates
            // it empty, happens before its files arrive; the root resolves to the existing temp
            // folder and is skipped.
            for (Path p : (Iterable<Path>) files::iterator) {
                Path to = data.resolve(shipped.relativize(p).toString());
                if (!Files.exists(to)) {
                    Files.copy(p, to);
                }
            }
        }
        Path list = data.resolve("campaignsms/coupon/queryCouponList.json");
        Files.writeString(list, "{\"code\":\"9001\",\"msg\":\"\",\"desc\":\"db down\"}");
        backend = new BackendServer(BackendServer.PORT, data).start();
        // Session values are saved before AppHost is built, so the app starts with them.
        SpUtils.saveString("authToken", "T-1");
        SpUtils.saveString("USERID", "U-1");
        SpUtils.saveString("LANGUAGE_SELECT", "zh-en");
        AppHost host = new AppHost().toTabs();
        tap(host, "我的");
        tap(host, "Coupons");
        String retry = RuntimeEnvironment.getApplication().getString(R.string.state_retry);
        // Another 9xxx code: the error view with the parsed text, whose button loads again.
        assertEquals("系统繁忙，请稍后再试", tip(host));
        // With the answer file deleted, the retry leads to the no-network tip; a bare code 0 then
        // leads to the auth tip.
        Files.delete(list);
        tap(host, retry);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.state_no_network_tip), tip(host));
        Files.writeString(list, "{\"code\":\"0\",\"msg\":\"\",\"desc\":\"\"}");
        tap(host, retry);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.state_auth_tip), tip(host));
        // Each other tab loads its own page.
        Files.writeString(list, "{\"code\":\"3001\",\"msg\":\"\",\"desc\":\"No coupons yet\"}");
        tap(host, "Used");
        assertEquals("No coupons yet", tip(host));
        Files.writeString(list, "{\"code\":\"3008\",\"msg\":\"\",\"desc\":\"\"}");
        tap(host, "Expired");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.state_empty_tip), tip(host));
    }

    /** Lets the app work until no request has reached the backend for a while (its answers handled). */
    private void settle(AppHost host) throws Exception {
        // stable counts back-to-back rounds in which the request count did not change; seen starts
        // at -1, so the first round never counts. With counts 2, 3, 3, 3, 3, 3, 3, 3 the loop
        // stops after the eighth round, when stable reaches 6; 80 rounds is the ceiling.
        for (int i = 0, stable = 0, seen = -1; stable < 6 && i < 80; i++) {
            host.run(500);
            Thread.sleep(30);
            stable = backend.requests.size() == seen ? stable + 1 : 0;
            seen = backend.requests.size();
        }
    }

    private static String tip(AppHost host) {
        CouponListPage page = shownPage(((FragmentActivity) host.current).getSupportFragmentManager());
        return ((TextView) page.stateLayout.findViewById(R.id.state_tip_text)).getText().toString();
    }

    private static CouponListPage shownPage(FragmentManager fm) {
        // Depth-first: each fragment's child manager is searched before its next sibling, so a
        // nested page is found; the user-visible hint tells the shown page from the other loaded
        // ones.
        for (Fragment f : fm.getFragments()) {
            if (f instanceof CouponListPage && f.getUserVisibleHint()) {
                return (CouponListPage) f;
            }
            CouponListPage child = shownPage(f.getChildFragmentManager());
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private void tap(AppHost host, String text) throws Exception {
        ArrayList<View> found = new ArrayList<>();
        host.current.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Only shown views count, since hidden pages can hold the same text; when none match, the
        // error lists host.texts() to show what is on screen.
        View v = found.stream().filter(View::isShown).findFirst().orElseThrow(() -> new AssertionError(text + ": " + host.texts()));
        // The matched view may be a plain label inside a clickable row, so the loop climbs to the
        // nearest ancestor that has a click listener.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle(host);
    }
}
