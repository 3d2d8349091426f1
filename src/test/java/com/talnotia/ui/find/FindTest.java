/*
 * Checks the feed tab against a stub backend that each test starts on a fixed port. findTab can
 * store a login token and user id before the app starts, then switches to the feed tab and waits
 * for the stub's article card. Tests then tap a card's heart or the card itself and compare the
 * recorded requests and the changed counts on screen.
 */
package com.talnotia.ui.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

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

@RunWith(RobolectricTestRunner.class)
public class FindTest {
    private BackendServer backend;

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Token and user id are written before the app is created, so it starts logged in; with
     * loggedIn false nothing is stored.
     */
    private AppHost findTab(Path data, boolean loggedIn) throws Exception {
        backend = new BackendServer(BackendServer.PORT, data).start();
        if (loggedIn) {
            SpUtils.saveString("authToken", "T-1");
            SpUtils.saveString("USERID", "U-1");
        }
        AppHost host = new AppHost().toTabs();
        host.until(() -> host.texts().contains("发现"));
        host.click("发现");
        host.until(() -> host.texts().contains("如何选择适合自己的保险"));
        return host;
    }




    /** The heart of the shown card with the given title (the hidden home tab holds cards too). */
    private static View heartOf(AppHost host, String title) {
        View card = host.shown(title);
        if (card == null) {
            throw new AssertionError("no \"" + title + "\" on the screen: " + host.texts());
        }
        // Climbs parents until the item container, so the title must sit inside a view with id
        // item.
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
        // The like is sent asynchronously, so the test waits for it before checking that the count
        // went from 12 to 13 and the heart switched to an animated drawable.
        host.until(() -> backend.requests.toString().contains("thumbsUp"));
        assertTrue(host.texts().contains("13"));
        assertTrue(heart.findViewById(R.id.find_heart).getBackground() instanceof GifDrawable);
        assertTrue(backend.requests.contains("POST /information/advisory/thumbsUp {\"inforId\":\"101\",\"checked\":true}"));

        host.click("如何选择适合自己的保险");
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof H5Fragment);
    }

    @Test
    public void withoutLoginTheHeartOpensFastLoginAndSendsNothing() throws Exception {
        AppHost host = findTab(Paths.get("stubs/backend/data"), false);
        heartOf(host, "如何选择适合自己的保险").performClick();
        // Waits a second so that any like request would have arrived before its absence is
        // checked.
        host.run(1000);
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof FastLoginFragment);
        assertFalse(backend.requests.toString().contains("thumbsUp"));
    }

    @Test
    public void aTypeTwoCardHasNoHeartAndOpeningItCountsTheVisit() throws Exception {
        Path data = Files.createTempDirectory("backend");
        Path from = Paths.get("stubs/backend/data");
        try (java.util.stream.Stream<Path> files = Files.walk(from)) {
            // Files.walk lists parents before children, so each directory exists before files are
            // copied into it. REPLACE_EXISTING lets the root entry, which maps onto the already
            // created temp directory, go through.
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, data.resolve(from.relativize(f).toString()), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
        Path feed = data.resolve("information/advisory/getAdvisoryInfo.json");
        // Changing every card from type 1 to type 2 should hide the heart and make opening the
        // card count a visit.
        Files.writeString(feed, Files.readString(feed).replace("\"type\":\"1\"", "\"type\":\"2\""));
        AppHost host = findTab(data, true);
        assertEquals(View.GONE, ((View) heartOf(host, "如何选择适合自己的保险").getParent()).getVisibility());

        host.click("如何选择适合自己的保险");
        host.until(() -> backend.requests.toString().contains("clicks"));
        // This body's field order differs from the like request's, and matching is by exact
        // string.
        assertTrue(backend.requests.contains("POST /information/advisory/clicks {\"checked\":true,\"inforId\":\"101\"}"));
        ((SupportActivity) host.current).onBackPressed();
        // Going back must refresh the card: its view count moves from 340 to 341.
        host.until(() -> host.texts().contains("浏览341"));
        assertTrue(host.texts().contains("浏览341"));
    }
}
