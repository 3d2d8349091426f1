// Stand-in for Fragmentation's ISupportFragment (me.yokeyword:fragmentation, not served here): the type
// of every fragment on the stack, with the launch modes that start(fragment, launchMode) takes.
package me.yokeyword.fragmentation;

public interface ISupportFragment {
    /** A new instance goes on top of the stack. */
    int STANDARD = 0;
    /** An instance of the same class already on the stack is brought to the top and gets onNewBundle. */
    int SINGLETASK = 2;
}
