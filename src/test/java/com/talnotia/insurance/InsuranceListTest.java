/*
 * Walks a signed-in user from the Mine tab to the policies page and back. The token and user id
 * are saved before launch so the app starts signed in, and with that language value the test
 * expects English page texts such as "My policies".
 */
package com.talnotia.insurance;

import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.ui.mine.CouponTest;
import com.zenlenix.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class InsuranceListTest {

    @Test
    public void myPoliciesFromTheMineTabShowTheNoticeAndGotItGoesBack() throws Exception {
        SpUtils.saveString("authToken", "T-1");
        SpUtils.saveString("USERID", "U-1");
        SpUtils.saveString("LANGUAGE_SELECT", "zh-en");
        BackendServer backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        try {
            AppHost host = new AppHost().toTabs();
            host.click("我的");
            host.click("Policies");
            assertTrue(host.topFragment() instanceof InsuranceListFragment);
            assertTrue(host.texts().contains("My policies"));

            // Tapping Got it is expected to return to the Mine page, whose entries the next line
            // checks.
            host.click("Got it");
            assertTrue(host.texts().containsAll(java.util.List.of("Orders", "Policies", "Coupons")));
        } finally {
            backend.stop();
        }
    }
}
