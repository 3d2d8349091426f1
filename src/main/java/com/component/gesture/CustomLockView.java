package com.component.gesture;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A 3x3 gesture lock. The points are numbered 1 to 9 by rows; a finger that passes a point joins
 * it, and a point skipped over between two joined points is joined as well. When the finger lifts,
 * the pattern (shorter than the minimum length: onPasswordIsShort) is handled by the mode:
 * <ul>
 * <li>SETTING_PASSWORD: the first drawing asks for a second one (onAginInputPassword); an equal
 * second drawing completes (onComplete), a different one starts over (onEnteredPasswordsDiffer).</li>
 * <li>VERIFY_PASSWORD and CLEAR_PASSWORD: the pattern must match the old password to complete.</li>
 * <li>EDIT_PASSWORD: the old pattern first (then onInputNewPassword), then a new one as in
 * SETTING_PASSWORD.</li>
 * </ul>
 * A pattern that does not match the old password counts as an error: onError with the chances
 * left, and after errorNumber errors onErrorNumberMany, after which the view takes no more input
 * until the mode is set again. With no old password there is nothing to compare with, and the
 * pattern is taken as it is (the caller checks it). The password reported is
 * Base64.encryptionString(pattern), the form the old password is given in.
 */
public class CustomLockView extends View {

    private static final int NORMAL_COLOR = Color.parseColor("#CCCCCC");
    private static final int SELECTED_COLOR = Color.parseColor("#0E6DCF");
    private static final int ERROR_COLOR = Color.parseColor("#F5644A");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float[] pointX = new float[9];
    private final float[] pointY = new float[9];
    private float radius;
    private final List<Integer> selected = new ArrayList<>();
    private float touchX, touchY;
    private boolean touching;
    /** The last pattern was rejected: it is drawn in the error colour. */
    private boolean showError;

    private boolean show = true;
    private boolean savePin;
    private boolean clearPassword = true;
    private int errorNumber = 4;
    private int errorCount;
    private int passwordMinLength = 4;
    private LockMode mode = LockMode.SETTING_PASSWORD;
    private String oldPassword;
    private String firstPassword;
    private boolean oldPasswordPassed;
    private OnCompleteListener onCompleteListener;

    public CustomLockView(Context context) {
        this(context, null);
    }

    public CustomLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    /** Whether the drawn track is shown. */
    public void setShow(boolean show) {
        this.show = show;
        invalidate();
    }

    /** The number of wrong patterns allowed when the old password is checked. */
    public void setErrorNumber(int errorNumber) {
        this.errorNumber = errorNumber;
    }

    public void setPasswordMinLength(int passwordMinLength) {
        this.passwordMinLength = passwordMinLength;
    }

    /** Whether a newly set password becomes the old password of this view. */
    public void setSavePin(boolean savePin) {
        this.savePin = savePin;
    }

    /** Whether a finished pattern is cleared at once (true) or stays drawn until the next touch. */
    public void setClearPasssword(boolean clearPassword) {
        this.clearPassword = clearPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setMode(LockMode mode) {
        this.mode = mode;
        firstPassword = null;
        oldPasswordPassed = false;
        errorCount = 0;
        selected.clear();
        showError = false;
        invalidate();
    }

    public LockMode getMode() {
        return mode;
    }

    public void setOnCompleteListener(OnCompleteListener onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (300 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        float side = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom());
        float cell = side / 3;
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - side) / 2;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - side) / 2;
        for (int i = 0; i < 9; i++) {
            pointX[i] = left + cell * (i % 3) + cell / 2;
            pointY[i] = top + cell * (i / 3) + cell / 2;
        }
        radius = cell * 0.3f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (errorCount >= errorNumber && needsOldPassword()) {
            return false;
        }
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                selected.clear();
                showError = false;
                touching = true;
                join(touchX, touchY);
                break;
            case MotionEvent.ACTION_MOVE:
                join(touchX, touchY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                if (!selected.isEmpty()) {
                    finish();
                }
                if (clearPassword) {
                    selected.clear();
                }
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    private boolean needsOldPassword() {
        return mode == LockMode.VERIFY_PASSWORD || mode == LockMode.CLEAR_PASSWORD
                || (mode == LockMode.EDIT_PASSWORD && !oldPasswordPassed);
    }

    private void join(float x, float y) {
        for (int i = 0; i < 9; i++) {
            if (selected.contains(i) || Math.hypot(x - pointX[i], y - pointY[i]) > radius) {
                continue;
            }
            if (!selected.isEmpty()) {
                int last = selected.get(selected.size() - 1);
                // The point halfway between two points of one row, column or diagonal.
                if ((last / 3 + i / 3) % 2 == 0 && (last % 3 + i % 3) % 2 == 0) {
                    int middle = (last / 3 + i / 3) / 2 * 3 + (last % 3 + i % 3) / 2;
                    if (!selected.contains(middle)) selected.add(middle);
                }
            }
            selected.add(i);
        }
    }

    private void finish() {
        int[] pattern = new int[selected.size()];
        for (int i = 0; i < pattern.length; i++) {
            pattern[i] = selected.get(i) + 1;
        }
        if (onCompleteListener == null) {
            return;
        }
        if (pattern.length < passwordMinLength) {
            showError = true;
            onCompleteListener.onPasswordIsShort(passwordMinLength);
            return;
        }
        String password = Base64.encryptionString(pattern);
        switch (mode) {
            case VERIFY_PASSWORD:
            case CLEAR_PASSWORD:
                if (matchesOldPassword(password)) {
                    onCompleteListener.onComplete(password, pattern);
                }
                break;
            case EDIT_PASSWORD:
                if (oldPasswordPassed) {
                    setNewPassword(password, pattern);
                } else if (matchesOldPassword(password)) {
                    oldPasswordPassed = true;
                    onCompleteListener.onInputNewPassword();
                }
                break;
            case SETTING_PASSWORD:
                setNewPassword(password, pattern);
                break;
            default:
                break;
        }
    }

    private boolean matchesOldPassword(String password) {
        if (TextUtils.isEmpty(oldPassword) || oldPassword.equals(password)) {
            errorCount = 0;
            return true;
        }
        showError = true;
        errorCount++;
        if (errorCount >= errorNumber) {
            onCompleteListener.onErrorNumberMany();
        } else {
            onCompleteListener.onError(String.valueOf(errorNumber - errorCount));
        }
        return false;
    }

    private void setNewPassword(String password, int[] pattern) {
        if (firstPassword == null) {
            firstPassword = password;
            onCompleteListener.onAginInputPassword(mode, password, pattern);
        } else if (firstPassword.equals(password)) {
            firstPassword = null;
            if (savePin) {
                oldPassword = password;
            }
            onCompleteListener.onComplete(password, pattern);
        } else {
            firstPassword = null;
            showError = true;
            onCompleteListener.onEnteredPasswordsDiffer();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = showError ? ERROR_COLOR : SELECTED_COLOR;
        for (int i = 0; i < 9; i++) {
            boolean on = show && selected.contains(i);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(on ? color : NORMAL_COLOR);
            canvas.drawCircle(pointX[i], pointY[i], radius, paint);
            if (on) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(pointX[i], pointY[i], radius / 3, paint);
            }
        }
        if (!show || selected.isEmpty()) {
            return;
        }
        paint.setColor(color);
        for (int i = 1; i < selected.size(); i++) {
            int a = selected.get(i - 1), b = selected.get(i);
            canvas.drawLine(pointX[a], pointY[a], pointX[b], pointY[b], paint);
        }
        if (touching) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(pointX[last], pointY[last], touchX, touchY, paint);
        }
    }

    public enum LockMode {
        CLEAR_PASSWORD, EDIT_PASSWORD, SETTING_PASSWORD, VERIFY_PASSWORD
    }

    public interface OnCompleteListener {
        void onComplete(String password, int[] pattern);

        void onError(String errorNumber);

        void onPasswordIsShort(int passwordMinLength);

        void onAginInputPassword(LockMode mode, String password, int[] pattern);

        void onInputNewPassword();

        void onEnteredPasswordsDiffer();

        void onErrorNumberMany();
    }
}
