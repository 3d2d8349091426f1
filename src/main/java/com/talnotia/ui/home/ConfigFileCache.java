/*
 * Saves a config response body as JSON to config.json under Constant.CACHE_PATH_FILE on a worker
 * thread started by ThreadUtils.runSub. After a complete write, it copies the stored
 * CONFIG_TEMP_VERSION preference (default "1") into CONFIG_VERSION. intercept returns before the
 * write finishes, and IOExceptions raised on the worker are only printed.
 */
package com.talnotia.ui.home;

import com.zenlenix.Constant;
import com.zenlenix.utils.SpUtils;
import com.zenlenix.utils.ThreadUtils;
import com.config.JsonFile;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import retrofit2.Response;

public class ConfigFileCache {
    private static final String TAG = "ConfigFileCache";

    private boolean update = false;

    public void intercept(final Response<JsonFile> response) throws IOException {
        ThreadUtils.runSub(() -> {
            try {
                cacheConfigJsonFile(response);
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    private void cacheConfigJsonFile(Response<JsonFile> response) throws IOException {
        File path = new File(Constant.CACHE_PATH_FILE);
        if (!path.exists()) {
            path.mkdirs();
        }
        // The file name is appended without a separator, so CACHE_PATH_FILE must end in one for
        // the file to land inside that directory.
        File file = new File(Constant.CACHE_PATH_FILE + "config.json");
        if (!file.exists() || update) {
            file.createNewFile();
        }
        JsonFile body = response.body();
        Gson gson = new Gson();
        byte[] bytes = gson.toJson(body).getBytes();
        ByteArrayInputStream byInput = new ByteArrayInputStream(bytes);
        // Opening the stream truncates any existing file, so the new JSON fully replaces the old
        // content.
        FileOutputStream outputStream = new FileOutputStream(file);
        if (file.isFile()) {
            byte item[] = new byte[1024];
            int position = 0;
            try {
                // Copies in 1024-byte chunks until read returns -1 at the end of the bytes.
                while ((position = byInput.read(item)) != -1) {
                    outputStream.write(item, 0, position);
                }
                byInput.close();
                outputStream.flush();
                outputStream.close();
                // The version is promoted only after the write, flush and close all succeed; on an
                // IOException it keeps its old value.
                SpUtils.saveString("CONFIG_VERSION", SpUtils.getString("CONFIG_TEMP_VERSION", "1"));
            } catch (IOException e) {
                e.printStackTrace();
                byInput.close();
                outputStream.flush();
                outputStream.close();
            }
        }


    }
}
