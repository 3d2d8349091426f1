/*
 * Shows a countdown as two-digit hours, minutes and seconds, hiding the hour field and its
 * separator below one hour. updateTime takes a remaining time in seconds and starts a
 * CountDownTimer that ticks each second into formatTime. The timer notifies onTimeEndListener when
 * it reaches zero. endAt lets the countdown resume with the correct remaining time after the view
 * is detached and reattached.
 */
package com.talnotia.ui.home.homepage;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnotia.R;

public class CountDownText extends LinearLayout{
    private View root;
    private TextView hours;
    private TextView minitues;
    private TextView seconds;
    private long endTime;
    private CountDownTimer countDownTimer;
    /** elapsedRealtime at which the running countdown ends; 0 when none runs. */
    private long endAt;
    private TextView tv_dian;
    public OnTimeEndListener onTimeEndListener;

    public CountDownText(Context context) {
        super(context);
        initView(context);
    }



    private void initView( Context context){
        root=View.inflate(context, R.layout.layout_count_down_text,this);
        hours=root.findViewById(R.id.tv_hour);
        minitues=root.findViewById(R.id.tv_minitues);
        seconds=root.findViewById(R.id.tv_seconds);
        tv_dian=root.findViewById(R.id.tv_dian);
    }
    /**
     * endTime is in seconds; 0 stops any countdown and fires the listener at once, and any other
     * value restarts the countdown.
     */
    public void updateTime(long endTime) {
        this.endTime = endTime;
        if (endTime == 0) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            endAt = 0;
            if (onTimeEndListener != null) {
                onTimeEndListener.onTimeEnd();
            }
        } else {
            startCountDown(endTime * 1000);
        }
    }

    private void startCountDown(long millis) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Recording the end against elapsedRealtime lets onAttachedToWindow compute how much time
        // is left.
        endAt = SystemClock.elapsedRealtime() + millis;
        // e.g. updateTime(90) gives 90000 ms with one tick per second.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates; for example, 89,990 ms remaining shows as 89
                // seconds.
                long second = millisUntilFinished / 1000;
                formatTime(second);
            }

            @Override
            public void onFinish() {
                // Clearing endAt keeps a later reattach from restarting a finished countdown.
                endAt = 0;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                if (onTimeEndListener != null) {
                    onTimeEndListener.onTimeEnd();
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Pads to two digits: 7 gives "07", and 42 stays "42".
     */
    private String parthSingle(long m) {
        if (m < 10) {
            return "0" + m;
        }
        return "" + m;
    }

    /**
     * The argument is remaining seconds. For example, 125 gives minute 2, so hours hide and 02:05
     * shows; 3725 gives hour 1, minute 2 and second 3725 - 3600 - 120 = 5, shown as 01:02:05.
     */
    public void formatTime(long endTime) {
        if (endTime <= 0) {
            if (onTimeEndListener != null) {
                onTimeEndListener.onTimeEnd();
            }
            countDownTimer.cancel();
        } else {
            long minute = endTime / 60;
            if (minute < 60) {
                long second = endTime % 60;
                hours.setVisibility(GONE);
                tv_dian.setVisibility(GONE);
                minitues.setText(parthSingle(minute));
                seconds.setText(parthSingle(second));
            } else {
                long hour = minute / 60;
                minute = minute % 60;
                long second = endTime - hour * 60 * 60 - minute * 60;
                hours.setVisibility(VISIBLE);
                tv_dian.setVisibility(VISIBLE);
                hours.setText(parthSingle(hour));
                minitues.setText(parthSingle(minute));
                seconds.setText(parthSingle(second));
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts from the time left, so time spent detached still counts down.
        if (countDownTimer != null && endAt > 0) {
            startCountDown(endAt - SystemClock.elapsedRealtime());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // endAt is kept, so the countdown resumes on reattach.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public interface OnTimeEndListener {
        void onTimeEnd();
    }
}
