// Stand-in for android-gif-drawable's AnimationListener (pl.droidsonroids.gif), whose native library does not
// load on this host: told each time a GifDrawable finishes one loop of its frames.
package pl.droidsonroids.gif;

public interface AnimationListener {
    void onAnimationCompleted(int loopNumber);
}
