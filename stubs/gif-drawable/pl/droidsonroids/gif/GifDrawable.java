// Stand-in for android-gif-drawable's GifDrawable (pl.droidsonroids.gif), whose native library does not load on
// this host: reads a GIF resource and plays its frames with android.graphics.Movie from the moment it is made;
// where Movie can't decode it, shows the GIF's first frame (BitmapFactory) as a one-frame loop. After each loop
// it tells the AnimationListeners the loop's number and plays on until stop().
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Movie;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Reads the whole resource into memory. A main-looper handler then reruns run() every 16 ms to
 * redraw and to close loops timed by the Movie's duration. draw picks the frame from the time
 * since the loop began and scales it to the bounds.
 */
public class GifDrawable extends Drawable implements Animatable, Runnable {

    private static final long FRAME_MS = 16;

    private final Movie movie;
    private final Bitmap firstFrame;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final List<AnimationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean running;
    private long loopStart;
    private int loop;

    public GifDrawable(Resources res, int id) throws Resources.NotFoundException, IOException {
        byte[] data = read(res.openRawResource(id));
        Movie decoded = null;
        try {
            decoded = Movie.decodeByteArray(data, 0, data.length);
        } catch (LinkageError | RuntimeException e) {
            // no Movie decoder on this host: the first frame stands for the animation
        }
        movie = decoded != null && decoded.width() > 0 ? decoded : null;
        firstFrame = movie == null ? BitmapFactory.decodeByteArray(data, 0, data.length) : null;
        if (movie == null && firstFrame == null) {
            throw new IOException("not a GIF image: resource " + id);
        }
        start();
    }

    private static byte[] read(InputStream in) throws IOException {
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = stream.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    public void addAnimationListener(AnimationListener listener) {
        listeners.add(listener);
    }

    @Override
    public void start() {
        if (!running) {
            running = true;
            loopStart = SystemClock.uptimeMillis();
            handler.postDelayed(this, FRAME_MS);
        }
    }

    @Override
    public void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    private int duration() {
        return movie == null ? 0 : movie.duration();
    }

    /** One frame step: redraws, and at the end of the frames ends the loop and tells the listeners. */
    @Override
    public void run() {
        if (!running) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        invalidateSelf();
        // With only the first frame, duration() is 0, so every 16 ms step counts as a finished
        // loop: the listeners get roughly 60 calls a second, numbered from 0.
        if (now - loopStart >= duration()) {
            loopStart = now;
            loop++;
            for (AnimationListener listener : listeners) {
                listener.onAnimationCompleted(loop - 1);
            }
        }
        if (running) {
            handler.postDelayed(this, FRAME_MS);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        if (movie != null) {
            int time = duration() == 0 ? 0 : (int) ((SystemClock.uptimeMillis() - loopStart) % duration());
            movie.setTime(time);
            canvas.save();
            canvas.translate(bounds.left, bounds.top);
            canvas.scale(bounds.width() / (float) movie.width(), bounds.height() / (float) movie.height());
            movie.draw(canvas, 0, 0, paint);
            canvas.restore();
        } else {
            canvas.drawBitmap(firstFrame, null, bounds, paint);
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return movie != null ? movie.width() : firstFrame.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return movie != null ? movie.height() : firstFrame.getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
