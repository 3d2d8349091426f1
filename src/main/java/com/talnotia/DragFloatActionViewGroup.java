/*
 * Every touch event passes through track, which records the raw screen position and current
 * translation on down and switches to dragging once the finger moves past the slop. While
 * dragging, track moves the view by translation, and moveTo keeps that translation inside the
 * parent. Once a drag starts, onInterceptTouchEvent takes the rest of the gesture from children.
 * onTouchEvent consumes events during a drag and the up that ends it, so that up is never handled
 * as a click.
 */
package com.talnotia;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * The floating advert: a container that the finger can drag around inside its parent. A touch
 * that does not move past the touch slop stays a click.
 */
public class DragFloatActionViewGroup extends FrameLayout {

    /**
     * Distance in pixels, scaled for screen density, that a finger may travel before the touch
     * becomes a drag.
     */
    private final int touchSlop;
    private float downX, downY;
    private float startTranslationX, startTranslationY;
    private boolean dragging;

    public DragFloatActionViewGroup(Context context) {
        this(context, null);
    }

    public DragFloatActionViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns true once track reports a drag, so the container takes the remaining events away
        // from a child that was being pressed.
        return track(ev) || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Read before track runs, because track clears dragging on up; this keeps the up that ends
        // a drag consumed instead of passed on as a click.
        boolean wasDragging = dragging;
        track(event);
        if (wasDragging || dragging) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are measured on the screen, so moving the view by translation
                // does not shift the point the deltas are measured from.
                downX = ev.getRawX();
                downY = ev.getRawY();
                startTranslationX = getTranslationX();
                startTranslationY = getTranslationY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                // Example: with a slop of 16, a move to dx 10, dy 12 is about 15.6 away and stays
                // a click, while dx 12, dy 12 is about 17 and starts the drag. setPressed(false)
                // removes the pressed look of the abandoned click.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging) {
                    moveTo(startTranslationX + dx, startTranslationY + dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Reports whether the gesture ended as a drag, then resets for the next gesture.
                boolean dragged = dragging;
                dragging = false;
                return dragged;
        }
        return dragging;
    }

    private void moveTo(float translationX, float translationY) {
        View parent = (View) getParent();
        if (parent != null) {
            // Translation is an offset from the laid-out position, so it runs from -left (view at
            // the parent's left edge) to parentWidth - right (view at the right edge). Example:
            // left 100, right 300 and parent width 1080 allow -100 to 780.
            translationX = Math.max(-getLeft(), Math.min(parent.getWidth() - getRight(), translationX));
            translationY = Math.max(-getTop(), Math.min(parent.getHeight() - getBottom(), translationY));
        }
        setTranslationX(translationX);
        setTranslationY(translationY);
    }
}
