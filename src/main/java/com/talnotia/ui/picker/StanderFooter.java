/*
 * Builds a horizontal bar of count equally wide buttons; button i gets label strings[i] and
 * listener clickListeners[i]. The buttons are created only when setButtonStrings runs, so
 * bindClicks must be called before it, both arrays need at least count entries, and footer()
 * returns null until then.
 */
package com.talnotia.ui.picker;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.zenlenix.utils.BaseUtils;
import com.talnotia.R;
import com.talnotia.ui.picker.PickerComponent.Footer;
import com.talnotia.ui.picker.PickerComponent.TimePickerResultListener;
import com.talnotia.ui.picker.PickerComponent.TopScreen;

public class StanderFooter implements Footer {
    private LinearLayout linearLayout;
    private ViewGroup.LayoutParams params;
    private int count = 2;
    private String[] strings;
    private Context context;
    private View.OnClickListener[] clickListeners;
    private TimePickerResultListener resultListener;
    private TopScreen mTopScreen;

    /**
     * Builds no views; the bar is created later by setButtonStrings.
     */
    public StanderFooter(Context context, ViewGroup.LayoutParams params, int count) {
        this.params = params;
        this.count = count;
        this.context = context;
    }


    @Override
    public void bindResultListener(TimePickerResultListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void setTopScreen(TopScreen topScreen) {
        this.mTopScreen = topScreen;
    }

    @Override
    public void setButtonStrings(String... str) {
        this.strings = str;
        initUiComponent(context);
    }

    @Override
    public void bindClicks(View.OnClickListener... listeners) {
        this.clickListeners = listeners;
    }

    @Override
    public void initUiComponent(Context context) {
        linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(params);
        for (int i = 0; i < count; i++) {
            Button button = new Button(context);
            button.setBackgroundResource(R.drawable.deep_blue_shape_background);

            button.setText(strings[i]);
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            button.setTextColor(Color.WHITE);
            LinearLayout.LayoutParams blueParams =
                    genParams(0, BaseUtils.dip2px(44));
            blueParams.weight = 1;
            blueParams.leftMargin = BaseUtils.dip2px(5);
            blueParams.rightMargin = BaseUtils.dip2px(5);
            button.setLayoutParams(blueParams);
            // An array shorter than count fails here at index i.
            button.setOnClickListener(clickListeners[i]);
            linearLayout.addView(button);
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
    public View footer() {
        return linearLayout;
    }
}
