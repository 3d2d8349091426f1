/*
 * Carries a list of renewal fee entries in a response type that extends BaseResponse parameterized
 * with itself. Each nested InvoiceRenewalInfoDTO holds one fee record as plain strings, an
 * attached InvoiceQueryRsp and an open flag. The code only stores and returns values: callers fill
 * entries through setters and read them back through getters, and nothing here parses, checks or
 * derives anything.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class RenewalBillDetailRsp extends BaseResponse<RenewalBillDetailRsp> {

    /**
     * Package-private with no initializer, so it is null until setInfoList runs; the getter hands
     * back the same list reference, so changes made through it show up in this response.
     */
    List<InvoiceRenewalInfoDTO> infoList;

    public List<InvoiceRenewalInfoDTO> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<InvoiceRenewalInfoDTO> infoList) {
        this.infoList = infoList;
    }

    @Override
    public String toString() {
        // The printed label is "InvoiceRenewalInfoRsp" rather than this class's name, so log lines
        // for this type carry that label; the list part uses each entry's own toString.
        return "InvoiceRenewalInfoRsp{" +
                "infoList=" + infoList +
                '}';
    }

    /**
     * One fee record in the list; it does not implement Serializable.
     */
    public static class InvoiceRenewalInfoDTO {
        /**
         * The only field with an explicit initial value: every new entry starts closed (false) and
         * changes only through setOpen.
         */
        private boolean open = false;

        /**
         * Each entry holds its own InvoiceQueryRsp reference, which is null until set.
         */
        private InvoiceQueryRsp invoiceQueryRsp;
        private String chargeName;
        /**
         * Times, dates and amounts are kept as raw strings with no format check, so any parsing or
         * arithmetic falls on the reader.
         */
        private String dueTime;
        private String feeAmount;
        private String feeStateName;
        private String finishTime;
        private String paidupDate;
        private String policyCode;
        private String policyPeriod;
        private String feeId;
        private String feeState;

        public boolean isOpen() {
            return open;
        }

        public void setOpen(boolean open) {
            this.open = open;
        }

        public InvoiceQueryRsp getInvoiceQueryRsp() {
            return invoiceQueryRsp;
        }

        public void setInvoiceQueryRsp(InvoiceQueryRsp invoiceQueryRsp) {
            this.invoiceQueryRsp = invoiceQueryRsp;
        }

        public String getChargeName() {
            return chargeName;
        }

        public void setChargeName(String chargeName) {
            this.chargeName = chargeName;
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

        public String getFeeStateName() {
            return feeStateName;
        }

        public void setFeeStateName(String feeStateName) {
            this.feeStateName = feeStateName;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getPaidupDate() {
            return paidupDate;
        }

        public void setPaidupDate(String paidupDate) {
            this.paidupDate = paidupDate;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getPolicyPeriod() {
            return policyPeriod;
        }

        public void setPolicyPeriod(String policyPeriod) {
            this.policyPeriod = policyPeriod;
        }

        public String getFeeId() {
            return feeId;
        }

        public void setFeeId(String feeId) {
            this.feeId = feeId;
        }

        public String getFeeState() {
            return feeState;
        }

        public void setFeeState(String feeState) {
            this.feeState = feeState;
        }

        @Override
        public String toString() {
            // Prints only the open flag, so logging an entry shows none of its fee, policy or time
            // fields.
            return "InvoiceRenewalInfoDTO{" +
                    "open=" + open +
                    '}';
        }
    }


}
