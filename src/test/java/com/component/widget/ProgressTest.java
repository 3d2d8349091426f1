/*
 * Checks that a tip set before Progress is first shown replaces its constructor text, and that
 * success() keeps the dialog up until a second of main-looper time has passed.
 */
package com.component.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.zenlenix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ProgressTest {

    @Test
    public void aTipSetBeforeTheFirstShowIsShownAndTheResultStaysUpForASecond() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Progress progress = new Progress(activity, "loading");
        progress.setLoadingTip("saving");
        progress.show();
        assertEquals("saving", ((TextView) progress.findViewById(R.id.loading_tip)).getText().toString());

        progress.success();
        assertTrue(progress.isShowing());
        // idleFor moves Robolectric's paused main-looper clock on by one second and runs what
        // falls due, after which the dialog is expected to be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(progress.isShowing());
    }
}
