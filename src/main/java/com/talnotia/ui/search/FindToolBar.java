/*
 * Builds a white horizontal bar in code: a rounded search-hint label that fills the spare width, a
 * message icon, and a small red badge placed over the icon. Taps on the label and on the icon go
 * to the single OnEditClickListener if one is set, and then to the analytics click tracker. The
 * badge starts invisible with empty text, and only setBadge changes it. All three views are
 * created in the constructor, so setBadge may be called at any point after construction.
 */
package com.talnotia.ui.search;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 发现页Toolbar
 */
public class FindToolBar extends LinearLayout {
    private Context context;
    /**
     * May stay null, so both click handlers check it before calling it.
     */
    private OnEditClickListener listener;

    /**
     * onEditClick fires for the search label and onMessageClick fires for the message icon.
     */
    public interface OnEditClickListener {
        void onEditClick();
        void onMessageClick();
    }

    /**
     * A plain TextView, not an editable field: it only shows hint text and acts as a button.
     */
    private TextView editText;
    /**
     * Kept as a field so that setBadge can change the badge after initUiComponent has added it.
     */
    private TextView badgeNum;



    /**
     * Replaces any earlier listener. Passing null turns off both callbacks, but clicks are still
     * tracked.
     */
    public void setOnEditClickListener(OnEditClickListener listener) {
        this.listener = listener;
    }

    /**
     * The only constructor takes an AttributeSet, which is the form a layout inflater calls.
     */
    public FindToolBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        initUiComponent(context);
    }

    private void initUiComponent(Context context) {
        editText = new TextView(context);
        // Width 0 with weight 1 makes the label take all the width left after the icon and the
        // badge.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, BaseUtils.dip2px(32), 1);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.leftMargin = BaseUtils.dip2px(10);
        layoutParams.rightMargin = BaseUtils.dip2px(12);
        editText.setLayoutParams(layoutParams);

        GradientDrawable gradientDrawable = BaseUtils.roundRectBackgroundShape(Color.parseColor("#ECECF0"), BaseUtils.dip2px(18));

        editText.setBackground(gradientDrawable);
        editText.setText(context.getString(R.string.search_hint));


        // setBounds is required because setCompoundDrawables uses the drawable's bounds as they
        // are and does not measure it.
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_search_text);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        editText.setCompoundDrawables(null, null, drawable, null);
        editText.setCompoundDrawablePadding(BaseUtils.dip2px(20));

        editText.setTextColor(Color.parseColor("#FF999999"));
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
        editText.setPadding(BaseUtils.dip2px(20), 0, BaseUtils.dip2px(15), 0);
        editText.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // With no listener set, the tap is only tracked.
                if (null != listener) {

                    listener.onEditClick();
                }
                // Tracking runs after the callback, whether or not a listener exists.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        addView(editText);

        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.mipmap.icon_message);
        // The icon is a fixed 30 by 30 box, so it does not take part in the label's weight.
        LinearLayout.LayoutParams layoutParam = new LayoutParams(BaseUtils.dip2px(30), BaseUtils.dip2px(30));
        layoutParam.gravity = Gravity.CENTER_VERTICAL;
        imageView.setLayoutParams(layoutParam);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (null != listener) {
                    listener.onMessageClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        addView(imageView);

        badgeNum = new TextView(context);
        LayoutParams badgeParams = new LayoutParams(BaseUtils.dip2px(18), BaseUtils.dip2px(12));
        badgeParams.gravity = Gravity.CENTER_VERTICAL;
        // The negative left and top margins pull the 18 by 12 badge back over the icon's right
        // side and shift it upward. The right margin of 5 keeps it off the bar's edge.
        badgeParams.leftMargin = BaseUtils.dip2px(-9);
        badgeParams.topMargin = BaseUtils.dip2px(-12);
        badgeParams.rightMargin = BaseUtils.dip2px(5);
        GradientDrawable bage_gddrawable = new GradientDrawable();
        bage_gddrawable.setShape(GradientDrawable.RECTANGLE);
        bage_gddrawable.setCornerRadius(BaseUtils.dip2px(6));
        bage_gddrawable.setColor(Color.parseColor("#FF4656"));
        badgeNum.setGravity(Gravity.CENTER);
        badgeNum.setBackground(bage_gddrawable);
        badgeNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 9);
        badgeNum.setTextColor(Color.WHITE);
        badgeNum.setText("");
        // The bottom padding lifts the small text slightly inside the badge.
        badgeNum.setPadding(0, 0, 0, BaseUtils.dip2px(2));
        // INVISIBLE keeps the badge's space in the layout, so the label's width does not change
        // when the badge first appears.
        badgeNum.setVisibility(View.INVISIBLE);
        badgeNum.setLayoutParams(badgeParams);
        addView(badgeNum);
    }
    /**
     * The text is set before the visibility. For example, setBadge("3", true) shows "3", while
     * setBadge("", false) makes the badge GONE. Unlike the initial INVISIBLE state, GONE drops its
     * width and margins, so the weighted label grows to fill that space. The null check only
     * matters if this is called before initUiComponent has run.
     */
    public void setBadge(String count, boolean isChange) {
        if (badgeNum == null) {
            return;
        }
        badgeNum.setText(count);
        if (isChange) {
            badgeNum.setVisibility(View.VISIBLE);
        } else {
            badgeNum.setVisibility(View.GONE);
        }
    }
}
