/*
 * Wraps one nested queryInfo object of seven text fields, reached through its getter and setter.
 * The outer toString delegates to that object, which has no toString of its own.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;

public class ReceiptListResp extends BaseResponse<ReceiptListResp> {


    /**
     * queryInfo : {"polNo":"","companyName":"","coverExpire":"","chargeFreqName":"","insuredCount":"","periodPrem":"","productName":""}
     */

    private Bean queryInfo;

    public Bean getQueryInfo() {
        return queryInfo;
    }

    public void setQueryInfo(Bean queryInfo) {
        this.queryInfo = queryInfo;
    }

    /**
     * Concatenating queryInfo calls Bean's toString. Bean does not override it, so the output
     * takes Object's form: the binary class name ReceiptListResp$Bean, an @ sign and a hex hash.
     * When queryInfo is null, the output reads ReceiptListResp{queryInfo=null}.
     */
    @Override
    public String toString() {
        return "ReceiptListResp{" +
                "queryInfo=" + queryInfo +
                '}';
    }

    /**
     * Static nested and Serializable, so it carries no reference to the outer reply.
     */
    public static class Bean implements Serializable {
        /**
         * polNo :
         * companyName :
         * coverExpire :
         * chargeFreqName :
         * insuredCount :
         * periodPrem :
         * productName :
         */

        private String polNo;
        private String companyName;
        /**
         * coverExpire is a date kept as text and is not parsed here.
         */
        private String coverExpire;
        private String chargeFreqName;
        /**
         * insuredCount is a count held as text, and periodPrem an amount held as text. No numeric
         * checks happen here, so an empty or non-numeric value passes through unchanged.
         */
        private String insuredCount;
        private String periodPrem;
        private String productName;

        public String getPolNo() {
            return polNo;
        }

        public void setPolNo(String polNo) {
            this.polNo = polNo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCoverExpire() {
            return coverExpire;
        }

        public void setCoverExpire(String coverExpire) {
            this.coverExpire = coverExpire;
        }

        public String getChargeFreqName() {
            return chargeFreqName;
        }

        public void setChargeFreqName(String chargeFreqName) {
            this.chargeFreqName = chargeFreqName;
        }

        public String getInsuredCount() {
            return insuredCount;
        }

        public void setInsuredCount(String insuredCount) {
            this.insuredCount = insuredCount;
        }

        public String getPeriodPrem() {
            return periodPrem;
        }

        public void setPeriodPrem(String periodPrem) {
            this.periodPrem = periodPrem;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }
    }
}
