/*
 * Returns two animators that scale the view's width and height from half size, 0.5, to full size,
 * 1.
 */
package com.animtor;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Grows the item from half its size.
 */
public class ScaleInAnimation implements BaseAnimation {

    private static final float DEFAULT_SCALE_FROM = .5f;

    @Override
    public Animator[] getAnimators(View view) {
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", DEFAULT_SCALE_FROM, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", DEFAULT_SCALE_FROM, 1f);
        // The array holds scaleX first and then scaleY; they are not joined into an animator set
        // here.
        return new Animator[]{scaleX, scaleY};
    }
}
