/*
 * Tests the search page opened from the search hint on the tabs page. It covers the hot words and
 * history shown on open, suggestions while typing, and grouped results on the search action. It
 * also covers the eight-entry guest history, the voice page and its microphone permission, the
 * error and empty states, and the login detour a service result forces on a guest. Replies arrive
 * on background threads, so waitFor and until run the app in steps until a condition holds. tapRow
 * clicks the row that owns a text.
 */
package com.talnotia.ui.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.db.HistorySearchDao;
import com.talnotia.ui.helpcenter.CommonQuestionsListFragment;
import com.talnotia.ui.helpcenter.QuestionPageFragment;
import com.talnotia.ui.loginRegister.FastLoginFragment;
import com.zenlenix.utils.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        // Emptied before each test so the history lists asserted below hold only what the test
        // puts in.
        new HistorySearchDao().deleteSearchRecords(SearchFragment.NO_USER_ID);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private AppHost openSearch() throws Exception {
        AppHost host = new AppHost().toTabs();
        host.click(host.current.getString(R.string.search_tip));
        assertTrue(host.topFragment() instanceof SearchFragment);
        return host;
    }

    /** Lets the app work until the screen shows the given text (replies come on background threads). */
    public static void waitFor(AppHost host, String text) throws Exception {
        until(host, () -> host.texts().contains(text));
    }

    public static void until(AppHost host, BooleanSupplier done) throws Exception {
        // At most 50 rounds of 200 ms, ten seconds of app time, stopping as soon as the condition
        // holds.
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            host.run(200);
        }
        // Checked once more so a timeout fails, with every text on screen as the message.
        assertTrue(host.texts().toString(), done.getAsBoolean());
    }

    /** Taps the row (the nearest parent with a click listener) that shows the given text. */
    public static void tapRow(AppHost host, String text) throws Exception {
        View v = find(host.current.getWindow().getDecorView(), text);
        // Climbs from the text to the first ancestor with a click listener. The text must be on
        // screen, since find returns null otherwise.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
        host.run(1000);
    }

    private static View find(View v, String text) {
        // Only shown TextViews with exactly the given text match, and the first one of a pre-order
        // walk is returned.
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void typedKeywordShowsSuggestionsThenGroupedResultsAndIsKeptInHistory() throws Exception {
        // Saved as a login would, so the keyword log below carries this user id.
        SpUtils.saveString("authToken", "token-1");
        SpUtils.saveString("USERID", "u1001");
        SpUtils.saveString("LANGUAGE_SELECT", "zh-en");
        AppHost host = openSearch();
        waitFor(host, "Pension");
        assertTrue(host.texts().contains("Car insurance"));

        EditText search = host.topFragment().getView().findViewById(R.id.search);
        search.setText("Car");
        waitFor(host, "Car insurance claims");
        // Typing alone sends the keyword log. The longer title on screen comes from the suggestion
        // list.
        assertTrue(backend.requests.contains("POST /searchms/search/logs {\"keyword\":\"Car\",\"userId\":\"u1001\"}"));

        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The search action shows the result count and the groups, among them the Help centre
        // group title.
        waitFor(host, "3 results found");
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Help centre",
                "Five things to know about car insurance", "Car insurance claims in three steps")));
        // History is read under NO_USER_ID even though a user id is saved.
        assertEquals(List.of("Car"), new HistorySearchDao().querySearchRecords(SearchFragment.NO_USER_ID));

        tapRow(host, "Help centre");
        until(host, () -> host.topFragment() instanceof QuestionPageFragment);
    }

    @Test
    public void aClearedFieldSearchesNothingAndKeepsNoHistory() throws Exception {
        AppHost host = openSearch();
        waitFor(host, "Pension");
        EditText search = host.topFragment().getView().findViewById(R.id.search);
        search.setText("Car");
        waitFor(host, "Car insurance claims");
        // A cleared field sends no search: the count never shows, and nothing is added to history.
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.run(1000);
        assertFalse(host.texts().contains("3 results found"));
        assertEquals(List.of(), new HistorySearchDao().querySearchRecords(SearchFragment.NO_USER_ID));
    }

    @Test
    public void historyKeepsTheNewestEightWithoutRepeatsUntilCleared() throws Exception {
        HistorySearchDao dao = new HistorySearchDao();
        // Inserted from k1 to k8, so k8 is the newest.
        for (int i = 1; i <= 8; i++) {
            dao.insertSearchRecord(SearchFragment.NO_USER_ID, "k" + i);
        }
        AppHost host = openSearch();
        waitFor(host, "Pension");
        assertTrue(host.texts().containsAll(List.of("k8", "k1")));

        host.click("Pension");
        // Tapping a hot word searches it, so it goes first. k1, the oldest, drops out to keep
        // eight entries.
        assertEquals(List.of("Pension", "k8", "k7", "k6", "k5", "k4", "k3", "k2"), dao.querySearchRecords(SearchFragment.NO_USER_ID));
        // Clearing the field returns to the history view, now without k1.
        host.topFragment().getView().findViewById(R.id.search_text_clear).performClick();
        host.run(500);
        assertFalse(host.texts().contains("k1"));
        host.click("k5");
        // Tapping a history entry moves it to the front without making a second copy, so k5 leaves
        // its place between k6 and k4.
        assertEquals(List.of("k5", "Pension", "k8", "k7", "k6", "k4", "k3", "k2"), dao.querySearchRecords(SearchFragment.NO_USER_ID));

        host.topFragment().getView().findViewById(R.id.search_text_clear).performClick();
        host.run(100);
        // Reached from the history view after clearing the field. It empties both the store and
        // the list on screen.
        host.topFragment().getView().findViewById(R.id.Search_history_delete).performClick();
        host.run(500);
        assertEquals(List.of(), dao.querySearchRecords(SearchFragment.NO_USER_ID));
        assertFalse(host.texts().contains("k5"));
    }

    @Test
    public void voiceSearchRecordsWhileTheMicIsHeldAndNeedsTheMicrophone() throws Exception {
        AppHost host = openSearch();
        host.click("语音");
        assertTrue(host.topFragment() instanceof SearchVoiceFragment);
        assertTrue(host.texts().contains("按住下方按钮，说出您要找的内容"));
        View mic = host.topFragment().getView().findViewById(R.id.search_voice);
        // A touch down inside the mic at y 10 starts listening and shows the listening tip.
        touch(mic, MotionEvent.ACTION_DOWN, 10);
        host.run(300);
        assertTrue(host.texts().contains(host.current.getString(R.string.search_discern_tip)));
        // Moving above the button, to y −20, shows the cancel text, and lifting there removes it.
        touch(mic, MotionEvent.ACTION_MOVE, -20);
        assertTrue(host.texts().contains(host.current.getString(R.string.search_cancel)));
        touch(mic, MotionEvent.ACTION_UP, -20);
        host.run(300);
        assertFalse(host.texts().contains(host.current.getString(R.string.search_cancel)));

        host.topFragment().getView().findViewById(R.id.search_voice_cancel).performClick();
        host.run(500);
        // Denied before the voice page is opened again, so that page has to request the
        // permission.
        shadowOf(host.current.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        host.click("语音");
        // The person refuses the microphone in the system's dialog.
        ShadowActivity.PermissionsRequest asked = shadowOf(host.current).getLastRequestedPermission();
        // The denial is delivered through the activity with the request code the page used.
        host.current.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        touch(host.topFragment().getView().findViewById(R.id.search_voice), MotionEvent.ACTION_DOWN, 10);
        host.run(300);
        assertEquals(host.current.getString(R.string.search_need_micro), ShadowToast.getTextOfLatestToast());
    }

    private static void touch(View v, int action, float y) {
        // Sent straight to the view, so x and y are in its own coordinates, and a negative y lies
        // above its top edge.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10, y, 0));
    }

    @Test
    public void aFailedRequestShowsTheErrorViewAndAnEmptyResultTheEmptyPanel() throws Exception {
        backend.stop();
        // A data folder holding only the search results file, with an empty content list. Every
        // other path, including the hot words, has no reply file.
        Path data = Files.createTempDirectory("backend");
        Files.createDirectories(data.resolve("searchms/search"));
        Files.writeString(data.resolve("searchms/search/datas.json"), "{\"code\":\"0000\",\"data\":{\"content\":[]}}");
        backend = new BackendServer(BackendServer.PORT, data).start();

        AppHost host = openSearch();
        waitFor(host, host.current.getString(R.string.net_error));
        host.click(host.current.getString(R.string.state_retry));
        // The retry button sends the hot-words request a second time.
        until(host, () -> backend.requests.stream().filter(r -> r.startsWith("GET /searchms/search/logs/hot")).count() == 2);

        EditText search = host.topFragment().getView().findViewById(R.id.search);
        search.setText("nothing");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(host, host.current.getString(R.string.search_no_result_text));
    }

    @Test
    public void aServiceResultAsksAGuestToLogInAndTheLoginLeadsBackToTheSearch() throws Exception {
        // No session is saved here, so the user is a guest.
        AppHost host = openSearch();
        EditText search = host.topFragment().getView().findViewById(R.id.search);
        search.setText("Help");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(host, "Help centre");
        tapRow(host, "Help centre");
        assertTrue(host.topFragment() instanceof FastLoginFragment);

        // Switches to account-and-password login, and the contract box is ticked before the login
        // button is pressed.
        host.topFragment().getView().findViewById(R.id.login_by_a_and_p).performClick();
        host.run(500);
        View login = host.topFragment().getView();
        ((TextView) login.findViewById(R.id.phone_input)).setText("lin@mail.test");
        ((TextView) login.findViewById(R.id.password_input)).setText("abc12345");
        login.findViewById(R.id.use_contract_selector).performClick();
        host.run(100);
        login.findViewById(R.id.btn_login).performClick();
        // Back to the search page, and on to the service the guest asked for.
        until(host, () -> host.topFragment() instanceof QuestionPageFragment);
        // The stack is scanned for the search page. The entry right after it must be the common
        // questions list, which shows the service was opened from the search.
        List<Fragment> stack = ((FragmentActivity) host.current).getSupportFragmentManager().getFragments();
        int searchAt = 0;
        while (!(stack.get(searchAt) instanceof SearchFragment)) {
            searchAt++;
        }
        assertTrue(stack.toString(), stack.get(searchAt + 1) instanceof CommonQuestionsListFragment);
    }

    @Test
    public void aVoiceSearchWithServicesAfterOneWithoutShowsTheServicesTitleAgain() throws Exception {
        backend.stop();
        Path data = com.talnotia.ui.mine.CouponTest.copyOfData();
        Path results = data.resolve("searchms/search/datas.json");
        String shipped = Files.readString(results);
        // The regex removes text from the first {"type":"SERVICE" to the end of that line, newline
        // included.
        Files.writeString(results, shipped.replaceFirst("\\{\"type\":\"SERVICE\"[^\n]*\n", ""));
        backend = new BackendServer(BackendServer.PORT, data).start();
        AppHost host = openSearch();
        host.click("语音");
        SearchVoiceFragment voice = (SearchVoiceFragment) host.topFragment();
        String services = host.current.getString(R.string.search_services);

        // The speech stand-in recognises nothing, so the recogniser's texts are handed on as it would.
        voice.onSpeechTemp("car");
        voice.onSpeechEnd("car");
        waitFor(host, "Five things to know about car insurance");
        // A result list without a service entry shows no services title.
        assertFalse(host.texts().contains(services));

        // The shipped reply is written back into the folder the running backend serves, with no
        // restart, before the second search.
        Files.writeString(results, shipped);
        voice.onSpeechTemp("help");
        voice.onSpeechEnd("help");
        waitFor(host, "Help centre");
        // Results holding services bring the title back, even though the previous search hid it.
        assertTrue(host.texts().contains(services));
    }
}
