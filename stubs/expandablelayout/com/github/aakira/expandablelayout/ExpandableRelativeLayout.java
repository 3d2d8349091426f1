// Stand-in for aakira's ExpandableRelativeLayout (com.github.aakira:expandable-layout, not served here):
// a RelativeLayout that starts collapsed (height 0) and opens to its full height with expand() and closes
// with collapse(), animated once it has been laid out.
package com.github.aakira.expandablelayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {

    private boolean mExpanded;
    /** Part of the full height shown, 0 to 1. */
    private float mFraction;
    private ValueAnimator mAnimator;

    public ExpandableRelativeLayout(Context context) {
        this(context, null);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isExpanded() {
        return mExpanded;
    }

    public void expand() {
        mExpanded = true;
        animateTo(1);
    }

    public void collapse() {
        mExpanded = false;
        animateTo(0);
    }

    private void animateTo(float fraction) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (!isLaidOut()) {
            mFraction = fraction;
            requestLayout();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mFraction, fraction).setDuration(300);
        mAnimator.addUpdateListener(animation -> {
            mFraction = (float) animation.getAnimatedValue();
            requestLayout();
        });
        mAnimator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredHeight() * mFraction));
    }
}
