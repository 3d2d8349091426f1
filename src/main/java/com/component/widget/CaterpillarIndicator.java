/*
 * The pager reports scroll progress through onPageScrolled, which stores the left page and the
 * fraction, then redraws. dispatchDraw paints the line over the titles from that state, while page
 * selection only recolours the titles. init must run first: it builds the titles, registers this
 * view as a listener of the pager and sets the starting tab.
 */
package com.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of equal-width tab titles bound to a ViewPager, with a short line under the selected
 * title. While the pager scrolls the line stretches like a caterpillar: its front end reaches the
 * next tab in the first half of the scroll, its back end follows in the second half. Tapping a
 * title shows its page.
 */
public class CaterpillarIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private static final int SELECTED_COLOR = Color.parseColor("#0E6DCF");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineWidth;
    private final float lineHeight;
    private int position;
    private float offset;

    public CaterpillarIndicator(Context context) {
        this(context, null);
    }

    public CaterpillarIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        // The line is 20dp wide and 3dp high, held in pixels.
        lineWidth = 20 * density;
        lineHeight = 3 * density;
        paint.setColor(SELECTED_COLOR);
    }

    public void init(int current, List<TitleInfo> titles, ViewPager viewPager) {
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            final int index = i;
            TextView title = new TextView(getContext());
            title.setText(titles.get(i).name);
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            // index is captured separately for each title, so each tap shows its own page.
            title.setOnClickListener(v -> viewPager.setCurrentItem(index));
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        viewPager.addOnPageChangeListener(this);
        position = current;
        offset = 0;
        // offset is reset so the line sits wholly under the current tab until the pager scrolls.
        select(current);
    }

    /**
     * Replaces the title of one tab.
     */
    public void setCurrentTab(int index, String title) {
        // Indexes outside the current titles are ignored.
        if (index >= 0 && index < getChildCount()) {
            ((TextView) getChildAt(index)).setText(title);
        }
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i == index ? SELECTED_COLOR : NORMAL_COLOR);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (getChildCount() == 0) return;
        // Example with tabs 100px wide and a 20px line at position 0: start is 40. At offset 0.25,
        // front is 40+20+50=110 and back stays 40. At 0.75, front is 160 and back is 90. At 1, the
        // line spans 140..160, under the next tab.
        float tabWidth = (float) getWidth() / getChildCount();
        float start = position * tabWidth + (tabWidth - lineWidth) / 2;
        float front = start + lineWidth + tabWidth * Math.min(1f, offset * 2);
        float back = start + tabWidth * Math.max(0f, offset * 2 - 1);
        // The line is drawn after the children, so it lies over the bottom edge of the titles.
        canvas.drawRect(back, getHeight() - lineHeight, front, getHeight(), paint);
    }

    public static class TitleInfo {
        String name;

        public TitleInfo(String name) {
            this.name = name;
        }
    }
}
