/*
 * Both write methods run the blocking copy on the calling thread through the shared write helper,
 * then post exactly one callback to the main thread: finish with the path, or fail when the copy
 * threw or no name was given. The helper returns a path or null, and that value alone picks the
 * callback.
 */
package com.zenlenix.utils;

import com.zenlenix.Constant;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Writes a downloaded body to Constant.DOWN_FILE_PATH_FILE (runs on the caller's background
 * thread) and reports on the main thread.
 */
public class DownloadManager {

    /**
     * Electronic policy download: the file is named after the policy code.
     */
    public interface DownloadCallback {
        void downloadFinish(String path);

        void downloadFail();
    }

    public interface DownInvoiceCallback {
    }

    public interface DownHelpCallback {
        void downHelpStart(ResponseBody responseBody);

        void downHelpFail();
    }

    public interface DownHelpResultCallback {
        void downHelpFinish(String path);

        void downHelpFail();
    }

    public void writeFile2Disk(ResponseBody body, String policyCode, DownloadCallback callback) {
        // Policy code "P123" becomes DOWN_FILE_PATH_FILE/P123.pdf, and an existing file of that
        // name is overwritten.
        String path = write(body, policyCode + ".pdf");
        // The path is computed before posting, so only the callback, never the disk write, runs on
        // the main thread.
        ThreadUtils.runMain(() -> {
            if (path != null) {
                callback.downloadFinish(path);
            } else {
                callback.downloadFail();
            }
        });
    }

    public void writeHelpDisk(ResponseBody body, String fileName, DownHelpResultCallback callback) {
        // A null name skips writing entirely and reports downHelpFail.
        String path = fileName == null ? null : write(body, fileName);
        ThreadUtils.runMain(() -> {
            if (path != null) {
                callback.downHelpFinish(path);
            } else {
                callback.downHelpFail();
            }
        });
    }

    /**
     * @return the written file's path, or null when writing failed
     */
    private String write(ResponseBody body, String fileName) {
        File file = new File(Constant.DOWN_FILE_PATH_FILE, fileName);
        // The result of mkdirs is ignored; a folder that cannot be made makes FileOutputStream
        // throw, which yields null.
        file.getParentFile().mkdirs();
        // Try-with-resources closes the body stream and the file on success and on failure alike.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return file.getPath();
        } catch (Exception e) {
            MLog.e("DownloadManager", e);
            return null;
        }
    }
}
