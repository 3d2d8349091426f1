// Stand-in for the Baidu OCR UI CameraNativeHelper: the native quality control of the ID-card camera. There is no
// native library here, so init reports its failure through the callback.
package com.baidu.ocr.ui.camera;

import android.content.Context;

public class CameraNativeHelper {
    private static final int ERROR_NATIVE_LIBRARY = 10;

    public interface CameraNativeInitCallback {
        void onError(int errorCode, Throwable e);
    }

    public static void init(Context context, String license, CameraNativeInitCallback callback) {
        callback.onError(ERROR_NATIVE_LIBRARY, new UnsatisfiedLinkError("no native quality-control library"));
    }

    public static void release() {
    }
}
