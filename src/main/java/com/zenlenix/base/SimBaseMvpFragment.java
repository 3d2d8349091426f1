/*
 * Abstract base for swipe-back fragments that fixes the order of setup and teardown. onCreateView
 * inflates layoutRes(), binds views with ButterKnife, then calls the hooks in a set order:
 * initIntent with the arguments, netWork, initialize, initUiComponent, initListener,
 * initLocalData. onDestroyView may finish the activity first, then calls netWorkDispose,
 * unregisters the EventBus and unbinds views. Subclasses also get a chained argument builder
 * (arg/build), a shared loading dialog that is dismissed on stop or hide, and a back key that pops
 * or, with exitFlag, exits on a second press.
 */
package com.zenlenix.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zenlenix.R;
import com.zenlenix.utils.BaseUtils;
import com.component.widget.Progress;

import java.io.Serializable;

import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;
import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import org.greenrobot.eventbus.EventBus;

public abstract class SimBaseMvpFragment extends SwipeBackFragment implements Serializable {

    private final static String TAG = "SimBaseMvpFragment";
    /**
     * Host activity captured in onAttach and returned by getContext; the cast in onAttach(Context)
     * requires the host to be an Activity.
     */
    private Activity context;
    public EventBus eventBus;

    protected Progress mProgress;
    private Bundle bundle;
    private Unbinder unbinder;
    protected View mRootView;


    protected void initIntent(Bundle savedInstanceState) {
    }

    protected abstract int layoutRes();

    protected abstract void initialize();

    protected void initUiComponent() {
    }

    protected void initListener() {
    }

    protected void initLocalData() {
    }

    protected void netWork() {
    }

    protected void netWorkDispose() {
    }

    /**
     * By default swipe-to-go-back is off; onCreateView applies whatever the subclass returns.
     */
    protected boolean isSwipeBackEnable(){return false;};

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passes 0.5 as the parallax offset of the swipe-back library.
        setParallaxOffset(0.5f);
    }

    /**
     * When true, the back key needs two presses within WAIT_TIME to exit instead of popping this
     * fragment.
     */
    protected boolean exitFlag = false;
    /**
     * When set, destroying the view also finishes the host activity.
     */
    private boolean exitContainerFlag = false;

    public void setExitContainerFlag(boolean exitContainerFlag) {
        this.exitContainerFlag = exitContainerFlag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(layoutRes(), container, false);
        // Views are bound before any hook runs, so netWork and initialize can use bound fields;
        // note netWork runs before initialize.
        unbinder = ButterKnife.bind(this, mRootView);
        initIntent(getArguments());
        netWork();
        initialize();
        initUiComponent();
        initListener();
        initLocalData();

        setSwipeBackEnable(isSwipeBackEnable());
        return attachToSwipeBack(mRootView);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = (Activity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @Nullable
    @Override
    public Context getContext() {
        return context;
    }

    /**
     * Lazily fetches the default EventBus; registering is left to subclasses, and onDestroyView
     * unregisters only after this has been called.
     */
    protected EventBus bus() {
        if (null == eventBus) {
            eventBus = org.greenrobot.eventbus.EventBus.getDefault();
        }
        return eventBus;
    }

    @Override
    public void onDestroyView() {
        if (exitContainerFlag) {
            _mActivity.finish();
        }
        super.onDestroyView();
        netWorkDispose();
        if (null != eventBus) {
            eventBus.unregister(this);
        }
        if (null != unbinder) {
            unbinder.unbind();
        }
    }

    /**
     * The three arg overloads share one lazily created Bundle and return this so calls chain;
     * build() returns it, or null if no arg was added.
     */
    public SimBaseMvpFragment arg(String key, String value) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putString(key, value);
        return this;
    }

    public SimBaseMvpFragment arg(String key, boolean value) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putBoolean(key, value);
        return this;
    }

    public SimBaseMvpFragment arg(String key, Serializable value) {
        if (bundle == null) {
            bundle = new Bundle();
        }
        bundle.putSerializable(key, value);
        return this;
    }

    public Bundle build() {
        return bundle;
    }

    /**
     * Empties the bundle but keeps the same instance for later arg calls.
     */
    public void clearBundle() {
        if (bundle != null) {
            bundle.clear();
        }
    }

    public void back() {
        pop();
    }

    /**
     * Creates the dialog once and reuses it; show is skipped while it is already visible.
     */
    public void loading() {
        if (null == this.mProgress) {
            mProgress = new Progress(getActivity(), getString(R.string.loading_text_tip));// 加载框提示
        }
        if (!mProgress.isShowing()) {
            mProgress.show();
        }
    }


    public void cancelLoading() {
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Stopping always dismisses an open loading dialog, as does hiding in onHiddenChanged.
        cancelLoading();
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return  new DefaultHorizontalAnimator();
    }

    private long TOUCH_TIME = 0;
    private static final long WAIT_TIME = 2000L;

    @Override
    public boolean onBackPressedSupport() {
        // Example: with TOUCH_TIME at 10000, a press at 11500 is 1500 ms later and exits, while
        // one at 12500 only shows the toast and resets the time; since TOUCH_TIME starts at 0, the
        // first press always shows the toast.
        if (exitFlag) {
            // 两次返回间隔小于WAIT_TIME时退出应用
            if (System.currentTimeMillis() - TOUCH_TIME < WAIT_TIME) {
                _mActivity.finish();
                // Ends the whole process, not just the activity.
                android.os.Process.killProcess(android.os.Process.myPid());
            } else {
                TOUCH_TIME = System.currentTimeMillis();
                BaseUtils.toast(R.string.press_again_exit);
            }
        } else {
            back();
        }
        // The event is consumed in every branch.
        return true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            cancelLoading();
        }
    }

    @Override
    public void onDetach() {
        // Clears the swipe-back layout's fragment and view references before the base detach runs.
        fill();
        super.onDetach();
    }

    private void fill() {
        getSwipeBackLayout().setFragment(null, null);
    }
}
