/*
 * Children sit side by side, each as wide as the layout, and a page is shown by scrolling the
 * layout itself horizontally. A finger drag scrolls directly. On release, either a fling or the
 * nearest page picks the target, and snapToScreen animates there through the Scroller, which
 * computeScroll advances frame by frame. mCurScreen holds the page index across these paths, and
 * onMeasure scrolls back to that page after a resize.
 */
package com.talnotia.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * Horizontal pager of full-size children (the guide pages): a swipe or snapToScreen scrolls to a
 * page, and each page change is reported to the OnViewChangeListener.
 */
public class MyScrollLayout extends ViewGroup {

    public interface OnViewChangeListener {
        void onViewChange(int position);
    }

    /**
     * Fling speed, in pixels per second, above which a release moves one page in the fling's
     * direction no matter how far the drag went.
     */
    private static final int SNAP_VELOCITY = 600;

    private final Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    /**
     * Index of the page snapToScreen last settled on; it drives the fling direction and the scroll
     * offset restored in onMeasure.
     */
    private int mCurScreen;
    private float mLastMotionX;
    private OnViewChangeListener mOnViewChangeListener;

    public MyScrollLayout(Context context) {
        this(context, null);
    }

    public MyScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mScroller = new Scroller(context);
    }

    public void setOnViewChangeListener(OnViewChangeListener listener) {
        mOnViewChangeListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // Each child gets the layout's own measure specs, so every page is as large as the
            // layout.
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
        // Keeps the current page in view when the width changes; for example, page 2 at width 1080
        // scrolls to 2160.
        scrollTo(mCurScreen * MeasureSpec.getSize(widthMeasureSpec), 0);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                // GONE children take no space, so later pages move left to fill their place.
                child.layout(left, 0, left + child.getMeasuredWidth(), child.getMeasuredHeight());
                left += child.getMeasuredWidth();
            }
        }
    }

    public void snapToScreen(int whichScreen) {
        // Requests out of range are clamped to the first or the last page.
        whichScreen = Math.max(0, Math.min(whichScreen, getChildCount() - 1));
        int delta = whichScreen * getWidth() - getScrollX();
        if (delta != 0) {
            // The animation takes twice the distance in milliseconds: a 540-pixel move lasts 1080
            // ms.
            mScroller.startScroll(getScrollX(), 0, delta, 0, Math.abs(delta) * 2);
            invalidate();
        }
        // The listener hears only real page changes, not a snap back to the same page.
        if (mCurScreen != whichScreen) {
            mCurScreen = whichScreen;
            if (mOnViewChangeListener != null) {
                mOnViewChangeListener.onViewChange(mCurScreen);
            }
        }
    }

    @Override
    public void computeScroll() {
        // Runs on each redraw while the animation is active; postInvalidate requests the next
        // frame until the Scroller finishes.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch during the animation stops it where it is, so the drag continues from
                // the current offset.
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                mLastMotionX = x;
                break;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left gives a positive delta and scrolls toward later pages; the
                // offset is clamped between the first page and the last page's offset.
                int deltaX = (int) (mLastMotionX - x);
                int max = (getChildCount() - 1) * getWidth();
                scrollTo(Math.max(0, Math.min(max, getScrollX() + deltaX)), 0);
                mLastMotionX = x;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Units of 1000 give a velocity in pixels per second, matching SNAP_VELOCITY; a
                // positive x velocity is a swipe to the right, toward the previous page.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocityX = mVelocityTracker.getXVelocity();
                if (velocityX > SNAP_VELOCITY && mCurScreen > 0) {
                    snapToScreen(mCurScreen - 1);
                } else if (velocityX < -SNAP_VELOCITY && mCurScreen < getChildCount() - 1) {
                    snapToScreen(mCurScreen + 1);
                } else if (getWidth() > 0) {
                    // Rounds to the nearest page: at width 1080 and scroll 1700, (1700 + 540) /
                    // 1080 gives page 2, while a scroll of 1500 gives page 1.
                    snapToScreen((getScrollX() + getWidth() / 2) / getWidth());
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
        }
        // Always consumes the event, so the layout receives the whole gesture from the down
        // onward.
        return true;
    }
}
