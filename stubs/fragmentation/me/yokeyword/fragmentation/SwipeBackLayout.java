// Stand-in for Fragmentation's SwipeBackLayout (me.yokeyword:fragmentation-swipeback, not served here):
// wraps a fragment's view; when enabled, a drag from the left edge slides the view away (the fragment
// below shows through, shifted by the parallax offset) and pops the fragment once it is dragged past half.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Wraps one fragment's view and slides it right only after a drag that starts at the left edge. On
 * release, any rightward speed or a position past half the width settles it off screen. At idle
 * there the layout pops its fragment. During the drag the view of the first fragment it covered is
 * shown, and it is hidden again if the swipe falls back.
 */
public class SwipeBackLayout extends FrameLayout {

    private final ViewDragHelper mDragHelper;
    private SupportFragment mFragment;
    private View mContent;
    private View mPreview;
    private boolean mEnable = true;
    private float mParallaxOffset;

    public SwipeBackLayout(Context context) {
        super(context);
        mDragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return false;
            }

            @Override
            public void onEdgeDragStarted(int edgeFlags, int pointerId) {
                if (mContent != null) {
                    mDragHelper.captureChildView(mContent, pointerId);
                }
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return Math.max(0, Math.min(left, getWidth()));
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return getWidth();
            }

            @Override
            public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
                if (mPreview != null) {
                    mPreview.setTranslationX(-mParallaxOffset * (getWidth() - left));
                }
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                int left = xvel > 0 || child.getLeft() > getWidth() / 2 ? getWidth() : 0;
                mDragHelper.settleCapturedViewAt(left, 0);
                invalidate();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                if (state == ViewDragHelper.STATE_DRAGGING && mPreview == null && mFragment != null
                        && !mFragment.mCovered.isEmpty()) {
                    mPreview = mFragment.mCovered.get(0).getView();
                    if (mPreview != null) {
                        mPreview.setVisibility(VISIBLE);
                    }
                } else if (state == ViewDragHelper.STATE_IDLE && mContent != null) {
                    boolean gone = mContent.getLeft() >= getWidth();
                    if (mPreview != null) {
                        mPreview.setTranslationX(0);
                        if (!gone) {
                            mPreview.setVisibility(GONE);
                        }
                        mPreview = null;
                    }
                    if (gone && mFragment != null) {
                        mFragment.pop();
                    }
                }
            }
        });
        mDragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    /** The fragment and its view; null, null lets go of both. */
    public void setFragment(SupportFragment fragment, View content) {
        mFragment = fragment;
        mContent = content;
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public void setParallaxOffset(float offset) {
        mParallaxOffset = offset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mEnable && mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mEnable) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
