/*
 * Exercises the message centre opened from the mine tab's left title icon: the category list, a
 * category's messages, a message's detail, clearing a category, and the read marks sent to the
 * stub backend. setUp starts the backend on the shipped data and writes the login values straight
 * into the "app_sp" preferences before any screen opens. The left icon is a private field of
 * TopTitleLayout, so each test fetches it by reflection and clicks it. insuranceMessagesWith swaps
 * in a backend whose insurance list holds one given message, for tests that need a particular
 * message.
 */
package com.talnotia.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.ui.home.TopTitleLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.List;

/** Message centre: categories, the messages of a category, a message's detail, read marks. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    /**
     * Replaced in insuranceMessagesWith; tearDown stops whichever instance the field holds at the
     * end.
     */
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        // Written before UserInfoTest.mineTab builds the screens, so they start logged in. The
        // user id u1001 later shows up in the category read-mark path.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_sp", 0).edit()
                .putString("authToken", "tok-sms-1").putString("LANGUAGE_SELECT", "zh-en").putString("USERID", "u1001").putString("USER_PHONE", "13800138000")
                .commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void messageIconOpensCategoriesThenMessagesThenTheDetailAndMarksItRead() throws Exception {
        AppHost host = UserInfoTest.mineTab();
        UserInfoFragment mine = (UserInfoFragment) host.topFragment();
        Field left = TopTitleLayout.class.getDeclaredField("left");
        left.setAccessible(true);
        ((android.view.View) left.get(mine.topTitleLayout)).performClick();
        // Lets the category request finish before the top fragment is checked.
        host.run(2000);
        assertTrue(host.topFragment() instanceof MessageCenter);
        assertTrue(host.texts().containsAll(List.of("保险消息", "保单生效通知")));

        host.click("保险消息");
        assertTrue(host.topFragment() instanceof InsuranceMessage);
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("GET /messagems/messages/level1/list")));

        host.click("保单生效通知");
        assertTrue(host.topFragment() instanceof MessageDetail);
        assertTrue(host.texts().containsAll(List.of("太平人寿：您的保单已生效", "保单号:", "P0001")));
        // Opening a message sends its numeric id in a JSON array to the read endpoint.
        assertTrue(backend.requests.contains("POST /messagems/messages/read [101]"));
    }

    @Test
    public void clearingACategoryDeletesItsMessagesAndLeavingMarksItRead() throws Exception {
        AppHost host = UserInfoTest.mineTab();
        UserInfoFragment mine = (UserInfoFragment) host.topFragment();
        Field left = TopTitleLayout.class.getDeclaredField("left");
        left.setAccessible(true);
        ((android.view.View) left.get(mine.topTitleLayout)).performClick();
        host.run(2000).click("保险消息");
        host.click("Clear");
        // The confirmation is the latest shown dialog. Tapping OK sends the ids of the category's
        // messages, here 101 and 102, as strings.
        UserInfoTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        host.run(1000);
        assertTrue(backend.requests.contains("POST /messagems/delMessage [\"101\",\"102\"]"));
        assertFalse(host.texts().contains("保单生效通知"));

        // Leaving the category by the left bar marks the whole category read, with the user id and
        // category code BX in the path and an empty JSON body.
        host.topFragment().getView().findViewById(com.talnotia.R.id.left_bar).performClick();
        host.run(1000);
        assertTrue(backend.requests.contains("POST /messagems/messages/read/u1001/BX {}"));
    }

    /** Opens the insurance messages of a backend whose list holds the one given message. */
    private AppHost insuranceMessagesWith(String message) throws Exception {
        // The backend from setUp is stopped before a replacement starts. The field then holds the
        // replacement, so tearDown stops that one.
        backend.stop();
        backend = UserInfoTest.backendWith("messagems/messages/level1/list.json",
                "{\"code\":\"0000\",\"msg\":\"\",\"desc\":\"\",\"data\":{\"content\":[" + message + "],\"last\":true,\"totalElements\":1}}");
        AppHost host = UserInfoTest.mineTab();
        UserInfoFragment mine = (UserInfoFragment) host.topFragment();
        Field left = TopTitleLayout.class.getDeclaredField("left");
        left.setAccessible(true);
        ((android.view.View) left.get(mine.topTitleLayout)).performClick();
        return host.run(2000).click("保险消息");
    }

    @Test
    public void aMessageWithALinkButNoLinkNameOpensItsDetailWithTheLinksButton() throws Exception {
        // linkUrl is empty and there is no bizLinkName key, only a bizLinkUrl. The detail must
        // still show exactly one button in its button list.
        AppHost host = insuranceMessagesWith("{\"id\":103,\"appId\":\"kht\",\"readStatus\":0,\"layoutCode\":\"D\",\"title\":\"续保提醒\","
                + "\"content\":\"您的保单即将到期\",\"createDate\":\"2026-12-16 10:00:00\",\"templateSign\":\"太平人寿\",\"kvParameters\":\"[]\","
                + "\"linkUrl\":\"\",\"bizLinkUrl\":\"https://insurance.example/renew.html\"}");
        host.click("续保提醒");
        assertTrue(host.topFragment() instanceof MessageDetail);
        // The detail shows the template sign and the content joined by a full-width colon.
        assertTrue(host.texts().contains("太平人寿：您的保单即将到期"));
        assertEquals(1, ((android.view.ViewGroup) host.topFragment().getView().findViewById(com.talnotia.R.id.message_details_buttonList)).getChildCount());
    }

    @Test
    public void aCommentKeepsTheSemicolonsItsWriterTyped() throws Exception {
        AppHost host = insuranceMessagesWith("{\"id\":104,\"appId\":\"kht\",\"readStatus\":0,\"layoutCode\":\"C\",\"leftLabel\":\"小林\","
                + "\"content\":\"保障很全;理赔也快\",\"description\":\"评论了你 \",\"createDate\":\"2026-12-16 10:00:00\",\"kvParameters\":\"[]\","
                + "\"linkUrl\":\"\",\"bizLinkName\":\"\",\"bizLinkUrl\":\"\"}");
        // The shown texts are the failure message, so a miss prints what was on screen. The ASCII
        // semicolon in the content must come through unchanged.
        assertTrue(host.texts().toString(), host.texts().contains("保障很全;理赔也快"));
    }
}
