/*
 * Shows a splash screen. It applies the stored app language, styles the system bars, and after a
 * 2000 ms delay reveals the skip label, loads the cached splash image and requests the storage
 * permissions. Either permission answer records hasPermission and starts a 3.5 s countdown that
 * relabels the skip text each second. The countdown finishing, or a tap on the skip text, calls
 * initNext. initNext picks RootAct or LogoActivity from stored flags and passes the permission
 * result on in a BootParam. The static countdownTimer is the shared switch: once initNext or
 * onDestroy nulls it, every timer and permission callback skips its work.
 */
package com.talnotia.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenlenix.Constant;
import com.zenlenix.base.BaseMvpAct;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;
import com.zenlenix.utils.ThreadUtils;
import com.talnotia.MPermissionUtils;
import com.talnotia.R;
import com.talnotia.ui.mine.GlobalPresenter;
import com.talnotia.util.AppLanguageUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.lang.ref.WeakReference;

public class SplashActivity extends BaseMvpAct<GlobalPresenter> implements MPermissionUtils.OnPermissionListener {
    /**
     * Holds -1 until permission is granted, 0 after a grant, and -1 again on denial. nextStep
     * hands it on as BootParam.rwPermission.
     */
    private int hasPermission = -1;

    @BindView(R.id.splash_image)
    ImageView mSplashImage;
    @BindView(R.id.splash_text)
    TextView mSplashText;
    @BindView(R.id.splash_rl)
    RelativeLayout mSplashRl;

    /**
     * Static, so every SplashActivity instance shares it. Null means the screen has already moved
     * on: onTick, onFinish and both permission callbacks check it before acting.
     */
    private static CountDownTimer countDownTimer;
    /**
     * Requested by the delayed task in initialize. The answer comes back through
     * onPermissionGranted or onPermissionDenied.
     */
    private String[] permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"};
    /**
     * Read by the delayed task. onDestroy clears it and sets it to null, so a task still pending
     * after destroy skips the permission request.
     */
    private WeakReference<SplashActivity> splashActivityWeakReference;

    @Override
    protected int layoutRes() {
        return R.layout.layout_fragment_splash;
    }

    @Override
    protected GlobalPresenter createPresenter() {
        return new GlobalPresenter();
    }

    @Override
    public void onFail(Throwable error, String url, String msg) {


    }

    @Override
    protected void initialize() {
        // Falls back to "zh-cn" when no language has been saved. It is applied here before the
        // rest of the screen is set up.
        String lang = SpUtils.getString2(this,"LANGUAGE_SELECT","zh-cn");
        Log.e("AppLanguageUtils","SplashActivity"+lang);
        //设置手机语言
        AppLanguageUtils.changeAppLanguage(this, lang);

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .init();


        // Runs 3500 ms in total with 1000 ms ticks. It is not started here: only the two
        // permission callbacks start it, so the countdown waits for the permission answer.
        countDownTimer = new CountDownTimer(3500, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (countDownTimer != null) {
                    // Whole seconds, truncated. 2500 ms left gives 2 and the label shows the skip
                    // text plus " 2s"; under 1000 ms gives 0 and the plain skip text.
                    int secondsLeft = (int) (millisUntilFinished / 1000);
                    if (secondsLeft == 0) {
                        if (mSplashText != null) {
                            mSplashText.setText(getText(R.string.skip));
                        }
                    } else {
                        if (mSplashText != null) {
                            mSplashText.setText(getText(R.string.skip) + " " + secondsLeft + "s");
                        }
                    }
                }

            }

            @Override
            public void onFinish() {
                // After a skip tap, initNext has already nulled the timer, so this finish does
                // nothing and navigation does not happen twice.
                if (countDownTimer != null) {
                    if (mSplashText != null) {
                        mSplashText.setText(getText(R.string.skip));
                    }
                    initNext();
                }
            }
        };
        // Skip navigates at once without waiting for the countdown. Because initNext nulls the
        // static timer, the later onFinish does not navigate again.
        mSplashText.setOnClickListener(view -> {
            initNext();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });


        splashActivityWeakReference = new WeakReference<>(this);
        // Runs 2000 ms later. If the permission answer comes at once, the screen lasts about 5.5 s
        // unless skipped, because the countdown only starts from the permission callbacks.
        ThreadUtils.runMainDelayed(() -> {

            if (mSplashText != null) {
                mSplashText.setVisibility(View.VISIBLE);
            }
            if (mSplashImage != null) {
                String androidUrl = Environment.getExternalStorageDirectory() + File.separator +
                        Environment.DIRECTORY_DOCUMENTS + File.separator + "File" + File.separator;
                boolean isExits = false;

                // When this cached file is missing or fails to load, Picasso shows the drawable
                // from getImageId. The image is resized to the full screen width and height.
                String url = Constant.CACHE_PATH_IMAGE + "splashImg.jpg";
                File file = new File(url);
                MLog.e("androidUrl", "File是否为空：" + isExits);

                Picasso.with(getApplicationContext()).
                        load(file).
                        error(getImageId()).
                        resize(BaseUtils.screenWidth(this), BaseUtils.screenHeight(this)).
                        into(mSplashImage);


            }
            if (splashActivityWeakReference != null) {

                // Request code 1234 comes back through onRequestPermissionsResult, which forwards
                // it to MPermissionUtils so that one of the two listener callbacks runs.
                MPermissionUtils.requestPermissionsResult(splashActivityWeakReference.get(), 1234, permissions, this);
            }
        }, 2000);

    }

    private int getScaleHeight(int reId) {
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), reId);
        //得到图片的宽，高
        int bmWidth = mBitmap.getWidth();
        int bmHeight = mBitmap.getHeight();
        return (int) (bmHeight * (double) (BaseUtils.screenWidth(this) / bmWidth));
    }

    private Bitmap getScaleBitmap(int resId) {
        Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), resId);
        //得到图片的宽，高
        int bmWidth = mBitmap.getWidth();
        int bmHeight = mBitmap.getHeight();
        int screenWidth = BaseUtils.screenWidth(this);
        int width = screenWidth;
        int height = (int) (bmHeight * (double) (screenWidth / bmWidth));
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(mBitmap, width, height, false);
        mBitmap.recycle();
        return scaledBitmap;
    }

    /**
     * Returns the fallback drawable for the splash image, taken from index 1 of the array.
     */
    private static int getImageId() {
        int[] imageId = {R.mipmap.pic_splash_02, R.mipmap.pic_splash_02};
        return imageId[1];
    }

    /**
     * The static timer is nulled first so that pending ticks and the finish callback do nothing.
     * RootAct opens only when BANER_PLAYED is true and APP_VERSION is exactly "1.0.3". For
     * example, a stored "1.0.2", or nothing stored (default ""), goes to LogoActivity.
     */
    private void initNext() {
        countDownTimer = null;

        boolean isBaner = SpUtils.getBoolean("BANER_PLAYED", false);
        String appVersion =SpUtils.getString("APP_VERSION","");
        if (isBaner&&TextUtils.equals("1.0.3",appVersion)) {
            nextStep(RootAct.class);
        }else{
            nextStep(LogoActivity.class);
        }
    }

    /**
     * The BootParam carries hasPermission and an empty configUrl under "UI_PARAM".
     * overridePendingTransition comes after startActivity and finish so the slide animation
     * applies to this switch.
     */
    private void nextStep(Class clazz) {
        Intent intent = new Intent(this, clazz);
        RootFragment.BootParam param = new RootFragment.BootParam();
        param.rwPermission = hasPermission;
        param.configUrl = "";
        intent.putExtra("UI_PARAM", param);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.anim_right_ts, R.anim.anim_left_ts);
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled, as a recreated splash sets its own. Nulling it and the weak
        // reference makes a still-pending delayed task or timer callback skip its work.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        // Pairs with the ImmersionBar setup in initialize.
        ImmersionBar.with(this).destroy();

        if (splashActivityWeakReference != null) {
            splashActivityWeakReference.clear();
            splashActivityWeakReference = null;
        }

        super.onDestroy();
    }


    @Override
    public void onPermissionGranted() {

        // Granted and denied both start the countdown, so a denial does not hold the user on the
        // splash screen.
        hasPermission = 0;
        if (countDownTimer != null) {
            countDownTimer.start();
        }

    }

    @Override
    public void onPermissionDenied() {
        hasPermission = -1;
        if (countDownTimer != null) {
            countDownTimer.start();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //对应的权限申请页面 Activity中加入本方法的调用，这样 MPermissionUtils工具可以接收到权限申请结果了
        MPermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


}
