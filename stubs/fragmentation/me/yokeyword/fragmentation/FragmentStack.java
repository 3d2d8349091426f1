// Stand-in for Fragmentation's transaction handling (me.yokeyword:fragmentation, not served here).
// The stack of one container is the SupportFragments that a FragmentManager holds in that container, in
// the order they were added. Starting hides the fragments that were showing and remembers them on the
// new fragment; removing a fragment shows again what it had hidden. Roots (loadRootFragment,
// loadMultipleRootFragment) are never popped. No back stack entries are used.
package me.yokeyword.fragmentation;

import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

final class FragmentStack {

    private FragmentStack() {
    }

    /** The SupportFragments in containerId, bottom first. */
    static List<SupportFragment> list(FragmentManager fm, int containerId) {
        List<SupportFragment> stack = new ArrayList<>();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof SupportFragment && f.getId() == containerId) {
                stack.add((SupportFragment) f);
            }
        }
        return stack;
    }

    static SupportFragment top(FragmentManager fm, int containerId) {
        List<SupportFragment> stack = list(fm, containerId);
        return stack.isEmpty() ? null : stack.get(stack.size() - 1);
    }

    /** The last fragment of the given class in the manager, or null. */
    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i).getClass() == fragmentClass) {
                return (T) fragments.get(i);
            }
        }
        return null;
    }

    /** The last SupportFragment in the manager, or null. */
    static SupportFragment top(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof SupportFragment) {
                return (SupportFragment) fragments.get(i);
            }
        }
        return null;
    }

    static void loadRoots(FragmentManager fm, int containerId, int showPosition, ISupportFragment... roots) {
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < roots.length; i++) {
            SupportFragment root = prepare(roots[i]);
            root.mRoot = true;
            ft.add(containerId, root, root.getClass().getName());
            if (i != showPosition) {
                ft.hide(root);
            }
        }
        commit(fm, ft);
    }

    static void showHide(FragmentManager fm, ISupportFragment show, ISupportFragment hide) {
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) show);
        if (hide != show) {
            ft.hide((Fragment) hide);
        }
        commit(fm, ft);
    }

    /** Shows show and hides every other fragment of fm. */
    static void showHide(FragmentManager fm, ISupportFragment show) {
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) show);
        for (Fragment f : fm.getFragments()) {
            if (f != show) {
                ft.hide(f);
            }
        }
        commit(fm, ft);
    }

    /**
     * Puts toFragment on top of the stack in containerId. The fragments from index popFrom up are
     * removed first (popFrom = stack size removes none). With SINGLETASK an instance of the same class
     * on the stack is brought to the top instead and gets the new fragment's arguments.
     */
    static void start(FragmentManager fm, int containerId, ISupportFragment toFragment, int launchMode,
                      int popFrom, SupportFragment resultTarget, int requestCode) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // called from another thread (a page's script bridge): runs on the main thread
            new Handler(Looper.getMainLooper()).post(
                    () -> start(fm, containerId, toFragment, launchMode, popFrom, resultTarget, requestCode));
            return;
        }
        SupportFragment to = prepare(toFragment);
        List<SupportFragment> stack = list(fm, containerId);
        if (launchMode == ISupportFragment.SINGLETASK) {
            for (int i = stack.size() - 1; i >= 0; i--) {
                SupportFragment existing = stack.get(i);
                if (existing.getClass() == to.getClass()) {
                    pop(fm, stack, i + 1);
                    existing.onNewBundle(to.getArguments());
                    return;
                }
            }
        }
        int from = Math.max(0, Math.min(popFrom, stack.size()));
        List<SupportFragment> removed = stack.subList(from, stack.size());
        List<SupportFragment> kept = stack.subList(0, from);
        FragmentTransaction ft = fm.beginTransaction();
        List<SupportFragment> covered = new ArrayList<>(uncovered(removed, kept));
        for (SupportFragment f : kept) {
            if (!f.isHidden() && !covered.contains(f)) {
                covered.add(f);
            }
        }
        for (SupportFragment f : removed) {
            ft.remove(f);
        }
        for (SupportFragment f : covered) {
            ft.hide(f);
        }
        to.mRoot = false;
        to.mCovered = covered;
        to.mResultTarget = resultTarget;
        to.mRequestCode = requestCode;
        ft.add(containerId, to, to.getClass().getName());
        commit(fm, ft);
        deliverResults(removed);
    }

    /** Removes the fragments from index from up and shows again what they had hidden. */
    static void pop(FragmentManager fm, List<SupportFragment> stack, int from) {
        if (from >= stack.size()) {
            return;
        }
        List<SupportFragment> removed = new ArrayList<>(stack.subList(from, stack.size()));
        FragmentTransaction ft = fm.beginTransaction();
        for (SupportFragment f : removed) {
            ft.remove(f);
        }
        for (SupportFragment f : uncovered(removed, stack.subList(0, from))) {
            ft.show(f);
        }
        commit(fm, ft);
        deliverResults(removed);
    }

    /** Index of the last fragment of the class in the stack, or -1. */
    static int indexOf(List<SupportFragment> stack, Class<?> fragmentClass) {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (stack.get(i).getClass() == fragmentClass) {
                return i;
            }
        }
        return -1;
    }

    /** The kept fragments that the removed ones had hidden. */
    private static List<SupportFragment> uncovered(List<SupportFragment> removed, List<SupportFragment> kept) {
        List<SupportFragment> result = new ArrayList<>();
        for (SupportFragment f : removed) {
            for (SupportFragment c : f.mCovered) {
                if (kept.contains(c) && !result.contains(c)) {
                    result.add(c);
                }
            }
        }
        return result;
    }

    private static void deliverResults(List<SupportFragment> removed) {
        for (SupportFragment f : new ArrayList<>(removed)) {
            SupportFragment target = f.mResultTarget;
            if (target != null && target.isAdded() && !removed.contains(target)) {
                f.mResultTarget = null;
                target.onFragmentResult(f.mRequestCode, f.mResultCode, f.mResultData);
            }
        }
    }

    /** Fragments get an arguments Bundle even when they were made without one. */
    private static SupportFragment prepare(ISupportFragment fragment) {
        SupportFragment f = (SupportFragment) fragment;
        if (f.getArguments() == null) {
            f.setArguments(new android.os.Bundle());
        }
        return f;
    }

    /** Commits and runs the transaction now; when the manager is already running transactions it runs with them. */
    static void commit(FragmentManager fm, FragmentTransaction ft) {
        ft.commitAllowingStateLoss();
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException alreadyExecuting) {
            // the manager runs the pending commit when its current transactions end
        }
    }
}
