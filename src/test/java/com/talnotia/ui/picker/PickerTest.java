/*
 * Exercises the account-type wheel picker on the change-binding page. That page is pushed straight
 * onto the tab host with an empty request, and the picker dialog is opened from its type row. The
 * wheel is driven with raw touch events. Robolectric does not animate dialog windows by itself, so
 * the tests advance the main looper in steps. After each step they draw the dialog's decor view
 * into an off-screen bitmap, which lets the wheel's turn progress. The chosen type is read back
 * from the page's type label, hint and account field.
 */
package com.talnotia.ui.picker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import backend.BackendServer;

import com.bean.request.AuthReq;
import com.pelvenor.widget.PickerView;
import com.talnotia.AppHost;
import com.talnotia.R;
import com.talnotia.ui.elePolicy.ChangeBindFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Paths;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    /** Opens the account-type picker, taps the row the given number of rows below the centre, and confirms. */
    private static void pick(AppHost host, int rowsDown) throws Exception {
        // The row is clicked on the top fragment's own view, and 300 ms lets the dialog appear.
        host.topFragment().getView().findViewById(R.id.ll_choose_input_type).performClick();
        host.run(300);
        Dialog dialog = ShadowDialog.getLatestDialog();
        PickerView wheel = find(dialog.getWindow().getDecorView(), PickerView.class);
        // Each row counts as a fifth of the wheel's height. For a 500 px wheel and rowsDown 2, the
        // tap lands at 250 + 200 = 450, the centre of the lowest row.
        float y = wheel.getHeight() / 2f + rowsDown * wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // A down and an up 50 ms apart at the same point make a tap, not a drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
        // The frames that turn the wheel: Robolectric's dialog windows draw nothing themselves.
        View decor = dialog.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // Twenty steps of 50 ms give the turn a full second, with a frame drawn after each step.
        for (int i = 0; i < 20; i++) {
            host.run(50);
            decor.draw(frame);
        }
        View confirm = find(dialog.getWindow().getDecorView(), TextView.class, host.current.getString(R.string.picker_confirm));
        confirm.performClick();
        host.run(300);
    }

    @SuppressWarnings("unchecked")
    private static <V extends View> V find(View v, Class<V> type, String... text) {
        // With no text, any view of the type matches. With text, the view is cast to TextView, so
        // text is only passed when type is a TextView class, and only its first element is
        // compared.
        if (type.isInstance(v) && (text.length == 0 || text[0].contentEquals(((TextView) v).getText()))) {
            return (V) v;
        }
        // Children are searched in order, so the first match of a pre-order walk is returned, or
        // null when nothing matches.
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            V found = find(((android.view.ViewGroup) v).getChildAt(i), type, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Opens the change-binding page as its result page does when no face check is asked for. */
    private static AppHost openChangeBinding() throws Exception {
        AppHost host = new AppHost().toTabs();
        ChangeBindFragment.UiParam param = new ChangeBindFragment.UiParam();
        param.authReq = new AuthReq();
        Bundle args = new Bundle();
        // The page's parameters go in as a Serializable under UI_PARAM, with an AuthReq that has
        // no field set.
        args.putSerializable("UI_PARAM", param);
        // Started from the root fragment, so it opens over the tabs.
        host.root().startBrotherFragment(ChangeBindFragment.newInstance(args));
        return host.run(500);
    }

    @Test
    public void theAccountTypePickerSetsTheTypeTheHintAndTheLengthOfTheAccount() throws Exception {
        // Kept in a local variable and stopped in finally, since this class has no setUp or
        // tearDown.
        BackendServer backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        try {
            AppHost host = openChangeBinding();
            TextView type = host.topFragment().getView().findViewById(R.id.tv_input_type);
            EditText account = host.topFragment().getView().findViewById(R.id.et_account);
            assertEquals(host.current.getString(R.string.code_inland_type), type.getText().toString());

            pick(host, 2);
            assertEquals(host.current.getString(R.string.code_Macao_type), type.getText().toString());
            account.setText("123456789012");
            // Twelve digits are typed and eight kept, because the Macao type caps the account's
            // length.
            assertEquals("12345678", account.getText().toString());

            // Two rows further down from Macao is email, which also changes the field's hint.
            pick(host, 2);
            assertEquals(host.current.getString(R.string.email), type.getText().toString());
            assertEquals(host.current.getString(R.string.input_phone_email_hint), account.getHint().toString());
        } finally {
            backend.stop();
        }
    }

    @Test
    public void aTapWhileTheWheelIsStillTurningPicksTheRowTapped() throws Exception {
        BackendServer backend = new BackendServer(BackendServer.PORT, Paths.get("stubs/backend/data")).start();
        try {
            AppHost host = openChangeBinding();
            TextView type = host.topFragment().getView().findViewById(R.id.tv_input_type);
            host.topFragment().getView().findViewById(R.id.ll_choose_input_type).performClick();
            host.run(300);
            Dialog dialog = ShadowDialog.getLatestDialog();
            PickerView wheel = find(dialog.getWindow().getDecorView(), PickerView.class);
            View decor = dialog.getWindow().getDecorView();
            Canvas frame = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
            // Two rows down; 100 ms into the 250 ms turn, the second row is nearly in the middle and is tapped there.
            for (float y : new float[] {wheel.getHeight() / 2f + 2 * wheel.getHeight() / 5f, wheel.getHeight() / 2f}) {
                long t = SystemClock.uptimeMillis();
                wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
                wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
                // Only 100 ms passes per tap, so the first turn is still running when the second
                // tap comes.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                decor.draw(frame);
            }
            // After both taps, the wheel gets a second to come to rest before confirming.
            for (int i = 0; i < 20; i++) {
                host.run(50);
                decor.draw(frame);
            }
            find(decor, TextView.class, host.current.getString(R.string.picker_confirm)).performClick();
            host.run(300);
            // The result equals a single two-row pick: the mid-turn tap picked the row it hit.
            assertEquals(host.current.getString(R.string.code_Macao_type), type.getText().toString());
        } finally {
            backend.stop();
        }
    }
}
