/*
 * Makes a child view draggable inside a parent container's bounds, with a touch listener. A short
 * touch counts as a click. A longer drag ends with an animated snap to the nearest side edge of
 * the screen. ACTION_DOWN stores two points in the view's tag, the total distance moved and the
 * last raw position, and ACTION_MOVE and ACTION_UP read them back. So a gesture must begin with
 * DOWN, and any earlier tag on the view is replaced. On DOWN, ancestors are asked to stop
 * intercepting, so dragging does not scroll them.
 */
package com.component.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.PointF;
import android.support.annotation.IdRes;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 自定义View events工具类(move)
 */
public class ViewUtils {

    public static void move(@IdRes int id, View viewParent) {
        move(id, viewParent, 0);
    }

    /**
     * 绑定移动事件
     * 移动手势 obj view 父控件 对应id view
     *
     * @param id         控件ID
     * @param viewParent 移动参照物体,一般是自身父亲容器
     * @param move       参照范围向左偏移的屏幕宽度倍数
     */
    @SuppressLint("ClickableViewAccessibility")
    public static void move(@IdRes int id, View viewParent, int move) {

        //当前移动View
        viewParent.findViewById(id).setOnTouchListener((v, ev) -> {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Index 0 sums the absolute movement on each axis, and index 1 is the last raw
                    // touch point used for the next delta.
                    v.setTag(new PointF[]{new PointF(0, 0), new PointF(ev.getRawX(), ev.getRawY())});
                    requestDisallowIntercept(v);
                    break;
                case MotionEvent.ACTION_MOVE: {
                    PointF[] datas = (PointF[]) v.getTag();
                    PointF position = datas[0];
                    PointF last = datas[1];
                    final int dx = (int) (ev.getRawX() - last.x);
                    final int dy = (int) (ev.getRawY() - last.y);
                    // Absolute values are added, so moving back and forth still counts. Moves of
                    // +3 then -3 give 6, not 0.
                    position.x += Math.abs(dx);
                    position.y += Math.abs(dy);

                    int left = v.getLeft() + dx;
                    int top = v.getTop() + dy;
                    int width = v.getWidth();
                    int height = v.getHeight();
                    // Shifts the allowed horizontal range left by move full screen widths,
                    // relative to the parent's edges.
                    int margin = move * WindowsInfo.sScreenWidth;

                    int viewParentMiniL = viewParent.getLeft() - margin;
                    int viewParentMaxL = viewParent.getRight() - margin - width;

                    int viewParentMiniT = viewParent.getTop();
                    int viewParentMaxT = viewParent.getBottom() - height;//屏幕限制

                    if (left < viewParentMiniL) {
                        left = viewParentMiniL;
                    } else if (left > viewParentMaxL) {
                        left = viewParentMaxL;
                    }
                    if (top < viewParentMiniT) {
                        top = viewParentMiniT;
                    } else if (top > viewParentMaxT) {
                        top = viewParentMaxT;
                    }
                    // setLeft and setTop move the view only until the next layout pass. The
                    // animation's end listener writes the final position into the margins to keep
                    // it.
                    v.setLeft(left);
                    v.setTop(top);
                    v.setRight(left + width);
                    v.setBottom(top + height);

                    last.x = ev.getRawX();
                    last.y = ev.getRawY();
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    PointF[] datas = (PointF[]) v.getTag();
                    PointF position = datas[0];
                    // Both axes are compared with the horizontal scale factor. If travel is under
                    // 50 scaled units in each axis, the touch is a click and there is no snap.
                    if ((position.x < (50 * WindowsInfo.sAutoScaleX)) &&
                            (position.y < (50 * WindowsInfo.sAutoScaleX))) {
                        v.performClick();//执行到这边说明，移动距离很小属于点击
                        return true;
                    }
                    startAnim(v);
                    break;
                }
            }
            // Every event is consumed, so the view gets click handling only through the
            // performClick call above.
            return true;
        });

    }

    private static void startAnim(View view) {
        int midLine = WindowsInfo.sScreenWidth / 2;
        int move;
        // Compares the view's centre with the screen's middle. For example, on a 1080-wide screen
        // with scale 1, a view at left 200 and width 100 has its centre at 250, which is under
        // 540. So move is 30-200 = -170, and the view slides until its left edge is 30.
        if (view.getLeft() + (view.getWidth() / 2) < midLine) {//当中心点在左边
            move = 30 * WindowsInfo.sAutoScaleX - view.getLeft();//获取要移动的距离
        } else {
            move = WindowsInfo.sScreenWidth - 30 * WindowsInfo.sAutoScaleX - view.getRight();//获取要移动的距离
        }

        // The start edges are captured once, so each update sets an absolute position from them
        // rather than adding offsets.
        int finalLeft = view.getLeft();
        int finalRight = view.getRight();

        ValueAnimator animator = ValueAnimator.ofInt(0, move);
        animator.setDuration(500);
        animator.addUpdateListener(animation -> {
            int offset = (int) animation.getAnimatedValue();
            view.setLeft(finalLeft + offset);
            view.setRight(finalRight + offset);
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Needs the view's layout params to be MarginLayoutParams, or this cast throws.
                // Only the left and bottom margins are written, from the post-animation bounds.
                ViewGroup.MarginLayoutParams fl = ((ViewGroup.MarginLayoutParams) (view.getLayoutParams()));
                fl.leftMargin = view.getLeft();//设置结束之后真正显示的位置
                fl.bottomMargin = ((View) view.getParent()).getHeight() - view.getBottom();//设置结束之后真正显示的位置
                view.setLayoutParams(fl);//更改布局属性
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }

    /**
     * 防止滑动冲突解决
     *
     * @param v
     */
    private static void requestDisallowIntercept(View v) {
        // Walks up the parents and stops at the window's content root.
        if (v.getParent() != null && ((View) v.getParent()).getId() != android.R.id.content) {
            if (v.getParent().getClass() == SmartRefreshLayout.class) {
                // A SmartRefreshLayout gets a flag set by reflection instead, and the walk stops
                // there, so ancestors above it are not asked.
                ReflexUtils.setField(v.getParent(), "mPreventForHorizontal", true);
            } else {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                requestDisallowIntercept((View) v.getParent());
            }
        }

    }
}
