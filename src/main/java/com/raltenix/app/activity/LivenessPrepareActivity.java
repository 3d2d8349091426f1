/*
 * Runs the screen before liveness capture: it checks the stored engine license, asks for
 * credentials when the license fails, and shows two swipeable intro pages whose last page starts
 * capture. Detection parameters (action order list, degree, time-out) live in static fields.
 * doOnCreate loads them from preferences or a default order group, the settings dialog receives
 * them, and messages with what == 100 replace them through the handler. onStart builds the license
 * path and runs initEngine once per instance. sendMsg queues a license request, which on success
 * runs initEngine again.
 */
package com.raltenix.app.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.authen.authenverifysdk.R;
import com.brimero.baihe.LicenseError;
import com.brimero.baihe.LivenessEngine;
import com.raltenix.app.adapter.ViewPagerAdapter;
import com.raltenix.app.commom.UserPreference;
import com.raltenix.app.defparams.OrderDelfParams;
import com.raltenix.app.dialog.LicenseLoginDialog;
import com.raltenix.app.dialog.SettingLivenessParamsDialog;
import com.raltenix.app.util.FileUtil;
import com.raltenix.app.util.LivenessUtil;
import com.raltenix.app.util.TimeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class LivenessPrepareActivity extends ActivityBase {

    private ViewPager mVp;

    private ImageView iv_startApp;
    private List<View> viewList;
    private View splash01View , splash02View;
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * Static so the handler and engine calls can reach the current instance; onDestroy clears it
     * only while it still refers to that instance.
     */
    private static Context mCx ;
    /**
     * Set true when no saved order list exists and the default order group is used instead.
     */
    public static boolean isDefaultOrder;
    private String licPath;
    private LicenseLoginDialog mLicenseLoginDialog;
    private UserPreference mUserPreference = null;
    private SettingLivenessParamsDialog mSettingParamsDialog;
    private TextView compareLimitTime;
    /**
     * Limits the initEngine call in onStart to the first start of this instance, so returning from
     * the background does not run it again.
     */
    private boolean isFlag = false;
    /**
     * Shared across instances: passed to the settings dialog and replaced by messages with what ==
     * 100.
     */
    private static List<Integer> orderParamsLists;
    private static int degree;
    private static int timeOut;

    /**
     * Posts message 0 so the license request in the handler runs on the thread that owns mHandler.
     */
    public void sendMsg(){
        mHandler.sendEmptyMessage(0);
    }
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch(msg.what){
                case 0:
                    // With empty credentials the login dialog is shown, but the request below
                    // still runs with the empty values.
                    String userName = mUserPreference.getString("userName");
                    String password = mUserPreference.getString("password");
                    if(TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)){
                        showLicenseDialog();
                    }
                    int ret;
                    // keep requesting while the engine reports -262
                    do {
                        ret = LivenessEngine.requestLicense(mCx, licPath, userName, password);
                    } while(ret == -262);
                    // On success initEngine verifies the new license file, applies the parameters
                    // and shows the expiry time.
                    if (ret == 0) {
                        System.out.println("Authen FaceEngine: request license ok");
                        toast("授权成功", true);
                        initEngine();
                    } else {
                        System.out.println("Authen FaceEngine: request license failed, ret:" + ret);
                        System.out.println("Authen FaceEngine: request license failed, ret:" +
                                LicenseError.ErrnoStr(ret));
                        // -1281 closes the activity without deleting the license file; any other
                        // failure deletes it and reopens the login dialog.
                        if(ret==-1281){
                            toast("授权失败,连接异常", true);
                            finish();
                            return;
                        }
                        LivenessEngine.removeLicense(mCx, licPath);
                        showLicenseDialog();
                        toast("未授权," + LivenessEngine.ErrnoStr(ret), true);
                        return;
                    }
                    break;
                case 100:
                    // Stores the values from sendMesage statically so later dialogs and initEngine
                    // use them, then applies them to the engine at once.
                    orderParamsLists = (List<Integer>) msg.obj;
                    degree = msg.arg1;
                    timeOut = msg.arg2;
                    LivenessUtil.instance().initFaceEngineParams(mCx,orderParamsLists,degree,timeOut);
                    break;
            }
        }
    };

    @Override
    protected void doOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_liveness_prepare);
        mCx = this;

        // The field starts null, so saved settings load on every creation; an absent or empty
        // saved list falls back to the default order group, and degree and timeOut default to 3
        // and 10.
        if(mUserPreference == null) {
            isDefaultOrder = false ;
            mUserPreference = new UserPreference(mCx);
            orderParamsLists = mUserPreference.getListData("orderParams");
            if(orderParamsLists == null || orderParamsLists.size() <= 0){
                isDefaultOrder = true ;
                orderParamsLists = OrderDelfParams.getOrderGroupLists();
            }
            degree = mUserPreference.getInt("degree",3);
            timeOut = mUserPreference.getInt("timeOut",10);
        }
        // Order matters: inflateView creates viewList and compareLimitTime, initView finds mVp,
        // then the adapter and page listener are attached to mVp.
        inflateView();
        initView();
        setViewPagerAdapter();
        loadDate();

        // One worker thread runs the delayed launch of the capture screen scheduled in loadDate.
        scheduledExecutorService = new ScheduledThreadPoolExecutor(1, new ThreadFactory() {
            @Override
            public Thread newThread(@NonNull Runnable r) {
                return new Thread(r);
            }
        });
    }

    /**
     * Packs the action list in obj, degree in arg1 and the active time in arg2 as message 100, so
     * the update runs through the handler.
     */
    public void sendMesage(List<Integer> lists, int degree, int activeTime) {
        Message msg = Message.obtain();
        msg.what = 100 ;
        msg.obj = lists ;
        msg.arg1 = degree ;
        msg.arg2 = activeTime ;
        mHandler.sendMessage(msg);
    }
    ImageView setting_iv;
    private void initView() {
        mVp = (ViewPager) findViewById(R.id.vp);
        setting_iv = (ImageView) findViewById(R.id.setting_iv);
        setting_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap, placed at the top right and stretched to full
                // width, then given the current static parameters before it is shown.
                mSettingParamsDialog = new SettingLivenessParamsDialog(LivenessPrepareActivity.this,R.style.MyDialog);
                mSettingParamsDialog.setCanceledOnTouchOutside(false);

                Window window = mSettingParamsDialog.getWindow();
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams params = window.getAttributes();
                window.setGravity(Gravity.TOP|Gravity.RIGHT);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
                window.setAttributes(params);

                SettingLivenessParamsDialog.setOrderParams(orderParamsLists,degree,timeOut);
                mSettingParamsDialog.show();

            }
        });

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The license path is rebuilt on each start, before initEngine or a later license request
        // reads licPath.
        String licenseDirPath = FileUtil.initPath("license");
        licPath = licenseDirPath + "/" + "license" +".dat";

        // Created once and reused, so the dialog keeps the licPath from the first start.
        if(mLicenseLoginDialog == null) {
            mLicenseLoginDialog = new LicenseLoginDialog(this, licPath, R.style.MyDialog,mUserPreference);
        }
        if(!isFlag) {
            isFlag = true;
            initEngine();
        }
    }

    private void showLicenseDialog() {
        Window dialogWindow = mLicenseLoginDialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER_HORIZONTAL);
        p.x = 0;
        p.y = -0;
        p.alpha = 0.9f;
        dialogWindow.setAttributes(p);
        mLicenseLoginDialog.show();
    }

    private void initEngine() {
        // A valid license applies the static parameters and shows the license limit time on the
        // second splash page; an invalid one deletes the license file, opens the login dialog and
        // shows the engine's last error.
        boolean init = LivenessEngine.verifyLicense(mCx, licPath);
        if(init) {
            LivenessUtil.instance().initFaceEngineParams(activity,orderParamsLists,degree,timeOut);
            String limitTime = TimeUtil.timeStamp2Date(LivenessEngine.getLimitTime(), mCx.getString(R.string.time_format));
            compareLimitTime.setText(mCx.getString(R.string.app_to_limit_time_text) + "  " + limitTime);
        } else {
            LivenessEngine.removeLicense(mCx, licPath);
            showLicenseDialog();
            toast("未授权," + LivenessEngine.ErrnoStr(LivenessEngine.getLastError()), true);
        }
    }
    private void setViewPagerAdapter() {
        ViewPagerAdapter adapter = new ViewPagerAdapter(viewList);
        System.out.println("adapter" + adapter);
        mVp.setAdapter(adapter);
    }

    //初始化 两个 splash
    private void inflateView() {
        viewList = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(this);
        splash01View = inflater.inflate(R.layout.splash01_layout, null);
        splash02View = inflater.inflate(R.layout.splash02_layout, null);
        viewList.add(splash01View);
        viewList.add(splash02View);

         compareLimitTime =  (TextView) splash02View.findViewById(R.id.app_limit_time);
    }

    private void loadDate() {

        mVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The click handler is attached only once the last page is selected, so the start
                // button does nothing before the user swipes to it.
                iv_startApp = (ImageView) splash02View.findViewById(R.id.startApp);
                if (position == viewList.size() - 1) {
                    iv_startApp.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Disabling the button stops repeated taps from scheduling more than
                            // one launch.
                            v.setEnabled(false);
                            // After 500 ms on the worker thread, starts the capture activity and
                            // finishes this one through ActivityManager.
                            scheduledExecutorService.schedule(new Runnable() {
                                @Override
                                public void run() {
                                    Intent intent = new Intent(LivenessPrepareActivity.this, LivenessCaptureActivity.class);
                                    startActivity(intent);
                                    ActivityManager.finishActivity(LivenessPrepareActivity.this);
                                }
                            }, 500, TimeUnit.MILLISECONDS);
                        }
                    });
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Another instance may already have replaced mCx, so only this instance's own reference is
        // cleared.
        if (mCx == this) {
            mCx = null;
        }

        // shutdownNow also drops a launch that is already scheduled, so no pending delayed
        // task runs after the activity is gone.
        if (scheduledExecutorService != null) {
            scheduledExecutorService.shutdownNow();
        }
    }
}
