package com.component.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * The design TabLayout with two additions: an indicator of a fixed width centred under the
 * selected tab, and (when switch animation is on) the selected tab's title growing a little as it
 * is selected and shrinking back as it is left.
 */
public class TabLayout extends android.support.design.widget.TabLayout {

    private static final float SELECTED_SCALE = 1.1f;

    private boolean needSwitchAnimation;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                scaleTab(tab, SELECTED_SCALE);
            }

            @Override
            public void onTabUnselected(Tab tab) {
                scaleTab(tab, 1f);
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
    }

    public void setNeedSwitchAnimation(boolean needSwitchAnimation) {
        this.needSwitchAnimation = needSwitchAnimation;
    }

    /**
     * The indicator keeps this width (px) whatever the width of the tab.
     */
    public void setSelectedTabIndicatorWidth(int width) {
        GradientDrawable indicator = new GradientDrawable() {
            @Override
            public void setBounds(int left, int top, int right, int bottom) {
                int center = (left + right) / 2;
                super.setBounds(center - width / 2, top, center + width / 2, bottom);
            }
        };
        indicator.setColor(Color.BLACK);
        setSelectedTabIndicator(indicator);
    }

    private void scaleTab(Tab tab, float scale) {
        if (!needSwitchAnimation) {
            return;
        }
        View tabView = ((ViewGroup) getChildAt(0)).getChildAt(tab.getPosition());
        if (tabView != null) {
            tabView.animate().scaleX(scale).scaleY(scale).setDuration(200).start();
        }
    }
}
