/*
 * Holds a list of claim application records, each a flat set of String fields plus its own list of
 * dated status entries, alongside what BaseResponse provides for this class. Data sits in three
 * levels: the outer object owns claimApplicationList, each ListBean owns caseStatusList, and each
 * StatusBean holds one date and one name. No method transforms or checks values; setters store
 * what they get and getters return the same reference. toString nests: the outer text embeds
 * List.toString, which calls ListBean.toString, which in turn embeds each StatusBean's text.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ClaimApplyMsgResp extends BaseResponse<ClaimApplyMsgResp> {

    /**
     * Null until setClaimApplicationList runs, so callers iterating it must handle null as well as
     * an empty list.
     */
    private List<ListBean> claimApplicationList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this object.
     */
    public List<ListBean> getClaimApplicationList() {
        return claimApplicationList;
    }

    /**
     * Keeps the caller's list reference, so later edits the caller makes to that list show up here
     * too.
     */
    public void setClaimApplicationList(List<ListBean> claimApplicationList) {
        this.claimApplicationList = claimApplicationList;
    }

    @Override
    public String toString() {
        // A null list prints as claimApplicationList=null and an empty one as
        // claimApplicationList=[].
        return "ClaimApplyMsgResp{" +
                "claimApplicationList=" + claimApplicationList +
                '}';
    }

    /**
     * One claim application record; it and StatusBean implement Serializable, so a record with its
     * status entries can go through java.io serialization as long as the list object it holds is
     * serializable too.
     */
    public static class ListBean implements Serializable {
        /**
         * Every date-like field here is an unparsed String, so no format or ordering is enforced
         * and any comparison or date arithmetic is up to the caller.
         */
        private String accountDate;
        private String applyDate;
        private String applyNo;
        private String applyStatus;
        private String approvalDate;
        private String auditDate;
        private String batchRegId;
        private String batchRegNo;
        /**
         * birthday, certiCode, certiType, gender and realName are stored as given and printed in
         * full by toString below.
         */
        private String birthday;
        private String certiCode;
        private String certiType;
        private String deliverDate;
        private String gender;
        /**
         * hasMessage is a String, not a boolean, so any flag it carries must be compared as text;
         * null means it was never set.
         */
        private String hasMessage;
        /**
         * Held as a String like the other fields; numeric use needs parsing by the caller, and
         * Integer.parseInt throws NumberFormatException on non-numeric text.
         */
        private String myRownum;
        private String realName;
        private String regDate;
        private String regNo;
        private String statusName;
        /**
         * Null unless set; toString prints it through List.toString, which uses
         * StatusBean.toString for each entry.
         */
        private List<StatusBean> caseStatusList;

        public String getAccountDate() {
            return accountDate;
        }

        public void setAccountDate(String accountDate) {
            this.accountDate = accountDate;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public String getApplyNo() {
            return applyNo;
        }

        public void setApplyNo(String applyNo) {
            this.applyNo = applyNo;
        }

        public String getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(String applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getApprovalDate() {
            return approvalDate;
        }

        public void setApprovalDate(String approvalDate) {
            this.approvalDate = approvalDate;
        }

        public String getAuditDate() {
            return auditDate;
        }

        public void setAuditDate(String auditDate) {
            this.auditDate = auditDate;
        }

        public String getBatchRegId() {
            return batchRegId;
        }

        public void setBatchRegId(String batchRegId) {
            this.batchRegId = batchRegId;
        }

        public String getBatchRegNo() {
            return batchRegNo;
        }

        public void setBatchRegNo(String batchRegNo) {
            this.batchRegNo = batchRegNo;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getCertiCode() {
            return certiCode;
        }

        public void setCertiCode(String certiCode) {
            this.certiCode = certiCode;
        }

        public String getCertiType() {
            return certiType;
        }

        public void setCertiType(String certiType) {
            this.certiType = certiType;
        }

        public String getDeliverDate() {
            return deliverDate;
        }

        public void setDeliverDate(String deliverDate) {
            this.deliverDate = deliverDate;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getHasMessage() {
            return hasMessage;
        }

        public void setHasMessage(String hasMessage) {
            this.hasMessage = hasMessage;
        }

        public String getMyRownum() {
            return myRownum;
        }

        public void setMyRownum(String myRownum) {
            this.myRownum = myRownum;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getRegDate() {
            return regDate;
        }

        public void setRegDate(String regDate) {
            this.regDate = regDate;
        }

        public String getRegNo() {
            return regNo;
        }

        public void setRegNo(String regNo) {
            this.regNo = regNo;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public List<StatusBean> getCaseStatusList() {
            return caseStatusList;
        }

        public void setCaseStatusList(List<StatusBean> caseStatusList) {
            this.caseStatusList = caseStatusList;
        }

        @Override
        public String toString() {
            // Fields never set print as the text null inside the quotes, e.g. accountDate='null',
            // while caseStatusList prints unquoted, e.g. caseStatusList=[StatusBean{caseDate='a',
            // caseName='b'}].
            return "ListBean{" +
                    "accountDate='" + accountDate + '\'' +
                    ", applyDate='" + applyDate + '\'' +
                    ", applyNo='" + applyNo + '\'' +
                    ", applyStatus='" + applyStatus + '\'' +
                    ", approvalDate='" + approvalDate + '\'' +
                    ", auditDate='" + auditDate + '\'' +
                    ", batchRegId='" + batchRegId + '\'' +
                    ", batchRegNo='" + batchRegNo + '\'' +
                    ", birthday='" + birthday + '\'' +
                    ", certiCode='" + certiCode + '\'' +
                    ", certiType='" + certiType + '\'' +
                    ", deliverDate='" + deliverDate + '\'' +
                    ", gender='" + gender + '\'' +
                    ", hasMessage='" + hasMessage + '\'' +
                    ", myRownum='" + myRownum + '\'' +
                    ", realName='" + realName + '\'' +
                    ", regDate='" + regDate + '\'' +
                    ", regNo='" + regNo + '\'' +
                    ", statusName='" + statusName + '\'' +
                    ", caseStatusList=" + caseStatusList +
                    '}';
        }

        /**
         * One status step of a case, a date string and a name string, both null until set; being
         * nested, it is referenced from outside as ListBean.StatusBean.
         */
        public static class StatusBean implements Serializable {
            private String caseDate;
            private String caseName;

            public String getCaseDate() {
                return caseDate;
            }

            public void setCaseDate(String caseDate) {
                this.caseDate = caseDate;
            }

            public String getCaseName() {
                return caseName;
            }

            public void setCaseName(String caseName) {
                this.caseName = caseName;
            }

            @Override
            public String toString() {
                // Produces the element text that appears inside the enclosing record's
                // caseStatusList output.
                return "StatusBean{" +
                        "caseDate='" + caseDate + '\'' +
                        ", caseName='" + caseName + '\'' +
                        '}';
            }
        }
    }
}
