/*
 * Adds no behaviour: both constructors only pass their arguments on to NestedScrollView.
 */
package com.component.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * A NestedScrollView that can be named in layouts.
 */
public class NestChangedScrollView extends NestedScrollView {

    public NestChangedScrollView(Context context) {
        super(context);
    }

    public NestChangedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
