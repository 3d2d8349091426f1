/*
 * Checks the home tab and its tiles against a stub backend started before each test on a fixed
 * port. Tests that need other stub data stop it and start a new one on an edited data directory or
 * a fresh temp directory. Helpers read the home list by scrolling it, find views on the top page
 * and pick tiles of the service row. The tests cover the config rows and unread badge, the splash
 * image and update downloads, login-gated tiles, paging of hot articles and group buys, and tile
 * routing by pageType.
 */
package com.talnotia.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.order.OrderListFragment;
import com.talnotia.ui.find.GroupBuyFragment;
import com.talnotia.ui.helpcenter.CommonQuestionsListFragment;
import com.talnotia.ui.loginRegister.FastLoginFragment;
import com.talnotia.ui.mall.H5Fragment;
import com.talnotia.ui.mine.CouponTest;
import com.talnotia.ui.search.SearchFragment;
import com.talnotia.videoAuth.VideoAuthFragment;
import com.talnotia.ui.securityCenter.SecurityCenterTest;
import com.zenlenix.Constant;
import com.zenlenix.utils.SpUtils;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }




    /** Scrolls the home list row by row and gathers what each position shows. */
    private static Set<String> homeTexts(AppHost host, int stopAt) throws Exception {
        // The list is found from the root of the "热门服务" view, so that text must be on screen when
        // this runs.
        RecyclerView list = host.shown("热门服务").getRootView().findViewById(R.id.refresh_recyclerView);
        // A LinkedHashSet keeps first-seen order and drops repeats, so this result cannot show how
        // often a text appears.
        Set<String> texts = new LinkedHashSet<>();
        // stopAt is inclusive: 4 visits positions 0 to 4, and each position gets 300 ms to bind
        // before its texts are read.
        for (int i = 0; i <= stopAt; i++) {
            list.scrollToPosition(i);
            host.run(300);
            texts.addAll(host.texts());
        }
        return texts;
    }

    @Test
    public void homeShowsTheConfigRowsFilledFromTheServerTheUnreadCountAndStoresTheClockOffset() throws Exception {
        // Token and user id are stored before the app starts, so the unread count is requested for
        // U-1.
        SpUtils.saveString("authToken", "T-1");
        SpUtils.saveString("USERID", "U-1");
        AppHost host = new AppHost().toTabs();
        host.until(() -> host.texts().contains("5"));
        // The count stands on the message icon of the toolbar, not on the last one.
        TextView badge = host.current.findViewById(R.id.home_label_view_badge);
        assertTrue(badge.isShown());
        assertEquals("5", badge.getText().toString());
        Set<String> texts = homeTexts(host, 4);
        assertTrue(texts.toString(), texts.containsAll(List.of("5", "热门服务", "Flash sale", "意外险限时特惠",
                "Recommended", "安心医疗险", "¥199", "Hot articles", "如何选择适合自己的保险")));
        assertTrue(backend.requests.contains("GET /messagems/messages/unread/count/U-1 "));
        // The stored clock offset only has to differ from the default of 0, which shows the app
        // wrote one.
        assertNotEquals(0, SpUtils.getLong("SYS_TIME_DIFF", 0));

        host.click("全部");
        // Waiting for a pageSize 20 request makes sure the group buy list's first load has gone
        // out before the page is checked.
        host.until(() -> backend.requests.toString().contains("\"pageSize\":20}"));
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof GroupBuyFragment);
        assertTrue(backend.requests.contains("POST /information/home/getChant {\"pageNum\":1,\"pageSize\":20}"));
        host.click("安心医疗险");
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof H5Fragment);
    }

    @Test
    public void theSplashImageThatTheServerNamesIsDownloadedForTheNextStart() throws Exception {
        backend.stop();
        Path data = Files.createTempDirectory("backend");
        Files.createDirectories(data.resolve("commonms/sys"));
        Files.createDirectories(data.resolve("img"));
        // The splash URL points back at the stub server; each stub is named after its request path
        // with a .json suffix, as both files here show.
        Files.writeString(data.resolve("commonms/sys/getIndexImg.json"), "{\"androidUrl\":\"http://127.0.0.1:18080/img/splash.jpg\"}");
        // Four bytes are served, so a saved file of length 4 shows the body was stored unchanged.
        Files.write(data.resolve("img/splash.jpg.json"), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        backend = new BackendServer(BackendServer.PORT, data).start();

        SecurityCenterTest.installedCacheDir();
        AppHost host = new AppHost().toTabs();
        File splash = new File(Constant.CACHE_PATH_IMAGE + "splashImg.jpg");
        host.until(splash::exists);
        assertTrue(backend.requests.contains("GET /img/splash.jpg "));
        assertEquals(4, splash.length());
    }

    @Test
    public void anUpdateIsDownloadedAndHandedToTheInstaller() throws Exception {
        backend.stop();
        Path data = Files.createTempDirectory("backend");
        Files.createDirectories(data.resolve("commonms/appVersion"));
        Files.createDirectories(data.resolve("app"));
        Files.writeString(data.resolve("commonms/appVersion/forUpdateV2.json"), "{\"code\":\"0000\",\"data\":"
                + "{\"updateFlag\":\"OPTIONAL\",\"protoUrl\":\"http://127.0.0.1:18080/app/update.apk\"}}");
        Files.write(data.resolve("app/update.apk.json"), new byte[] {'P', 'K', 3, 4});
        backend = new BackendServer(BackendServer.PORT, data).start();
        SecurityCenterTest.installedCacheDir();
        // Allows package install requests, so the app can go on and launch the installer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        AppHost host = new AppHost().toTabs();
        // The update dialog is whichever shown dialog has a go_update button; get() throws if none
        // has one.
        ShadowDialog.getShownDialogs().stream().<View>map(d -> d.findViewById(R.id.go_update)).filter(v -> v != null).findFirst().get().performClick();
        List<Intent> started = new ArrayList<>();
        // getNextStartedActivityForResult removes each intent as it returns it, so intents are
        // kept in started across polls. This lets the last assertion call the supplier again and
        // still see them.
        BooleanSupplier installing = () -> {
            for (ShadowActivity.IntentForResult next; (next = shadowOf(host.current).getNextStartedActivityForResult()) != null; ) {
                started.add(next.intent);
            }
            // The package-archive MIME type marks the intent that hands the downloaded file to the
            // installer.
            return started.stream().anyMatch(i -> "application/vnd.android.package-archive".equals(i.getType()));
        };
        host.until(installing);
        assertTrue(backend.requests.contains("GET /app/update.apk "));
        assertTrue(started.toString(), installing.getAsBoolean());
    }

    /** A view of the page on top. */
    private static View view(AppHost host, int id) {
        // Returns null when the top page has no view with that id.
        return ((Fragment) ((SupportActivity) host.current).getTopFragment()).getView().findViewById(id);
    }


    @Test
    public void aTileThatNeedsLoginOpensFastLoginForAGuestAndItsPageAfterTheLogin() throws Exception {
        AppHost host = new AppHost().toTabs();
        host.until(() -> host.texts().contains("热门服务"));
        // the first tile of the "热门服务" row: Orders, which needs login
        ((View) host.current.findViewById(R.id.tv_home_img).getParent()).performClick();
        host.run(1000);
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof FastLoginFragment);
        // As a guest, the app must not ask for the unread count.
        assertFalse(backend.requests.toString().contains("unread/count"));

        ((TextView) view(host, R.id.phone_input)).setText("13800138000");
        view(host, R.id.use_contract_selector).performClick();
        view(host, R.id.code_send).performClick();
        // Tapping send first brings up an image-code dialog, which must be filled in and confirmed
        // before the SMS code step.
        host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.input_image_code)).setText("7k3m");
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn).performClick();
        // The test waits for the send button's label to end in "s" before it types the SMS code.
        host.until(() -> ((TextView) view(host, R.id.code_send)).getText().toString().endsWith("s"));
        ((TextView) view(host, R.id.code_input)).setText("123456");
        view(host, R.id.login_next_step).performClick();
        // After login, the tile's own page, the order list, is expected to open without a second
        // tap.
        host.until(() -> ((SupportActivity) host.current).getTopFragment() instanceof OrderListFragment);
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof OrderListFragment);
    }

    @Test
    public void pullingUpAppendsTheNextPagesOfHotArticlesUnderTheirRow() throws Exception {
        AppHost host = new AppHost().toTabs();
        host.until(() -> host.texts().contains("如何选择适合自己的保险"));
        RecyclerView list = host.current.findViewById(R.id.refresh_recyclerView);
        // Pages 2 and 3 are each asked for by a pull up from position 4, where the hot articles
        // row sits.
        for (int page = 2; page <= 3; page++) {
            list.scrollToPosition(4);
            host.run(300);
            CouponTest.pullUp(host, (View) list.getParent());
            // The trailing comma keeps pageNum 2 from also matching pageNum 20 or any larger
            // number starting with 2.
            String sent = "\"pageNum\":" + page + ",";
            host.until(() -> backend.requests.stream().anyMatch(r -> r.contains("getAdvisoryInfo") && r.contains(sent)));
        }
        // The articles form a nested list, the second child of the row's item view, and it should
        // hold three items after pages 1 to 3.
        RecyclerView articles = (RecyclerView) ((ViewGroup) list.findViewHolderForAdapterPosition(4).itemView).getChildAt(1);
        assertEquals(3, articles.getAdapter().getItemCount());
        assertTrue(host.texts().contains("加载完成"));
    }

    @Test
    public void homeTilesRouteSearchHelpCentreBrowserAndVideoAuth() throws Exception {
        backend.stop();
        Path data = CouponTest.copyOfData();
        JSONObject ui = new JSONObject(Files.readString(data.resolve("config/ui.json")));
        // The second homePage entry is the tile row, and only its first four tiles are rewritten.
        JSONArray tiles = ui.getJSONArray("homePage").getJSONObject(1).getJSONArray("data");
        String[] routes = {"native", "Search", "native", "HelpCenter", "BROWSER", "http://127.0.0.1:18080/pages/a.html", "native", "VideoAuth"};
        for (int i = 0; i < 4; i++) {
            // routes holds pairs: tile i gets pageType routes[2i] and tagUrl routes[2i+1], so tile
            // 2 becomes BROWSER with the local page URL. login is cleared on each tile.
            tiles.getJSONObject(i).put("pageType", routes[2 * i]).put("tagUrl", routes[2 * i + 1]).put("login", "");
        }
        Files.writeString(data.resolve("config/ui.json"), ui.toString());
        backend = new BackendServer(BackendServer.PORT, data).start();
        SpUtils.saveString("authToken", "T-1");
        SpUtils.saveString("USERID", "U-1");
        AppHost host = new AppHost().toTabs();
        host.until(() -> host.current.findViewById(R.id.tv_home_img) != null);

        tile(host, 0).performClick();
        host.run(1000);
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof SearchFragment);
        host.current.onBackPressed();
        // host.run returns the host, so the wait chains into the next tile lookup after going
        // back.
        tile(host.run(1000), 1).performClick();
        host.run(1000);
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof CommonQuestionsListFragment);
        host.current.onBackPressed();
        tile(host.run(1000), 2).performClick();
        // A BROWSER tile must start a view intent carrying its tagUrl instead of opening a page
        // inside the app.
        Intent browser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://127.0.0.1:18080/pages/a.html", browser.getDataString());
        tile(host, 3).performClick();
        host.until(() -> ((SupportActivity) host.current).getTopFragment() instanceof VideoAuthFragment);
        // The video tile must ask the server before its page opens.
        assertTrue(backend.requests.contains("POST /information/video/checkUserIfNeedVideoAudit "));
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof VideoAuthFragment);
    }

    @Test
    public void aLoadMoreOfTheGroupBuyListThatFailsAsksForTheSamePageAgain() throws Exception {
        backend.stop();
        Path data = CouponTest.copyOfData();
        backend = new BackendServer(BackendServer.PORT, data).start();
        AppHost host = new AppHost().toTabs();
        // homeTexts is used here only to scroll down through position 4 before "全部" is tapped.
        homeTexts(host, 4);
        host.click("全部");
        host.until(() -> host.topFragment() instanceof GroupBuyFragment && host.texts().contains("安心医疗险"));
        Path page = data.resolve("information/home/getChant.json");
        String rows = Files.readString(page);
        // Page 2 gets an error reply; the saved rows are written back before the next pull.
        Files.writeString(page, "{\"code\":\"3001\",\"msg\":\"\",\"desc\":\"Busy\",\"data\":null}");
        String second = "POST /information/home/getChant {\"pageNum\":2,\"pageSize\":20}";
        CouponTest.pullUp(host, view(host, R.id.smart_refresh_layout));
        host.until(() -> backend.requests.contains(second));
        Files.writeString(page, rows);
        CouponTest.pullUp(host, view(host, R.id.smart_refresh_layout));
        // Exactly two page-2 requests show that the failed load did not move on to page 3. The
        // same stub file answers every page, so the item appears twice.
        assertEquals(backend.requests.toString(), 2, backend.requests.stream().filter(second::equals).count());
        assertEquals(2, host.texts().stream().filter("安心医疗险"::equals).count());
    }

    /** The given tile of the "热门服务" row. */
    private static View tile(AppHost host, int i) {
        // Tiles are siblings: the grandparent of the first tv_home_img holds one child per tile,
        // indexed from 0.
        return ((ViewGroup) host.current.findViewById(R.id.tv_home_img).getParent().getParent()).getChildAt(i);
    }
}
