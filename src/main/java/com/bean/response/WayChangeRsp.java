/*
 * Holds a list of policy notice settings, one PolicyNoticeDtoListBean per policy. Each gives the
 * chosen notice way as a number and as a name, four per-channel flags, and the policy's code,
 * type, state, product, type name and insured person. The class and its nested bean only store and
 * return these values; they compute nothing and keep no rule tying noticeWay to noticeWayName or
 * to the channel flags.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class WayChangeRsp extends BaseResponse<WayChangeRsp> {

    private List<PolicyNoticeDtoListBean> policyNoticeDtoList;

    public List<PolicyNoticeDtoListBean> getPolicyNoticeDtoList() {
        return policyNoticeDtoList;
    }

    public void setPolicyNoticeDtoList(List<PolicyNoticeDtoListBean> policyNoticeDtoList) {
        this.policyNoticeDtoList = policyNoticeDtoList;
    }

    /**
     * A static nested class that is Serializable, so a bean can be passed on by itself without its
     * enclosing response.
     */
    public static class PolicyNoticeDtoListBean implements Serializable {
        /**
         * noticeWayName : 纸质
         * noticeType : 0
         * iwebWay : 0
         * emailWay : 0
         * letterWay : 0
         * messageWay : 0
         * policyCode : string
         * insuredName : string
         * noticeWay : 2
         * policyType : string
         * liabilityStateName : 有效
         * productName : string
         * typeName : 个险新契约普通户
         */

        private String noticeWayName;
        /**
         * noticeType and noticeWay are ints that read 0 when unset, while the four channel fields
         * below are Strings even though their samples are digits, so compare those as text.
         */
        private int noticeType;
        /**
         * iwebWay, emailWay, letterWay and messageWay are each set and read on their own, and
         * nothing checks that they agree with noticeWay.
         */
        private String iwebWay;
        private String emailWay;
        private String letterWay;
        private String messageWay;
        private String policyCode;
        private String insuredName;
        private int noticeWay;
        private String policyType;
        private String liabilityStateName;
        private String productName;
        /**
         * typeName is free text, stored and returned unchanged.
         */
        private String typeName;

        /**
         * The accessors are ordered alphabetically by field name, not in declaration order, so
         * find a field's getter by its name.
         */
        public String getEmailWay() {
            return emailWay;
        }

        public void setEmailWay(String emailWay) {
            this.emailWay = emailWay;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getIwebWay() {
            return iwebWay;
        }

        public void setIwebWay(String iwebWay) {
            this.iwebWay = iwebWay;
        }

        public String getLetterWay() {
            return letterWay;
        }

        public void setLetterWay(String letterWay) {
            this.letterWay = letterWay;
        }

        public String getLiabilityStateName() {
            return liabilityStateName;
        }

        public void setLiabilityStateName(String liabilityStateName) {
            this.liabilityStateName = liabilityStateName;
        }

        public String getMessageWay() {
            return messageWay;
        }

        public void setMessageWay(String messageWay) {
            this.messageWay = messageWay;
        }

        public int getNoticeType() {
            return noticeType;
        }

        public void setNoticeType(int noticeType) {
            this.noticeType = noticeType;
        }

        /**
         * Returns the numeric way code; the readable label is kept separately in noticeWayName and
         * is never derived from this number.
         */
        public int getNoticeWay() {
            return noticeWay;
        }

        public void setNoticeWay(int noticeWay) {
            this.noticeWay = noticeWay;
        }

        public String getNoticeWayName() {
            return noticeWayName;
        }

        public void setNoticeWayName(String noticeWayName) {
            this.noticeWayName = noticeWayName;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getPolicyType() {
            return policyType;
        }

        public void setPolicyType(String policyType) {
            this.policyType = policyType;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
