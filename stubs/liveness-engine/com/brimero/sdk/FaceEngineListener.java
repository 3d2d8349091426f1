// Stand-in for the face-liveness engine's FaceEngineListener: the engine's result, action tips and slide distance.
package com.brimero.sdk;

public interface FaceEngineListener {
    void onAnti_Spoofing(Anti_SpoofingResult result);

    void onProcessingTips(int action);

    void onSlipde(float move);
}
