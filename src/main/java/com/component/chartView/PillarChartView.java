/*
 * Draws a vertical list of horizontal bars. Each row has a full-width background bar, a foreground
 * bar whose length is percents[i] times the width times the animation fraction, a date at the left
 * and a balance text. parseAttr reads colours and sizes from styled attributes, initialize loads
 * sample rows and sets the bar size, and setData swaps in real rows, resizes the view to fit them
 * and starts the grow animation. The row at selectedIndex is drawn in the selected colour and the
 * others in the secondary colour.
 */
package com.component.chartView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.zenlenix.R;

/**
 * 可重用的柱状图控件
 * Pillar : 柱子
 */

public class PillarChartView extends BaseChartView {
    private static final String TAG = "PillarChartView";
    private int selectedIndex = 0;
    double percents[];
    private String[] dates;
    private String[] balance;
    /**
     * The effective pillar size and margins are the attribute dimensions as read, without dpRatio.
     */
    private int pillarWidth;
    private int pillarHeight;
    private Path path;
    private float vMargin;
    private float hMargin;
    private float xmlWidth;
    private float xmlHeight;
    private float xmlMargin;
    private float xmlTextSize;
    private int textColor;
    private boolean isNeed = true;
    /**
     * Starts at 0, so foreground bars have no length until the animator runs.
     */
    private float fraction;
    private final ValueAnimator animator;
    private int count;
    private Rect bounds;
    /**
     * Has no initializer, so it keeps its value once the constructor sets it.
     */
    private Context context;

    public PillarChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        animator = ValueAnimator.ofInt(0, 1).setDuration(1000);
        animator.addUpdateListener(animation -> {
            fraction = animation.getAnimatedFraction();
            invalidate();
        });
    }

    @Override
    protected void parseAttr(Context context, @Nullable AttributeSet attrs) {
        // Runs from the base constructor before this class's field initializers; the xml fields
        // below have no initializers, so the values read here survive.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PillarChartView, 0, 0);
        backgroundItemColor = typedArray.getColor(R.styleable.PillarChartView_background_item_color, Color.LTGRAY);
        secondaryColor = typedArray.getColor(R.styleable.PillarChartView_secondary_item_color, Color.GRAY);
        selectedItemColor = typedArray.getColor(R.styleable.PillarChartView_select_item_color, Color.BLUE);
        textColor = typedArray.getColor(R.styleable.PillarChartView_item_text_color, Color.WHITE);
        xmlWidth = typedArray.getDimension(R.styleable.PillarChartView_background_item_width, 321);
        xmlHeight = typedArray.getDimension(R.styleable.PillarChartView_background_item_height, 32);
        xmlMargin = typedArray.getDimension(R.styleable.PillarChartView_item_margin, 12);
        xmlTextSize = typedArray.getDimension(R.styleable.PillarChartView_item_text_size, 30);
        typedArray.recycle();
    }

    public void startAnimation() {
        animator.start();
    }

    @Override
    protected void initialize() {
        super.initialize();
        paint.setStyle(Paint.Style.FILL);
        // Fields set here are assigned during the base constructor; any initializer added to them
        // would overwrite these values.
        percents = new double[]{0.07f, 0.56f, 0.34f, 0.18f, 0.95f,
                0.07f, 0.56f, 0.34f, 0.18f, 0.95f,
                0.07f, 0.56f, 0.34f, 0.18f, 0.95f,
                0.07f, 0.56f, 0.34f, 0.18f, 0.95f,
                0.07f, 0.56f, 0.34f, 0.18f, 0.95f};
        dates = new String[]{"2018-08", "2018-07", "2018-06", "2018-05", "2018-04",
                "2018-08", "2018-07", "2018-06", "2018-05", "2018-04",
                "2018-08", "2018-07", "2018-06", "2018-05", "2018-04",
                "2018-08", "2018-07", "2018-06", "2018-05", "2018-04",
                "2018-08", "2018-07", "2018-06", "2018-05", "2018-04"};
        balance = new String[]{"2004.46", "2060.21", "2016.21", "201.70", "217.21",
                "2004.46", "2060.21", "2016.21", "201.70", "217.21",
                "2004.46", "2060.21", "2016.21", "201.70", "217.21",
                "2004.46", "2060.21", "2016.21", "201.70", "217.21",
                "2004.46", "2060.21", "2016.21", "201.70", "217.21"};
        count = percents.length;
        vMargin = xmlMargin * dpRatio;
        hMargin = xmlMargin * dpRatio;
        // These assignments replace the dpRatio-scaled values just computed, and likewise for the
        // pillar size below.
        vMargin = xmlMargin;
        hMargin = xmlMargin;

        pillarWidth = (int) (xmlWidth * dpRatio);
        pillarHeight = (int) (xmlHeight * dpRatio);

        pillarWidth = (int) xmlWidth;
        pillarHeight = (int) xmlHeight;
        // The logical height is one pillar here, even though the sample data has 25 rows; setData
        // recomputes it for the real row count.
        setLogicWidthHeight(pillarWidth, pillarHeight);
        path = new Path();
        bounds = new Rect();
    }

    /**
     * Row i covers y from i * (pillarHeight + vMargin) to that plus pillarHeight. With 32 and 12,
     * y = 50 falls in row 1 (44 to 76), while y = 40 lands in a gap and returns -1, as does any x
     * outside the bar width.
     */
    private int getIndex(float x, float y) {
        if (x < 0 || x > pillarWidth) {
            return -1;
        }
        for (int i = 0; i < percents.length; i++) {
            if (y >= pillarHeight * i + vMargin * i && y <= pillarHeight * i + vMargin * i + pillarHeight) {
                return i;
            }
        }
        return -1;
    }

    /**
     * dates and balance need at least as many entries as percents, because drawText indexes them
     * by row.
     */
    public void setData(double[] percents, String[] dates, String[] balance) {
        this.percents = percents;
        this.dates = dates;
        this.balance = balance;
        count = percents.length;
        // For example, three rows of 32 px with a 12 px margin give 132 px.
        setLogicWidthHeight(pillarWidth, (int) ((pillarHeight + vMargin) * count));
        requestLayout();
        animator.start();
    }

    public void isNeedYuan(boolean need) {
        isNeed = need;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
    }

    private void drawBackground(Canvas canvas) {
        // Within each row the background is drawn first and the text last, so the text stays on
        // top of both bars.
        for (int i = 0; i < count; i++) {
            drawPillar(canvas, i);
            drawSecondColor(canvas, i);
            drawText(canvas, i);
        }
    }

    private void drawText(Canvas canvas, int index) {
        paint.setColor(textColor);
        paint.setStrokeWidth(8);
        paint.setTextSize(xmlTextSize);
        int h = (int) (pillarHeight * index + vMargin * index);
        paint.getTextBounds(dates[index], 0, dates[index].length(), bounds);
        int d_h = bounds.bottom - bounds.top;
        int d_w = bounds.right - bounds.left;
        // Places the date baseline so the text is vertically centred in its bar.
        canvas.drawText(dates[index], hMargin, h + d_h + (pillarHeight - d_h) / 2, paint);
        // Measures the balance with the unit suffix appended when isNeed is set.
        paint.getTextBounds(balance[index] + (isNeed ? context.getString(R.string.unit_yuan) : ""), 0, (balance[index] + (isNeed ? context.getString(R.string.unit_yuan) : "")).length(), bounds);
        int b_w = bounds.right - bounds.left;
        int b_h = bounds.bottom - bounds.top;
        // If the full-length bar is too short to hold the date, the balance and four margins, the
        // balance follows the date. Otherwise it is right-aligned one margin inside the bar's end.
        // For example, 0.07 of 321 is about 22 px, so that balance follows the date. The position
        // ignores fraction, so text does not move during the animation.
        if (percents[index] * pillarWidth <= d_w + b_w + hMargin * 4) {
            canvas.drawText(balance[index] + (isNeed ? context.getString(R.string.unit_yuan) : ""), d_w + hMargin * 2, h + b_h + (pillarHeight - b_h) / 2, paint);
        } else {
            canvas.drawText(balance[index] + (isNeed ? context.getString(R.string.unit_yuan) : ""), (float) (percents[index] * pillarWidth - hMargin - b_w), h + b_h + (pillarHeight - b_h) / 2, paint);
        }
    }

    private void drawSecondColor(Canvas canvas, int index) {
        paint.setColor(selectedIndex == index ? selectedItemColor : secondaryColor);
        int y = (int) (pillarHeight * index + vMargin * index);
        path.moveTo(0, y);
        // At full animation, 0.56 of a 321 px width is about 180 px.
        path.lineTo((float) (percents[index] * pillarWidth * fraction), y);
        path.lineTo((float) (percents[index] * pillarWidth * fraction), pillarHeight + y);
        path.lineTo(0, y + pillarHeight);
        path.close();
        canvas.drawPath(path, paint);
        // The shared path is cleared so the next row does not redraw this shape.
        path.reset();
    }

    private void drawPillar(Canvas canvas, int index) {
        paint.setColor(backgroundItemColor);
        int y = (int) (pillarHeight * index + vMargin * index);
        path.moveTo(0, y);
        path.lineTo(pillarWidth, y);
        path.lineTo(pillarWidth, pillarHeight + y);
        path.lineTo(0, y + pillarHeight);
        path.close();
        canvas.drawPath(path, paint);
        path.reset();
    }

    @Override
    protected void onMeasureFinish() {
    }
}
