package com.animtor;

import android.animation.Animator;
import android.view.View;

/**
 * An item animation of BaseAdapter: the animators to run on an item view when it is attached.
 */
public interface BaseAnimation {

    Animator[] getAnimators(View view);
}
