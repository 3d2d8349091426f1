package com.talnotia.util;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.ui.personal.SetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

/** Sharing from the About page: the share sheet's copy-link item. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void copyLinkPutsTheSharedLinkOnTheClipboardAndSaysSo() throws Exception {
        BackendServer backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        try {
            AppHost host = new AppHost().toTabs();
            host.root().startBrotherFragment(SetFragment.newInstance(null));
            host.run(1000);
            host.topFragment().getView().findViewById(R.id.set_about).performClick();
            host.run(1000);
            host.topFragment().getView().findViewById(R.id.tv_share).performClick();
            host.run(1000);
            Dialog sheet = ShadowDialog.getLatestDialog();
            sheet.findViewById(R.id.link_copy).performClick();
            host.run(500);

            ClipboardManager clipboard = (ClipboardManager) host.current.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("https://mp.weixin.qq.com/s/Xc0eYzxBWbFRtWAbbixfaQ", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals(host.current.getString(R.string.copy_link_tip), ShadowToast.getTextOfLatestToast());
        } finally {
            backend.stop();
        }
    }
}
