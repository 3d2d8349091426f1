/*
 * Each test copies the stub backend data into a fresh folder, overwrites one reply, starts the
 * backend and the app, and waits for the first popup. It then taps buttons in the shown dialog and
 * checks which dialog or request follows, using the backend's request log. The expected order is
 * the update dialog, then the gift dialogs one at a time, then the advert request, with each popup
 * appearing only after the one before it is closed.
 */
package com.talnotia.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.ui.helpcenter.CommonQuestionsListFragment;
import com.talnotia.ui.securityCenter.SecurityCenterTest;
import com.zenlenix.utils.SpUtils;

import me.yokeyword.fragmentation.SupportActivity;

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
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/** The start-up popups of the home tab: the update dialog, the gift dialogs and the adverts after them. */
@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    private BackendServer backend;
    /**
     * This is a per-test copy of the stub data, so a reply written by one test never reaches the
     * shared stubs or another test.
     */
    private Path data;

    @Before
    public void setUp() throws Exception {
        data = Files.createTempDirectory("backend");
        Path from = Paths.get("stubs/backend/data");
        // Files.walk lists a folder before its contents, and copying a folder makes an empty one.
        // As a result, each subfolder exists before its files are copied into it.
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, data.resolve(from.relativize(f).toString()), StandardCopyOption.REPLACE_EXISTING);
            }
        }
        // A saved token and user id make the app start as a signed-in user.
        SpUtils.saveString("authToken", "T-1");
        SpUtils.saveString("USERID", "U-1");
    }

    @After
    public void tearDown() {
        // backend is set only inside start, which every test calls.
        backend.stop();
    }

    private AppHost start(String path, String reply) throws Exception {
        // The reply is written before the backend starts, so the first request for that path
        // already gets it.
        Files.writeString(data.resolve(path), reply);
        backend = new BackendServer(BackendServer.PORT, data).start();
        AppHost host = new AppHost().toTabs();
        // This returns once a dialog is showing, or after AppHost.until's ten seconds; shownDialog
        // then fails if no dialog is showing.
        host.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return host;
    }


    /**
     * Does the same walk as AppHost.texts, but from any root, such as a dialog's window. A hidden
     * view cuts off its whole subtree.
     */
    private static List<String> texts(View v, List<String> out) {
        if (v.isShown() && v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        for (int i = 0; v.isShown() && v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            texts(((ViewGroup) v).getChildAt(i), out);
        }
        return out;
    }

    private static Dialog shownDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        return dialog;
    }

    private long count(String text) {
        // Counts log entries that contain the text, so a path alone matches every body sent to it.
        return backend.requests.stream().filter(r -> r.contains(text)).count();
    }

    @Test
    public void anUpdateShowsTheDialogAndIgnoringItGoesOnToTheGifts() throws Exception {
        AppHost host = start("commonms/appVersion/forUpdateV2.json", "{\"code\":\"0000\",\"data\":{\"configUrl\":\"config/ui.json\","
                + "\"updateFlag\":\"RECOMMEND\",\"protoUrl\":\"http://127.0.0.1:18080/app/jft.apk\"}}");
        Dialog dialog = shownDialog();
        assertTrue(texts(dialog.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("立即更新", "忽略")));
        // The count is taken before the click, so the wait below can tell the request caused by
        // ignoring from earlier ones.
        long gifts = count("POST /campaignsms/sign/activityV1");

        dialog.findViewById(R.id.ignore_update).performClick();
        host.until(() -> count("POST /campaignsms/sign/activityV1") > gifts);
        // Exactly one new sign-activity post is expected, because ignoring leads on to the gifts
        // once.
        assertEquals(gifts + 1, count("POST /campaignsms/sign/activityV1"));
    }

    @Test
    public void aForcedUpdateCannotBeIgnoredAndUpdateDownloadsTheApp() throws Exception {
        SecurityCenterTest.installedCacheDir(); // not an earlier test's folder, where its download already lies
        AppHost host = start("commonms/appVersion/forUpdateV2.json", "{\"code\":\"0000\",\"data\":{\"configUrl\":\"config/ui.json\","
                + "\"updateFlag\":\"FORCE\",\"protoUrl\":\"http://127.0.0.1:18080/app/jft.apk\"}}");
        Dialog dialog = shownDialog();
        // With FORCE, the ignore button is expected to be hidden.
        assertFalse(dialog.findViewById(R.id.ignore_update).isShown());

        dialog.findViewById(R.id.go_update).performClick();
        host.until(() -> count("GET /app/jft.apk") > 0);
        assertFalse(dialog.isShowing());
        // The request log serves as the failure message, to show what was fetched instead.
        assertTrue(backend.requests.toString(), count("GET /app/jft.apk") > 0);
    }

    @Test
    public void aSignInGiftShowsItsCouponsAndClosingItBringsTheAdvertThatOpensItsPage() throws Exception {
        // This is written before start, which writes only one reply. The advert's tagUrl and
        // native pageType are what the test expects to open the help questions page.
        Files.writeString(data.resolve("campaignsms/advert/getAdvertListV1.json"), "{\"code\":\"0000\",\"data\":{\"list\":["
                + "{\"type\":\"1\",\"name\":\"Spring sale\",\"img\":\"file:///android_asset/profile/banner_1.png\",\"linkInfo\":{\"linkType\":\"1\",\"linkUrl\":\"\",\"moduleValue\":\"\"},"
                + "\"tagUrl\":\"CommonHelpQuestion\",\"pageType\":\"native\",\"authorization\":\"\",\"login\":\"\",\"detail\":\"\",\"advId\":\"A1\"}]}}");
        AppHost host = start("campaignsms/sign/activityV1.json", "{\"code\":\"0000\",\"data\":{\"activityList\":[{\"giftType\":\"001\",\"is\":1,\"rspCode\":\"0000\","
                + "\"couponDTOS\":[{\"rightType\":\"01\",\"name\":\"Sign-in coupon\",\"overTime\":\"2026-12-31\",\"iconUrl\":\"\",\"quantity\":\"1\","
                + "\"pageType\":\"native\",\"tagUrl\":\"MyCoupon\",\"detail\":\"\",\"linkType\":\"1\",\"linkPath\":\"MyCoupon\",\"authorization\":\"\"}]}]}}");
        // The gift fetch is expected to send exactly this body.
        assertTrue(backend.requests.contains("POST /campaignsms/sign/activityV1 {\"giftType\":\"000\",\"userFlag\":0}"));
        Dialog gift = shownDialog();
        // A pre-order walk of the dialog gives the title, the button and then the coupon line,
        // which is the name followed by "+" and the quantity, as in "Sign-in coupon+1".
        assertEquals(List.of("签到奖励", "去使用", "Sign-in coupon+1"), texts(gift.getWindow().getDecorView(), new ArrayList<>()));
        // No advert request is expected while a gift dialog is up.
        assertEquals(0, count("getAdvertListV1"));

        gift.findViewById(R.id.close_btn).performClick();
        // This waits for a dialog other than the gift to be showing.
        host.until(() -> ShadowDialog.getLatestDialog() != gift && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(backend.requests.contains("POST /campaignsms/advert/getAdvertListV1 {\"type\":\"2\"}"));
        Dialog advert = shownDialog();
        advert.findViewById(R.id.advert_image).performClick();
        host.until(() -> ((SupportActivity) host.current).getTopFragment() instanceof CommonQuestionsListFragment);
        assertTrue(((SupportActivity) host.current).getTopFragment() instanceof CommonQuestionsListFragment);
    }

    @Test
    public void closingTheSignInGiftShowsTheWalkGiftAndClosingThatBringsTheAdverts() throws Exception {
        // This is the shared tail of each activity: after the coupon fields it closes the coupon
        // object, the couponDTOS array and the activity object. The final "]}}" then closes
        // activityList, data and the root.
        String coupon = "\"rightType\":\"01\",\"quantity\":\"1\",\"iconUrl\":\"\"}]}";
        AppHost host = start("campaignsms/sign/activityV1.json", "{\"code\":\"0000\",\"data\":{\"activityList\":["
                + "{\"giftType\":\"001\",\"is\":1,\"couponDTOS\":[{\"name\":\"Sign-in coupon\"," + coupon
                + ",{\"giftType\":\"008\",\"is\":1,\"couponDTOS\":[{\"name\":\"Walk coupon\"," + coupon + "]}}");
        Dialog sign = shownDialog();
        sign.findViewById(R.id.close_btn).performClick();
        // This gives one second of app time for the next dialog to be built and shown.
        host.run(1000);
        Dialog walk = shownDialog();
        assertEquals(List.of("健康奖励", "去使用", "Walk coupon+1"), texts(walk.getWindow().getDecorView(), new ArrayList<>()));
        assertEquals(0, count("getAdvertListV1"));

        walk.findViewById(R.id.close_btn).performClick();
        // This waits for a second advert-list request; the check below then finds the type "2"
        // request among them.
        host.until(() -> count("getAdvertListV1") > 1);
        assertTrue(backend.requests.contains("POST /campaignsms/advert/getAdvertListV1 {\"type\":\"2\"}"));
    }

    @Test
    public void anUnverifiedNewUsersGiftWithoutCouponsAsksToVerifyThenShowsTheSignInAndWalkGifts() throws Exception {
        String coupon = "\"rightType\":\"01\",\"quantity\":\"1\",\"iconUrl\":\"\"}]}";
        // The first activity, 006, with is 0, rspCode 3002 and no coupons, is expected to bring a
        // dialog asking the user to verify, ahead of the two coupon gifts.
        AppHost host = start("campaignsms/sign/activityV1.json", "{\"code\":\"0000\",\"data\":{\"activityList\":["
                + "{\"giftType\":\"006\",\"is\":0,\"rspCode\":\"3002\"},"
                + "{\"giftType\":\"001\",\"is\":1,\"couponDTOS\":[{\"name\":\"Sign-in coupon\"," + coupon
                + ",{\"giftType\":\"008\",\"is\":1,\"couponDTOS\":[{\"name\":\"Walk coupon\"," + coupon + "]}}");
        Dialog verify = shownDialog();
        // A visible click_auth marks the verify form of the gift dialog.
        assertTrue(verify.findViewById(R.id.click_auth).isShown());
        verify.findViewById(R.id.close_btn).performClick();
        host.run(1000);
        Dialog sign = shownDialog();
        assertTrue(texts(sign.getWindow().getDecorView(), new ArrayList<>()).contains("Sign-in coupon+1"));

        sign.findViewById(R.id.close_btn).performClick();
        host.run(1000);
        Dialog walk = shownDialog();
        assertEquals(List.of("健康奖励", "去使用", "Walk coupon+1"), texts(walk.getWindow().getDecorView(), new ArrayList<>()));
    }
}
