/*
 * Runs a Linphone video-call screen. On opening, it walks the user through camera, microphone,
 * location and phone-state permissions in that order, then reports device data through
 * GlobalPresenter. Each grant handler requests the next step; a denial records which step failed,
 * shows a tip dialog, and onActivityResult retries that same step. The remote and local
 * SurfaceViews are wrapped in an AndroidVideoWindowImpl whose callbacks attach them to the shared
 * LinphoneCore, and the lifecycle methods attach, detach and release that window. A private
 * receiver closes the screen on an end message, and the buttons hang up, accept or switch cameras.
 */
package com.talnotia.videoAuth;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.Location;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;

import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.DeviceInfo;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.talnotia.MPermissionUtils;
import com.talnotia.R;
import com.talnotia.location.JLocationListener;
import com.talnotia.location.JLocationManager;
import com.talnotia.permission.Permission;
import com.talnotia.permission.PermissionCallback;
import com.talnotia.permission.PermissionManager;
import com.talnotia.ui.GlobalContract;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.util.MD5Util;
import com.bean.request.DeviceInfoReq;
import com.bean.response.VideoAuthRsp;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.List;

import org.linphone.core.LinphoneCall;
import org.linphone.core.LinphoneCore;
import org.linphone.core.LinphoneCoreException;
import org.linphone.core.VideoSize;
import org.linphone.mediastream.Log;
import org.linphone.mediastream.video.AndroidVideoWindowImpl;
import org.linphone.mediastream.video.capture.hwconf.AndroidCameraConfiguration;

public class VideoActivity extends AppCompatActivity implements MainActivityReceiver.OnReceiveCallListener, PermissionCallback, GlobalContract.SaveDeviceInfoView {

    private static final String TAG = "VideoActivity";
    /**
     * Intent action the private VideoActivityReceiver is registered for in onCreate; senders put
     * the actual command in the "action" extra, not in the intent action.
     */
    public static final String RECEIVE_VIDEO_ACTIVITY = "receive_video_activity";



    /**
     * Request codes for the four permission steps; startActivityCode tags the tip dialog's return
     * so onActivityResult can tell it apart from other results.
     */
    private static final int locationCode = 1001;
    private static final int deviceCode = 1002;
    private static final int cameraCode = 1003;
    private static final int recordCode = 1004;
    private static final int startActivityCode = 1005;


    private VideoActivityReceiver mReceiver;
    private SurfaceView mRenderingView;
    private SurfaceView mPreviewView;
    private AndroidVideoWindowImpl mAndroidVideoWindow;
    private LinphoneMiniManager instance;



    private String [] locPermission={ Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private String [] devicePermission={Manifest.permission.READ_PHONE_STATE};
    private String [] cameraPermission={Manifest.permission.CAMERA};
    private String [] recordPermission= {Manifest.permission.RECORD_AUDIO};
    /**
     * Label and request code of the most recently denied step, set by parseCode and read by
     * onActivityResult to know which step to retry.
     */
    String permission="";
    int permissionCode=-1;
    private GlobalPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video);
        // Must run before fixZOrder and the AndroidVideoWindowImpl below, because both dereference
        // the two SurfaceViews that init looks up.
        init();
        IntentFilter filter = new IntentFilter(RECEIVE_VIDEO_ACTIVITY);//广播过滤器
        mReceiver = new VideoActivityReceiver();
        // Registered here and unregistered in onDestroy, so the receiver lives exactly as long as
        // the activity.
        registerReceiver(mReceiver, filter);//动态注册广播

        fixZOrder(mRenderingView, mPreviewView);
        // The wrapper reports when each surface becomes ready or is destroyed; each callback hands
        // that surface to, or removes it from, the shared LinphoneCore so video is drawn only
        // while a surface exists.
        mAndroidVideoWindow = new AndroidVideoWindowImpl(mRenderingView, mPreviewView, new AndroidVideoWindowImpl.VideoWindowListener() {
            @Override
            public void onVideoRenderingSurfaceReady(AndroidVideoWindowImpl androidVideoWindow, SurfaceView surfaceView) {
                // Keeps the field pointing at the surface the wrapper reports, which onResume and
                // onPause later resume and pause.
                mRenderingView = surfaceView;
                LinphoneMiniManager.getLC().setVideoWindow(androidVideoWindow);
            }

            @Override
            public void onVideoRenderingSurfaceDestroyed(AndroidVideoWindowImpl androidVideoWindow) {
                LinphoneCore lc = LinphoneMiniManager.getLC();
                if (lc != null) {
                    lc.setVideoWindow(null);
                }
            }

            @Override
            public void onVideoPreviewSurfaceReady(AndroidVideoWindowImpl androidVideoWindow, SurfaceView surfaceView) {
                mPreviewView = surfaceView;
                LinphoneMiniManager.getLC().setPreviewWindow(mPreviewView);
            }

            @Override
            public void onVideoPreviewSurfaceDestroyed(AndroidVideoWindowImpl androidVideoWindow) {
                LinphoneMiniManager.getLC().setPreviewWindow(null);
            }
        });
        // Kept for the button handlers, switchCamera and onEndCall.
        instance = LinphoneMiniManager.getInstance();
        presenter=new GlobalPresenter();
        // Starts the permission chain; everything after this continues from the
        // @Permission-annotated handlers.
        requestCameraPermission();

    }

    private void requestCameraPermission() {
        PermissionManager.register().requestPermission(this, cameraCode, cameraPermission);
    }

    private void requestAudioPermission() {
        PermissionManager.register().requestPermission(this,recordCode, recordPermission);

    }
    /**
     * Tied to cameraCode by its annotation; advances the chain to the microphone request.
     */
    @Permission(code=cameraCode)
    public void getCamera() {
        requestAudioPermission();

    }

    /**
     * Microphone step done; moves the chain on to the location request.
     */
    @Permission(code=recordCode)
    public void getRecord()
    {
        requestLocationPermission();
    }


    /**
     * Location step: stores the last known position as strings under LONGITUDE and LATITUDE, then
     * keeps them current through a listener, so saveDeviceInfo reads the latest values.
     */
    @Permission(code = locationCode)
    public void getLocation() {

        JLocationManager locationManager = JLocationManager.getManager();
        // Any exception from the location lookup is swallowed so the chain still reaches the
        // device-permission request below.
        try {
            Location location = locationManager.getLocation();
            if (location != null) {
                SpUtils.saveString("LONGITUDE", location.getLongitude() + "");
                SpUtils.saveString("LATITUDE", location.getLatitude() + "");
            }
            locationManager.setListener(new JLocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    Log.e(TAG, "updateLocation: " + location.getLongitude());
                    SpUtils.saveString("LONGITUDE", location.getLongitude() + "");
                    SpUtils.saveString("LATITUDE", location.getLatitude() + "");

                }

                @Override
                public void onProviderDisabled(String provider) {

                    MLog.e(TAG,"onProviderDisabled: " + provider);
                    BaseUtils.toast(provider);
                }
            });
        }
        catch (Exception ex)
        {

        }


        requestDevicePermission();

    }
    /**
     * Final step: stores the device id under DEVICEID, then builds and sends the report.
     */
    @Permission(code = deviceCode)
    public void getDeviceId_2()
    {
        String deviceId = DeviceInfo.getDeviceId();
        DeviceInfo.getIMEI();

        SpUtils.saveString("DEVICEID", deviceId);
        saveDeviceInfo();



    }




    /**
     * Assembles a DeviceInfoReq from the preferences written by the earlier steps plus TOKENKEY
     * and USER_PHONE; a missing key becomes an empty string, so the request is still sent, just
     * with blank fields.
     */
    private void saveDeviceInfo(){
        DeviceInfoReq req = new DeviceInfoReq();
        DeviceInfoReq.Device device = new DeviceInfoReq.Device();
        //基本信息
        String TOKENKEY = SpUtils.getString("TOKENKEY", "");
        String LONGITUDE = SpUtils.getString("LONGITUDE", "");
        String LATITUDE = SpUtils.getString("LATITUDE", "");
        String deviceid = SpUtils.getString("DEVICEID", "");
        String phoneNumber=SpUtils.getString("USER_PHONE", "");

        //下面设置基本信息
        req.setDeviceID(deviceid);
        req.setAppVersionTP("android_1.0.3");



        //设备信息



        device.setBaiqishiToken(TOKENKEY);
        // The raw phone number is not placed in the request; only its MD5Util.encrypt result is.
        device.setMd5Phone(MD5Util.encrypt(phoneNumber));
        device.setLatitude(LATITUDE);
        device.setLongitude(LONGITUDE);
        device.setBizCase("video_call");

        req.setDeviceInfo(device);

        // Results come back through the GlobalContract.SaveDeviceInfoView methods this activity
        // implements.
        presenter.saveDeviceInfo(req,this);
    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Every permission result is passed to PermissionManager together with this activity,
        // which implements PermissionCallback and carries the @Permission handlers.
        PermissionManager.register().onPermissionRequestResult(this, requestCode, grantResults, permissions);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
    private void requestLocationPermission() {
        PermissionManager.register().requestPermission(this, locationCode, locPermission);
    }

    private void requestDevicePermission() {
        PermissionManager.register().requestPermission(this, deviceCode, devicePermission);

    }



    /**
     * Denied and rejected results take the same path through parseCode.
     */
    @Override
    public void onPermissionDenied(int requestCode, List<String> deniedPermissions) {
        parseCode(requestCode);
    }

    /**
     * Maps a request code to a user-facing permission label, remembers the code for a retry, then
     * shows the tip dialog tagged with startActivityCode.
     */
    private void parseCode(int requestCode)
    {
        switch (requestCode) {
            case locationCode:
                permission="位置信息";
                permissionCode=locationCode;
                break;
            case deviceCode: {
                permission="设备信息";
                permissionCode=deviceCode;
                break;
            }
            case cameraCode:
            {
                permission="相机";
                permissionCode=cameraCode;
                break;
            }
            case recordCode:
            {
                permission="麦克风";
                permissionCode=recordCode;
                break;
            }
            default: {
                break;
            }
        }
        MPermissionUtils.showTipDialog(this,permission,startActivityCode);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the tip dialog's return triggers a retry. It re-requests whichever step parseCode
        // last recorded; for example, a denied microphone request (1004) re-runs
        // requestAudioPermission, and the chain resumes from there.
        if (requestCode == startActivityCode) {
            switch (permissionCode) {
                case locationCode: {
                    requestLocationPermission();
                    break;
                }
                case deviceCode: {
                    requestDevicePermission();
                    break;
                }
                case cameraCode: {
                    requestCameraPermission();
                    break;
                }
                case recordCode:
                {
                    requestAudioPermission();
                    break;
                }
                default: {
                    break;
                }
            }
        }
    }

    @Override
    public void onPermissionReject(int requestCode, List<String> deniedPermissions) {
        parseCode(requestCode);
    }

    /**
     * Sizes the local preview to a quarter of the screen height while keeping the aspect ratio of
     * the video being sent.
     */
    private void resizePreview() {
        final LinphoneCore lc = LinphoneMiniManager.getLC();
        if (lc.getCallsNb() > 0) {
            LinphoneCall call = lc.getCurrentCall();
            // Falls back to the first call when there is no current one.
            if (call == null)
                call = lc.getCalls()[0];
            if (call == null)
                return;
            DisplayMetrics metrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(metrics);
            int quarterScreenHeight = metrics.heightPixels / 4;// 以屏幕高度的四分之一为准
            VideoSize videoSize = call.getCurrentParams().getSentVideoSize();
            int height = videoSize.height;// 视频的高
            int width = videoSize.width;// 视频的宽
            Log.d("Video height is " + height + ", width is " + width);
            int previewHeight = quarterScreenHeight;// 将小视频窗口的高设为 屏幕高度的四分之一
            // Multiplying before dividing keeps integer precision. For example, a 1920-pixel-high
            // screen gives a height of 480, and a 640x480 sent size gives a width of 480*640/480 =
            // 640.
            int previewWidth = previewHeight * width / height;// 按原视频窗口的宽高比，算出小视频窗的宽
            mPreviewView.getHolder().setFixedSize(previewWidth, previewHeight);// 将小窗口设为指定的高和宽值
            Log.d("Video preview size set to " + previewWidth + "x" + previewHeight);
        }
    }

    /**
     * Wires all five buttons to one shared click listener and looks up both video surfaces that
     * onCreate depends on.
     */
    private void init() {
        Button buttonGua = (Button) findViewById(R.id.id_video_gua);
        Button buttonMute = (Button) findViewById(R.id.id_video_mute);
        Button buttonSpeaker = (Button) findViewById(R.id.id_video_speaker);
        Button buttonQiehuan = (Button) findViewById(R.id.id_video_qiev);
        Button buttonAccept = (Button) findViewById(R.id.id_video_accept);
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {


                switch (view.getId()) {
                    case R.id.id_video_qiev:
                        switchCamera(instance);
                        break;
                    case R.id.id_video_gua:
                        // Disconnect (hang up) button
                        instance.hangUp();// 挂断
                        finish();// 关闭视频界面

                        break;
                    case R.id.id_video_accept:
                        try {
                            // A LinphoneCoreException from accepting is printed, and the screen
                            // stays open.
                            instance.lilin_jie();
                        } catch (LinphoneCoreException e) {
                            e.printStackTrace();
                        }
                        break;
                    default:
                        break;
                }
                // Runs after the switch, so every click on these buttons is reported to the
                // analytics helper.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        };
        buttonGua.setOnClickListener(onClickListener);
         buttonMute.setOnClickListener(onClickListener);
        buttonSpeaker.setOnClickListener(onClickListener);
        buttonQiehuan.setOnClickListener(onClickListener);
        buttonAccept.setOnClickListener(onClickListener);

        mRenderingView = (SurfaceView) findViewById(R.id.id_video_rendering);// 满屏的远端视频窗口
        mPreviewView = (SurfaceView) findViewById(R.id.id_video_preview);// 采集的本地视频小窗口
        // Older Android versions need this type for a surface that receives camera preview frames;
        // newer versions set it automatically.
        mPreviewView.getHolder().setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);


    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mRenderingView != null) {
            ((GLSurfaceView) mRenderingView).onResume();
        }
        // Reattaches the window to the core. The lock on the window object is shared with onPause
        // so that attaching and detaching do not interleave.
        if (mAndroidVideoWindow != null) {
            synchronized (mAndroidVideoWindow) {
                LinphoneMiniManager.getLC().setVideoWindow(mAndroidVideoWindow);// 显示画面
            }
        }

    }
    
    @Override
    protected void onPause() {
        super.onPause();        
        // Detaches the window before pausing the GL view, the reverse of the order in onResume.
        if (mAndroidVideoWindow != null) {
            synchronized (mAndroidVideoWindow) {
                LinphoneMiniManager.getLC().setVideoWindow(null);// 隐藏画面
            }
        }
        if (mRenderingView != null) {
            ((GLSurfaceView) mRenderingView).onPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);// 取消注册
        }

        mPreviewView = null;// 将采集画面 引用 置空
        mRenderingView = null;

        // Nulled after release so onResume and onPause skip it if they run again.
        if (mAndroidVideoWindow != null) {
            mAndroidVideoWindow.release();// 释放
            mAndroidVideoWindow = null;
        }
    }

    /**
     * Keeps the full-screen remote view underneath and the small preview above it.
     */
    private void fixZOrder(SurfaceView video, SurfaceView preview) {
        video.setZOrderOnTop(false);
        preview.setZOrderOnTop(true);
        preview.setZOrderMediaOverlay(true); // Needed to be able to display control layout over
    }

    @Override
    public void onConnect() {
    }

    /**
     * Hangs up through the manager when one exists, then closes the screen either way.
     */
    @Override
    public void onEndCall() {
        if(instance!=null)
        {
           instance.hangUp();

        }
        finish();
    }

    /**
     * Cycles to the next camera: with two cameras and current id 1, (1+1)%2 = 0. With no cameras,
     * the modulo by zero throws ArithmeticException, which is caught and logged. updateCall is
     * then called so the call picks up the new device, and the preview window is set again
     * afterwards.
     */
    public void switchCamera(LinphoneMiniManager lin) {
        try {
            int videoDeviceId = LinphoneMiniManager.getLC().getVideoDevice();// 当前视频设备id
            videoDeviceId = (videoDeviceId + 1) % AndroidCameraConfiguration.retrieveCameras().length;// 切换到下一个摄像头
            LinphoneMiniManager.getLC().setVideoDevice(videoDeviceId);
            lin.updateCall();// 更新视频请求  --> 摄像头发生了改变，所以需要重新布局界面
            if (mPreviewView != null)
                LinphoneMiniManager.getLC().setPreviewWindow(mPreviewView);
        } catch (ArithmeticException ae) {
            Log.e("Cannot swtich camera : no camera");
        }
    }


    @Override
    public void onReceiveCall() {

    }

    @Override
    public void onSaveSuc(String msg, VideoAuthRsp entity,String token,String accPhone) {
    }

    @Override
    public void onNetError() {
    }

    @Override
    public void onFail(Throwable throwable, String result, String msg) {
    }

    @Override
    public void onFailSave(Throwable throwable, String result, String msg) {
    }

    /**
     * 视频聊天
     */
    public class VideoActivityReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Reads the command from the "action" extra; only "end" is acted on, and it closes the
            // screen.
            String action = intent.getStringExtra("action");
            switch (action) {
                case "end":
                    finish();
                    break;
            }
        }
    }

}
