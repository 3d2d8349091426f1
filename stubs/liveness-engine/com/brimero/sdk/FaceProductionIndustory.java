// Stand-in for the face-liveness engine's FaceProductionIndustory: makes the engine.
package com.brimero.sdk;

public class FaceProductionIndustory {
    public static FaceProduction createFaceProduction(int type) {
        return new FaceProduction();
    }
}
