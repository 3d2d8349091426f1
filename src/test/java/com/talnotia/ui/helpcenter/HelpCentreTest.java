/*
 * Checks the help centre against a stub backend that is started before each test and stopped after
 * it. openHelpCentre reaches the page the way a user does, by collecting the home service row's
 * tiles and tapping the fourth. shown searches the visible view tree for an id, and confirm fills
 * in and submits the e-mail dialog. Tests then check the category request, opening an answer into
 * a web view, e-mailing forms by their ids, downloading a form to disk and switching the card
 * tabs.
 */
package com.talnotia.ui.helpcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static com.talnotia.ui.search.SearchTest.tapRow;
import static com.talnotia.ui.search.SearchTest.until;
import static com.talnotia.ui.search.SearchTest.waitFor;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.ui.home.homepage.ConfigItemChest;
import com.talnotia.ui.mine.CouponTest;
import com.zenlenix.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelpCentreTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** The first shown view with the given id under the root. */
    private static View shown(View v, int id) {
        // A view that is not shown has no shown descendants, so a hidden branch is skipped whole;
        // this is why web_view2 yields null until an answer is tapped.
        if (!v.isShown()) {
            return null;
        }
        if (v.getId() == id) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = shown(((ViewGroup) v).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the help centre from the fourth tile of the home page's service row, as the user does. */
    private static AppHost openHelpCentre() throws Exception {
        AppHost host = new AppHost().toTabs();
        List<View> tiles = new ArrayList<>();
        // Gathers the tv_home_img views in depth-first layout order, so index 3 is the fourth
        // tile; the click goes to that tile's parent view.
        collect(host.current.getWindow().getDecorView(), false, tiles);
        ((View) tiles.get(3).getParent()).performClick();
        waitFor(host, "Policy change form");
        return host;
    }

    private static void collect(View v, boolean inChest, List<View> out) {
        // Once an ancestor is a ConfigItemChest, the flag stays true for its whole subtree, so
        // tiles are taken only from inside such a container.
        inChest |= v instanceof ConfigItemChest;
        if (inChest && v.getId() == R.id.tv_home_img) {
            out.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collect(((ViewGroup) v).getChildAt(i), inChest, out);
        }
    }

    private static void confirm(AppHost host, String email) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.dialog_input_view)).setText(email);
        dialog.findViewById(R.id.dialog_confirm_sure).performClick();
        // Gives the app a second to check and send before the caller looks at toasts or requests.
        host.run(1000);
    }

    @Test
    public void helpCentreShowsTheCategoriesQuestionsAndForms() throws Exception {
        AppHost host = openHelpCentre();
        assertTrue(backend.requests.contains("POST /campaignsms/getProblemList {\"baseId\":0}"));
        assertTrue(host.topFragment() instanceof QuestionPageFragment);
        List<String> texts = host.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of("Policies", "Claims", "Buying a policy",
                "How do I buy a policy?", "Policy change form")));

        View page = host.current.getWindow().getDecorView();
        assertEquals(null, shown(page, R.id.web_view2));
        tapRow(host, "How do I buy a policy?");
        assertTrue(shown(page, R.id.web_view2) instanceof WebView);
    }

    @Test
    public void aFormIsSentToAValidAddressAndOpensOnceDownloaded() throws Exception {
        AppHost host = openHelpCentre();
        View page = host.current.getWindow().getDecorView();
        shown(page, R.id.send_email).performClick();
        // An invalid address must raise the error toast and send no doEmail request at all.
        confirm(host, "not-an-address");
        assertEquals(host.current.getString(R.string.The_mailbox_address_is_incorrect), ShadowToast.getTextOfLatestToast());
        assertFalse(backend.requests.stream().anyMatch(r -> r.startsWith("POST /campaignsms/doEmail")));
        confirm(host, "me@example.com");
        String sent = host.current.getString(R.string.send_suc);
        until(host, () -> sent.equals(ShadowToast.getTextOfLatestToast()));
        // Id 102 belongs to the first form in the stub list, and the body must match exactly,
        // including field order.
        assertTrue(backend.requests.contains("POST /campaignsms/doEmail {\"email\":\"me@example.com\",\"infoId\":\"102\"}"));

        File form = new File(Constant.DOWN_FILE_PATH_FILE, "policy-change-form.pdf");
        // Deleting the file first means the later isFile check proves this download wrote it.
        form.delete();
        shown(page, R.id.download_table).performClick();
        until(host, () -> host.topFragment() instanceof DisplagViewFragment);
        // GET requests are recorded with an empty body after the trailing space.
        assertTrue(backend.requests.contains("GET /campaignsms/downloadFile "));
        assertTrue(form.isFile());
        assertEquals(host.current.getString(R.string.download_finish), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aSecondFormIsSentByEMailWithItsOwnId() throws Exception {
        AppHost host = openHelpCentre();
        shown(host.current.getWindow().getDecorView(), R.id.send_email).performClick();
        confirm(host, "me@example.com");
        ((View) host.shown("Beneficiary change form").getParent()).findViewById(R.id.send_email).performClick();
        confirm(host, "you@example.com");
        until(host, () -> backend.requests.contains("POST /campaignsms/doEmail {\"email\":\"you@example.com\",\"infoId\":\"103\"}"));
    }

    @Test
    public void aFormWithoutAFileNameIsSentByEMail() throws Exception {
        // The server from setUp holds the fixed port, so it is stopped before one on the edited
        // data starts.
        backend.stop();
        Path data = CouponTest.copyOfData();
        Path list = data.resolve("campaignsms/getProblemList.json");
        // String.replace needs the stub text exactly, including the space after the colon; if the
        // spacing differs, nothing is removed.
        Files.writeString(list, Files.readString(list).replace("\"fileName\": \"policy-change-form.pdf\",", ""));
        backend = new BackendServer(BackendServer.PORT, data).start();
        AppHost host = openHelpCentre();
        shown(host.current.getWindow().getDecorView(), R.id.send_email).performClick();
        confirm(host, "me@example.com");
        until(host, () -> backend.requests.contains("POST /campaignsms/doEmail {\"email\":\"me@example.com\",\"infoId\":\"102\"}"));
    }

    @Test
    public void theCardCategoryListsHongKongOrMacaoCardsByItsTabs() throws Exception {
        AppHost host = openHelpCentre();
        assertTrue(host.texts().contains("Hong Kong cards"));
        assertFalse(host.texts().contains("Macao cards"));
        // Tapping the "澳门" tab must replace the Hong Kong cards with the Macao ones, not add to
        // them.
        host.click("澳门");
        assertTrue(host.texts().contains("Macao cards"));
        assertFalse(host.texts().contains("Hong Kong cards"));
    }
}
