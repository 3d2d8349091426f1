/*
 * Checks that the complete-info page takes its state from the server's status reply. A local
 * backend is started, and a saved token and user id let the app open as a logged-in user. The page
 * is pushed on top of the root with code 3003. The test then waits until the checkStatus reply has
 * turned the mobile label to "identified". The other asserts check the rest of that same page: the
 * name still needs authentication, and the check-bag button is gone.
 */
package com.talnotia.ui.loginRegister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.R;
import com.zenlenix.utils.SpUtils;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Paths;

/** The new user's "complete your info" page, opened from the gift dialog. */
@RunWith(RobolectricTestRunner.class)
public class CompleteInfoTest {

    @Test
    public void theServersStatusDecidesWhichStepStillWaits() throws Exception {
        // The server is started outside the try so that finally can stop it even when an assert
        // fails; the next test starts its own server on the same BackendServer.PORT.
        BackendServer backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        try {
            SpUtils.saveString("authToken", "tok-sms-1");
            SpUtils.saveString("USERID", "u1001");
            AppHost host = new AppHost().toTabs();
            CompleteInfoFragment.CompleteInfoParam param = new CompleteInfoFragment.CompleteInfoParam();
            param.code = "3003";
            Bundle args = new Bundle();
            args.putSerializable("UI_PARAM", param);
            host.root().startBrotherFragment(CompleteInfoFragment.newInstance(args));
            host.run(500);
            // This cast chain reads the view of whatever fragment is on top of the current
            // activity, so it relies on the page just started still being on top after the 500 ms
            // run.
            View page = ((Fragment) ((SupportActivity) host.current).getTopFragment()).getView();
            TextView mobile = page.findViewById(R.id.tv_mobile_auth);
            // Polls for up to 10000 ms of wall-clock time, running the main loop 100 ms per round,
            // because the reply arrives over a real socket. If the text never changes, the loop
            // simply ends and the assert below fails with the text actually shown.
            for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end
                    && !mobile.getText().toString().equals(host.current.getString(R.string.have_identification)); ) {
                host.run(100);   // the stand-in answers in real time
            }
            // The space after the path stands for an empty body, since each recorded entry is
            // method, path, a space and the body; the match must be exact.
            assertTrue(backend.requests.contains("POST /campaignsms/sign/checkStatus "));
            assertEquals(host.current.getString(R.string.have_identification), mobile.getText().toString());
            assertEquals(host.current.getString(R.string.noAuthToAuth), ((TextView) page.findViewById(R.id.tv_name_auth)).getText().toString());
            assertEquals(View.GONE, page.findViewById(R.id.btn_check_bag).getVisibility());
        } finally {
            backend.stop();
        }
    }
}
