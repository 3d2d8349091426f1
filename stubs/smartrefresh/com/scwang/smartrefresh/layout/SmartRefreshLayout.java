// Stand-in for SmartRefreshLayout 1.1 (com.scwang.smartrefresh:SmartRefreshLayout, not served here): a
// layout around one content view, with a header above it and a footer below it. Pulling down past the
// header's height (content at its top, refresh enabled) starts a refresh, pulling up past the footer's
// height (content at its end, load-more enabled, more data) starts a load-more; the listeners hear of
// them and finishRefresh / finishLoadMore close them. autoRefresh starts a refresh without a pull.
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private View mContent;
    private RefreshHeader mHeader;
    private RefreshFooter mFooter;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore;
    private boolean mNoMoreData;
    private boolean mDisableContentWhenRefresh;
    /** Set by a child (through reflection) that handles this gesture sideways itself; cleared when it ends. */
    private boolean mPreventForHorizontal;
    private final int mTouchSlop;
    private float mDownX, mDownY;
    private boolean mDragging, mPullDown;
    private int mSpinner;
    private ValueAnimator mAnimator;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader) {
                mHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter) {
                mFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            setRefreshHeader(new ClassicsHeader(getContext()));
        }
        if (mFooter == null) {
            setRefreshFooter(new ClassicsFooter(getContext()));
        }
    }

    /**
     * This stub never calls onInitialized on a header or footer, unlike the library, which calls
     * it with the measured height and the maximum drag height.
     */
    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        addView(header.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter footer) {
        if (mFooter != null) {
            removeView(mFooter.getView());
        }
        mFooter = footer;
        addView(footer.getView(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        footer.setNoMoreData(mNoMoreData);
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View header = mHeader.getView();
        header.layout(header.getLeft(), -header.getMeasuredHeight(), header.getRight(), 0);
        View footer = mFooter.getView();
        footer.layout(footer.getLeft(), getHeight(), footer.getRight(), getHeight() + footer.getMeasuredHeight());
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** Also turns load-more on, unless setEnableLoadMore was called. */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** With true the content takes no touches while refreshing or loading. */
    public RefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    /** With true pulling up shows the footer's no-more-data state and starts no load-more. */
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mFooter != null) {
            mFooter.setNoMoreData(noMoreData);
        }
        return this;
    }

    /** Starts a refresh as if pulled; refused while not idle or with refresh turned off. */
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        setState(RefreshState.Refreshing);
        post(() -> {
            if (mState == RefreshState.Refreshing) {
                onRefreshing();
            }
        });
        return true;
    }

    /**
     * This stub finishes at once, while the library's no-argument finishRefresh and finishLoadMore
     * keep the header or footer open until about 300 ms after it opened.
     */
    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    /** Ends the refresh; a successful one also clears the no-more-data state. */
    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            if (success) {
                setNoMoreData(false);
            }
            setState(RefreshState.RefreshFinish);
            close(mHeader.onFinish(this, success));
        }
        return this;
    }

    public RefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    /** After delayed ms ends the load-more, and marks that there is no more data when noMoreData. */
    public RefreshLayout finishLoadMore(int delayed, final boolean success, final boolean noMoreData) {
        Runnable finish = () -> {
            if (mState == RefreshState.Loading) {
                setState(RefreshState.LoadFinish);
                close(mFooter.onFinish(this, success));
            }
            if (noMoreData) {
                setNoMoreData(true);
            }
        };
        if (delayed > 0) {
            postDelayed(finish, delayed);
        } else {
            finish.run();
        }
        return this;
    }

    private void onRefreshing() {
        int height = mHeader.getView().getMeasuredHeight();
        animateSpinner(height);
        // This stub passes twice the height as the maximum drag height here and in onReleased and
        // onMoving, and it sets no limit on the pull. The library's default is 2.5 times the
        // height.
        mHeader.onStartAnimator(this, height, 2 * height);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        } else {
            postDelayed(this::finishRefresh, 3000);
        }
    }

    private void onLoading() {
        int height = mFooter.getView().getMeasuredHeight();
        animateSpinner(-height);
        mFooter.onStartAnimator(this, height, 2 * height);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        } else {
            postDelayed(this::finishLoadMore, 2000);
        }
    }

    private void close(int delay) {
        Runnable close = () -> {
            setState(RefreshState.None);
            animateSpinner(0);
        };
        if (delay > 0) {
            postDelayed(close, delay);
        } else {
            close.run();
        }
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old != state) {
            mState = state;
            mHeader.onStateChanged(this, old, state);
            mFooter.onStateChanged(this, old, state);
        }
    }

    private void animateSpinner(int to) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mAnimator = ValueAnimator.ofInt(mSpinner, to).setDuration(250);
        mAnimator.addUpdateListener(animation -> moveSpinner((int) animation.getAnimatedValue(), false));
        mAnimator.start();
    }

    private void moveSpinner(int spinner, boolean dragging) {
        mSpinner = spinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        mHeader.getView().setTranslationY(spinner);
        mFooter.getView().setTranslationY(spinner);
        RefreshInternal shown = spinner >= 0 ? mHeader : mFooter;
        int height = shown.getView().getMeasuredHeight();
        shown.onMoving(dragging, height == 0 ? 0 : Math.abs(spinner) / (float) height, Math.abs(spinner), height, 2 * height);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mDisableContentWhenRefresh && (mState == RefreshState.Refreshing || mState == RefreshState.Loading)) {
            return true;
        }
        boolean handled = super.dispatchTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mPreventForHorizontal = false;
        }
        return handled;
    }

    /**
     * A pull starts only from touches caught here. This stub has no nested scrolling, and it never
     * starts a load-more when the content is scrolled to its end, which the library does by
     * default.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = ev.getX();
            mDownY = ev.getY();
            mDragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !mDragging) {
            mDragging = startDrag(ev);
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    mDragging = startDrag(ev);
                }
                if (mDragging) {
                    pull((ev.getY() - mDownY) / 2);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    release();
                }
                break;
        }
        return true;
    }

    /** Whether a vertical pull begins with this move; it then counts from here. */
    private boolean startDrag(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        if (mPreventForHorizontal || mContent == null || mState != RefreshState.None
                || Math.abs(dy) < mTouchSlop || Math.abs(dy) < Math.abs(ev.getX() - mDownX)) {
            return false;
        }
        mPullDown = dy > 0;
        boolean start = mPullDown ? mEnableRefresh && !mContent.canScrollVertically(-1)
                : mEnableLoadMore && !mContent.canScrollVertically(1);
        if (start) {
            mDownY = ev.getY();
        }
        return start;
    }

    /**
     * The content follows half the finger's travel with no upper bound. The library damps the pull
     * beyond the header or footer height and stops it at the maximum drag height.
     */
    private void pull(float offset) {
        if (mPullDown) {
            int spinner = Math.max(0, (int) offset);
            moveSpinner(spinner, true);
            setState(spinner >= mHeader.getView().getMeasuredHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
        } else {
            int spinner = Math.min(0, (int) offset);
            moveSpinner(spinner, true);
            setState(!mNoMoreData && -spinner >= mFooter.getView().getMeasuredHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
        }
    }

    private void release() {
        if (mState == RefreshState.ReleaseToRefresh) {
            mHeader.onReleased(this, mHeader.getView().getMeasuredHeight(), 2 * mHeader.getView().getMeasuredHeight());
            setState(RefreshState.Refreshing);
            onRefreshing();
        } else if (mState == RefreshState.ReleaseToLoad) {
            mFooter.onReleased(this, mFooter.getView().getMeasuredHeight(), 2 * mFooter.getView().getMeasuredHeight());
            setState(RefreshState.Loading);
            onLoading();
        } else {
            setState(RefreshState.None);
            animateSpinner(0);
        }
    }
}
