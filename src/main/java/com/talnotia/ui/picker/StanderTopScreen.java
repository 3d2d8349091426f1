/*
 * Builds a white, shadowed row of two tappable tabs, initially labeled start date and end date,
 * with an optional "to" divider between them; tapping a tab makes it the active one, shown in
 * blue. position() reports the active tab index, which StanderContent uses to pick the selection
 * record row and the tab whose text it overwrites; viewCount() reports how many tabs exist.
 */
package com.talnotia.ui.picker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.picker.PickerComponent.TopScreen;
import com.component.widget.ShadowDrawable;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class StanderTopScreen implements TopScreen {
    private TextView[] textViews;
    /**
     * level is fixed at 2, so two tabs are built; mPosition starts at 0, matching the first tab's
     * initial blue color.
     */
    private int level = 2, mPosition = 0;
    private ViewGroup.LayoutParams params;
    private LinearLayout linearLayout;
    private boolean hasDividerText;

    public StanderTopScreen(Context context, ViewGroup.LayoutParams params, boolean hasDividerText) {
        this.params = params;
        this.hasDividerText = hasDividerText;
        initUiComponent(context);
    }

    @Override
    public void initUiComponent(Context context) {
        // The array is sized from level before the loop fills it.
        textViews = new TextView[level];
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.WHITE);
        linearLayout.setId(R.id.time_picker_top_container);
        linearLayout.setLayoutParams(params);


        ShadowDrawable.setShadowDrawable(linearLayout, Color.WHITE, BaseUtils.dip2px(5)
                , Color.parseColor("#D0DBFF"), BaseUtils.dip2px(5), 0, 0);
        for (int i = 0; i < level; i++) {
            TextView tv = textViews[i] = new TextView(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP,14);
            tv.setTextColor(Color.BLACK);
            params.gravity = Gravity.CENTER_VERTICAL;
            // The first tab starts active, so it gets the blue color and the start-date label.
            if (i == 0) {
                tv.setText("开始日期");
                tv.setTextColor(Color.parseColor("#0E6DCF"));
                params.leftMargin = BaseUtils.dip2px(15);
            }
            // With two tabs, the second is the last and gets the end-date label and a right
            // margin.
            if (i == level - 1) {
                tv.setText("结束日期");
                params.rightMargin = BaseUtils.dip2px(15);
            }

            tv.setLayoutParams(params);
            // The lambda needs an effectively final copy of the loop index.
            final int finalI = i;
            tv.setOnClickListener((view) -> {
                refreshState(finalI);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            linearLayout.addView(tv);
            // The divider goes in right after the first tab, so the row has three equally weighted
            // cells; it is not stored in textViews, so tab indexes stay 0..level-1.
            if (hasDividerText && i == 0) {
                TextView divider = new TextView(context);
                LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
                params2.weight = 1;
                divider.setGravity(Gravity.CENTER);
                divider.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                divider.setTextColor(Color.LTGRAY);
                divider.setText("至");
                divider.setLayoutParams(params2);
                linearLayout.addView(divider);
            }
        }
    }

    @Override
    public <P extends ViewGroup.LayoutParams> void layoutParams(P params) {
        this.params = params;
    }

    @Override
    public LinearLayout.LayoutParams genParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }


    private void refreshState(int currentPosition) {
        // The previous tab turns grey before the new one turns blue, so tapping the active tab
        // again leaves it blue.
        textViews[mPosition].setTextColor(Color.GRAY);
        textViews[currentPosition].setTextColor(Color.parseColor("#0E6DCF"));
        mPosition = currentPosition;
    }

    @Override
    public ViewGroup topScreen() {
        return (ViewGroup) linearLayout;
    }

    @Override
    public void bindTextString(int position, String text) {
        textViews[position].setText(text);
    }

    @Override
    public void bindClick(String year, int startPosition) {
    }

    @Override
    public int viewCount() {
        // Counts only the tabs, not the divider.
        return textViews.length;
    }

    @Override
    public int position() {
        return mPosition;
    }

    @Override
    public String result() {
        return null;
    }
}
