package com.talnotia.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.ui.loginRegister.FastLoginFragment;
import com.talnotia.ui.mall.H5Fragment;
import com.zenlenix.utils.SpUtils;

import me.yokeyword.fragmentation.SupportActivity;
import pl.droidsonroids.gif.GifDrawable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class FindTest {
    private BackendServer backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    private AppHost findTab(Path data, boolean loggedIn) throws Exception {
        backend = new BackendServer(BackendServer.PORT, data).start();
        if (loggedIn) {
            SpUtils.saveString("authToken", "T-1");
            SpUtils.saveString("USERID", "U-1");
        }
        AppHost host = new AppHost().toTabs();
        until(host, () -> host.texts().contains("发现"));
        tap(host, "发现");
        until(host, () -> host.texts().contains("如何选择适合自己的保险"));
        return host;
    }

    /** Lets the app work until the condition holds (the stand-in answers in real time). */
    static void until(AppHost host, BooleanSupplier done) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && !done.getAsBoolean(); ) {
            host.run(100);
        }
        host.run(500);
    }

    /** The shown text view with the given text, or null. */
    static View shown(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the nearest clickable view around the shown text (tabs and cards take the tap, not their label). */
    static void tap(AppHost host, String text) throws Exception {
        View v = shown(host.current.getWindow().getDecorView(), text);
        while (v != null && !v.isClickable()) {
            v = (View) v.getParent();
        }
        if (v == null) {
            throw new AssertionError("no \"" + text + "\" on the screen: " + host.texts());
        }
        v.performClick();
        host.run(1000);
    }

    /** The heart of the shown card with the given title (the hidden home tab holds cards too). */
    private static View heartOf(AppHost host, String title) {
        View card = shown(host.current.getWindow().getDecorView(), title);
        if (card == null) {
            throw new AssertionError("no \"" + title + "\" on the screen: " + host.texts());
        }
        while (card.getId() != R.id.item) {
            card = (View) card.getParent();
        }
        return card.findViewById(R.id.heart_layout);
    }

    @Test
    public void feedShowsTheServersCardsAndALikeIsCountedSentAndTheCardOpens() throws Exception {
        AppHost host = findTab(Paths.get("stubs/backend/data"), true);
        assertTrue(host.texts().containsAll(java.util.List.of("如何选择适合自己的保险", "12", "浏览340", "5")));
        assertTrue(backend.requests.contains("POST /information/advisory/getAdvisoryInfo {\"pageNum\":1,\"pageSize\":10}"));

        View heart = heartOf(host, "如何选择适合自己的保险");
        heart.performClick();
        until(host, () -> backend.requests.toString().contains("thumbsUp"));
        assertTrue(host.texts().contains("13"));
        assertTrue(heart.findViewById(R.id.find_heart).getBackground() instanceof GifDrawable);
        assertTrue(backend.requests.contains("POST /information/advisory/thumbsUp {\"inforId\":\"101\",\"checked\":true}"));

        tap(host, "如何选择适合自己的保险");
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof H5Fragment);
    }

    @Test
    public void withoutLoginTheHeartOpensFastLoginAndSendsNothing() throws Exception {
        AppHost host = findTab(Paths.get("stubs/backend/data"), false);
        heartOf(host, "如何选择适合自己的保险").performClick();
        host.run(1000);
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof FastLoginFragment);
        assertFalse(backend.requests.toString().contains("thumbsUp"));
    }

    @Test
    public void aTypeTwoCardHasNoHeartAndOpeningItCountsTheVisit() throws Exception {
        Path data = Files.createTempDirectory("backend");
        Path from = Paths.get("stubs/backend/data");
        try (java.util.stream.Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, data.resolve(from.relativize(f).toString()), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Path feed = data.resolve("information/advisory/getAdvisoryInfo.json");
        Files.writeString(feed, Files.readString(feed).replace("\"type\":\"1\"", "\"type\":\"2\""));
        AppHost host = findTab(data, true);
        assertEquals(View.GONE, ((View) heartOf(host, "如何选择适合自己的保险").getParent()).getVisibility());

        tap(host, "如何选择适合自己的保险");
        until(host, () -> backend.requests.toString().contains("clicks"));
        assertTrue(backend.requests.contains("POST /information/advisory/clicks {\"checked\":true,\"inforId\":\"101\"}"));
        ((SupportActivity) host.current).onBackPressed();
        until(host, () -> host.texts().contains("浏览341"));
        assertTrue(host.texts().contains("浏览341"));
    }
}
