/*
 * A horizontal row with a label on the left, which fills the remaining width, and a radio
 * indicator on the right. Clicking anywhere on the row flips the radio, and callers read the
 * result with isChecked. The label text and the initial checked state come from the
 * ProblemFeedbackView styleable in XML, and setProblem can replace the text later.
 */
package com.talnotia.ui.personal;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 问题和反馈的到得界面的一部分 <p/>
 *
 */

public class ProblemFeedbackView extends LinearLayout {

    private TextView problem;
    private RadioButton radio;
    private String stringProblem;

    public ProblemFeedbackView(Context context, @Nullable AttributeSet set) {
        super(context, set);
        setOrientation(HORIZONTAL);
        initComponent(context);
        // Index 1 of the styleable is read as the label and index 0 as the initial checked state,
        // which defaults to false.
        TypedArray a = context.getTheme().obtainStyledAttributes(set, R.styleable.ProblemFeedbackView, 0, 0);
        stringProblem = a.getString(1);
        boolean checked = a.getBoolean(0, false);
        // The TypedArray is recycled as soon as both values are read, before they are applied to
        // the child views.
        a.recycle();
        problem.setText(stringProblem);
        radio.setChecked(checked);
    }

    private void initComponent(Context context) {
        problem = new TextView(context);
        // A width of 0 with weight 1 lets the label take all the space the radio leaves free.
        LinearLayout.LayoutParams pl = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        // The 15dp padding is converted once and used as the label's left margin and the radio's
        // right margin.
        int padding = BaseUtils.dip2px(15);
        pl.setMargins(padding, 0, 0, 0);
        pl.gravity = Gravity.CENTER_VERTICAL;
        problem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        problem.setTextColor(ContextCompat.getColor(context, R.color.text_666666));
        problem.setLayoutParams(pl);
        addView(problem);


        radio = new RadioButton(context);
        LinearLayout.LayoutParams ll = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        ll.gravity = Gravity.CENTER_VERTICAL;
        ll.setMargins(0, 0, padding, 0);
        StateListDrawable d = genSelector(context);
        radio.setButtonDrawable(d);
        radio.setLayoutParams(ll);
        // The radio is disabled and not clickable, so taps go to the row's listener and only
        // toggle changes its state.
        radio.setEnabled(false);
        radio.setClickable(false);
        addView(radio);

        setOnClickListener(view -> {
            toggle();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private StateListDrawable genSelector(Context context) {
        // A StateListDrawable uses the first entry that matches, so the checked image must be
        // added before the fallback entry.
        StateListDrawable di = new StateListDrawable();
        Drawable nd = ContextCompat.getDrawable(context, R.mipmap.icon_radio_normal);
        Drawable ad = ContextCompat.getDrawable(context, R.mipmap.icon_status_selected);
        //这里是点击之后，选择之后的设置
        di.addState(new int[]{android.R.attr.state_checked}, ad);
        //这里是未选择时的设置
        di.addState(new int[]{-android.R.attr.state_empty}, nd);
        return di;
    }

    public void setProblem(String text) {
        problem.setText(text);
    }

    /**
     * The state changes through setChecked, which still works while the radio is disabled.
     */
    public void toggle() {
        boolean checked = radio.isChecked();
        radio.setChecked(!checked);
    }

    public boolean isChecked() {
        return radio.isChecked();
    }
}
