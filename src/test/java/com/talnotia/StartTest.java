/*
 * Runs the app through AppHost against a local BackendServer and checks what the launch builds. It
 * covers the tab labels from the server's config, or from the bundled profile when no config is
 * cached or fetched, and the insurance tab's web page with its JavaScript bridge. It also checks
 * that the splash and the tab screen each behave when their activity is made again. Each test
 * starts its own backend and stops it in finally, so a failing test does not leave it running.
 */
package com.talnotia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import backend.BackendServer;

import com.talnotia.ui.RootAct;
import com.talnotia.ui.find.FindFragment;
import com.talnotia.ui.loginRegister.FastLoginFragment;
import com.talnotia.ui.mine.InsuranceFragment;
import com.zenlenix.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsThroughSplashAndGuideToTheTabsOfTheServersConfig() throws Exception {
        BackendServer backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        try {
            AppHost host = new AppHost().toTabs();
            assertTrue(host.current instanceof RootAct);
            List<String> texts = host.texts();
            // The tabs are the last four shown texts; the insurance label comes from a string
            // resource, and the other three are literal.
            assertEquals(List.of("首页", host.current.getString(R.string.insure), "发现", "我的"), texts.subList(texts.size() - 4, texts.size()));
            // Request log entries read as "METHOD path body", so a GET with no body ends in a
            // space after the path.
            assertTrue(backend.requests.contains("GET /config/ui.json "));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void theInsuranceTabOpensTheConfigsPageWhoseBridgeAndBackWorkAndTheMineTabStillAsksAGuestToLogIn() throws Exception {
        BackendServer backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        try {
            AppHost host = new AppHost().toTabs();
            String insure = host.current.getString(R.string.insure);
            // This waits up to ten seconds for the label to show, then taps it, and click lets the
            // app run 1.5 s.
            host.until(() -> host.texts().contains(insure)).click(insure);
            InsuranceFragment insurance = (InsuranceFragment) host.topFragment();
            // The web view is the first child of the web_view container, not the container itself.
            WebView page = (WebView) ((ViewGroup) insurance.getView().findViewById(R.id.web_view)).getChildAt(0);
            assertEquals("http://127.0.0.1:18080/pages/insurance.html", shadowOf(page).getLastLoadedUrl());

            // The page calls the bridge on the web view's own thread; back with no history brings the bar back.
            Thread js = new Thread(((InsuranceFragment) shadowOf(page).getJavascriptInterface("kht"))::hindTabBar);
            // Joining the thread before run(500) means the bridge call has returned. Running the
            // main looper then lets what it posted to the UI thread take effect.
            js.start();
            js.join();
            host.run(500);
            View bar = host.current.findViewById(R.id.bottomBar);
            assertEquals(View.GONE, bar.getVisibility());
            assertEquals(View.VISIBLE, insurance.getView().findViewById(R.id.left_image).getVisibility());
            // With no page history, back is expected to bring the bottom bar back.
            host.current.onBackPressed();
            host.run(500);
            assertEquals(View.VISIBLE, bar.getVisibility());

            // No auth token is saved in this test, so the Mine tab is expected to show the login
            // page.
            host.click("我的");
            assertTrue(host.topFragment() instanceof FastLoginFragment);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void withoutTheServersConfigTheBundledProfileBuildsTheTabs() throws Exception {
        // As on a new install: no config cached by an earlier run.
        new File(Constant.CACHE_PATH_FILE + "config.json").delete();
        // With an empty data folder, the backend has no file for any request.
        Path empty = Files.createTempDirectory("backend");
        BackendServer backend = new BackendServer(BackendServer.PORT, empty).start();
        try {
            List<String> texts = new AppHost().toTabs().texts();
            assertEquals(List.of("Home", "Discover", "Me"), texts.subList(texts.size() - 3, texts.size()));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aStartWithoutNetworkAfterAFailedConfigFetchBuildsTheBundledProfile() throws Exception {
        File cache = new File(Constant.CACHE_PATH_FILE + "config.json");
        cache.delete();
        // The version check names the config, whose fetch answers 404.
        Path data = Files.createTempDirectory("backend");
        // Only the version-check reply is present, so the config that it names cannot be found.
        Files.createDirectories(data.resolve("commonms/appVersion"));
        Files.copy(Paths.get("stubs/backend/data/commonms/appVersion/forUpdateV2.json"), data.resolve("commonms/appVersion/forUpdateV2.json"));
        BackendServer backend = new BackendServer(BackendServer.PORT, data).start();
        try {
            new AppHost().toTabs();
            assertTrue(backend.requests.contains("GET /config/ui.json "));
        } finally {
            backend.stop();
        }
        // The failed fetch must not leave a cached config behind for the next start.
        assertFalse(cache.exists());
        // This second start runs after the backend has stopped and with no cache, so only the
        // bundled profile can supply the tabs.
        List<String> texts = new AppHost().toTabs().texts(); // no answer at all
        assertEquals(List.of("Home", "Discover", "Me"), texts.subList(texts.size() - 3, texts.size()));
    }

    @Test
    public void aSplashMadeAgainDuringItsCountdownLeadsOnWhenItsOwnCountdownEnds() throws Exception {
        BackendServer backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        try {
            // Launching and running 2.5 s of app time leaves the splash inside its countdown,
            // whereas toTabs would run 8 s.
            AppHost host = new AppHost().launch().run(2500); // the countdown runs
            // Robolectric's shadow keeps the activity's controller in a field named controller.
            // Calling recreate on it rebuilds the activity from its saved state.
            ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(host.current), "controller");
            controller.recreate();
            host.current = controller.get();
            Activity splash = host.current;
            // Another 6 s of app time is enough for the recreated splash's own countdown to end.
            host.run(6000);
            assertTrue(splash.isFinishing());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void afterARecreationTheTabScreenShowsThePageOfTheTabThatWasOpen() throws Exception {
        BackendServer backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        try {
            AppHost host = new AppHost().toTabs();
            // Switching to Discover means the state to keep after recreation is not the default
            // tab.
            host.until(() -> host.texts().contains("发现")).click("发现");
            assertTrue(host.topFragment() instanceof FindFragment);

            // As on a rotation: the activity is made again from its saved state.
            ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(host.current), "controller");
            controller.recreate();
            host.current = controller.get();
            // This waits for the home tab label to show again, which is the sign that the new
            // activity has built its tabs.
            host.until(() -> host.shown("首页") != null);
            assertTrue(host.topFragment() instanceof FindFragment);
            assertNotNull(host.shown("首页"));
        } finally {
            backend.stop();
        }
    }
}
