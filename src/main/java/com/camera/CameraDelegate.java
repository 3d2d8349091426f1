/*
 * Drives picking a picture from the gallery or the camera, optionally cropping it to a 480x480
 * square, and decoding the result into a Bitmap, through one shared instance. The
 * autoObtain…Permission methods either request runtime permissions or launch the gallery or camera
 * straight away. The host fragment must forward onRequestPermissionsResult to
 * parsePermissionResult and onActivityResult to parseIntent or parseIntent2. The camera and crop
 * steps pass state through fileUri (the capture file) and imageUri (the capture or crop target),
 * so a crop result decodes correctly only in the instance that launched the crop. The result is
 * read with getImageBitmap, and the cache helpers report on and delete files in the image cache
 * directory.
 */
package com.camera;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import com.zenlenix.Constant;
import com.zenlenix.utils.BaseUtils;
import com.zenlenix.utils.DeleteRunnable;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.ThreadUtils;

import java.io.File;
import java.io.IOException;

/**
 * 单例
 */
public class CameraDelegate {

    public final static int FOREGROUND              = 1;
    public final static int BACKGROUND              = 2;

    /**
     * Permission request codes; parsePermissionResult switches on them to decide whether a grant
     * continues into the camera or the gallery.
     */
    private final static int CAMERA_PERMISSIONS_REQUEST_CODE = 3;
    private final static int STORAGE_PERMISSIONS_REQUEST_CODE = 4;

    private static final String TAG = "SystemTool";

    /**
     * Crop output size in pixels, passed with a 1:1 aspect ratio to every PhotoUtils.cropImageUri
     * call, so crops come back as 480 by 480.
     */
    private static final int OUTPUT_X = 480;
    private static final int OUTPUT_Y = 480;

    /**
     * 打开系统相册请求码
     */
    public static final int  SYSTEM_REQUEST_CODE_GALLERY  = 160;
    /**
     * 打开系统相机请求码
     */
    private static final int CODE_CAMERA_REQUEST          = 161;
    /**
     * 系统裁剪请求码
     */
    public static final int  SYSTEM_REQUEST_CODE_CROP     = 162;

    /**
     * Has the same value 162 as SYSTEM_REQUEST_CODE_CROP, so a result compared against either
     * constant matches the crop result.
     */
    public static final int  CODE_RESULT_REQUEST          = 162;

    /**
     * Static, so every instance shares it; each parseIntent or parseIntent2 call resets it to
     * false and only the SYSTEM_REQUEST_CODE_CROP branch sets it true, so it describes only the
     * latest result.
     */
    public static           boolean         isCrop                      = false;
    /**
     * Capture file created before the camera is launched; the CODE_CAMERA_REQUEST branches read it
     * back and return false while it is still null.
     */
    private                 File            fileUri;
    private                 File            dir;
    private                 Uri             imageUri;
    private                 Bitmap          bitmap;

    /**
     * Creates the image cache directory up front so fileUri() can create files inside it.
     */
    public CameraDelegate(){
        dir = new File(Constant.CACHE_PATH_IMAGE);
        if (!dir.exists()){
            dir.mkdirs();
        }
    }

    /**
     * Eagerly created shared instance; newInstance builds a new one only if this package-visible
     * field has been set to null.
     */
    static CameraDelegate INSTANCE = new CameraDelegate();

    public static CameraDelegate newInstance(){
        if (INSTANCE == null){
            INSTANCE = new CameraDelegate();
        }
        return INSTANCE;
    }



    /**
     * Creates an empty file in the cache directory, named from SystemClock.uptimeMillis() plus
     * .jpg. If createNewFile throws, the error is logged and the File is still returned, so the
     * path may not exist. Two calls in the same millisecond resolve to the same name, and the
     * existing file is reused.
     */
    private File fileUri(){
        File file = new File(Constant.CACHE_PATH_IMAGE + SystemClock.uptimeMillis() + ".jpg");
        if (!file.exists()){
            try {
                file.createNewFile();
            } catch (IOException e) {
                MLog.e("CNM","catch exception  : " + e.getMessage());
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * 封装打开相册
     *
     * @param frag
     **/
    public void autoObtainGalleyPermission(Fragment frag) {
        // Runtime permissions apply only from API 23; below that the gallery opens directly. From
        // 23 on, a missing READ_EXTERNAL_STORAGE triggers a request whose answer reaches
        // parsePermissionResult under STORAGE_PERMISSIONS_REQUEST_CODE, which then opens the
        // gallery.
        if (Build.VERSION.SDK_INT >= 23) {
            int storagePermission = ContextCompat.checkSelfPermission(frag.getActivity()
                                                                             ,
                                                                             Manifest
                                                                                     .permission
                                                                                     .READ_EXTERNAL_STORAGE);

            if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                frag.requestPermissions(new String[]{Manifest.permission
                                                             .READ_EXTERNAL_STORAGE},
                                        STORAGE_PERMISSIONS_REQUEST_CODE);
            } else {
                PhotoUtils.openPic(frag, SYSTEM_REQUEST_CODE_GALLERY);
            }
        } else {
            PhotoUtils.openPic(frag, SYSTEM_REQUEST_CODE_GALLERY);
        }
    }

    /**
     * 封装打开系统相机
     * @param frag
     * @param code
     * 调用系统相机
     */
    public void autoObtainCameraPermission(Fragment frag,String authority,int code) {
        // CAMERA, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE must all be granted to open the
        // camera at once. If any is missing, all three are requested together and
        // parsePermissionResult continues the flow.
        if (Build.VERSION.SDK_INT >= 23) {
            int cameraPermission = ContextCompat.checkSelfPermission(frag.getActivity(),
                                                                             Manifest.permission.CAMERA);
            int readStoragePermission = ContextCompat.checkSelfPermission(frag.getActivity()
                                                                              ,
                                                                              Manifest
                                                                                      .permission
                                                                                      .READ_EXTERNAL_STORAGE);
            int writeStoragePermission = ContextCompat.checkSelfPermission(frag.getActivity()
                                                                              ,
                                                                              Manifest
                                                                                      .permission
                                                                                      .WRITE_EXTERNAL_STORAGE);
            if (cameraPermission != PackageManager.PERMISSION_GRANTED
                || readStoragePermission != PackageManager.PERMISSION_GRANTED
                || writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
                // shouldShowRequestPermissionRationale is true only after the user has denied
                // CAMERA before, so the toast marks a repeat request; the request is sent either
                // way.
                if (ActivityCompat.shouldShowRequestPermissionRationale(frag.getActivity(),
                                                                        Manifest.permission
                                                                                .CAMERA)) {
                    BaseUtils.toast("您已经拒绝过一次");
                }
                frag.requestPermissions(new String[]{Manifest.permission.CAMERA
                                        , Manifest.permission.READ_EXTERNAL_STORAGE, Manifest
                                                .permission.WRITE_EXTERNAL_STORAGE},
                                        CAMERA_PERMISSIONS_REQUEST_CODE);
            } else {
                openCamera(frag,authority,code);
            }
        } else {
            openCamera(frag,authority,code );
        }
    }

    /**
     * 打开相机
     * @param frag
     * @param code
     */
    private void openCamera(Fragment frag,String authority ,int code) {
        if (BaseUtils.hasSdcard()) {
            fileUri = fileUri();
            MLog.e(TAG, "fileUri---> " + fileUri);
            imageUri = Uri.fromFile(fileUri);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                imageUri = FileProvider.getUriForFile(frag.getActivity(),
                                                      authority, fileUri);
            }
            PhotoUtils.takePicture(frag,imageUri, CODE_CAMERA_REQUEST,code);
        } else {
            BaseUtils.toast("设备没有SD卡！");
        }
    }

    public String getImagePtah(){
        // On Android 7.0+ imageUri is usually a content URI, so this returns its path component,
        // not a filesystem path. getFilePtah gives the capture file's real path. Returns an empty
        // string when nothing has been set.
        return imageUri==null? "":imageUri.getPath();
    }


    public Uri getImageUri(){
        return imageUri;
    }


    public Uri getFileUri(){
        return Uri.fromFile(fileUri);
    }

    public String getFilePtah(){
        return fileUri==null? "" :fileUri.getPath();
    }

    /**
     * Handles onActivityResult and returns true for any RESULT_OK, including request codes it does
     * not handle; any other result returns false. The camera branch, and the gallery branch when
     * crop is true, start a crop. The crop result comes back through this method under
     * SYSTEM_REQUEST_CODE_CROP, which fills bitmap.
     */
    public boolean parseIntent(Fragment frag,int requestCode, int resultCode, Intent data,String authority,boolean crop) {
        isCrop = false;
        MLog.e("CNM","requestCode ---> " + requestCode +"   resultCode ---> " + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SYSTEM_REQUEST_CODE_GALLERY:
                    if (BaseUtils.hasSdcard()) {
                        //初始 化imageUri
                        imageUri = Uri.fromFile(fileUri());
                        // A fresh empty file has just become the crop output. The picked image's
                        // path from PhotoUtils.getPath is parsed into a URI, and that URI's path
                        // is then treated as a local file.
                        Uri uri = Uri.parse(PhotoUtils.getPath(frag.getActivity(),
                                                               data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //7.0 适配
                            File file = new File(uri.getPath());
                            if (file.exists()) {
                                uri = FileProvider.getUriForFile(frag.getActivity(),
                                                                 authority, file);
                                if (crop)
                                    PhotoUtils.cropImageUri(frag,uri, imageUri, 1, 1,
                                                     OUTPUT_X, OUTPUT_Y, SYSTEM_REQUEST_CODE_CROP);
                                else
                                    bitmap = PhotoUtils.getBitmapFromUri(uri, frag.getActivity());
                            } else {
                                BaseUtils.toast("读取失败，请换一张试试！");
                            }
                            break;
                        }
                        uri = Uri.fromFile(new File(uri.getPath()));
                        if (crop)
                            PhotoUtils.cropImageUri(frag,uri, imageUri, 1, 1,
                                             OUTPUT_X, OUTPUT_Y, SYSTEM_REQUEST_CODE_CROP);
                        else
                            bitmap = PhotoUtils.getBitmapFromUri(uri, frag.getActivity());
                    } else {
                        BaseUtils.toast("设备没有SD卡！");
                    }
                    break;
                case CODE_CAMERA_REQUEST:   //当选择的图片不为空的话，在获取到图片后然后进行裁剪
                    // Without a capture file from openCamera or parsePermissionResult there is
                    // nothing to crop, so this returns false even though the result was RESULT_OK.
                    if (fileUri == null) {
                        return false;
                    }
                    //剪切 fileUri 来自 打开系统相机
                    imageUri = Uri.fromFile(fileUri);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //7.0 适配
                        imageUri = FileProvider.getUriForFile(frag.getActivity(),
                                                              authority, fileUri);
                    }
                    // Source and destination are the same URI, so the crop writes its output back
                    // to the captured photo's location.
                    PhotoUtils.cropImageUri(frag,imageUri, imageUri, 1, 1,  OUTPUT_X, OUTPUT_Y, SYSTEM_REQUEST_CODE_CROP);
                    break;
                case SYSTEM_REQUEST_CODE_CROP:
                    MLog.e(TAG, "CROP IMAGE URI : " + imageUri + "    CTX : " + frag.getActivity());
                    // Decodes whatever imageUri the preceding gallery or camera branch set; if
                    // this instance did not launch the crop, imageUri may be stale or null.
                    bitmap = PhotoUtils.getBitmapFromUri(imageUri, frag.getActivity());
                    isCrop = true;
                    break;
            }
            return true;
        }else {
            return false;
        }
    }
    /**
     * Same result handling as parseIntent, except that gallery and camera results are never
     * cropped: both are decoded into bitmap at once. On 7.0+ the gallery branch wraps the picked
     * file with FileProvider without checking that it exists.
     */
    public boolean parseIntent2(Fragment frag, int requestCode, int resultCode, Intent data, String authority, boolean crop) {
        isCrop = false;
        MLog.e("CNM","requestCode ---> " + requestCode +"   resultCode ---> " + resultCode);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case SYSTEM_REQUEST_CODE_GALLERY:
                    if (BaseUtils.hasSdcard()) {
                        // 初始 化imageUri
                        imageUri = Uri.fromFile(fileUri());
                        Uri uri = Uri.parse(PhotoUtils.getPath(frag.getActivity(),
                                data.getData()));
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //7.0 适配
                            File file = new File(uri.getPath());
                            uri = FileProvider.getUriForFile(frag.getActivity(),
                                    authority, file);
                        }
                        bitmap = PhotoUtils.getBitmapFromUri(uri, frag.getActivity());
                    } else {
                        BaseUtils.toast("设备没有SD卡！");
                    }
                    break;
                case CODE_CAMERA_REQUEST:   //拍照文件不为空时，直接读取图片，不裁剪
                    if (fileUri == null) {
                        return false;
                    }
                    // fileUri 来自 打开系统相机
                    imageUri = Uri.fromFile(fileUri);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //7.0 适配
                        imageUri = FileProvider.getUriForFile(frag.getActivity(),
                                authority, fileUri);
                    }
                    bitmap = PhotoUtils.getBitmapFromUri(imageUri, frag.getActivity());
                    break;
                case SYSTEM_REQUEST_CODE_CROP:
                    MLog.e(TAG, "CROP IMAGE URI : " + imageUri + "    CTX : " + frag.getActivity());
                    bitmap = PhotoUtils.getBitmapFromUri(imageUri, frag.getActivity());
                    isCrop = true;
                    break;
            }
            return true;
        }else {
            return false;
        }
    }

    /**
     * Returns the bitmap from the latest successful decode; a later failed or cancelled result
     * does not clear it.
     */
    public Bitmap getImageBitmap(){
        return bitmap;
    }

    /**
     * Must receive the fragment's onRequestPermissionsResult. Only grantResults[0] is checked:
     * CAMERA for the camera request and READ_EXTERNAL_STORAGE for the storage request. For the
     * camera it reuses an existing capture file instead of creating one as openCamera does, then
     * launches with pictureCode.
     */
    public void parsePermissionResult(Fragment frag,String authority,int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults,int pictureCode) {
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager
                        .PERMISSION_GRANTED) {
                    if (BaseUtils.hasSdcard()) {
                        if (fileUri == null){
                            fileUri = fileUri();
                        }
                        imageUri = Uri.fromFile(fileUri);

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //7.0 适配
                            imageUri = FileProvider.getUriForFile(frag.getActivity(),
                                                                  authority, fileUri);
                        }
                        PhotoUtils.takePicture(frag,imageUri, CODE_CAMERA_REQUEST,pictureCode);
                    } else {
                        BaseUtils.toast("设备没有SD卡！");
                    }
                } else {
                    BaseUtils.toast("请允许打开相机！！");
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager
                        .PERMISSION_GRANTED) {
                    PhotoUtils.openPic(frag,SYSTEM_REQUEST_CODE_GALLERY);
                } else {
                    BaseUtils.toast("请前往设置开启存储权限");
                }
                break;
            default:
                break;
        }
    }


    /**
     * Recreates dir when it is null. Only if the directory lists at least one entry does it hand a
     * DeleteRunnable for the directory, with pattern .*, to ThreadUtils.runSub, which carries out
     * the deletion.
     */
    public void clearCache(){
        if (dir == null){
            dir = new File(Constant.CACHE_PATH_IMAGE);
        }
        if (dir.listFiles() != null &&  dir.listFiles().length > 0){
            ThreadUtils.runSub(new DeleteRunnable(dir.getPath(),false,".*"));
        }
    }
    public static void clearH5Cache(){
    }

    /**
     * Deletes each entry of the cache directory on the calling thread, logging its name and size
     * first. Delete results are ignored, so a file that cannot be removed stays without notice.
     */
    public static void clearFiles(){
        File dir = new File(Constant.CACHE_PATH_IMAGE);
        for (File file : dir.listFiles()) {
            MLog.e(TAG, "file name -> " + file.getName() + "   size -> " + file.length());
            file.delete();
        }
    }


    /**
     * Sums the sizes of the directory's direct entries and picks a unit in decimal steps of 1000:
     * 2,500,000 bytes gives 2.5 Mb, 1,500 gives 1.5 Kb and 800 gives 800.0 B. A missing or empty
     * directory yields 0.0 Mb, and exactly 1,000,000 bytes falls to the Kb branch as 1000.0 Kb.
     */
    public String cacheSize(){
        double size = 0;
        if (dir==null 	){
            return size+" Mb";
        }
        File[] files = dir.listFiles();
        if (files == null || files.length == 0){
            return size+" Mb";
        }
        for (File file : files){
            size += file.length();
        }
        if (size >1000_000){
            return size/1000/1000 + " Mb";
        }else if (size > 1000){
            return size / 1000 + " Kb";
        }else {
            return size + " B";
        }
    }



    /**
     * Same sum as cacheSize but always in megabytes (bytes / 1000 / 1000), formatted by
     * BaseUtils.keep2dotNumber; for example, 2,345,678 bytes passes 2.345678 to it.
     */
    public String cacheSizeWithMB(){
        double size = 0;
        if (dir==null 	){
            return size+" Mb";
        }
        File[] files = dir.listFiles();
        if (files == null || files.length == 0){
            return size+" Mb";
        }
        for (File file : files){
            size += file.length();
        }
        return BaseUtils.keep2dotNumber(size/1000/1000)+" Mb";

    }
}
