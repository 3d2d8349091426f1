/*
 * Runs a face liveness check on the camera with id 1. It shows a 640x480 preview in a TextureView
 * and passes each preview frame to a FaceProduction engine. On the 50th frame the engine is
 * initialised and prepared, and the start button appears. Tapping it stores the current frame as
 * the first image and sets isStartAnti, so every later frame goes to startAction. The engine calls
 * back through onProcessingTips, which plays voice prompts and animations, and onAnti_Spoofing,
 * which saves a face image, sets the activity result and finishes. onPause releases the camera,
 * and onStop tears down the engine, restores brightness and finishes.
 */
package com.raltenix.app.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.authen.authenverifysdk.R;
import com.brimero.baihe.LivenessEngine;
import com.brimero.sdk.Anti_SpoofingResult;
import com.brimero.sdk.FaceEngineListener;
import com.brimero.sdk.FaceProduction;
import com.brimero.sdk.ImageUtil;
import com.raltenix.FaceAuthHelper;
import com.raltenix.app.util.BrightnessTools;
import com.raltenix.app.util.FileUtil;
import com.raltenix.app.util.LivenessUtil;
import com.raltenix.app.util.MediaPlayerHandler;
import com.raltenix.app.util.ThreadPool;
import com.raltenix.app.util.WakeLockUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

@SuppressLint("HandlerLeak")
@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class LivenessCaptureActivity extends ActivityBase implements
        Camera.PreviewCallback, MediaRecorder.OnErrorListener, TextureView.SurfaceTextureListener, FaceEngineListener {
    private final static String TAG = "LivenessCaptureActivity";
    private AnimationDrawable animationDrawable;
    private MediaRecorder mRecorder;
    private TextureView camerapreview = null;
    float previewRate = -1f;
    /**
     * Counts preview frames for this instance and is only ever incremented, so the engine-init
     * branch in onPreviewFrame runs on the frame where it equals 50 and on no other.
     */
    private int controller = 0;
    private int mScreenWidth = -1;
    private int mScreenHeight = -1;
    private boolean mHasSurface = false;
    private Camera mCamera;
    private ImageView iv_begin_detect, iv_liveness_keep_stable;
    private boolean isStartAnti = false;
    private boolean is_Sliped_Left = false;
    private boolean is_Sliped_Right = false;
    private boolean is_Sliped_Up = false;
    /**
     * Only read in onProcessingTips for tips code 105, where its absolute value is compared with
     * 3.
     */
    private float mLastMoveY_headUp = -109;
    private TextView topOrders;
    /**
     * action comes from the "action" intent extra; value 1 makes onBackPressed call finish itself.
     * actionCount counts tips code 105 callbacks, so the first 105 plays no prompt.
     */
    private int action, actionCount = 1;
    private FaceProduction faceProduction;
    private MediaPlayer mMediaPlayer = null;
    private boolean isAutoBrightness = false;
    private int currentBrightness = 255;
    /**
     * cameraId is the index passed to Camera.open and getCameraInfo, while sdkCameraId is what the
     * engine is told through LivenessUtil.setCameraType.
     */
    private int cameraId = 1;
    private int sdkCameraId = 0;
    /**
     * Set when Camera.open throws in onResume, so that onStop does not stop or destroy an engine
     * that was never started.
     */
    private boolean initBreak = false;

    @Override
    protected void doOnCreate(Bundle bundle) {
        setContentView(R.layout.activity_liveness_capture);
        initUI();
        iv_begin_detect.setOnClickListener(new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The button does nothing until a frame has arrived. rotateWidth is the preview
                // height and rotateHeight its width, and they fill convertYUV2Bitmap's height and
                // width parameters; for a 640x480 preview that gives height 480 and width 640, the
                // real frame size.
                if (mData != null) {
                    Bitmap bmp = convertYUV2Bitmap(mData, rotateWidth, rotateHeight);
                    userInfo.setFirstImage(bmp);
                    iv_begin_detect.setVisibility(View.GONE);
                    isStartAnti = true;
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The screen size is kept for relayout, which fits the rotated preview into it.
        Point point = new Point(0, 0);
        getWindowManager().getDefaultDisplay().getSize(point);
        mScreenWidth = point.x;
        mScreenHeight = point.y;
        action = getIntent().getIntExtra("action", 0);
        mMediaPlayer = MediaPlayerHandler.getInstance(this).getPlayer();

        topOrders = (TextView) findViewById(R.id.top_tips);
        WakeLockUtil.getInstance().keepCreenWake(activity);
    }

    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    @Override
    protected void onStart() {
        super.onStart();
        // The engine comes from the LivenessUtil singleton; this activity registers as its
        // listener here and unregisters in onStop.
        faceProduction = LivenessUtil.instance().getFaceProduction();
        faceProduction.registListener(this);
        mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(MediaPlayer mp) {

            }
        });
    }

    private void setCamera(Camera mCamera) {
        Camera.Parameters params = mCamera.getParameters();

        // The preview size is fixed at 640x480. Display orientation 90 rotates only what is shown,
        // so frames stay landscape, and that is why onPreviewFrame swaps width and height.
        params.setPreviewSize(640, 480);
        mCamera.setDisplayOrientation(90);
        mCamera.setParameters(params);
    }

    private void relayout() {
        // Reads the size that setCamera applied, so setCamera must run first. Preview width and
        // height are crossed against screen height and width because the display is rotated 90
        // degrees.
        int camera_preview_w = mCamera.getParameters().getPreviewSize().width;
        int camera_preview_h = mCamera.getParameters().getPreviewSize().height;

        float scale_w = mScreenWidth * 1.0f / camera_preview_h;
        float scale_h = mScreenHeight * 1.0f / camera_preview_w;
        // The smaller scale keeps the aspect ratio. For example, a 1080x1920 screen gives scale_w
        // = 1080/480 = 2.25 and scale_h = 1920/640 = 3.0. With scale 2.25 the view becomes 1080
        // wide by 1440 high.
        float scale = Math.min(scale_w, scale_h);

        int layout_width = (int) (camera_preview_h * scale);
        int layout_height = (int) (camera_preview_w * scale);
        System.out.println("layout_width:---" + layout_width + " layout_height----:"
                + layout_height);

        RelativeLayout.LayoutParams layoutParmas = new RelativeLayout.LayoutParams(layout_width, layout_height);

        camerapreview.setLayoutParams(layoutParmas);
    }

    private void doPreview() {
        // Called both from onResume and from onSurfaceTextureAvailable, because either may happen
        // first. Preview starts only on the call that finds both the camera open and the surface
        // present.
        if (mCamera == null || !mHasSurface) {
            return;
        }
        try {
            mCamera.setPreviewTexture(camerapreview.getSurfaceTexture());
            mCamera.startPreview();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        WakeLockUtil.getInstance().keepCreenWake(activity);
        initBreak = false;
        try {
            // If opening fails, the activity ends with RESULT_NO_CAMERA, and initBreak makes onStop
            // skip engine teardown.
            mCamera = Camera.open(cameraId);
        } catch (Exception e) {
            e.printStackTrace();
            initBreak = true;
            setResult(FaceAuthHelper.RESULT_NO_CAMERA);
            finish();
            return;
        }
        // The opening voice prompt plays only while detection has not started yet.
        if (!isStartAnti) {
            MediaPlayerHandler.getInstance(activity).doPlay(R.raw.liveness_begin);
        }

        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // Parameters are set before relayout reads them and before the preview callback and
        // preview start.
        setCamera(mCamera);

        relayout();
        mCamera.setPreviewCallback(this);
        doPreview();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mCamera != null) {
            // The callback is cleared before release so no frame reaches onPreviewFrame for a
            // released camera.
            mCamera.setPreviewCallback(null);
            mCamera.release();
            mCamera = null;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // mRecorder is only torn down if it is non-null.
        finishMediaRecoring();

        ThreadPool.getInstance().stop();
        // Restores the screen brightness mode or value kept in isAutoBrightness and
        // currentBrightness. The two are then reset to false and 255 further down.
        if (isAutoBrightness) {
            BrightnessTools.startAutoBrightness(activity);
        } else {
            BrightnessTools.setBrightness(activity, currentBrightness);
        }
        String brand = Build.BRAND;
        Log.e("Liveness", "brand :  " + brand);
        isStartAnti = false;
        if (faceProduction != null) {
            try {
                // Engine teardown is skipped when the camera failed to open or on "360" devices
                if (!(initBreak)
                        && !TextUtils
                        .equals("360", brand)) {
                    faceProduction.stop();
                    faceProduction.destroy();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Liveness", "onStop: 异常");
            }
            // The listener is removed even when engine teardown is skipped or throws.
            faceProduction.unRegistListener(this);
        }
        isAutoBrightness = false;
        currentBrightness = 255;
        // Leaving the foreground ends the activity, so a return always starts a fresh capture.
        finish();
    }

    int rotateWidth, rotateHeight;
    byte[] mData;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The frame is landscape while the display is portrait. The rotated size puts the preview
        // height first, so a 640x480 preview gives rotateWidth 480 and rotateHeight 640.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Only a reference to the latest frame buffer is kept; the start button's click handler
        // reads it.
        mData = data;
        rotateWidth = size.height;
        rotateHeight = size.width;
        System.out.println("长宽=" + rotateWidth + "<<>>" + rotateHeight);

        Log.e(TAG, "onPreviewFrame: " + data + "    controller : " + controller);
        controller++;

        // Waits 50 frames before init. If faceEngineParams is still null on that frame, the method
        // returns there. The counter has already passed 50, so init is not attempted on later
        // frames.
        if (controller == 50) {
            if (LivenessUtil.instance().faceEngineParams == null) {
                return;
            }

            // The face rectangle and camera type go into LivenessUtil before faceProduction.init
            // is called with its faceEngineParams.
            LivenessUtil.instance().setFaceRect(rotateWidth, rotateHeight);
            LivenessUtil.instance().setCameraType(sdkCameraId);
            faceProduction.init(activity, LivenessUtil.instance().faceEngineParams);
            faceProduction.prepare(data, rotateWidth, rotateHeight);
            iv_begin_detect.setVisibility(View.VISIBLE);

        }

        // After the start button is tapped, every frame goes to the engine. Exceptions are caught
        // per frame so that one failure does not stop the frames that follow.
        if (isStartAnti) {
            try {
                faceProduction.startAction(data, rotateWidth, rotateHeight);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void initUI() {
        camerapreview = (TextureView) findViewById(R.id.main_textureview);
        camerapreview.setSurfaceTextureListener(this);
        iv_begin_detect = (ImageView) findViewById(R.id.iv_begin_detect);
        iv_liveness_keep_stable = (ImageView) findViewById(R.id.iv_liveness_keep_stable);

    }


    @Override
    public void onBackPressed() {
        // With action 1 the activity finishes explicitly. In every case the shared MediaPlayer
        // registration is dropped before the default back handling.
        if (1 == action) {
            Log.d("MipcaActivity Log --->", "LivenessCaptureActivity.this.finish()");
            finish();
        }
        //取消MediaPlayer对象注册
        MediaPlayerHandler.getInstance(activity).unregistPlayer();
        super.onBackPressed();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Marks the surface ready and tries to start the preview in case the camera opened before
        // the surface existed.
        mHasSurface = true;
        doPreview();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // The flag stops doPreview from attaching the camera to a surface that is gone.
        mHasSurface = false;
        // Returning true lets the TextureView release the SurfaceTexture.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onAnti_Spoofing(Anti_SpoofingResult result) {
        // The engine's image map pairs each captured bitmap with its landmark result. Only the
        // first key from the iterator is saved as the liveness face. HashMap iteration order is
        // unspecified, so which bitmap that is is not fixed.
        HashMap<Bitmap, LivenessEngine.LandMarkResult> imageMap = (HashMap<Bitmap, LivenessEngine.LandMarkResult>) result.getImageMap();
        Set<Bitmap> keys = imageMap.keySet();
        Log.e("LiveNess", "onAnti_Spoofing: image size : " + (keys == null ? 0 : keys.size()));
        Iterator<Bitmap> iterator = keys.iterator();
        if (iterator.hasNext()) {
            Bitmap bitmap = iterator.next();
            Log.e("LiveNess", "tempresult.score----------->" + imageMap.get(bitmap).score);
            userInfo.setLivenessImgPath(FileUtil.saveBitmap(bitmap, "liveness_face"));
        }

        Log.e("LiveNess", "result:" + result.isAntiSpoofingResult());
        Log.e("LiveNess", "tips:" + result.getTipsCode());

        topOrders.setText(getString(R.string.scan_text2));
        finishMediaRecoring();
        // The preview stops before the result is set, so no further frames reach the engine.
        if (mCamera != null) {
            mCamera.stopPreview();
        }

        // Only tips code 110 yields RESULT_CODE_SUCESS with the scene images. Any other code yields
        // RESULT_CODE_FAIL, with that code in "flag".
        if (result.getTipsCode() == 110) {
            topOrders.setText(getString(R.string.scan_text2));
            Intent intent = new Intent();
            intent.putExtra("flag", 110);
            userInfo.setLivenessSceneImgs(keys);
            setResult(FaceAuthHelper.RESULT_CODE_SUCESS, intent);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("flag", result.getTipsCode());
            setResult(FaceAuthHelper.RESULT_CODE_FAIL, intent);
            finish();
        }
    }

    @Override
    public void onProcessingTips(int action) {
        Log.e("LiveNess", "action:" + action);
        // Tips codes map to prompts as follows: 115 open mouth, 116 blink, 112 head up, 114 turn
        // right, 113 turn left. Each one plays its sound on the calling thread and then posts the
        // image, text and animation update to the UI thread.
        if (action == 115) { // 张嘴
            MediaPlayerHandler.getInstance(activity).doPlay(
                    R.raw.liveness_detection_mouth_open);
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    iv_liveness_keep_stable
                            .setImageResource(R.drawable.zt_open_huoti_openmouth);
                    topOrders.setText("张嘴");
                    // Each animation drawable is fetched again after setImageResource, because the
                    // image view holds a new drawable for every prompt.
                    animationDrawable = (AnimationDrawable) iv_liveness_keep_stable
                            .getDrawable();
                    animationDrawable.start();

                }
            });
        }

        if (action == 116) { // 眨眼
            MediaPlayerHandler.getInstance(activity).doPlay(
                    R.raw.liveness_detection_eye_blink);
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    iv_liveness_keep_stable
                            .setImageResource(R.drawable.zt_open_huoti_blink);
                    topOrders.setText("眨眼");
                    animationDrawable = (AnimationDrawable) iv_liveness_keep_stable
                            .getDrawable();
                    animationDrawable.start();
                }
            });
        }

        if (action == 112) { // 仰头
            MediaPlayerHandler.getInstance(activity).doPlay(
                    R.raw.liveness_detection_pitch_up);
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    iv_liveness_keep_stable
                            .setImageResource(R.drawable.zt_open_huoti_highhead);
                    topOrders.setText("仰头");
                    animationDrawable = (AnimationDrawable) iv_liveness_keep_stable
                            .getDrawable();
                    animationDrawable.start();
                    // Records that a head-up prompt was shown; the code 105 branch reads this
                    // flag.
                    is_Sliped_Up = true;
                }
            });

        }

        if (action == 114) { // 向右
            MediaPlayerHandler.getInstance(activity).doPlay(
                    R.raw.liveness_detection_yaw_right);
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    iv_liveness_keep_stable
                            .setImageResource(R.drawable.zt_open_huoti_righthead);
                    topOrders.setText("向右转头");
                    animationDrawable = (AnimationDrawable) iv_liveness_keep_stable
                            .getDrawable();
                    animationDrawable.start();
                    is_Sliped_Right = true;
                }
            });
        }

        if (action == 113) { // 向左
            MediaPlayerHandler.getInstance(activity).doPlay(
                    R.raw.liveness_detection_yaw_left);
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    iv_liveness_keep_stable
                            .setImageResource(R.drawable.zt_open_huoti_lefthead);
                    topOrders.setText("向左转头");
                    animationDrawable = (AnimationDrawable) iv_liveness_keep_stable
                            .getDrawable();
                    animationDrawable.start();
                    is_Sliped_Left = true;
                }
            });
        }
        // Code 105 marks a step boundary. The first one only moves actionCount from 1 to 2. From
        // the second on, the neutral image and the "还原" text are set and the next-step sound
        // plays; every branch of the if-chain sets the same image and text.
        if (action == 105) {
            if (actionCount > 1) {
                if (is_Sliped_Left && Math.abs(mLastMoveY_headUp) == 3) {
                    iv_liveness_keep_stable
                            .setImageResource(R.drawable.zt_open_huoti);
                    topOrders.setText("还原");
                } else if (is_Sliped_Right && Math.abs(mLastMoveY_headUp) == 3) {
                    iv_liveness_keep_stable
                            .setImageResource(R.drawable.zt_open_huoti);
                    topOrders.setText("还原");
                } else if (is_Sliped_Up && Math.abs(mLastMoveY_headUp) == 3) {
                    iv_liveness_keep_stable
                            .setImageResource(R.drawable.zt_open_huoti);
                    topOrders.setText("还原");
                } else {
                    iv_liveness_keep_stable
                            .setImageResource(R.drawable.zt_open_huoti);
                    topOrders.setText("还原");
                }
                MediaPlayerHandler.getInstance(activity).doPlay(R.raw.liveness_next_step);
            }
            actionCount++;
        }
    }

    @Override
    public void onSlipde(float move) {
        // Only the absolute slide distance is logged; the posted runnable has an empty body.
        Log.i("zcxsb", "distance:" + Math.abs(move));
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
            }
        });
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra) {
    }

    private void finishMediaRecoring() {
        if (mRecorder != null) {
            // The error listener and preview display are detached before stop and release. lock
            // then returns camera access to this activity after the recorder had used it.
            mRecorder.setOnErrorListener(null);
            mRecorder.setPreviewDisplay(null);
            mRecorder.stop();
            mRecorder.release();
            mRecorder = null;
            mCamera.lock();
        }
    }

    /**
     * 转换yuv420sp 到 bitmap
     */
    private Bitmap convertYUV2Bitmap(byte[] data, int height, int width) {

        // The data is read as NV21 with the caller's width and height, and the JPEG crop is capped
        // at 640x480. A 640x480 frame is compressed whole at quality 100, then rotated 270 degrees
        // into a 480x640 portrait bitmap.
        final YuvImage image = new YuvImage(data, ImageFormat.NV21, width, height,
                null);
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        int data_width = (width > 640 ? 640 : width);
        int data_height = (height > 480 ? 480 : height);
        image.compressToJpeg(new Rect(0, 0, data_width, data_height), 100, os);
        byte[] tmp = os.toByteArray();
        Bitmap bmp = BitmapFactory.decodeByteArray(tmp, 0, tmp.length);
        bmp = ImageUtil.getRotateBitmap(bmp, 270.0f);
        // Returns a mutable ARGB_8888 copy and recycles the rotated bitmap, so callers own only
        // the copy.
        Bitmap newbmp = bmp.copy(Bitmap.Config.ARGB_8888, true);
        bmp.recycle();
        return newbmp;

    }
}
