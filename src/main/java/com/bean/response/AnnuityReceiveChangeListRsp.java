/*
 * Response bean listing the policies eligible for this service. Each entry is a
 * PayAlterPolicyListBean of eleven String fields covering dates, ids, payment type, product and
 * policy code. Every value, including dates and amounts, is held as text with no parsing, so
 * callers must convert it themselves. The outer class only wraps the list: its setter stores the
 * given reference, and a response without the list leaves it null.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 *  可享受该服务的保单
 */
public class AnnuityReceiveChangeListRsp extends BaseResponse<AnnuityReceiveChangeListRsp> {


    /**
     * This is null until set, so an empty list and a missing one are different states that readers
     * must both handle.
     */
    private List<PayAlterPolicyListBean> payAlterPolicyList;

    public List<PayAlterPolicyListBean> getPayAlterPolicyList() {
        return payAlterPolicyList;
    }

    public void setPayAlterPolicyList(List<PayAlterPolicyListBean> payAlterPolicyList) {
        this.payAlterPolicyList = payAlterPolicyList;
    }

    /**
     * This implements Serializable and has only String fields, so every field is written. It
     * declares no serialVersionUID, so the id is computed from the class shape.
     */
    public static class PayAlterPolicyListBean implements Serializable {
        /**
         * beginYear : 2016-07-21
         * chargeYear : 1900-01-01
         * internalId : 87184
         * itemId : 80
         * payType : 1
         * payTypeName : 趸交
         * payYears : 1900-01-01
         * policyCode : 001652764
         * policyType : 0
         * productName : 赫赫
         * saLeveUnit : 10000
         */

        private String beginYear;
        private String chargeYear;
        /**
         * internalId and itemId are identifiers kept as strings, so leading zeros or non-digit
         * characters are preserved.
         */
        private String internalId;
        private String itemId;
        /**
         * payType holds a code and payTypeName its display text; they are set separately, and
         * nothing keeps them consistent.
         */
        private String payType;
        private String payTypeName;
        /**
         * This is kept as raw text like the other date fields, and no format is checked.
         */
        private String payYears;
        private String policyCode;
        private String policyType;
        private String productName;
        /**
         * Because this is text, arithmetic on it needs an explicit parse, which can fail on empty
         * or non-numeric input.
         */
        private String saLeveUnit;


        public String getBeginYear() {
            return beginYear;
        }

        public void setBeginYear(String beginYear) {
            this.beginYear = beginYear;
        }

        public String getChargeYear() {
            return chargeYear;
        }

        public void setChargeYear(String chargeYear) {
            this.chargeYear = chargeYear;
        }

        public String getInternalId() {
            return internalId;
        }

        public void setInternalId(String internalId) {
            this.internalId = internalId;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayTypeName() {
            return payTypeName;
        }

        public void setPayTypeName(String payTypeName) {
            this.payTypeName = payTypeName;
        }

        public String getPayYears() {
            return payYears;
        }

        public void setPayYears(String payYears) {
            this.payYears = payYears;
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

        public String getSaLeveUnit() {
            return saLeveUnit;
        }

        public void setSaLeveUnit(String saLeveUnit) {
            this.saLeveUnit = saLeveUnit;
        }

        /**
         * Prints all eleven fields in declaration order, each value quoted, for logging.
         */
        @Override
        public String toString() {
            return "PayAlterPolicyListBean{" +
                    "beginYear='" + beginYear + '\'' +
                    ", chargeYear='" + chargeYear + '\'' +
                    ", internalId='" + internalId + '\'' +
                    ", itemId='" + itemId + '\'' +
                    ", payType='" + payType + '\'' +
                    ", payTypeName='" + payTypeName + '\'' +
                    ", payYears='" + payYears + '\'' +
                    ", policyCode='" + policyCode + '\'' +
                    ", policyType='" + policyType + '\'' +
                    ", productName='" + productName + '\'' +
                    ", saLeveUnit='" + saLeveUnit + '\'' +
                    '}';
        }
    }
}
