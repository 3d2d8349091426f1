/*
 * Opens a signed-in user's order list from the Mine tab and checks its labels and that the filter
 * and delete actions answer with toasts. The token, user id and language are written before
 * toTabs, so they are in place when the app starts.
 */
package com.talnotia.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.ui.mine.CouponTest;
import com.zenlenix.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

@RunWith(RobolectricTestRunner.class)
public class OrderListTest {

    @Test
    public void myOrdersFromTheMineTabShowTheSampleOrdersAndTheirActionsAnswerWithNotes() throws Exception {
        SpUtils.saveString("authToken", "T-1");
        SpUtils.saveString("USERID", "U-1");
        SpUtils.saveString("LANGUAGE_SELECT", "zh-en");
        BackendServer backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        try {
            AppHost host = new AppHost().toTabs();
            host.click("我的");
            host.click("Orders");
            assertTrue(host.topFragment() instanceof OrderListFragment);
            assertTrue(host.texts().containsAll(java.util.List.of("My orders", "All", "In force", "Other", "Delete")));

            // ShadowToast keeps the latest toast's text, so each tap's answer is read right after
            // click has let the app run 1.5 s.
            host.click("In force");
            assertEquals("保障中数据", ShadowToast.getTextOfLatestToast());
            host.click("Delete");
            assertEquals("删除：0", ShadowToast.getTextOfLatestToast());
        } finally {
            backend.stop();
        }
    }
}
