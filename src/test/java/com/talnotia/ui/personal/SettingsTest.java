/*
 * Tests the settings page opened from the mine tab's right title icon: the message-reminder
 * switches and the requests they send, logging out, clearing the cache, changing the language, and
 * the about page. setUp starts the stub backend on the shipped data and stores a logged-in user in
 * "app_sp". settings clicks the private right icon of TopTitleLayout, reached by reflection, and
 * returns the SetFragment on top. Each test then drives views directly and checks preferences,
 * logged requests or the current activity.
 */
package com.talnotia.ui.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.ui.LogoActivity;
import com.talnotia.ui.RootAct;
import com.talnotia.ui.RootFragment;
import com.talnotia.ui.home.TopTitleLayout;
import com.zenlenix.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.nio.file.Paths;

/** Settings (the "mine" tab's right icon): message reminders, logging out, language, about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        RuntimeEnvironment.getApplication().getSharedPreferences("app_sp", 0).edit()
                .putString("authToken", "tok-sms-1").putString("LANGUAGE_SELECT", "zh-en").putString("USERID", "u1001").putString("USER_PHONE", "13800138000")
                .commit();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * run(2000) lets the switch states load from the server before the fragment is returned, so
     * its switches already show that answer.
     */
    private static SetFragment settings(AppHost host) throws Exception {
        UserInfoFragment mine = (UserInfoFragment) host.topFragment();
        Field right = TopTitleLayout.class.getDeclaredField("right");
        right.setAccessible(true);
        ((View) right.get(mine.topTitleLayout)).performClick();
        host.run(2000);
        return (SetFragment) host.topFragment();
    }

    @Test
    public void theSwitchesShowTheServersStateSendNothingUntilTappedAndTheRemindSwitchTurnsAllOff() throws Exception {
        AppHost host = UserInfoTest.mineTab();
        SetFragment set = settings(host);
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("GET /messagems/message/switch/u1001")));
        // The first load only mirrors the server. The remind switch is on with its sub items
        // expanded, insurance is on and shop off, MESSAGE_SWITCH is stored true, and no switch
        // POST is sent.
        assertTrue(set.messageRemind.isChecked() && set.subItemContainer.isExpanded());
        assertTrue(set.switchInsurance.isChecked() && !set.switchShop.isChecked());
        assertTrue(SpUtils.getBoolean("MESSAGE_SWITCH", false));
        assertFalse(backend.requests.stream().anyMatch(r -> r.startsWith("POST /messagems/message/switch")));

        // Switches are toggled through their inner sbb_switch_button. One tap sends the whole list
        // of four category codes, each with a status, not just the one that changed.
        set.switchShop.findViewById(R.id.sbb_switch_button).performClick();
        host.run(1000);
        assertTrue(backend.requests.contains("POST /messagems/message/switch [{\"categoryCode\":\"XT\",\"status\":\"ON\"},"
                + "{\"categoryCode\":\"BX\",\"status\":\"ON\"},{\"categoryCode\":\"GW\",\"status\":\"ON\"},"
                + "{\"categoryCode\":\"LC\",\"status\":\"OFF\"}]"));
        // Turning the remind switch off sends OFF for every category, stores false under
        // MESSAGE_SWITCH and collapses the sub items.
        set.messageRemind.findViewById(R.id.sbb_switch_button).performClick();
        host.run(1000);
        assertFalse(SpUtils.getBoolean("MESSAGE_SWITCH", true));
        assertFalse(set.switchSystem.isChecked() || set.subItemContainer.isExpanded());
        assertTrue(backend.requests.contains("POST /messagems/message/switch [{\"categoryCode\":\"XT\",\"status\":\"OFF\"},"
                + "{\"categoryCode\":\"BX\",\"status\":\"OFF\"},{\"categoryCode\":\"GW\",\"status\":\"OFF\"},"
                + "{\"categoryCode\":\"LC\",\"status\":\"OFF\"}]"));
    }

    @Test
    public void logoutClearsTheSessionAndGoesBackToTheFirstTab() throws Exception {
        AppHost host = UserInfoTest.mineTab();
        settings(host).safeExit.performClick();
        // Logout is confirmed in a dialog. After OK the authToken entry is empty and the tabs'
        // root fragment is in front, no longer the mine fragment.
        UserInfoTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        host.run(2000);
        assertTrue(backend.requests.stream().anyMatch(r -> r.startsWith("POST /userms/auth/logout")));
        assertEquals("", SpUtils.getString("authToken", ""));
        assertTrue(host.topFragment().getParentFragment() instanceof RootFragment);
        assertFalse(host.topFragment() instanceof UserInfoFragment);
    }

    @Test
    public void clearingTheCacheForgetsTheLatestUsedServices() throws Exception {
        // A latest-used entry is stored before the screens open. After clearing, the key holds an
        // empty string: the null default given to getString would fail the check if the key were
        // removed.
        RuntimeEnvironment.getApplication().getSharedPreferences("app_sp", 0).edit()
                .putString("LATEST_USED_DATA", "[{\"title\":\"Orders\"}]").commit();
        AppHost host = UserInfoTest.mineTab();
        settings(host).clearCache.performClick();
        UserInfoTest.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Clear the cache");
        host.run(2000);
        assertEquals("", SpUtils.getString("LATEST_USED_DATA", null));
    }

    @Test
    public void choosingEnglishSavesTheLanguageAndRestartsTheTabs() throws Exception {
        // Starting from zh-cn makes choosing English a real change.
        SpUtils.saveString("LANGUAGE_SELECT", "zh-cn");
        AppHost host = UserInfoTest.mineTab();
        settings(host).multiLanguage.performClick();
        host.run(1000);
        MultiLanguageFragment language = (MultiLanguageFragment) host.topFragment();
        language.languageEnglish.performClick();
        // The choice takes effect only through the title's right button. Afterwards a new RootAct
        // replaces the old one, checked by identity against the one kept before, and
        // CONFIG_VERSION is set to "1".
        language.mBaseTitle.getRightTitle().performClick();
        RootAct before = (RootAct) host.current;
        host.run(3000);
        assertEquals("zh-en", SpUtils.getString("LANGUAGE_SELECT", ""));
        assertEquals("1", SpUtils.getString("CONFIG_VERSION", ""));
        assertTrue(host.current instanceof RootAct && host.current != before);
    }

    @Test
    public void eachLanguageChosenShowsItsTextsOnTheSettingsPageAndTheHomePage() throws Exception {
        AppHost host = UserInfoTest.mineTab();
        SetFragment set = settings(host);
        // The choice, then the settings page's language row and the home page's search bar in that language.
        for (String[] c : new String[][] {{"繁體中文", "多語言", "搜尋服務和文章"}, {"简体中文", "多语言", "搜索服务和文章"},
                {"English", "Language", "Search services and articles"}}) {
            set.multiLanguage.performClick();
            host.run(1000).click(c[0]);
            ((MultiLanguageFragment) host.topFragment()).mBaseTitle.getRightTitle().performClick();
            host.run(3000);
            // After the restart the home page is in front, so its text is checked first. The mine
            // tab is then clicked and settings reopened, reassigning set because the activity was
            // replaced.
            assertNotNull(host.texts().toString(), host.shown(c[2]));
            set = settings(host.click("我的"));
            assertNotNull(host.texts().toString(), host.shown(c[1]));
        }
    }

    @Test
    public void aboutOpensTheBundledIntroductionPage() throws Exception {
        AppHost host = UserInfoTest.mineTab();
        // About, then tv_base, opens the bundled introduction page.
        settings(host).getView().findViewById(R.id.set_about).performClick();
        host.run(1000);
        host.current.findViewById(R.id.tv_base).performClick();
        host.run(1000);
        assertTrue(host.topFragment() instanceof H5AboutFragment);
    }

    @Test
    public void aboutsWelcomePageClosesBackToAbout() throws Exception {
        AppHost host = UserInfoTest.mineTab();
        settings(host).getView().findViewById(R.id.set_about).performClick();
        host.run(1000);
        // The tabs activity is kept so its top fragment can still be checked after the welcome
        // activity finishes.
        RootAct tabs = (RootAct) host.current;
        host.current.findViewById(R.id.tv_welcome).performClick();
        host.run(1000);
        host.current.findViewById(R.id.logo_image4).performClick();
        host.run(1000);
        // Clicking the last logo image finishes LogoActivity and leaves About on top of the tabs.
        assertTrue(host.current instanceof LogoActivity && host.current.isFinishing());
        assertTrue(tabs.getTopFragment() instanceof AboutFragment);
    }

    @Test
    public void aboutSharesItsLinkByCopyingItToTheClipboard() throws Exception {
        AppHost host = UserInfoTest.mineTab();
        settings(host).getView().findViewById(R.id.set_about).performClick();
        host.run(1000);
        host.current.findViewById(R.id.tv_share).performClick();
        // The share dialog's copy-link button puts the link into the system clipboard, and the
        // first clip item's text is compared.
        ShadowDialog.getLatestDialog().findViewById(R.id.link_copy).performClick();
        host.run(500);
        ClipboardManager clipboard = (ClipboardManager) host.current.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://mp.weixin.qq.com/s/Xc0eYzxBWbFRtWAbbixfaQ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
