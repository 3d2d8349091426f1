/*
 * Response holding a list of past claim records, each a serializable bean of six string values.
 * The outer toString delegates to the list's own toString, which in turn calls each record's
 * toString, so logging the response prints every field of every claim.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class OldClaimSearchListResp extends BaseResponse<OldClaimSearchListResp> {

    /**
     * REG_NO :
     * APPLY_DATE : 2014-12-05
     * APPROVAL_DATE : 2014-12-10
     * PAY_AMOUNT : 43500.00
     * INSURED_NAME :
     * TRANSFER_RESULT : 0000
     */

    private List<ClaimsPersonalListBean> weChatClaimsPersonalList;

    /**
     * Returns the stored list itself rather than a copy, so changes made through it show up in
     * this response; it is null until set.
     */
    public List<ClaimsPersonalListBean> getWeChatClaimsPersonalList() {
        return weChatClaimsPersonalList;
    }

    public void setWeChatClaimsPersonalList(List<ClaimsPersonalListBean> weChatClaimsPersonalList) {
        this.weChatClaimsPersonalList = weChatClaimsPersonalList;
    }

    /**
     * A null list prints as weChatClaimsPersonalList=null and an empty one as
     * weChatClaimsPersonalList=[].
     */
    @Override
    public String toString() {
        return "OldClaimSearchListResp{" +
                "weChatClaimsPersonalList=" + weChatClaimsPersonalList +
                '}';
    }

    /**
     * Dates and the paid amount stay as text, so a value such as 43500.00 keeps both decimals and
     * is never rounded; callers must parse before comparing or summing.
     */
    public static class ClaimsPersonalListBean implements Serializable {
        private String regNo;
        private String applyDate;
        private String approvalDate;
        private String payAmount;
        private String insuredName;
        private String transferResult;

        public String getRegNo() {
            return regNo;
        }

        public void setRegNo(String regNo) {
            this.regNo = regNo;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public String getApprovalDate() {
            return approvalDate;
        }

        public void setApprovalDate(String approvalDate) {
            this.approvalDate = approvalDate;
        }

        public String getPayAmount() {
            return payAmount;
        }

        public void setPayAmount(String payAmount) {
            this.payAmount = payAmount;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public void setInsuredName(String insuredName) {
            this.insuredName = insuredName;
        }

        public String getTransferResult() {
            return transferResult;
        }

        public void setTransferResult(String transferResult) {
            this.transferResult = transferResult;
        }

        /**
         * Each value is quoted, so an empty insured name prints as insuredName='' rather than
         * vanishing from the line.
         */
        @Override
        public String toString() {
            return "ClaimsPersonalListBean{" +
                    "regNo='" + regNo + '\'' +
                    ", applyDate='" + applyDate + '\'' +
                    ", approvalDate='" + approvalDate + '\'' +
                    ", payAmount='" + payAmount + '\'' +
                    ", insuredName='" + insuredName + '\'' +
                    ", transferResult='" + transferResult + '\'' +
                    '}';
        }
    }
}
