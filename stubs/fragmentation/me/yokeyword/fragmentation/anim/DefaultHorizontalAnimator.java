// Stand-in for Fragmentation's DefaultHorizontalAnimator (me.yokeyword:fragmentation, not served here).
package me.yokeyword.fragmentation.anim;

public class DefaultHorizontalAnimator extends FragmentAnimator {
}
