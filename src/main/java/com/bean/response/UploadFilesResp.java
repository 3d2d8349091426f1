/*
 * Upload reply whose data is a list of entries. Each entry wraps file info holding a file URI. All
 * parts are Serializable and read through getters only.
 */
package com.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Read whole by the presenter, which checks code itself, so it does not extend BaseResponse.
 */
public class UploadFilesResp implements Serializable {
    private String code;
    private String msg;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Reaching a URI takes getData().get(i).getFileInfo().getFileUri(). The list and each step on
     * the way can be null.
     */
    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private FileInfoBean fileInfo;

        public FileInfoBean getFileInfo() {
            return fileInfo;
        }

        public static class FileInfoBean implements Serializable {
            private String fileUri;

            public String getFileUri() {
                return fileUri;
            }
        }
    }
}
