package com.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Read whole by the settings pages, which check code themselves, so it does not extend
 * BaseResponse.
 */
public class MessageQuerySwitchRsp implements Serializable {
    private String code;
    private List<DataBean> data;

    public String getCode() {
        return code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String categoryCode;
        private String status;

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
