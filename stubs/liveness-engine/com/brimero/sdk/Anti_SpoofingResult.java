// Stand-in for the face-liveness engine's Anti_SpoofingResult: the outcome of a liveness check (the unlicensed
// stand-in engine never produces one).
package com.brimero.sdk;

import android.graphics.Bitmap;

import com.brimero.baihe.LivenessEngine;

import java.util.HashMap;
import java.util.Map;

public class Anti_SpoofingResult {
    private final Map<Bitmap, LivenessEngine.LandMarkResult> imageMap = new HashMap<>();
    private boolean antiSpoofingResult;
    private int tipsCode;

    public Map<Bitmap, LivenessEngine.LandMarkResult> getImageMap() {
        return imageMap;
    }

    public boolean isAntiSpoofingResult() {
        return antiSpoofingResult;
    }

    public int getTipsCode() {
        return tipsCode;
    }
}
