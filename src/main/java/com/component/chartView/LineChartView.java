/*
 * Draws a line chart with a centred title and a unit label, horizontal grid rows labelled from
 * rowCount down to 0, month labels along the bottom, and one circled point per rate joined by line
 * segments. setFloats replaces the data, picks the row count and forces the view's size through
 * its layout params. onDraw must run its steps in order: drawTitle sets textHeight, drawBottomText
 * sets sectionW, and findY needs both to place points and store them in xys for the connecting
 * lines. The animator drives fraction, which scales only the segment endpoints.
 */
package com.component.chartView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.zenlenix.R;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;

/**
 * 折线图
 */

public class LineChartView extends BaseChartView {

    private static final String TAG = "LineChartView";
    /**
     * One grid row stands for one whole unit of rate, and the top row is labelled with this value.
     */
    private int rowCount = 6;
    private int columnCount = 6;
    /**
     * Set in drawBottomText and read by findY. It always splits the width into five gaps, whatever
     * columnCount is.
     */
    private float sectionW;
    /**
     * The title's measured height; grid lines and points are raised by half of it so they line up
     * with the centres of the row labels.
     */
    private int textHeight;
    private float circleRadius = BaseUtils.dip2px(4);
    float margin = BaseUtils.dip2px(9);
    private String[] months = {"四月", "五月", "六月", "七月", "八月", "九月"};
    private float[] rates = {0, 0, 0, 0, 0, 0};
    /**
     * One screen point per column, resized by setFloats to the column count.
     */
    float xys[][] = new float[6][2];
    /**
     * Starts at 1 so the chart draws fully before any animation.
     */
    private float fraction = 1;
    private String title;
    private String unit;
    private TextPaint textPaint;
    private Rect rect;
    private final ValueAnimator animator;
    private DisplayMetrics metrics;
    private Paint fillPaint;
    private float screenWidth;
    private float itemHeight;

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        title = context.getString(R.string.account_six_rate);
        unit = context.getString(R.string.unit_percent);
        WindowManager windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        metrics = new DisplayMetrics();
        windowService.getDefaultDisplay().getMetrics(metrics);
        // The display width minus one margin. It is the right bound for drawing and the width that
        // setFloats forces.
        screenWidth = metrics.widthPixels - margin;
        itemHeight = BaseUtils.dip2px(35);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(BaseUtils.dip2px(12));
        textPaint.setStrokeWidth(2);
        textPaint.setFlags(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.GRAY);

        rect = new Rect();
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setAntiAlias(true);
        fillPaint.setColor(Color.WHITE);
        fillPaint.setStyle(Paint.Style.FILL);

        // The int values themselves are never read; only the animated fraction over 1000 ms is
        // used, and each update triggers a redraw.
        animator = ValueAnimator.ofInt(0, 1).setDuration(1000);
        animator.addUpdateListener(pAnimator -> {
            fraction = pAnimator.getAnimatedFraction();
            invalidate();
        });
    }

    @Override
    protected void onMeasureFinish() {

    }

    @Override
    protected void parseAttr(Context context, @Nullable AttributeSet attrs) {

    }

    public void startAnimation() {
        animator.start();
    }

    /**
     * 设置折线数据
     */
    public void setFloats(float[] floats, String[] months, float max, float min) {
        MLog.e(TAG, "max rate : " + max + "   min rate : " + min);
        // rates must have at least months.length entries, because findY indexes it by column.
        this.rates = floats;
        this.months = months;
        columnCount = months.length;
        xys = new float[columnCount][2];
        // There are at least 6 rows. For example, max 3.2 gives ceil 4, which becomes 6, and max
        // 8.1 gives 9.
        rowCount = Math.max((int) Math.ceil(max), 6);
        // Leaves room for the row count plus four rows, never less than 340 dp. A max of 10 with
        // 35 dp rows gives 490 dp.
        int height = (int) ((rowCount + 4) * itemHeight);
        MLog.e(TAG, "height : " + height + "    " + BaseUtils.dip2px(340));
        if (height < BaseUtils.dip2px(340)) {
            height = BaseUtils.dip2px(340);
        }
        setMeasuredDimension((int) screenWidth, height);
        // The cast requires RelativeLayout layout params to already be set on the view, or this
        // throws.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
        layoutParams.width = (int) screenWidth;
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTitle(canvas);
        drawChart(canvas);
        drawBottomText(canvas);
        drawCircleLines(canvas);
    }

    private void drawTitle(Canvas pCanvas) {
        textPaint.setStrokeWidth(2);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(BaseUtils.dip2px(14));
        textPaint.getTextBounds(title, 0, title.length(), rect);
        textHeight = rect.height();
        // Centres the title between the left and right margins inside screenWidth.
        float x = margin + (screenWidth - rect.width() - margin * 2) / 2;
        // Title and unit share this baseline.
        float y = rect.height() + margin * 3;
        pCanvas.drawText(title, x, y, textPaint);
        textPaint.getTextBounds(unit, 0, unit.length(), rect);
        pCanvas.drawText(unit, screenWidth - margin * 3 - rect.width(), y, textPaint);

    }


    private void drawChart(Canvas pCanvas) {
        final float startX = margin;

        // Row i is drawn rowCount - i rows below the top row, which sits three itemHeights down.
        // The top row is labelled rowCount and the bottom row 0.
        for (int i = rowCount; i >= 0; i--) {
            float y = itemHeight * 3 + (rowCount - i) * itemHeight;
            textPaint.setTextSize(BaseUtils.dip2px(12));
            textPaint.setColor(Color.LTGRAY);
            pCanvas.drawText(i + "", startX, y, textPaint);
            pCanvas.drawLine(startX + margin * 2, y - textHeight / 2, screenWidth - margin * 3, y - textHeight / 2, textPaint);
        }
    }


    private void drawBottomText(Canvas pCanvas) {
        textPaint.setColor(Color.GRAY);
        // The month baseline sits one text height below the row-0 line.
        float y = itemHeight * 3 + rowCount * itemHeight + textHeight;
        sectionW = (screenWidth - margin * 6) / (6 - 1);
        for (int i = 0; i < columnCount; i++) { // 底部月份
            // Column centres start three margins in; each label is shifted left by half its width
            // to centre it.
            float x = sectionW * i + margin * 3;
            float v = textPaint.measureText(months[i]);
            pCanvas.drawText(months[i], x - v / 2, y, textPaint);
        }
    }


    private void drawCircleLines(Canvas pCanvas) {

        // itemStep * 10 in findY equals itemHeight, so the fractional part of a rate moves a point
        // by that fraction of a row.
        float itemStep = itemHeight / 10;
        textPaint.setColor(Color.parseColor("#0094ff"));
        textPaint.setStyle(Paint.Style.STROKE);
        textPaint.setStrokeWidth(BaseUtils.dip2px(3));
        for (int i = 0; i < columnCount; i++) {
            findY(i, itemStep, pCanvas);
        }
        // i is advanced inside the loop. Each point except the last gets a segment to the next
        // point; the last point only gets its circles, and the method returns. Circles are filled
        // white first and then stroked, so the lines underneath are covered.
        for (int i = 0; i < xys.length; ) {
            float[] point = xys[i];
            if (++i > xys.length - 1) {
                pCanvas.drawCircle(point[0], point[1], circleRadius, fillPaint);
                pCanvas.drawCircle(point[0], point[1], circleRadius, textPaint);
                return;
            }
            float[] nextPoint = xys[i];
            // Multiplying by fraction pulls segment endpoints toward the canvas origin during
            // animation, while the circles stay in place.
            pCanvas.drawLine(point[0] * fraction, point[1] * fraction, nextPoint[0] * fraction, nextPoint[1] * fraction, textPaint);
            pCanvas.drawCircle(point[0], point[1], circleRadius, fillPaint);
            pCanvas.drawCircle(point[0], point[1], circleRadius, textPaint);
        }
    }

    private void findY(int index, float itemStep, Canvas pCanvas) {
        int wholeRate = (int) rates[index];
        // For example, with rowCount 6 and rate 2.5, wholeRate is 2, so y = 3h + 4h - textHeight/2
        // - 0.5h, which is halfway between the lines for rows 2 and 3.
        float y = itemHeight * 3 + (rowCount - wholeRate) * itemHeight - textHeight / 2 - (rates[index] - wholeRate) * itemStep * 10f;
        float x = margin * 3 + index * sectionW;
        pCanvas.drawCircle(x, y, circleRadius, fillPaint);
        pCanvas.drawCircle(x, y, circleRadius, textPaint);
        // Recorded so drawCircleLines can join consecutive points.
        xys[index][0] = x;
        xys[index][1] = y;
    }


}
