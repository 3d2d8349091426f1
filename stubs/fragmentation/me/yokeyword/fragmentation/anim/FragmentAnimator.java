// Stand-in for Fragmentation's FragmentAnimator (me.yokeyword:fragmentation, not served here): the type
// that onCreateFragmentAnimator returns. The stand-in's transactions run without animation.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
}
