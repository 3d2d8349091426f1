/*
 * Response holding one nested contact-info bean with three string values. The outer toString
 * prints that bean through its own toString, so one log line shows all three values.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;

/**
 * （2）提供保单联系人身份验证查询的出参说明
 * */
public class PolicyContactResp extends BaseResponse<PolicyContactResp> {

    /**
     * linkmanInfo : {"email":"","isFinish":"0","mp":""}
     */

    private LinkmanInfoBean linkmanInfo;

    /**
     * Returns null until set, since no default bean is created.
     */
    public LinkmanInfoBean getLinkmanInfo() {
        return linkmanInfo;
    }

    public void setLinkmanInfo(LinkmanInfoBean linkmanInfo) {
        this.linkmanInfo = linkmanInfo;
    }

    @Override
    public String toString() {
        return "PolicyContactResp{" +
                "linkmanInfo=" + linkmanInfo +
                '}';
    }

    public static class LinkmanInfoBean implements Serializable {
        /**
         * email :
         * isFinish : 0
         * mp :
         */

        private String email;
        /**
         * Held as text, as in the sample "0" above, so checks must compare strings; "0", "false"
         * and an empty value are all distinct here.
         */
        private String isFinish;
        private String mp;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getIsFinish() {
            return isFinish;
        }

        public void setIsFinish(String isFinish) {
            this.isFinish = isFinish;
        }

        public String getMp() {
            return mp;
        }

        public void setMp(String mp) {
            this.mp = mp;
        }

        /**
         * Values are quoted, printing for example as LinkmanInfoBean{email='', isFinish='0',
         * mp=''}.
         */
        @Override
        public String toString() {
            return "LinkmanInfoBean{" +
                    "email='" + email + '\'' +
                    ", isFinish='" + isFinish + '\'' +
                    ", mp='" + mp + '\'' +
                    '}';
        }
    }
}
