/*
 * Carries one page of claim search results: three lists of the same Bean record, named claimQuery,
 * claimQueryIn and claimQueryEnd, together with a PageManageBean of paging counters. The classes
 * only store what setters give them. Nothing here sorts, filters or moves records between the
 * three lists, and the paging numbers are never checked against the list sizes. The toString
 * methods nest, so printing the response prints each list through its elements' own toString.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class LifeClaimSearchListResp extends BaseResponse<LifeClaimSearchListResp> {
    private PageManageBean pageManage;
    private List<Bean> claimQuery;
    /**
     * Uses the same Bean type as claimQuery; which list a record sits in is decided by whoever
     * fills this object, not by its caseStatus value.
     */
    private List<Bean> claimQueryIn;
    private List<Bean> claimQueryEnd;

    public PageManageBean getPageManage() {
        return pageManage;
    }

    public void setPageManage(PageManageBean pageManage) {
        this.pageManage = pageManage;
    }

    public List<Bean> getClaimQuery() {
        return claimQuery;
    }

    public void setClaimQuery(List<Bean> claimQuery) {
        this.claimQuery = claimQuery;
    }

    public List<Bean> getClaimQueryIn() {
        return claimQueryIn;
    }

    public void setClaimQueryIn(List<Bean> claimQueryIn) {
        this.claimQueryIn = claimQueryIn;
    }

    public List<Bean> getClaimQueryEnd() {
        return claimQueryEnd;
    }

    public void setClaimQueryEnd(List<Bean> claimQueryEnd) {
        this.claimQueryEnd = claimQueryEnd;
    }

    @Override
    public String toString() {
        // Each list is appended through its own toString, which for standard List implementations
        // prints each Bean via Bean.toString; a list never set prints as null.
        return "LifeClaimSearchListResp{" +
                "pageManage=" + pageManage +
                ", claimQuery=" + claimQuery +
                ", claimQueryIn=" + claimQueryIn +
                ", claimQueryEnd=" + claimQueryEnd +
                '}';
    }

    /**
     * Implements Serializable and holds only String fields, so a Bean can be passed through Java
     * serialization on its own; PageManageBean does not implement it.
     */
    public static class Bean implements Serializable {

        private String organId;

        private String caseId;  //理赔号或保单号
        private String caseStatus;

        private String statusName;  //状态名，理赔审核通过/不通过(成功失败)
        private String finishTime;
        private String policyCode;
        private String abbrName;  // 产品短名称
        private String insuredId;  //被保人

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getAbbrName() {
            return abbrName;
        }

        public void setAbbrName(String abbrName) {
            this.abbrName = abbrName;
        }

        public String getOrganId() {
            return organId;
        }

        public void setOrganId(String organId) {
            this.organId = organId;
        }

        public String getCaseStatus() {
            return caseStatus;
        }

        public void setCaseStatus(String caseStatus) {
            this.caseStatus = caseStatus;
        }

        public String getStatusName() {
            return statusName;
        }

        public void setStatusName(String statusName) {
            this.statusName = statusName;
        }

        public String getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(String finishTime) {
            this.finishTime = finishTime;
        }

        public String getCaseId() {
            return caseId;
        }

        public void setCaseId(String caseId) {
            this.caseId = caseId;
        }

        public String getInsuredId() {
            return insuredId;
        }

        public void setInsuredId(String insuredId) {
            this.insuredId = insuredId;
        }

        @Override
        public String toString() {
            // policyCode and finishTime are printed without quotes while the rest are wrapped in
            // single quotes, and any null field prints as null.
            return "Bean{" +
                    "policyCode=" + policyCode +
                    ", abbrName='" + abbrName + '\'' +
                    ", organId='" + organId + '\'' +
                    ", caseStatus='" + caseStatus + '\'' +
                    ", statusName='" + statusName + '\'' +
                    ", finishTime=" + finishTime +
                    ", caseId='" + caseId + '\'' +
                    ", insuredId='" + insuredId + '\'' +
                    '}';
        }
    }

    /**
     * Six paging values set independently: nothing here derives totalPages from totalCount and
     * pageSize, so with totalCount 25 and pageSize 10 the object holds whatever totalPages it was
     * given rather than 3. Likewise, haveNextPage is not computed from pageCurrent.
     */
    public static class PageManageBean {

        /**
         * pageNo and pageCurrent are separate fields with no rule linking them; all ints read 0
         * and haveNextPage reads false until set.
         */
        private int pageNo;
        private int pageSize;
        private int pageCurrent;
        private boolean haveNextPage;
        private int totalCount;
        private int totalPages;

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageCurrent() {
            return pageCurrent;
        }

        public void setPageCurrent(int pageCurrent) {
            this.pageCurrent = pageCurrent;
        }

        public boolean isHaveNextPage() {
            return haveNextPage;
        }

        public void setHaveNextPage(boolean haveNextPage) {
            this.haveNextPage = haveNextPage;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        @Override
        public String toString() {
            return "PageManageBean{" +
                    "pageNo=" + pageNo +
                    ", pageSize=" + pageSize +
                    ", pageCurrent=" + pageCurrent +
                    ", haveNextPage=" + haveNextPage +
                    ", totalCount=" + totalCount +
                    ", totalPages=" + totalPages +
                    '}';
        }
    }
}
