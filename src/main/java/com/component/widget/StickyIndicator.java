/*
 * Draws a page indicator as two rounded bars across the screen's horizontal centre: a dark bar
 * whose length follows the current page plus the scroll offset, then a gap, then a light bar that
 * fills the rest. All sizes come from the screen width, not from the view's own width, so the bars
 * are centred on the assumption that the view spans the screen. Callers set the page count, then
 * update the position and offset as the pages scroll. Only setCurrentOffset triggers a redraw.
 */
package com.component.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

public class StickyIndicator extends View {
    private int leftSpace;
    private Context mContext;
    private DisplayMetrics metrics;
    private int ratio;
    private int widgetWidth;
    private int leftDotCount = 0;//左边有几个点,默认是0
    private int maxImageCountIndex = 0;//总共有几个点
    private int spaceCount = 1;//间隔有几个点
    private int dotRadius;
    private int deepColor;
    private int lightColor;
    private Paint paint;

    private Path lp;//左边的path
    private Path rp;//右边的path
    private RectF lRcf;//左边的矩形
    private RectF rRcf;//右边的矩形
    /**
     * Starts at 1, so the dark bar covers one extra dot until setCurrentOffset is called.
     */
    private float offsetPercent = 1;

    public StickyIndicator(Context context) {
        this(context, null);
    }

    public StickyIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initScreenParam();
        init();
    }

    private void initScreenParam() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        metrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(metrics);
        // Integer division gives one scale step per 370 pixels of screen width. A 1080-pixel
        // screen gives 2, so dotRadius is 8. A screen narrower than 370 pixels gives 0, and every
        // size becomes 0.
        ratio = metrics.widthPixels / 370;
        dotRadius = 4 * ratio;
    }

    private void init() {
        calculateWidth();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeCap(Paint.Cap.ROUND);
        deepColor = Color.parseColor("#3C82FF");
        lightColor = Color.parseColor("#AECBFF");
        lp = new Path();
        rp = new Path();
        lRcf = new RectF();
        rRcf = new RectF();
    }

    private void calculateWidth() {
        // The total is maxImageCountIndex dots, the gap dots and two more. With 4, 1 and radius 8,
        // that is (4+1+2)*16 = 112, so leftSpace is (1080-112)/2 = 484.
        widgetWidth = (maxImageCountIndex + spaceCount + 2) * dotRadius * 2;
        leftSpace = (metrics.widthPixels - widgetWidth) / 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
    }

    private void drawBackground(Canvas canvas) {
        paint.setColor(deepColor);
        // The dark bar ends one radius past this centre. With leftSpace 484, radius 8,
        // leftDotCount 1 and offset 0.5, the centre is 484+8+16+8 = 516 and the bar ends at 524.
        float rectCenterX = leftSpace + dotRadius + (leftDotCount * dotRadius * 2) + (offsetPercent * dotRadius * 2);
        lRcf.left = leftSpace;
        lRcf.top = 0;
        lRcf.right = rectCenterX + dotRadius;
        lRcf.bottom = dotRadius * 2;
        canvas.drawRoundRect(lRcf, dotRadius, dotRadius, paint);

        paint.setColor(lightColor);
        rRcf.top = 0;
        rRcf.right = metrics.widthPixels - leftSpace;
        // The light bar starts spaceCount dot widths after the dark bar. Continuing the example,
        // 524+16 = 540, up to 1080-484 = 596.
        rRcf.left = lRcf.right + dotRadius * 2 * spaceCount;
        rRcf.bottom = dotRadius * 2;
        canvas.drawRoundRect(rRcf, dotRadius, dotRadius, paint);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The min/max clamp always yields exactly 2 * dotRadius, so the view is one dot tall
        // whatever height is asked for.
        heightMeasureSpec = Math.min(Math.max(MeasureSpec.getSize(heightMeasureSpec), 2 * dotRadius), 2 * dotRadius);
        widthMeasureSpec = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 设置当前图片的位置
     *
     * @param currentIndex
     */
    public void setCurrentPosition(int currentIndex) {
        // Does not call invalidate. The change shows on the next setCurrentOffset or on another
        // redraw.
        this.leftDotCount = currentIndex;
    }

    /**
     * 设置当前移动的偏移量,0~1，
     * 0表示处于当前显示位置，1表示处于当前显示索引的下一个位置
     *
     * @param offsetPercent
     */
    public void setCurrentOffset(float offsetPercent) {
        this.offsetPercent = offsetPercent;
        invalidate();
    }


    /**
     * Recomputes the width and centring, but does not redraw or request a new layout.
     */
    public void setMaxImageCountIndex(int maxImageCountIndex) {
        this.maxImageCountIndex = maxImageCountIndex;
        calculateWidth();
    }
}
