/*
 * Response carrying downloaded payment records as a list of serializable beans, one per record,
 * with every value held as a string. The list is exposed through accessors named
 * getPaymentDownload and setPaymentDownload although the field is paymentDownloadList, so code
 * that finds JavaBean properties by accessor name sees a property called paymentDownload. The
 * outer toString prints the list, which calls each record's toString in turn.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * （3）提供缴费信息下载数据的出参说明
 * */
public class PaymentDownLoadRsp extends BaseResponse<PaymentDownLoadRsp> {

    /**
     * paymentDownloadList : []
     */

    private List<PaymentDownload> paymentDownloadList;

    /**
     * Returns the field reference directly and is null until the setter runs.
     */
    public List<PaymentDownload> getPaymentDownload() {
        return paymentDownloadList;
    }

    /**
     * Stores the caller's list as given, so an empty list and null stay distinct.
     */
    public void setPaymentDownload(List<PaymentDownload> paymentDownloadList) {
        this.paymentDownloadList = paymentDownloadList;
    }

    /**
     * A null list prints as paymentDownloadList=null and an empty one as paymentDownloadList=[].
     */
    @Override
    public String toString() {
        return "PaymentDownLoadRsp{" +
                "paymentDownloadList=" + paymentDownloadList +
                '}';
    }

    /**
     * One payment record whose eleven string fields stay null until set.
     */
    public static class PaymentDownload implements Serializable {
        /**
         * policyCode :
         * premiumPaidToDate :
         * realName :
         * abbrName :
         * telehone :
         * chargeType :
         * bankName :
         * bankAccount :
         * checkEnterTime :yyyy-MM-dd HH:mm:ss
         * dueTime : 应缴日期yyyy-MM-dd HH:mm:ss
         * feeAmount :
         */

        private String policyCode;
        private String premiumPaidToDate;
        private String realName;
        private String abbrName;
        /**
         * Getter and setter share this spelling, getTelehone and setTelehone, so renaming the
         * field alone without them splits the property.
         */
        private String telehone;
        private String chargeType;
        private String bankName;
        private String bankAccount;
        /**
         * Held as text in the yyyy-MM-dd HH:mm:ss pattern noted above, so string order matches
         * time order only while every value keeps that fixed width; 2014-12-05 09:00:00 sorts
         * before 2014-12-10 08:00:00 as expected.
         */
        private String checkEnterTime;
        private String dueTime;
        /**
         * Kept as text, so arithmetic needs parsing first.
         */
        private String feeAmount;

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getPremiumPaidToDate() {
            return premiumPaidToDate;
        }

        public void setPremiumPaidToDate(String premiumPaidToDate) {
            this.premiumPaidToDate = premiumPaidToDate;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getAbbrName() {
            return abbrName;
        }

        public void setAbbrName(String abbrName) {
            this.abbrName = abbrName;
        }

        public String getTelehone() {
            return telehone;
        }

        public void setTelehone(String telehone) {
            this.telehone = telehone;
        }

        public String getChargeType() {
            return chargeType;
        }

        public void setChargeType(String chargeType) {
            this.chargeType = chargeType;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getCheckEnterTime() {
            return checkEnterTime;
        }

        public void setCheckEnterTime(String checkEnterTime) {
            this.checkEnterTime = checkEnterTime;
        }

        public String getDueTime() {
            return dueTime;
        }

        public void setDueTime(String dueTime) {
            this.dueTime = dueTime;
        }

        public String getFeeAmount() {
            return feeAmount;
        }

        public void setFeeAmount(String feeAmount) {
            this.feeAmount = feeAmount;
        }

        /**
         * Fields print in alphabetical order, not declaration order, under the label
         * PaymentDownloadList, each quoted so null ('null') and empty ('') stay apart.
         */
        @Override
        public String toString() {
            return "PaymentDownloadList{" +
                    "abbrName='" + abbrName + '\'' +
                    ", bankAccount='" + bankAccount + '\'' +
                    ", bankName='" + bankName + '\'' +
                    ", chargeType='" + chargeType + '\'' +
                    ", checkEnterTime='" + checkEnterTime + '\'' +
                    ", dueTime='" + dueTime + '\'' +
                    ", feeAmount='" + feeAmount + '\'' +
                    ", policyCode='" + policyCode + '\'' +
                    ", premiumPaidToDate='" + premiumPaidToDate + '\'' +
                    ", realName='" + realName + '\'' +
                    ", telehone='" + telehone + '\'' +
                    '}';
        }
    }
}
