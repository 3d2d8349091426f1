/*
 * Response with its own code, desc and data fields rather than inherited ones. data holds a set of
 * login fields, all strings and read-only through getters.
 */
package com.bean.response;

import java.io.Serializable;

/**
 * Read whole by the login pages, which check code themselves ("1032": not bound yet), so it does
 * not extend BaseResponse.
 */
public class QueryWechatRsp implements Serializable {
    private String code;
    private String desc;
    /**
     * No default is set, so data stays null until filled. Callers check code before dereferencing
     * it.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Shares ten of LoginRsp's field names but lacks its two ints and the userFlag and bind flags.
     * Being an unrelated type, it cannot be passed where a LoginRsp is expected.
     */
    public static class DataBean implements Serializable {
        private String authToken;
        private String email;
        private String faceStatus;
        private String identificationStatus;
        private String imgUrl;
        private String internatCode;
        /**
         * isFirstLogin is a string here too, matching LoginRsp.
         */
        private String isFirstLogin;
        private String phone;
        private String userId;
        private String userName;

        public String getAuthToken() {
            return authToken;
        }

        public String getEmail() {
            return email;
        }

        public String getFaceStatus() {
            return faceStatus;
        }

        public String getIdentificationStatus() {
            return identificationStatus;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getInternatCode() {
            return internatCode;
        }

        public String getIsFirstLogin() {
            return isFirstLogin;
        }

        public String getPhone() {
            return phone;
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }
    }
}
