/*
 * Base class for the chart views: it sizes itself from a logical default size and provides the
 * shared paint, default colours and density ratios. The constructor calls parseAttr, then computes
 * dpRatio and spRatio from the screen width, then calls initialize, so subclass overrides run
 * before the subclass's own constructor body and field initializers. setLogicWidthHeight stores
 * the default size that onMeasure later fits to the parent's constraints, after which
 * onMeasureFinish is called.
 */
package com.component.chartView;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public abstract class BaseChartView extends View {

    /**
     * Screen pixels are divided by this width to get dpRatio.
     */
    protected float DesignWidth = 370;// 界面设计的dp尺寸

    /**
     * For example, a 1080 px wide screen gives 1080 / 370 ≈ 2.92. The value stays 0 until
     * windowWidthAndHeight runs, so parseAttr still sees 0.
     */
    protected float dpRatio = 0;// 逻辑上的像素和dp之间的比例
    protected float spRatio = 0;
    protected int defaultHeight;
    protected int defaultWidth;

    protected Paint paint;

    protected int backgroundItemColor = Color.LTGRAY;
    protected int lineColor = Color.BLUE;
    protected int selectedItemColor = Color.BLUE;
    protected int secondaryColor = Color.DKGRAY;
    private final Context context;

    /**
     * The order matters: parseAttr cannot use dpRatio, and initialize can. Fields set inside these
     * overrides are reset if the subclass gives them an initializer.
     */
    public BaseChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        parseAttr(context, attrs);
        windowWidthAndHeight(context);
        initialize();
    }

    protected abstract void onMeasureFinish();

    protected abstract void parseAttr(Context context, AttributeSet attrs);

    /**
     * These values are read only during measuring, so they take effect on the next layout pass.
     */
    protected void setLogicWidthHeight(int width, int height) {
        this.defaultWidth = width;
        this.defaultHeight = height;
    }

    private void windowWidthAndHeight(Context context) {
        WindowManager windowService = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowService.getDefaultDisplay().getMetrics(displayMetrics);
        dpRatio = displayMetrics.widthPixels / DesignWidth;
        // spRatio also scales by the font-scaled density.
        spRatio = dpRatio * displayMetrics.scaledDensity;
    }

    protected void initialize() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float width = measureView(widthMeasureSpec, defaultWidth);
        float height = measureView(heightMeasureSpec, defaultHeight);
        setMeasuredDimension((int) width, (int) height);
        // The subclass hook runs after the final size is set.
        onMeasureFinish();
    }

    /**
     * EXACTLY takes the parent size, AT_MOST caps the default by it, and anything else uses the
     * default.
     */
    private float measureView(int measureSpec, float defaultValue) {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        float measureValue;
        if (specMode == MeasureSpec.EXACTLY) {
            measureValue = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            measureValue = Math.min(defaultValue, specSize);
        } else {
            measureValue = defaultValue;
        }
        return measureValue;
    }

    /**
     * The display density is used here, not dpRatio. With density 3, 12 dp gives 12 * 3 + 0.5 =
     * 36.5, which truncates to 36; the 0.5 rounds to the nearest pixel.
     */
    public int dip2px(float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
