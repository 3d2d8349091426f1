package com.talnotia.ocr;

import android.content.Context;

import java.io.File;

/**
 * Where the ID-card camera writes its picture: one fixed file, so the path given at launch is the one read
 * back with the result.
 */
public class FilesUtil {
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
