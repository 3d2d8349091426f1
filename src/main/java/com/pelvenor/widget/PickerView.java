/*
 * Draws the adapter's items as rows around a fixed centre band and turns touches into a single
 * pixel offset, scrollOffset, from which drawing, taps and selection are all derived. While a
 * finger drags, onTouchEvent moves scrollOffset directly; on release it hands off to an
 * OverScroller (a fling or a 250 ms snap), and computeScroll copies the scroller's position back
 * every frame. When an animation ends, settle either starts a snap to the nearest row or, once
 * exactly on a row, updates selectedPosition and calls the listener. setSelectedPosition stops any
 * animation and jumps to the row without notifying.
 */
package com.pelvenor.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.pelvenor.adapter.WheelAdapter;
import com.pelvenor.dataset.PickerDataSet;

/**
 * One wheel of a picker: the adapter's items in rows, the selected one in the middle. Dragging
 * and flinging scroll the wheel, which always settles with a whole row in the middle; a tap on
 * another row (when tapping is on) scrolls that row to the middle. The text size and colour go
 * from the selected values in the middle to the normal ones at the edges. When the wheel settles
 * on a new row the OnSelectedListener hears it; setSelectedPosition and setAdapter are silent.
 */
public class PickerView extends View {

    private WheelAdapter<?> adapter;
    /**
     * Sets the measured height in rows and how many rows from the centre are still drawn.
     */
    private int visibleItemCount = 5;
    /**
     * Pixel sizes, converted from sp by setTextSize.
     */
    private float minTextSize;
    private float maxTextSize;
    private int selectedColor = Color.BLACK;
    private int normalColor = Color.GRAY;
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private boolean canTap = true;
    /**
     * When null, no band or lines are drawn behind the selected row.
     */
    private DefaultCenterDecoration centerDecoration;
    private OnSelectedListener onSelectedListener;

    /**
     * Fixed at construction to 40 dp, for example 80 px at density 2.
     */
    private final int itemHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private final int touchSlop;
    /**
     * Obtained on the first touch event and recycled on up or cancel, so it is null between
     * gestures.
     */
    private VelocityTracker velocityTracker;
    /** How far the wheel is turned: selected row times the row height, while settled. */
    private int scrollOffset;
    /**
     * Changed only by settle, which notifies, and by setSelectedPosition, which does not.
     */
    private int selectedPosition;
    /**
     * downY is the gesture's start, used for the touch-slop test; lastY is the previous event's Y,
     * used for per-move deltas.
     */
    private float downY;
    private float lastY;
    private boolean dragged;

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        itemHeight = (int) (40 * density);
        // setTextSize needs the resources and only invalidates, so calling it here, after super,
        // is enough.
        setTextSize(14, 16);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        // Keeps the old selection but caps it at the last item, e.g. selection 7 with a new 3-item
        // adapter becomes 2; an empty adapter gives 0.
        setSelectedPosition(Math.min(selectedPosition, Math.max(0, getItemCount() - 1)));
    }

    public WheelAdapter<?> getAdapter() {
        return adapter;
    }

    public int getItemCount() {
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        // Stops any fling or snap, so that computeScroll cannot overwrite the offset set below.
        scroller.forceFinished(true);
        // The position is only clamped below at 0; setAdapter is what caps it at the item count.
        selectedPosition = Math.max(0, position);
        scrollOffset = selectedPosition * itemHeight;
        invalidate();
    }

    public void setOnSelectedListener(OnSelectedListener listener) {
        this.onSelectedListener = listener;
    }

    public void setVisibleItemCount(int visibleItemCount) {
        this.visibleItemCount = visibleItemCount;
        // The measured height depends on this count, so a new layout pass is needed, not just a
        // redraw.
        requestLayout();
    }

    /**
     * Text sizes in sp: at the edges, and of the selected row.
     */
    public void setTextSize(int minSp, int maxSp) {
        // scaledDensity makes the sizes follow the user's font scale.
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        minTextSize = minSp * scaled;
        maxTextSize = maxSp * scaled;
        invalidate();
    }

    public void setColor(int selectedColor, int normalColor) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
        invalidate();
    }

    public void setAlignment(Layout.Alignment alignment) {
        this.alignment = alignment;
        invalidate();
    }

    public void setCanTap(boolean canTap) {
        this.canTap = canTap;
    }

    public void setCenterDecoration(DefaultCenterDecoration centerDecoration) {
        this.centerDecoration = centerDecoration;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is rows times row height plus padding, e.g. 5 × 80 = 400 px; resolveSize lets the
        // parent's height spec cap or replace it.
        int height = itemHeight * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The top of the middle row is the content's midpoint minus half a row, e.g. height 400,
        // row 80, no padding gives 160.
        int centerTop = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - itemHeight) / 2;
        if (centerDecoration != null) {
            centerDecoration.draw(canvas, 0, centerTop, getWidth(), centerTop + itemHeight);
        }
        int count = getItemCount();
        // Half the visible rows plus one extra, so rows partly cut off at the edges are still
        // drawn; 5 rows give 3.5.
        float half = visibleItemCount / 2f + 1;
        for (int i = 0; i < count; i++) {
            // Signed distance of row i from the centre, in rows, e.g. i = 3, offset 200, row 80
            // gives (240 − 200) / 80 = 0.5.
            float distance = (i * itemHeight - scrollOffset) / (float) itemHeight;
            if (Math.abs(distance) > half) continue;
            // The fraction is capped at 1, so every row more than one row away from the centre
            // gets the minimum size; the size falls linearly in between, and the colour switches
            // at half a row (0.5 is already normal).
            float fraction = Math.min(1f, Math.abs(distance));
            paint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * fraction);
            paint.setColor(fraction < 0.5f ? selectedColor : normalColor);
            String text = text(adapter.getItem(i));
            float x;
            if (alignment == Layout.Alignment.ALIGN_NORMAL) {
                paint.setTextAlign(Paint.Align.LEFT);
                x = getPaddingLeft();
            } else if (alignment == Layout.Alignment.ALIGN_OPPOSITE) {
                paint.setTextAlign(Paint.Align.RIGHT);
                x = getWidth() - getPaddingRight();
            } else {
                paint.setTextAlign(Paint.Align.CENTER);
                x = getWidth() / 2f;
            }
            // Metrics are read after the size is set, because they change with it; subtracting
            // half of ascent plus descent centres the glyphs on the row's middle.
            Paint.FontMetrics fm = paint.getFontMetrics();
            float baseline = centerTop + distance * itemHeight + itemHeight / 2f - (fm.ascent + fm.descent) / 2;
            canvas.drawText(text, x, baseline, paint);
        }
    }

    /**
     * PickerDataSet items show their char sequence, with null shown as empty; any other item uses
     * String.valueOf, which gives "null" for a null item.
     */
    private static String text(Object item) {
        if (item instanceof PickerDataSet) {
            CharSequence cs = ((PickerDataSet) item).getCharSequence();
            return cs == null ? "" : cs.toString();
        }
        return String.valueOf(item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the gesture is not consumed at all.
        if (getItemCount() == 0) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        // Every event, the down included, is added, so the velocity at release covers the whole
        // gesture.
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                downY = lastY = event.getY();
                dragged = false;
                // Stops a scrolling parent from taking the vertical moves away from the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Once set, dragged stays true until the next down, even if the finger comes back
                // inside the slop.
                if (Math.abs(event.getY() - downY) > touchSlop) dragged = true;
                if (dragged) {
                    // Moving the finger up raises the offset, bringing later rows into the centre;
                    // clamp keeps it within 0 to maxOffset, so there is no overscroll.
                    scrollOffset = clamp(scrollOffset + (int) (lastY - event.getY()));
                    invalidate();
                }
                // Updated before the slop is crossed too, so the first drag step moves only by the
                // change since the previous event, not since the down.
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (dragged) {
                    // Velocity in px per second; it is negated because the offset grows as the
                    // finger Y falls, and the fling is bounded to 0 to maxOffset.
                    velocityTracker.computeCurrentVelocity(1000);
                    int velocity = (int) velocityTracker.getYVelocity();
                    scroller.fling(0, scrollOffset, 0, -velocity, 0, 0, 0, maxOffset());
                    postInvalidateOnAnimation();
                } else if (canTap) {
                    // The tapped row is round((y − centre + offset) / row), e.g. y 290, centre
                    // 200, offset 160, row 80 gives 3.125, so row 3; tapping the centre row gives
                    // a zero-distance scrollTo, which selects it at once.
                    int centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2;
                    int row = Math.round((event.getY() - centerY + scrollOffset) / itemHeight);
                    scrollTo(clamp(row * itemHeight));
                } else {
                    // Without tapping, a small movement under the slop still snaps back to a whole
                    // row.
                    settle();
                }
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture gets no fling, only a snap to the nearest row.
                settle();
                velocityTracker.recycle();
                velocityTracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        // Returns false once the scroller has finished, so nothing happens between animations.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            postInvalidateOnAnimation();
            // A fling usually ends between rows, so settle then starts a snap; when that snap
            // ends, settle finds the offset on a row and selects it.
            if (scroller.isFinished()) settle();
        }
    }

    /** Scrolls to the nearest whole row, or, when already there, selects it. */
    private void settle() {
        // Rounds to the nearest row, e.g. offset 130 with row 80 gives 1.625, so 2, then 160.
        int target = clamp(Math.round(scrollOffset / (float) itemHeight) * itemHeight);
        if (target != scrollOffset) {
            scrollTo(target);
            return;
        }
        // Exact, because target is a multiple of itemHeight.
        int position = target / itemHeight;
        if (position != selectedPosition) {
            selectedPosition = position;
            if (onSelectedListener != null) onSelectedListener.onSelected(this, position);
        }
        invalidate();
    }

    private void scrollTo(int offset) {
        // startScroll takes a distance, not a target, hence offset − scrollOffset.
        scroller.startScroll(0, scrollOffset, 0, offset - scrollOffset, 250);
        postInvalidateOnAnimation();
        // A zero-distance scroll would otherwise still run for 250 ms; finishing it and settling
        // here selects at once, and settle calls scrollTo only with a different target, so this
        // cannot repeat.
        if (offset == scrollOffset) {
            scroller.forceFinished(true);
            settle();
        }
    }

    private int maxOffset() {
        // The offset of the last row; 0 when there are zero items or one.
        return Math.max(0, getItemCount() - 1) * itemHeight;
    }

    private int clamp(int offset) {
        return Math.max(0, Math.min(maxOffset(), offset));
    }

    public interface OnSelectedListener {
        void onSelected(PickerView pickerView, int position);
    }
}
