/*
 * Wraps one AddExpireDrawInfoBean, a record of seven String fields with get/set pairs, and prints
 * it nested inside its own toString. Values are stored as given, and nothing is parsed or checked.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;

public class ExpirePersonApplyResp extends BaseResponse<ExpirePersonApplyResp> {

    /**
     * Null until set, in which case toString prints addExpireDrawInfo=null.
     */
    private AddExpireDrawInfoBean addExpireDrawInfo;

    public AddExpireDrawInfoBean getAddExpireDrawInfo() {
        return addExpireDrawInfo;
    }

    public void setAddExpireDrawInfo(AddExpireDrawInfoBean addExpireDrawInfo) {
        this.addExpireDrawInfo = addExpireDrawInfo;
    }

    @Override
    public String toString() {
        return "ExpirePersonApplyResp{" +
                "addExpireDrawInfo=" + addExpireDrawInfo +
                '}';
    }

    /**
     * Implements Serializable, so it can go through java.io serialization on its own.
     */
    public static class AddExpireDrawInfoBean implements Serializable {
        /**
         * applyDate is text like the rest, so any date handling needs parsing by the caller.
         */
        private String applyDate;
        private String applyId; //申请编号
        /**
         * busiType and busiTypeName are stored independently; the name is not derived from the
         * type.
         */
        private String busiType; //业务类型
        private String busiTypeName; //业务名称
        private String contractsCode; //合同号
        /**
         * partyNo and pratyNo are two separate fields with their own accessors; setting one never
         * changes the other, and toString prints both.
         */
        private String partyNo;
        private String pratyNo;

        public String getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getBusiType() {
            return busiType;
        }

        public void setBusiType(String busiType) {
            this.busiType = busiType;
        }

        public String getBusiTypeName() {
            return busiTypeName;
        }

        public void setBusiTypeName(String busiTypeName) {
            this.busiTypeName = busiTypeName;
        }

        public String getContractsCode() {
            return contractsCode;
        }

        public void setContractsCode(String contractsCode) {
            this.contractsCode = contractsCode;
        }

        public String getPartyNo() {
            return partyNo;
        }

        public void setPartyNo(String partyNo) {
            this.partyNo = partyNo;
        }

        public String getPratyNo() {
            return pratyNo;
        }

        public void setPratyNo(String pratyNo) {
            this.pratyNo = pratyNo;
        }

        @Override
        public String toString() {
            // Every field prints quoted in declaration order, so an unset one appears as, for
            // example, applyId='null'.
            return "AddExpireDrawInfoBean{" +
                    "applyDate='" + applyDate + '\'' +
                    ", applyId='" + applyId + '\'' +
                    ", busiType='" + busiType + '\'' +
                    ", busiTypeName='" + busiTypeName + '\'' +
                    ", contractsCode='" + contractsCode + '\'' +
                    ", partyNo='" + partyNo + '\'' +
                    ", pratyNo='" + pratyNo + '\'' +
                    '}';
        }
    }
}
