// Stand-in for the face-liveness engine (com.brimero.sdk.FaceProduction). The engine runs only under a verified
// licence and LivenessEngine never verifies one, so it never starts: startAction refuses and no result is reported.
package com.brimero.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class FaceProduction {
    private final List<FaceEngineListener> listeners = new ArrayList<>();
    private FaceEngineIntiParams params;

    FaceProduction() {
    }

    public void registListener(FaceEngineListener listener) {
        listeners.add(listener);
    }

    public void unRegistListener(FaceEngineListener listener) {
        listeners.remove(listener);
    }

    public void init(Context context, FaceEngineIntiParams params) {
        this.params = params;
    }

    public void prepare(byte[] nv21, int width, int height) {
    }

    public void startAction(byte[] nv21, int width, int height) {
        throw new IllegalStateException("face engine not licensed");
    }

    public void stop() {
    }

    public void destroy() {
        params = null;
        listeners.clear();
    }
}
