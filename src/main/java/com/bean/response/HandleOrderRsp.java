/*
 * Response wrapping one DtosBean under dto. Its message and success values are readable, and
 * telnumber can only be set.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;

public class HandleOrderRsp extends BaseResponse<HandleOrderRsp> {
    private DtosBean dto;

    public DtosBean getDto() {
        return dto;
    }

    public static class DtosBean implements Serializable {
        private String message;
        /**
         * success is a string, not a boolean, so callers test its text rather than a flag.
         */
        private String success;
        private String telnumber;

        public String getMessage() {
            return message;
        }

        public String getSuccess() {
            return success;
        }

        public void setTelnumber(String telnumber) {
            this.telnumber = telnumber;
        }
    }
}
