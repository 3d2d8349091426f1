/*
 * Holds one page of a paged record list as plain fields with accessors: a page index, a total
 * count and a list of nested row beans. It extends BaseResponse typed to itself, so it also
 * carries whatever that base class declares. No method here checks or converts values. The page
 * fields and the list are independent, so nothing keeps the list size in step with totalCount.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class InsuranceChangeRecordListRsp extends BaseResponse<InsuranceChangeRecordListRsp> {

    /**
     * currentPageIndex : 1
     * totalCount : 3
     */

    private int currentPageIndex;
    /**
     * A primitive int, so until it is set it reads 0, and a caller cannot tell an absent count
     * from a real count of zero.
     */
    private int totalCount;

    /**
     * One row of the list: eight String fields with pass-through accessors. It implements
     * Serializable on its own, so a single row can be serialized without the enclosing response.
     */
    public static class ObjListBean implements Serializable {
        private String agentCode;
        private String policyCode;
        /**
         * Kept as text and never parsed here, so any date formatting or comparison is left to
         * callers.
         */
        private String validateDate;

        private String liabilityState;// 生效状态
        private String productAbbr;// 商品名称
        private String insurantName;
        private String applicantName;
        private String customerId;

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getApplicantName() {
            return applicantName;
        }

        public void setApplicantName(String applicantName) {
            this.applicantName = applicantName;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getInsurantName() {
            return insurantName;
        }

        public void setInsurantName(String insurantName) {
            this.insurantName = insurantName;
        }

        public String getLiabilityState() {
            return liabilityState;
        }

        public void setLiabilityState(String liabilityState) {
            this.liabilityState = liabilityState;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getProductAbbr() {
            return productAbbr;
        }

        public void setProductAbbr(String productAbbr) {
            this.productAbbr = productAbbr;
        }

        public String getValidateDate() {
            return validateDate;
        }

        public void setValidateDate(String validateDate) {
            this.validateDate = validateDate;
        }
    }

    /**
     * Declared after the nested class but a field of the outer response. It is null until set, so
     * callers must handle a missing list as well as an empty one.
     */
    private List<ObjListBean> objList;

    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    public void setCurrentPageIndex(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<ObjListBean> getObjList() {
        return objList;
    }

    public void setObjList(List<ObjListBean> objList) {
        this.objList = objList;
    }
}
