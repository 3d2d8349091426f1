// Stand-in for the Linphone mediastreamer2 AndroidVideoWindowImpl: watches the rendering and preview SurfaceViews and
// tells its VideoWindowListener when their surfaces are ready or destroyed.
package org.linphone.mediastream.video;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Only relays surface events to the listener; unlike Linphone's class, which also draws decoded
 * video into the rendering view through OpenGL, this stub renders nothing.
 */
public class AndroidVideoWindowImpl {
    public interface VideoWindowListener {
        void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

        void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl vw);

        void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl vw, SurfaceView surface);

        void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl vw);
    }

    private final SurfaceView renderingView;
    private final SurfaceView previewView;
    private final SurfaceHolder.Callback renderingCallback;
    private final SurfaceHolder.Callback previewCallback;

    public AndroidVideoWindowImpl(final SurfaceView renderingView, final SurfaceView previewView,
                                  final VideoWindowListener listener) {
        this.renderingView = renderingView;
        this.previewView = previewView;
        renderingCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                listener.onVideoRenderingSurfaceReady(AndroidVideoWindowImpl.this, renderingView);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                listener.onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl.this);
            }
        };
        previewCallback = new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                listener.onVideoPreviewSurfaceReady(AndroidVideoWindowImpl.this, previewView);
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                listener.onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl.this);
            }
        };
        if (renderingView != null) {
            renderingView.getHolder().addCallback(renderingCallback);
        }
        if (previewView != null) {
            previewView.getHolder().addCallback(previewCallback);
        }
    }

    public void release() {
        if (renderingView != null) {
            renderingView.getHolder().removeCallback(renderingCallback);
        }
        if (previewView != null) {
            previewView.getHolder().removeCallback(previewCallback);
        }
    }
}
