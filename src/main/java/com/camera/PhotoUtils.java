/*
 * Starts the system gallery, camera and crop screens from a Fragment, then turns their results
 * into bitmaps or file paths. Each launcher uses startActivityForResult, so the Fragment's
 * onActivityResult gets the outcome under the request code passed in. The camera and crop screens
 * write their image to a Uri supplied by the caller instead of returning it. getBitmapFromUri and
 * getPath then read the picked or written image.
 */
package com.camera;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import java.io.InputStream;

/**
 * The system gallery, camera and crop screens, and reading their results.
 */
public class PhotoUtils {

    /**
     * 打开系统相册
     */
    public static void openPic(Fragment frag, int requestCode) {
        // ACTION_PICK on the external images collection lists gallery pictures; the result's data
        // Uri names the picked one.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        frag.startActivityForResult(intent, requestCode);
    }

    /**
     * 打开系统相机, code FOREGROUND (1) asks for the front camera.
     */
    public static void takePicture(Fragment frag, Uri imageUri, int requestCode, int code) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Lets the camera app read and write imageUri, which it needs in order to save the photo
        // there.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // With EXTRA_OUTPUT the full-size photo goes to imageUri, so the caller reads it from
        // there rather than from the result Intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        if (code == CameraDelegate.FOREGROUND) {
            // This camera-facing extra is not part of the platform API, so a camera app may ignore
            // it and open the back camera.
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        }
        frag.startActivityForResult(intent, requestCode);
    }

    /**
     * 系统裁剪: crops orgUri at aspectX:aspectY to width x height into desUri.
     */
    public static void cropImageUri(Fragment frag, Uri orgUri, Uri desUri, int aspectX, int aspectY, int width, int height, int requestCode) {
        // No public SDK constant names this crop action. If no installed app handles it,
        // startActivityForResult throws ActivityNotFoundException.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(orgUri, "image/*");
        intent.putExtra("crop", "true");
        // The crop box keeps the ratio aspectX:aspectY, for example 1 and 1 for a square. The crop
        // is then scaled to width by height pixels.
        intent.putExtra("aspectX", aspectX);
        intent.putExtra("aspectY", aspectY);
        intent.putExtra("outputX", width);
        intent.putExtra("outputY", height);
        intent.putExtra("scale", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, desUri);
        // With return-data false the cropped JPEG is written to desUri, and no bitmap comes back
        // in the result Intent.
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        frag.startActivityForResult(intent, requestCode);
    }

    /**
     * 读取uri所在的图片, or null.
     */
    public static Bitmap getBitmapFromUri(Uri uri, Context context) {
        // try-with-resources closes the stream even when decoding fails.
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            // decodeStream returns null when the bytes are not a decodable image.
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The file path behind a gallery Uri (a file Uri, a media document or a media content Uri).
     */
    public static String getPath(Context context, Uri uri) {
        // A file Uri already carries the path.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // Media-provider document ids hold a colon-separated number. For example, "image:42" gives
        // 42, which is then looked up as _id=42 in the images table.
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // Requires a colon in the id; without one, index 1 is out of range and the call
            // throws.
            String id = DocumentsContract.getDocumentId(uri).split(":")[1];
            return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{id});
        }
        // Any other Uri, such as a media content Uri, is queried directly for its data column.
        return getDataColumn(context, uri, null, null);
    }

    /**
     * Returns the DATA column of the first row. It returns null when the query gives no cursor or
     * no rows.
     */
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // A null cursor is allowed in try-with-resources; it is simply not closed.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws if the column is missing, and nothing here catches
                // that exception.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }
}
