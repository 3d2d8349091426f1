/*
 * Drives the app through AppHost against a stub backend served from stubs/backend/data, tapping
 * real views and checking what a user would see. Each test starts the backend first and stops it
 * in finally, so the port is free for the next test even when an assertion fails. The first test
 * goes from the settings page to About, opens the share sheet and checks the clipboard and toast.
 * The second opens the poster page with prepared parameters and checks the storage-permission
 * round trip before the save toast.
 */
package com.talnotia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import backend.BackendServer;

import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.ui.personal.MakePosterFragment;
import com.talnotia.ui.personal.SetFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;
import java.util.Arrays;

/** Sharing from the About page: the share sheet's copy-link item; saving a poster. */
@RunWith(RobolectricTestRunner.class)
public class ShareTest {

    @Test
    public void copyLinkPutsTheSharedLinkOnTheClipboardAndSaysSo() throws Exception {
        BackendServer backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        try {
            AppHost host = new AppHost().toTabs();
            host.root().startBrotherFragment(SetFragment.newInstance(null));
            // Each tap is followed by running the host, so the next page or dialog exists before
            // findViewById or getLatestDialog looks for it.
            host.run(1000);
            host.topFragment().getView().findViewById(R.id.set_about).performClick();
            host.run(1000);
            host.topFragment().getView().findViewById(R.id.tv_share).performClick();
            host.run(1000);
            // The share sheet is a Dialog and not part of the fragment's view, so it is found
            // through Robolectric's record of the latest dialog.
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

    @Test
    public void savingThePosterAsksForTheStorageFirst() throws Exception {
        BackendServer backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        try {
            AppHost host = new AppHost().toTabs();
            MakePosterFragment.UIParam param = new MakePosterFragment.UIParam();
            param.phone = "13800138000";
            param.article = "Lin";
            param.url = "https://mp.weixin.qq.com/s/Xc0eYzxBWbFRtWAbbixfaQ";
            Bundle args = new Bundle();
            args.putSerializable("UI_PARAM", param);
            host.root().startBrotherFragment(MakePosterFragment.newInstance(args));
            host.run(1000);
            // Denied after the page is up and before the save tap, so the save handler finds the
            // permission missing and has to request it.
            shadowOf(host.current.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Fragment poster = host.topFragment();
            poster.getView().findViewById(R.id.tv_save).performClick();
            host.run(500);

            String[] asked = shadowOf(host.current).getLastRequestedPermission().requestedPermissions;
            assertTrue(Arrays.asList(asked).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
            // Robolectric records the request without answering it, so the result is delivered by
            // hand; a new int array is all zeros, which equals PERMISSION_GRANTED, so every asked
            // permission reads as allowed.
            poster.onRequestPermissionsResult(1002, asked, new int[asked.length]); // allowed
            assertEquals(host.current.getString(R.string.save_suc), ShadowToast.getTextOfLatestToast());
        } finally {
            backend.stop();
        }
    }
}
