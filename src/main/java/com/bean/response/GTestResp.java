package com.bean.response;

import java.io.Serializable;

/**
 * Read whole by the slide check, which reads data.status itself, so it does not extend
 * BaseResponse.
 */
public class GTestResp implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String status;

        public String getStatus() {
            return status;
        }
    }
}
