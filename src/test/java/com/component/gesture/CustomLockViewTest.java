/*
 * Checks CustomLockView's setting, verifying and editing rules by drawing strokes with touch
 * events and comparing the ordered list of callbacks that each test collects. setUp gives each
 * test a fresh, laid-out view whose listener logs every callback into events. A test sets the mode
 * and any old password or error count, draws, then asserts the whole list at once, so the order of
 * callbacks and any missing or extra one both count.
 */
package com.component.gesture;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.component.gesture.CustomLockView.LockMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The gesture rules the set, verify and edit screens rest on, drawn with touch events on a
 * 300x300 view (points 1-9 at the centres of its 100px cells).
 */
@RunWith(RobolectricTestRunner.class)
public class CustomLockViewTest {

    private CustomLockView view;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        view = new CustomLockView(RuntimeEnvironment.getApplication());
        // Measuring and laying out by hand gives the detached view the 300x300 size that the x and
        // y helpers assume.
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        view.setPasswordMinLength(4);
        view.setOnCompleteListener(new CustomLockView.OnCompleteListener() {
            public void onComplete(String password, int[] pattern) { events.add("complete " + password + " " + Arrays.toString(pattern)); }
            public void onError(String errorNumber) { events.add("error " + errorNumber); }
            public void onPasswordIsShort(int min) { events.add("short " + min); }
            public void onAginInputPassword(LockMode mode, String password, int[] pattern) { events.add("again"); }
            public void onInputNewPassword() { events.add("new"); }
            public void onEnteredPasswordsDiffer() { events.add("differ"); }
            public void onErrorNumberMany() { events.add("locked"); }
        });
    }

    /** Draws through the given points (1-9) with one finger. */
    private void draw(int... points) {
        // All events share this one time, and only the action and position change: down at the
        // first point, a move through each later point, and up at the last.
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < points.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x(points[i]), y(points[i]), 0));
        }
        int last = points[points.length - 1];
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x(last), y(last), 0));
    }

    /**
     * For point 6, (6 - 1) % 3 = 2 gives x = 250 and (6 - 1) / 3 = 1 gives y = 150, the centre of
     * the middle-right cell.
     */
    private static float x(int point) { return (point - 1) % 3 * 100 + 50; }

    private static float y(int point) { return (point - 1) / 3 * 100 + 50; }

    @Test
    public void settingNeedsTheSamePatternTwiceOfAtLeastTheMinimumLength() {
        view.setMode(LockMode.SETTING_PASSWORD);
        draw(1, 2, 5);
        draw(1, 2, 3, 6);
        draw(1, 2, 3, 9);
        // The expected event is "again", because after "differ" the next stroke becomes a fresh
        // first entry.
        draw(1, 3, 6, 5);                 // 1 to 3 passes 2, which is joined on the way
        draw(1, 2, 3, 6, 5);
        String password = Base64.encryptionString(new int[]{1, 2, 3, 6, 5});
        assertEquals(Arrays.asList("short 4", "again", "differ", "again", "complete " + password + " [1, 2, 3, 6, 5]"), events);
    }

    @Test
    public void verifyingCountsWrongPatternsAndLocksAfterTheLastChance() {
        view.setMode(LockMode.VERIFY_PASSWORD);
        // With three chances, a wrong stroke gives "error 2" and the right pattern completes,
        // after which the count is full again. The next wrong strokes then give "error 2", "error
        // 1" and, at the third in a row, "locked".
        view.setErrorNumber(3);
        view.setOldPassword(Base64.encryptionString(new int[]{7, 8, 9, 6}));
        draw(1, 2, 3, 6);
        draw(7, 8, 9, 6);
        draw(1, 2, 3, 6);
        draw(1, 2, 3, 6);
        draw(1, 2, 3, 6);
        draw(7, 8, 9, 6);                 // no input is taken once locked
        String password = Base64.encryptionString(new int[]{7, 8, 9, 6});
        assertEquals(Arrays.asList("error 2", "complete " + password + " [7, 8, 9, 6]", "error 2", "error 1", "locked"), events);
    }

    @Test
    public void editingChecksTheOldPatternBeforeTakingANewOne() {
        view.setMode(LockMode.EDIT_PASSWORD);
        view.setOldPassword(Base64.encryptionString(new int[]{7, 8, 9, 6}));
        // setErrorNumber is not called here, so the first wrong old pattern reports 3 left. The
        // right old pattern then asks for a new one ("new"), which must be drawn twice as in
        // setting mode.
        draw(1, 2, 3, 6);
        draw(7, 8, 9, 6);
        draw(1, 5, 9, 8);
        draw(1, 5, 9, 8);
        String password = Base64.encryptionString(new int[]{1, 5, 9, 8});
        assertEquals(Arrays.asList("error 3", "new", "again", "complete " + password + " [1, 5, 9, 8]"), events);
    }
}
