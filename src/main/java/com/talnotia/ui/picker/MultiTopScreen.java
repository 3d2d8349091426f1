/*
 * Shows a horizontal bar of level tabs, one for each step of a chained choice, and tracks which
 * tab is active. When a list item is clicked, bindClick writes the value into the active tab,
 * greys the tab, tells ScreenItem, and moves the highlighted please-choose prompt to the next tab.
 * Clicking a tab makes it active again, tells ScreenItem, and blanks every later tab, so choices
 * fill from left to right. result joins the texts of all tabs.
 */
package com.talnotia.ui.picker;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.component.widget.ShadowDrawable;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MultiTopScreen implements PickerComponent.TopScreen {
    public int level = 3;
    private LinearLayout linearLayout;
    private ViewGroup.LayoutParams params;
    public ScreenItem screenItem;
    private int position;
    /**
     * Sized from level when the object is built; changing level later resizes neither this array
     * nor levelViews.
     */
    private String[] districts = new String[level];
    private Context context;
    private TextView[] levelViews;
    private int unitWidth;
    private int activeColor;

    public MultiTopScreen(Context context, ViewGroup.LayoutParams params) {
        this.params = params;
        this.context = context;
        initUiComponent(context);
    }

    @Override
    public void initUiComponent(Context context) {
        levelViews = new TextView[level];
        linearLayout = new LinearLayout(context);
        // Splits the screen width, minus 15dp of padding on each side, evenly; for example, a
        // width of 1080 pixels with 15dp as 45 pixels gives (1080 - 90) / 3 = 330 per tab.
        unitWidth = (BaseUtils.screenWidth(context) - BaseUtils.dip2px(15) * 2) / level;
        linearLayout.setLayoutParams(params);
        linearLayout.setGravity(Gravity.CENTER_VERTICAL);
        // setElevation exists only from API 21.
        if (Build.VERSION.SDK_INT >= 21)
            linearLayout.setElevation(1);
        ShadowDrawable.setShadowDrawable(linearLayout, Color.WHITE, BaseUtils.dip2px(5), Color.parseColor("#D0DBFF"), BaseUtils.dip2px(5), 0, 0);
        activeColor = Color.parseColor("#0E6DCF");
        for (int i = 0; i < level; i++) {
            levelViews[i] = new TextView(context);
            LinearLayout.LayoutParams textParams = genParams(unitWidth, -1);
            levelViews[i].setGravity(Gravity.CENTER);
            levelViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            levelViews[i].setTextColor(Color.GRAY);
            levelViews[i].setLayoutParams(textParams);
            // A copy of i for the click lambda, which needs an effectively final value.
            int finalI = i;
            levelViews[i].setOnClickListener(v -> {
                levelViews[finalI].setTextColor(activeColor);
                levelViews[finalI].setText(context.getString(R.string.please_choose));
                position = finalI;
                if (screenItem != null) {
                    screenItem.click(levelViews, finalI);
                }
                // clear every level after the clicked one
                for (int position = districts.length - 1; position - finalI > 0; position--) {
                    districts[position] = "";
                    levelViews[position].setText("");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            linearLayout.addView(levelViews[i]);
        }
        // Tab 0 starts as the active prompt, matching the starting position of 0.
        levelViews[0].setText(context.getString(R.string.please_choose));
        levelViews[0].setTextColor(activeColor);
    }

    @Override
    public String result() {
        // Until the last tab is chosen, the result includes the please-choose prompt shown in the
        // active tab.
        String result = "";
        for (TextView view : levelViews) {
            result += view.getText();
        }
        return result;
    }

    @Override
    public LinearLayout.LayoutParams genParams(int width, int height) {
        return new LinearLayout.LayoutParams(width, height);
    }

    @Override
    public <P extends ViewGroup.LayoutParams> void layoutParams(P params) {

    }

    @Override
    public ViewGroup topScreen() {
        return linearLayout;
    }

    @Override
    public void bindTextString(int position, String value) {
        // Moves the active index only; the value is ignored and no tab text changes.
        this.position = position;
    }

    @Override
    public int viewCount() {
        return levelViews.length;
    }

    @Override
    public int position() {
        return position;
    }

    @Override
    public void bindClick(String value, int position) {
        // Uses the tracked active tab, not the position argument.
        districts[this.position] = value;
        levelViews[this.position].setText(value);
        levelViews[this.position].setTextColor(Color.GRAY);
        if (screenItem != null) {
            screenItem.done(value, this.position);
        }
        // On the last tab the index stays put, so a further click overwrites that tab.
        if (this.position < level - 1) {
            levelViews[this.position + 1].setTextColor(activeColor);
            levelViews[this.position + 1].setText(context.getString(R.string.please_choose));
            this.position++;
        }
    }

    /**
     * Restores the starting state: tab 0 shows the prompt in the active color, every later tab is
     * blank, and tab 0 becomes active.
     */
    public void reset() {
        for (int i = 0; i < levelViews.length; i++) {
            if (i == 0) {
                levelViews[i].setText(context.getString(R.string.please_choose));
                levelViews[i].setTextColor(activeColor);
            } else {
                levelViews[i].setText("");
            }
        }
        position = 0;
    }

    /**
     * Callbacks for the owner: done fires after a value fills a tab, and click fires when a tab is
     * tapped, with all the tab views and the tab's index.
     */
    public interface ScreenItem {

        void done(String value, int position);

        void click(TextView[] textViews, int position);
    }

}
