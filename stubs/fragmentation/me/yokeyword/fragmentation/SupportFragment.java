// Stand-in for Fragmentation's SupportFragment (me.yokeyword:fragmentation, not served here), on the
// support-library 28 Fragment: the stack calls (start, start for a result, start with pop, pop, pop to,
// find, roots, show/hide), the result a started fragment hands back, onNewBundle, back-press handling and
// the visibility hooks. A fragment counts as visible while it is resumed, not hidden, meant to be seen
// (user-visible hint) and its parent fragment is visible; onLazyInitView runs before its first visible time.
package me.yokeyword.fragmentation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class SupportFragment extends Fragment implements ISupportFragment {

    protected FragmentActivity _mActivity;

    boolean mRoot;
    /** The fragments this one hid when it was started; they show again when it goes. */
    List<SupportFragment> mCovered = new ArrayList<>();
    SupportFragment mResultTarget;
    int mRequestCode;
    int mResultCode = Activity.RESULT_CANCELED;
    Bundle mResultData;

    boolean mSupportVisible;
    private boolean mLazyInitDone;
    private Bundle mSavedState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mSavedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        updateSupportVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        setSupportVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateSupportVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isResumed()) {
            updateSupportVisible();
        }
    }

    private void updateSupportVisible() {
        Fragment parent = getParentFragment();
        boolean parentVisible = parent == null
                || (parent instanceof SupportFragment ? ((SupportFragment) parent).mSupportVisible : !parent.isHidden());
        setSupportVisible(isResumed() && !isHidden() && getUserVisibleHint() && parentVisible);
    }

    private void setSupportVisible(boolean visible) {
        if (visible == mSupportVisible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            if (!mLazyInitDone) {
                mLazyInitDone = true;
                onLazyInitView(mSavedState);
            }
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (isAdded()) {
            for (Fragment child : getChildFragmentManager().getFragments()) {
                if (child instanceof SupportFragment) {
                    ((SupportFragment) child).updateSupportVisible();
                }
            }
        }
    }

    /** Runs once, just before the fragment is visible for the first time. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    /** A SINGLETASK start found this fragment on the stack; args are the arguments of the fragment started. */
    public void onNewBundle(Bundle args) {
    }

    /** Back press; return true when handled. Visible child fragments are asked first. */
    public boolean onBackPressedSupport() {
        return false;
    }

    public FragmentAnimator onCreateFragmentAnimator() {
        return null;
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, STANDARD);
    }

    public void start(ISupportFragment toFragment, int launchMode) {
        FragmentStack.start(getFragmentManager(), getId(), toFragment, launchMode, Integer.MAX_VALUE, null, 0);
    }

    /** toFragment hands its setFragmentResult to onFragmentResult of this fragment when it goes. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        FragmentStack.start(getFragmentManager(), getId(), toFragment, STANDARD, Integer.MAX_VALUE, this, requestCode);
    }

    /** Starts toFragment in place of this fragment. */
    public void startWithPop(ISupportFragment toFragment) {
        List<SupportFragment> stack = FragmentStack.list(getFragmentManager(), getId());
        int self = stack.indexOf(this);
        FragmentStack.start(getFragmentManager(), getId(), toFragment, STANDARD,
                self < 0 ? stack.size() : self, null, 0);
    }

    /** Pops to the last fragment of targetClass (it too when includeTarget) and starts toFragment. */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetClass, boolean includeTarget) {
        List<SupportFragment> stack = FragmentStack.list(getFragmentManager(), getId());
        int target = FragmentStack.indexOf(stack, targetClass);
        FragmentStack.start(getFragmentManager(), getId(), toFragment, STANDARD,
                target < 0 ? stack.size() : (includeTarget ? target : target + 1), null, 0);
    }

    /** Removes the top fragment of this fragment's container, unless it is a root. */
    public void pop() {
        List<SupportFragment> stack = FragmentStack.list(getFragmentManager(), getId());
        if (!stack.isEmpty() && !stack.get(stack.size() - 1).mRoot) {
            FragmentStack.pop(getFragmentManager(), stack, stack.size() - 1);
        }
    }

    /** Removes the fragments above the last fragment of targetClass, and it too when includeTarget. */
    public void popTo(Class<?> targetClass, boolean includeTarget) {
        List<SupportFragment> stack = FragmentStack.list(getFragmentManager(), getId());
        int target = FragmentStack.indexOf(stack, targetClass);
        if (target >= 0) {
            FragmentStack.pop(getFragmentManager(), stack, includeTarget ? target : target + 1);
        }
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    /** A fragment of the class among this fragment's siblings. */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentStack.find(getFragmentManager(), fragmentClass);
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return FragmentStack.find(getChildFragmentManager(), fragmentClass);
    }

    public ISupportFragment getTopChildFragment() {
        return FragmentStack.top(getChildFragmentManager());
    }

    /** Adds the child fragments as roots of containerId and shows the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentStack.loadRoots(getChildFragmentManager(), containerId, showPosition, toFragments);
    }

    public void showHideFragment(ISupportFragment showFragment) {
        FragmentStack.showHide(getChildFragmentManager(), showFragment);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentStack.showHide(getChildFragmentManager(), showFragment, hideFragment);
    }

    public void hideSoftInput() {
        Activity activity = getActivity();
        if (activity != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    public void showSoftInput(final View view) {
        view.requestFocus();
        view.post(() -> {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        });
    }

    /** Asks the top visible child first (and its children before it), then this fragment. */
    boolean dispatchBackPressed() {
        SupportFragment child = topVisible(getChildFragmentManager().getFragments());
        return (child != null && child.dispatchBackPressed()) || onBackPressedSupport();
    }

    static SupportFragment topVisible(List<Fragment> fragments) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && ((SupportFragment) f).mSupportVisible) {
                return (SupportFragment) f;
            }
        }
        return null;
    }
}
