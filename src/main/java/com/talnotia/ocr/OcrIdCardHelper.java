/*
 * Drives identity-card recognition. A static token setup runs first with an Application. Each
 * instance then starts native quality control and launches either a gallery pick or the SDK camera
 * screen for the front or back of a card. The host forwards its result to onActivityResult, which
 * picks a card side and image path. recIDCard then sends that image to the OCR SDK and passes a
 * non-null result to the listener. Each constructor sets only one of fragment or context, and
 * every context lookup falls back to context when fragment is null.
 */
package com.talnotia.ocr;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.zenlenix.utils.MLog;
import com.talnotia.wxapi.Config;

import java.io.File;

/**
 * 身份证识别帮助类
 */
public class OcrIdCardHelper {
    private static final String TAG = "OcrIdCardHelper";

    /**
     * Set only by initAccessTokenWithAkSk; init hands it to native quality control and the OCR
     * singleton, so that method must run before any instance is built or init receives null.
     */
    private static Application sApp;

    /**
     * Receives each successful recognition directly from the SDK result callback; the shown code
     * does not switch threads before calling it.
     */
    public interface IdCardResultListener {
        void idCardResult(IDCardResult result);
    }

    private IdCardResultListener listener;
    /**
     * Set only by the Fragment constructor; when null, every lookup below uses the Activity field
     * instead.
     */
    private Fragment fragment;
    private Activity context;

    public OcrIdCardHelper(Fragment fragment, IdCardResultListener listener) {
        this.listener = listener;
        this.fragment = fragment;
        init();
    }

    /**
     * runOnUiThread runs init at once when already on the UI thread and posts it otherwise, so
     * init may finish after the constructor returns.
     */
    public OcrIdCardHelper(final Activity context, IdCardResultListener listener) {
        this.listener = listener;
        this.context = context;
        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                init();
            }
        });
    }

    /**
     * 用明文ak，sk初始化
     */
    public static void initAccessTokenWithAkSk(Application app) {
        // Stored before the token request so init can use it even while the request is pending;
        // both outcomes are only logged, so callers get no failure signal.
        sApp = app;
        OCR.getInstance(app).initAccessTokenWithAkSk(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
                Log.e(TAG, "onResult: 初始化身份证成功   : ");
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError子类SDKError对象
                Log.e(TAG, "onError: 初始化身份证失败");
            }
        }, app, Config.BAIDU_APP_KEY, Config.BAIDU_SECRET_KEY);
    }

    /**
     * 用授权文件初始化
     */
    public void initAccessToken() {
        // The success branch reads the token and discards it; only failure has a visible effect.
        OCR.getInstance(fragment == null ? context : fragment.getContext())
                .initAccessToken(new OnResultListener<AccessToken>() {
                    @Override
                    public void onResult(AccessToken result) {
                        // 调用成功，返回AccessToken对象
                        result.getAccessToken();
                    }

                    @Override
                    public void onError(OCRError error) {
                        // 调用失败，返回OCRError子类SDKError对象
                        error.printStackTrace();
                        // The SDK callback may arrive off the UI thread, and a Toast must be shown
                        // from it, hence the hop through the Activity.
                        Activity c = fragment == null ? context : fragment.getActivity();
                        c.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(fragment == null ? context : fragment.getContext(), "初始化token 失败", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }, fragment == null ? context : fragment.getContext());
    }

    /**
     * 用授权文件 aip.license 初始化
     */
    public static void initAccessTokenLicenseFile(Application app) {
        // Unlike initAccessTokenWithAkSk this does not set sApp, so init still depends on that
        // method having run.
        OCR.getInstance(app).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                String token = accessToken.getAccessToken();
                Log.e(TAG, "onResult: " + token);
            }

            @Override
            public void onError(OCRError ocrError) {
                ocrError.printStackTrace();
            }
        }, "aip.license", app);
    }

    /**
     * Returns true only if read-storage is already granted; otherwise it requests read-storage and
     * phone-state with code 1000 and returns false. The shown code has no handler for that
     * request, so the user must trigger the pick again after granting.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    private boolean checkGalleryPermission() {
        int ret = ContextCompat.checkSelfPermission(fragment == null ? context : fragment.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        if (ret != PackageManager.PERMISSION_GRANTED) {
            Activity activity = fragment == null ? context : fragment.getActivity();
            activity.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, 1000);
            return false;
        }
        return true;
    }

    /**
     * Gallery picks encode the card side in their request code, while every camera launch shares
     * 102 and the side comes back as an extra instead.
     */
    private static final int REQUEST_CODE_PICK_IMAGE_FRONT = 201;
    private static final int REQUEST_CODE_PICK_IMAGE_BACK = 202;
    private static final int REQUEST_CODE_CAMERA = 102;


    /**
     * Failures are only logged: codes 10, 11 and 12 map to fixed messages, and any other code is
     * logged as its number. onDestroy releases what this starts.
     */
    public void init() {
        // 初始化本地质量控制
        CameraNativeHelper.init(sApp, OCR.getInstance(sApp).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        switch (errorCode) {
                            case 10:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case 11:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case 12:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                        MLog.e(TAG, "百度OCR 本地控制加载失败 : " + msg);
                    }
                });
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public void selectPictureFromGalleryFront(Fragment fragment){
        // When permission is missing nothing is launched here; the pick uses 201, so its result is
        // read as the front side.
        if (checkGalleryPermission()) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            fragment.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_FRONT);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    public  void selectPictureFromGallery(Fragment fragment) {
        // Same flow as the front pick but with 202, so onActivityResult treats the image as the
        // back side.
        if (checkGalleryPermission()) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType("image/*");
            fragment.startActivityForResult(intent, REQUEST_CODE_PICK_IMAGE_BACK);
        }
    }

    /*
    身份证正面拍照
     */
    public void takePhotoIdCardForeground(Fragment fragment) {
        // Plain photo mode without native scanning; the image goes to FilesUtil's save file, the
        // same path onActivityResult reads back. The activity is started on the fragment argument,
        // so it must be non-null even though the context lookup tolerates null.
        Intent intent = new Intent(fragment == null ? context : fragment.getContext(), CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FilesUtil.getSaveFile(fragment == null ? context : fragment.getContext()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        fragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /*
    身份证正面扫描 Fragment
     */
    public void scanIdCardForeground(Fragment fragment) {
        fragment.startActivityForResult(initScanIdCardForeground(), REQUEST_CODE_CAMERA);
    }

    /*
    身份证正面扫描  Intent
     */
    public Intent initScanIdCardForeground() {
        // Adds the native enable and native manual flags to the photo setup. The intent is
        // returned rather than started so the Fragment and Activity overloads can share it.
        Intent intent = new Intent(fragment == null ? context : fragment.getContext(), CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FilesUtil.getSaveFile(fragment == null ? context : fragment.getContext()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
        return intent;
    }

    /*
     * 身份证正面扫描  Activity
     */
    public void scanIdCardForeground(Activity activity) {
        // The result reaches this Activity's onActivityResult, which must forward it to this
        // helper's onActivityResult for recognition to happen.
        activity.startActivityForResult(initScanIdCardForeground(), REQUEST_CODE_CAMERA);
    }

    /*
    身份证背面拍照识别
     */
    public void takePhotoIdCardBackground(Fragment fragment) {
        Intent intent = new Intent(fragment == null ? context : fragment.getContext(), CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FilesUtil.getSaveFile(fragment == null ? context : fragment.getContext()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
        fragment.startActivityForResult(intent, REQUEST_CODE_CAMERA);
    }

    /*
    身份证背面扫描   Fragment
     */
    public void scanIdCardBackground(Fragment fragment) {
        fragment.startActivityForResult(initScanIdCardBackground(), REQUEST_CODE_CAMERA);
    }


    /*
    身份证背面扫描  Activity
     */
    public void scanIdCardBackground(Activity context) {
        // The parameter shadows the field only for starting the activity; the intent itself is
        // still built from the fields.
        context.startActivityForResult(initScanIdCardBackground(), REQUEST_CODE_CAMERA);
    }


    /*
    身份证背面扫描  Intent
     */
    public Intent initScanIdCardBackground() {
        Intent intent = new Intent(fragment == null ? context : fragment.getContext(), CameraActivity.class);
        intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH, FilesUtil.getSaveFile(fragment == null ? context : fragment.getContext()).getAbsolutePath());
        intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE, true);
        intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL, true);
        intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
        return intent;
    }


    /**
     * Builds the request from the file, side, direction detection and quality 20. For example, a
     * back-side gallery pick arrives here with ID_CARD_SIDE_BACK and the path resolved by
     * getRealPathFromURI.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量0-100
        param.setImageQuality(20);
        OCR.getInstance(fragment == null ? context : fragment.getContext()).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A null result or missing listener is dropped silently.
                if (result != null && listener != null) {
                    listener.idCardResult(result);
                }
            }

            @Override
            public void onError(final OCRError error) {
                // Errors are shown as a short Toast with the SDK message, switched to the UI
                // thread for the same reason as in initAccessToken.
                Activity c = fragment == null ? context : fragment.getActivity();
                c.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(fragment == null ? context : fragment.getContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Example: request 201 with RESULT_OK resolves the picked URI to a path and recognizes the
     * front side; request 102 with content type CONTENT_TYPE_ID_CARD_BACK recognizes the back side
     * from the saved photo file.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("OCR_HELPER", "onActivityResult:    REQ : " + requestCode + "   RSQ :  " + resultCode + "  DATA :  " + data);
        // A cancelled pick or capture that returns no data ends here before any request code is
        // checked.
        if (data == null) {
            return;
        }

        if (requestCode == REQUEST_CODE_PICK_IMAGE_FRONT && resultCode == Activity.RESULT_OK) {
            String filePath = getRealPathFromURI(data.getData());
            recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
        }

        if (requestCode == REQUEST_CODE_PICK_IMAGE_BACK && resultCode == Activity.RESULT_OK) {
            String filePath = getRealPathFromURI(data.getData());
            recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
        }

        // The camera path is recomputed from FilesUtil, not read from data, so it matches only
        // because every launcher above wrote to that same file. An empty or unknown content type
        // leads to no recognition.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            Log.e("OCR_HELPER", "content type :  " + contentType);
            String filePath = FilesUtil.getSaveFile(fragment == null ? context : fragment.getContext()).getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                }
            }
        }
    }

    /**
     * Reads the DATA column of the first row of the query. If the resolver returns no cursor, it
     * falls back to the URI's own path. The cursor is closed after the single read.
     */
    private String getRealPathFromURI(Uri contentUri) {
        Context c = fragment == null ? context : fragment.getContext();
        Cursor cursor = c.getContentResolver().query(contentUri, null, null, null, null);
        if (cursor == null) {
            return contentUri.getPath();
        } else {
            cursor.moveToFirst();
            int index = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            String result = cursor.getString(index);
            cursor.close();
            return result;
        }
    }

    /**
     * Pairs with init; the host should call it when it is destroyed so the native quality-control
     * resources are released.
     */
    public void onDestroy() {
        CameraNativeHelper.release();
    }
}
