/*
 * Builds paths under the external storage root, creating a folder there on first use, and writes
 * bitmaps into it as JPEG files named by the current time in milliseconds. Each initPath overload
 * caches its own folder path and computes and creates it only while that cache is still empty.
 * Both saveBitmap overloads go through the cached picture folder and leave the actual encoding to
 * BitmapUtil.
 */
package com.raltenix.app.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;

public class FileUtil {
    private final static String DST_FOLDER_NAME = "motion_pic";
    private static final File parentPath = Environment.getExternalStorageDirectory();
    /**
     * Holds the path of the file last written by the one-argument saveBitmap; the prefixed
     * overload does not update it.
     */
    public static String tmpPath = "";
    /**
     * 取SD卡路径
     **/
    private static String storagePath = "";
    /**
     * 授权证书地址
     **/
    private static String storageLicensePath="";

    /**
     * @return 初始化保存路径
     */
    private static String initPath() {
        if (storagePath.equals("")) {
            storagePath = parentPath.getAbsolutePath() + "/" + DST_FOLDER_NAME;
            File f = new File(storagePath);
            if (!f.exists()) {
                f.mkdir();
            }
        }
        return storagePath;
    }

    public static String initPath(String cachePath){
        // Only the first call decides the folder, so a later call with another cachePath still
        // returns the first call's path.
        if (storageLicensePath.equals("")) {
            storageLicensePath = parentPath.getAbsolutePath() + "/" + cachePath;
            File f = new File(storageLicensePath);
            if (!f.exists()) {
                f.mkdir();
            }
        }
        return storageLicensePath;
    }

    /**
     * 保存bitmap到本地
     *
     * @param mBitmap
     * @return
     */
    public static String saveBitmap(Bitmap mBitmap) {
        // For example, a millisecond value of 1234 gives <storage root>/motion_pic/1234.jpg, and
        // two saves in the same millisecond get the same name.
        String jpegName = initPath() + "/" + System.currentTimeMillis()
                + ".jpg";
        System.out.println("jpegName............." + jpegName);
        BitmapUtil.saveBmpToFile(mBitmap, jpegName, Bitmap.CompressFormat.JPEG);
        tmpPath = jpegName;
        return jpegName;
    }

    public static String saveBitmap(Bitmap mBitmap,String prefix) {
        String jpegName = initPath() + "/" + prefix + "_"
                + System.currentTimeMillis() + ".jpg";
        BitmapUtil.saveBmpToFile(mBitmap, jpegName, Bitmap.CompressFormat.JPEG);
        return jpegName;
    }
}
