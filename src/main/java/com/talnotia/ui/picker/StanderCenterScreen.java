/*
 * Builds a white horizontal row of equally wide, centered blue text cells, one per level, that
 * displays chosen values. result joins the cell texts in cell order.
 */
package com.talnotia.ui.picker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnotia.ui.picker.PickerComponent.CenterScreen;

public class StanderCenterScreen implements CenterScreen {
    private TextView[] textViews;
    private int level = 2;
    private LinearLayout linearLayout;
    private ViewGroup.LayoutParams params;

    /**
     * level must be stored before initUiComponent, because it sizes textViews and sets how many
     * cells the loop creates.
     */
    public StanderCenterScreen(Context context, ViewGroup.LayoutParams params, int level) {
        this.params = params;
        this.level = level;
        textViews = new TextView[level];
        initUiComponent(context);
    }


    @Override
    public void initUiComponent(Context context) {
        linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(params);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.WHITE);
        TextView tv;
        for (int i = 0; i < level; i++) {
            tv = textViews[i] = new TextView(context);
            // Zero width with weight 1 splits the row width equally among all cells.
            LinearLayout.LayoutParams params = genParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            params.weight = 1;
            tv.setLayoutParams(params);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            tv.setTextColor(Color.parseColor("#0E6DCF"));
            linearLayout.addView(tv);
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

    @Override
    public ViewGroup centerScreen() {
        return linearLayout;
    }

    @Override
    public void bindTextString(int position, String text) {
        textViews[position].setText(text);
    }

    @Override
    public String result() {
        // Example: cells holding "A", "" and "B" give "AB"; empty cells add nothing.
        String result = "";
        for (TextView item : textViews) {
            result += item.getText().toString();
        }
        return result;
    }

}
