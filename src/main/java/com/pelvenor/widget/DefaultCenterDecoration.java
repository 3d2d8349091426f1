package com.pelvenor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/**
 * Marks the selected row of a PickerView: a fill behind it and a thin line above and below it.
 */
public class DefaultCenterDecoration {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;

    public DefaultCenterDecoration(Context context) {
        linePaint.setColor(Color.parseColor("#C7CACD"));
        linePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
    }

    /**
     * The fill of the selected row, as a colour (-1 is white).
     */
    public void setDrawable(int color) {
        this.drawable = new ColorDrawable(color);
    }

    void draw(Canvas canvas, int left, int top, int right, int bottom) {
        if (drawable != null) {
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }
        canvas.drawLine(left, top, right, top, linePaint);
        canvas.drawLine(left, bottom, right, bottom, linePaint);
    }
}
