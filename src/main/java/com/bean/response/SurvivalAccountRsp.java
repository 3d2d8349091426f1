/*
 * Holds a list of survival-gold account entries, one Bean per policy, giving holder, insured
 * person, product, liability state and validity date. Bean is a static nested class implementing
 * Serializable, so an entry needs no enclosing response instance and can be passed on by itself.
 * Both classes override toString, and the outer one embeds each Bean's text through the list's own
 * toString.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class SurvivalAccountRsp extends BaseResponse<SurvivalAccountRsp> {
    /**
     * Null until set, and the getter returns the same list reference rather than a copy.
     */
    private List<Bean> survivalGoldAccountInfo;

    public List<Bean> getSurvivalGoldAccountInfo() {
        return survivalGoldAccountInfo;
    }

    public void setSurvivalGoldAccountInfo(List<Bean> survivalGoldAccountInfo) {
        this.survivalGoldAccountInfo = survivalGoldAccountInfo;
    }

    @Override
    public String toString() {
        return "SurvivalAccountRsp{" +
                "survivalGoldAccountInfo=" + survivalGoldAccountInfo +
                '}';
    }


    public static class Bean implements Serializable {

        /**
         * holderName : 张三
         * insuredName : 张三
         * liabilityState : 1010
         * liabilityStateName : 保障中
         * policyCode :
         * productName : XXX产品名称
         * validateDate : 2020-02-02
         */

        private String holderName;
        private String insuredName;
        /**
         * liabilityState is an int that reads 0 when unset, while liabilityStateName is a separate
         * String; this class never derives one from the other, so callers setting one must set the
         * other themselves.
         */
        private int liabilityState;
        private String liabilityStateName;
        private String policyCode;
        private String productName;
        /**
         * validateDate is kept as text, so it is neither parsed nor checked as a date here.
         */
        private String validateDate;

        public String getHolderName() {
            return holderName;
        }

        public void setHolderName(String holderName) {
            this.holderName = holderName;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public int getLiabilityState() {
            return liabilityState;
        }

        public void setLiabilityState(int liabilityState) {
            this.liabilityState = liabilityState;
        }

        public String getLiabilityStateName() {
            return liabilityStateName;
        }

        public void setLiabilityStateName(String liabilityStateName) {
            this.liabilityStateName = liabilityStateName;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getValidateDate() {
            return validateDate;
        }

        public void setValidateDate(String validateDate) {
            this.validateDate = validateDate;
        }

        @Override
        public String toString() {
            // Numbers print bare and Strings in single quotes, so a null String shows as 'null'
            // and an unset liabilityState shows as 0.
            return "Bean{" +
                    "holderName='" + holderName + '\'' +
                    ", insuredName='" + insuredName + '\'' +
                    ", liabilityState=" + liabilityState +
                    ", liabilityStateName='" + liabilityStateName + '\'' +
                    ", policyCode='" + policyCode + '\'' +
                    ", productName='" + productName + '\'' +
                    ", validateDate='" + validateDate + '\'' +
                    '}';
        }
    }
}
