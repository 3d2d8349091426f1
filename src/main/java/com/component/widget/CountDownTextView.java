/*
 * Shows a verification-code countdown: show starts a chain of one-second delayed runnables on
 * mHandler that lower max, and each tick sends message 0 so handleMessage shows the seconds left
 * and blocks clicks. When max drops below zero, or reset is called, message 1 shows the retry
 * prompt, with wording picked by msgType, and allows clicks again. The isClickable field is the
 * shared state: handleMessage and show write it, the setClickable override reads it, and
 * isCountDownOver reports from it. show stores the context that handleMessage later uses to read
 * colours.
 */
package com.component.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.zenlenix.R;

public class CountDownTextView extends AppCompatTextView {

    /**
     * Seconds left; show sets it to count, and each tick lowers it by one before it is shown.
     */
    private int max;
    private boolean isClickable;
    private Context mContext;
    /**
     * A value of 1 picks the no_message_check_code wording and any other value picks
     * no_check_code; initData, setMsgType and message 1 all read it.
     */
    private int msgType = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    String second = max + "s ";
                    String str = "<font color='#0E6DCF'>" + second + "</font>" + getResources().getString(R.string.alter_get_check_code);
                    CountDownTextView.this.setText(Html.fromHtml(str));
                    isClickable = false;
                    break;
                case 1:
                    String strFalse = msgType == 1 ? getResources().getString(R.string.no_message_check_code) + "<font color='#0E6DCF'>" + getResources().getString(R.string.msg_regain) + "</font>"
                            : getResources().getString(R.string.no_check_code) + "<font color='#0E6DCF'>" + getResources().getString(R.string.msg_regain) + "</font>";
                    CountDownTextView.this.setText(Html.fromHtml(strFalse));
                    isClickable = true;
                    break;
                default:
                    break;
            }
            setClickable(isClickable);
            setTextColor(isClickable ? mContext.getResources().getColor(R.color.text_666666) : mContext.getResources().getColor(R.color.text_666666));
        }
    };

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Passes the isClickable field rather than the argument, so the click state follows the
     * countdown state this class keeps.
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(isClickable);
    }

    public CountDownTextView(Context context) {
        super(context);
        initData(context);
    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initData(context);

    }

    public CountDownTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData(context);
    }

    /**
     * Runs after the field initializers, so msgType is still 1 here and the first prompt always
     * uses the no_message_check_code wording until setMsgType changes it.
     */
    private void initData(Context context) {
        this.mContext = context;
        isClickable = true;

        setTextColor(context.getResources().getColor(R.color.btn_pressed));
        String str = msgType == 1 ? getResources().getString(R.string.no_message_check_code) + "<font color='#0E6DCF'>" + getResources().getString(R.string.msg_regain) + "</font>"
                : getResources().getString(R.string.no_check_code) + "<font color='#0E6DCF'>" + getResources().getString(R.string.msg_regain) + "</font>";
        setText(Html.fromHtml(str));
    }

    @Override
    public void setBackground(Drawable background) {
        super.setBackground(background);
    }

    public void show(Context context, int count) {
        this.mContext = context;
        isClickable = false;
        setClickable(isClickable);
        setTextColor(context.getResources().getColor(R.color.text_666666));
        max = count;
        CountDown();
    }

    /**
     * Example: show(ctx, 3) gives max 2, 1 and 0 at one, two and three seconds, each sent as
     * message 0; at four seconds max is -1, so message 1 brings back the prompt and the chain
     * ends.
     */
    private void CountDown() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                max--;
                if (max >= 0) {
                    mHandler.sendEmptyMessage(0);
                    CountDown();
                } else {
                    mHandler.sendEmptyMessage(1);
                }
            }
        }, 1000);
    }

    /**
     * Removing every callback and message with a null token also drops the pending tick runnable,
     * so the chain stops before message 1 shows the prompt.
     */
    public void reset() {
        mHandler.removeCallbacksAndMessages(null);
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessage(1);
    }

    /**
     * True when no countdown is running, or when the trimmed visible text equals the get_check_code string.
     */
    public boolean isCountDownOver() {
        return isClickable || TextUtils.equals(getResources().getString(R.string.get_check_code), getText().toString().trim());
    }

    /**
     * Shows the prompt again at once so the new wording appears while idle; a running countdown
     * replaces it on its next tick.
     */
    public void setMsgType(int msgType) {
        this.msgType = msgType;
        String str = this.msgType == 1 ? getResources().getString(R.string.no_message_check_code) + "<font color='#0E6DCF'>" + getResources().getString(R.string.msg_regain) + "</font>"
                : getResources().getString(R.string.no_check_code) + "<font color='#0E6DCF'>" + getResources().getString(R.string.msg_regain) + "</font>";
        setText(Html.fromHtml(str));
    }
}
