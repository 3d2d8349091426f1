// Stand-in for Fragmentation's SupportActivity (me.yokeyword:fragmentation, not served here), on the
// support-library 28 AppCompatActivity: loads the root fragment, starts fragments on the stack of the top
// fragment's container, finds fragments, and hands the back key to the visible fragments before popping
// the top fragment or finishing.
package me.yokeyword.fragmentation;

import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        FragmentStack.loadRoots(getSupportFragmentManager(), containerId, 0, toFragment);
    }

    public void start(ISupportFragment toFragment) {
        SupportFragment top = FragmentStack.top(getSupportFragmentManager());
        FragmentStack.start(getSupportFragmentManager(), top.getId(), toFragment, ISupportFragment.STANDARD,
                Integer.MAX_VALUE, null, 0);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return FragmentStack.find(getSupportFragmentManager(), fragmentClass);
    }

    /** The fragment added last to the activity's stack. */
    public ISupportFragment getTopFragment() {
        return FragmentStack.top(getSupportFragmentManager());
    }

    @Override
    public void onBackPressed() {
        SupportFragment visible = SupportFragment.topVisible(getSupportFragmentManager().getFragments());
        if (visible == null || !visible.dispatchBackPressed()) {
            onBackPressedSupport();
        }
    }

    /** Nothing handled the back key: pops the top fragment, or finishes when only a root is left. */
    public void onBackPressedSupport() {
        SupportFragment top = FragmentStack.top(getSupportFragmentManager());
        if (top != null && !top.mRoot) {
            List<SupportFragment> stack = FragmentStack.list(getSupportFragmentManager(), top.getId());
            FragmentStack.pop(getSupportFragmentManager(), stack, stack.size() - 1);
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }
}
