/*
 * Builds the picker's title bar: left text with a 15dp margin, a bold center title that fills the
 * remaining width, and blue right text with a 15dp margin. bindClick wires the left text to a
 * plain click listener and the right text to a handler that takes the result from the bound top
 * screen, or else from the center screen, and passes it to the ContentListener. The handler then
 * runs an optional extra click and reports the click to the analytics auto-track helper.
 * returnContentListener exposes that ContentListener so PickerView can register it with the
 * content.
 */
package com.talnotia.ui.picker;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.ui.picker.PickerComponent.CenterScreen;
import com.talnotia.ui.picker.PickerComponent.ContentListener;
import com.talnotia.ui.picker.PickerComponent.Header;
import com.talnotia.ui.picker.PickerComponent.TopScreen;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class StanderHeader implements Header {
    private LinearLayout linearLayout;
    /**
     * Applied when the constructor builds the bar, so a later layoutParams call does not change
     * the existing bar.
     */
    private ViewGroup.LayoutParams params = PickerHelper.standerHeaderParam();
    private TextView leftTitle, centerTitle, rightTitle;
    private String leftText, rightText, centerText;
    private View.OnClickListener leftListener;
    private ContentListener rightListener;
    private TopScreen screen;
    private CenterScreen cScreen;
    private View.OnClickListener rightClick;

    /**
     * The second argument is stored as the right-hand text.
     */
    public StanderHeader(Context context, String leftTitle, String content, String centerText) {
        this.leftText = leftTitle;
        this.rightText = content;
        this.centerText = centerText;
        initUiComponent(context);
    }

    @Override
    public void initUiComponent(Context context) {
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.WHITE);
        linearLayout.setLayoutParams(params);

        leftTitle = new TextView(context);
        leftTitle.setText(leftText);
        LinearLayout.LayoutParams params = genParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.leftMargin = BaseUtils.dip2px(15);
        leftTitle.setGravity(Gravity.CENTER);
        leftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        leftTitle.setLayoutParams(params);
        // leftListener is still null at construction; bindClick installs the real listener
        // afterwards.
        leftTitle.setOnClickListener(leftListener);
        linearLayout.addView(leftTitle);

        leftTitle.setOnClickListener(leftListener);

        centerTitle = new TextView(context);
        centerTitle.setText(centerText);
        // Zero width with weight 1 lets the center title take all the space between the two
        // wrap-width side texts.
        LinearLayout.LayoutParams params2 = genParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
        params2.weight = 1;
        centerTitle.setGravity(Gravity.CENTER);
        centerTitle.getPaint().setFakeBoldText(true);
        centerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        centerTitle.setLayoutParams(params2);
        linearLayout.addView(centerTitle);


        rightTitle = new TextView(context);
        rightTitle.setText(rightText);
        LinearLayout.LayoutParams params1 = genParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params1.rightMargin = BaseUtils.dip2px(15);
        rightTitle.setGravity(Gravity.CENTER);
        rightTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTitle.setTextColor(Color.parseColor("#0E6DCF"));
        rightTitle.setLayoutParams(params1);
        rightTitle.setOnClickListener(leftListener);
        linearLayout.addView(rightTitle);

    }

    @Override
    public <P extends ViewGroup.LayoutParams> void layoutParams(P params) {
        this.params = params;
    }

    @Override
    public LinearLayout.LayoutParams genParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    public void setCenterText(String text) {
        // Does nothing until the bar has been built.
        if (centerTitle == null) {
            return;
        }
        centerTitle.setText(text);
    }

    @Override
    public ViewGroup header() {
        return linearLayout;
    }

    @Override
    public void bindScreen(TopScreen view) {
        screen = view;
    }

    @Override
    public void bindCenterScreen(CenterScreen screen) {
        cScreen = screen;
    }

    @Override
    public String result() {
        // Returns an empty string when no top screen is bound.
        return screen != null ? screen.result() : "";
    }

    @Override
    public void bindClick(View.OnClickListener onClickListener, ContentListener resultListener) {
        // Both listeners are stored even when the views do not exist yet, but the views are wired
        // only if they are built.
        leftListener = onClickListener;
        this.rightListener = resultListener;
        if (leftTitle == null) {
            return;
        }
        leftTitle.setOnClickListener(leftListener);
        rightTitle.setOnClickListener((View view) -> {
            // The top screen is tried first; TextUtils.isEmpty treats null as empty, so a top
            // screen whose result is null or empty falls through to the center screen, and if
            // neither has text, no result is sent.
            if (screen != null && !TextUtils.isEmpty(result())) {
                rightListener.content(screen.result());
            } else if (cScreen != null && !TextUtils.isEmpty(cScreen.result())) {
                rightListener.content(cScreen.result());
            }

            // The extra click listener runs whether or not a result was delivered.
            if (rightClick != null) {
                rightClick.onClick(view);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * Read when the right text is tapped, so it can be set before or after bindClick.
     */
    public void bindRightClick(View.OnClickListener click) {
        rightClick = click;
    }

    @Override
    public ContentListener returnContentListener() {
        return rightListener;
    }
}
