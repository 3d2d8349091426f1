package com.zenlenix.utils;

import java.io.File;

/**
 * Deletes the files of a folder whose names match a pattern; with deleteDir the folder itself goes
 * too once it is empty.
 */
public class DeleteRunnable implements Runnable {

    private final String dirPath;
    private final boolean deleteDir;
    private final String regex;

    public DeleteRunnable(String dirPath, boolean deleteDir, String regex) {
        this.dirPath = dirPath;
        this.deleteDir = deleteDir;
        this.regex = regex;
    }

    @Override
    public void run() {
        File dir = new File(dirPath);
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().matches(regex)) {
                    file.delete();
                }
            }
        }
        if (deleteDir) {
            dir.delete();
        }
    }
}
