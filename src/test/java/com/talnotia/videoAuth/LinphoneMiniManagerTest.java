/*
 * Runs the service's lifecycle through Robolectric's ServiceController and checks the static
 * isReady and getLC against it: create brings both up, and destroy clears them.
 */
package com.talnotia.videoAuth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The video-call service: one SIP core while it runs, released when the system stops it. */
@RunWith(RobolectricTestRunner.class)
public class LinphoneMiniManagerTest {

    @Test
    public void theCoreLivesAsLongAsTheService() {
        ServiceController<LinphoneMiniManager> service = Robolectric.buildService(LinphoneMiniManager.class).create();
        assertTrue(LinphoneMiniManager.isReady());
        assertNotNull(LinphoneMiniManager.getLC());

        // destroy calls onDestroy, the same step the system takes when it stops the service.
        service.destroy();
        assertFalse(LinphoneMiniManager.isReady());
        assertNull(LinphoneMiniManager.getLC());
    }
}
