/*
 * Drives the coupon screens end to end under Robolectric against a local stub backend, and checks
 * both what the screen shows and the exact requests the backend logged. Each test logs in through
 * stored preferences, then openCoupons starts the backend over a data folder and walks from the
 * tabs into the coupon list. Tests that need a different server answer first copy the shipped data
 * with copyOfData and rewrite one JSON file. The last two tests rewrite a file while the screen is
 * open and expect later requests to get the new answer. pullUp and shownPage simulate a drag on
 * the visible list page.
 */
package com.talnotia.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.ui.mall.H5Fragment;
import com.zenlenix.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    /**
     * Each log entry is the method and path, then a space and the JSON body, so this prefix plus a
     * body forms the whole entry to look for.
     */
    private static final String LIST = "POST /campaignsms/coupon/queryCouponList ";
    /**
     * Assigned only in openCoupons, and tearDown stops it, so every test must call openCoupons
     * before it ends.
     */
    private BackendServer backend;

    @Before
    public void logIn() {
        // What a login success stores (CellphoneLoginFragment.onLoginSuc).
        SpUtils.saveString("authToken", "T-1");
        SpUtils.saveString("USERID", "U-1");
        SpUtils.saveString("LANGUAGE_SELECT", "zh-en");
        SpUtils.saveBoolean("AUTH_NAME_DONE", true);
    }

    @After
    public void tearDown() {
        backend.stop();
    }


    /**
     * The server has to be running before AppHost opens the tabs, because reaching the coupon list
     * already sends the first list request that the tests assert on. Clicks go by shown text: "我的"
     * is the mine tab's label, then the Coupons row.
     */
    private AppHost openCoupons(Path data) throws Exception {
        backend = new BackendServer(BackendServer.PORT, data).start();
        AppHost host = new AppHost().toTabs();
        host.click("我的");
        host.click("Coupons");
        return host;
    }

    @Test
    public void myCouponsFromTheMineTabListEachTabsCouponsWithTheirCount() throws Exception {
        AppHost host = openCoupons(Paths.get("stubs/backend/data"));
        assertTrue(host.texts().containsAll(List.of("My coupons", "To use(2)", "Used", "Expired",
                "Health check 50 off", "2026-01-01 to 2026-12-31", "Use now", "Dental care voucher", "Details")));
        // The first tab asks for status 1, page 1, size 10. Switching to Used asks for status 2,
        // so each tab loads its own list.
        assertTrue(backend.requests.contains(LIST + "{\"pageNo\":1,\"pageSize\":10,\"status\":1}"));

        host.click("Used");
        assertTrue(backend.requests.contains(LIST + "{\"pageNo\":1,\"pageSize\":10,\"status\":2}"));
        // Each tab's count lands on that tab's own label.
        assertTrue(host.texts().containsAll(List.of("To use(2)", "Used(2)", "Expired")));

        // The coupon centre's address comes with the server's UI config.
        host.click("Coupon centre");
        assertTrue(host.topFragment() instanceof H5Fragment);
        // The address is read back from the serialized H5Param that the fragment got under the
        // "UI_PARAM" argument key.
        assertEquals("http://127.0.0.1:18080/campaignsms/coupon/centre",
                ((H5Fragment.H5Param) host.topFragment().getArguments().getSerializable("UI_PARAM")).url);
    }

    @Test
    public void aCouponsDetailsGetItsActivationCode() throws Exception {
        AppHost host = openCoupons(Paths.get("stubs/backend/data"));
        // "Use now" on the first coupon opens its details, which are looked up by coupon id. The
        // activation request then carries both the coupon code and the id, and the returned code
        // is shown after its label.
        host.click("Use now");
        assertTrue(host.topFragment() instanceof CouponDetailsFragment);
        assertTrue(host.texts().containsAll(List.of("Health check 50 off", "2026-01-01~2026-12-31",
                "Valid at partner clinics. Clinic list", "Get activation code")));
        assertTrue(backend.requests.contains("POST /campaignsms/coupon/queryCouponInfo {\"couponId\":\"C100\"}"));

        host.click("Get activation code");
        assertTrue(backend.requests.contains("POST /campaignsms/coupon/getActivationCode {\"couponCode\":\"HC50\",\"couponId\":\"C100\"}"));
        assertTrue(host.texts().contains("Activation code: HC50-7731"));
    }

    @Test
    public void aSuppliersCouponOpensItsUsePageInPlaceOfTheDetails() throws Exception {
        // Works on a copy so that setting supplierAccount to true and adding a use address leaves
        // the shipped data unchanged.
        Path data = copyOfData();
        Path info = data.resolve("campaignsms/coupon/queryCouponInfo.json");
        Files.writeString(info, Files.readString(info).replace("\"supplierAccount\":false,\"useUrlMobile\":null",
                "\"supplierAccount\":true,\"useUrlMobile\":\"http://127.0.0.1:18080/partner/use\""));
        AppHost host = openCoupons(data);
        host.click("Use now");
        // For a supplier's coupon the details button reads "Use" and opens the given address in an
        // H5 page, and no activation code is asked for.
        host.click("Use");
        assertTrue(host.topFragment() instanceof H5Fragment);
        assertEquals("http://127.0.0.1:18080/partner/use",
                ((H5Fragment.H5Param) host.topFragment().getArguments().getSerializable("UI_PARAM")).url);
        assertFalse(backend.requests.stream().anyMatch(r -> r.contains("getActivationCode")));
        // Back from the H5 page returns to the coupon list; run(1000) lets the fragment pop finish
        // before the check.
        host.current.onBackPressed();
        host.run(1000);
        assertTrue(host.topFragment() instanceof CouponListPage);
    }

    @Test
    public void pullingUpAsksTheNextPageWhileTheServerHasMore() throws Exception {
        Path data = copyOfData();
        Path list = data.resolve("campaignsms/coupon/queryCouponList.json");
        // With haveNextPage true the list accepts a pull-up load. Page 2 is answered from this
        // same file, so its coupons are added a second time.
        Files.writeString(list, Files.readString(list).replace("\"haveNextPage\":false", "\"haveNextPage\":true"));
        AppHost host = openCoupons(data);

        pullUp(host, shownPage(host).findViewById(R.id.smart_refresh_layout));
        assertTrue(backend.requests.contains(LIST + "{\"pageNo\":2,\"pageSize\":10,\"status\":1}"));
        // Example: page 1 shows "Health check 50 off" once, and page 2 repeats the same answer, so
        // the title is counted 2 times.
        assertEquals(2, host.texts().stream().filter("Health check 50 off"::equals).count());

        // An answer that fails shows the server's words in place of the list.
        Files.writeString(list, "{\"code\":\"3001\",\"msg\":\"\",\"desc\":\"Coupons are being updated\",\"data\":null}");
        host.click("Expired");
        assertTrue(host.texts().contains("Coupons are being updated"));
        assertFalse(host.texts().contains("Expired(2)"));
    }

    @Test
    public void pullingUpToAnEmptyLastPageKeepsTheCouponsAlreadyShown() throws Exception {
        Path data = copyOfData();
        Path list = data.resolve("campaignsms/coupon/queryCouponList.json");
        String shipped = Files.readString(list);
        Files.writeString(list, shipped.replace("\"haveNextPage\":false", "\"haveNextPage\":true"));
        AppHost host = openCoupons(data);

        // Page 1 was served with haveNextPage true. Page 2 now answers an empty list with no next
        // page, and the two coupons from page 1 must still be shown.
        Files.writeString(list, "{\"code\":\"0000\",\"msg\":\"\",\"desc\":\"\",\"data\":{\"pageManage\":"
                + "{\"totalCount\":2,\"haveNextPage\":false},\"list\":[]}}");
        pullUp(host, shownPage(host).findViewById(R.id.smart_refresh_layout));
        assertTrue(backend.requests.contains(LIST + "{\"pageNo\":2,\"pageSize\":10,\"status\":1}"));
        assertTrue(host.texts().containsAll(List.of("Health check 50 off", "Dental care voucher")));
    }

    /** The shipped data in a folder of its own, for answers that differ from it. */
    public static Path copyOfData() throws Exception {
        Path from = Paths.get("stubs/backend/data");
        Path to = Files.createTempDirectory("backend");
        try (java.util.stream.Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files::iterator) {
                Files.copy(f, to.resolve(from.relativize(f).toString()), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return to;
    }

    /** The page of the tabs' pager that is on the screen (the others are kept alive beside it). */
    private static View shownPage(AppHost host) {
        android.support.v4.view.ViewPager pager = host.current.findViewById(R.id.coupon_view_pager);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        throw new AssertionError("no page shown");
    }

    /**
     * Sends a drag that starts 10 pixels above the layout's bottom at its horizontal centre. It
     * moves up 60 pixels every 10 ms for ten steps, then lifts 600 pixels above the start at 120
     * ms. Event times use uptimeMillis, the clock MotionEvent expects. run(2000) then lets the
     * load request and its answer complete.
     */
    public static void pullUp(AppHost host, View layout) throws Exception {
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
        host.run(2000);
    }
}
