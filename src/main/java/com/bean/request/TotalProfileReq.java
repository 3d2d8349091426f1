/*
 * Holds a paged query: a depositCode string plus int itemId, months, pageIndex, pageSize and
 * policyId. Unset ints default to 0, so an untouched request asks for pageIndex 0 with pageSize 0.
 * No setter rejects negative or zero values.
 */
package com.bean.request;

public class TotalProfileReq {
    private String depositCode;

    public String getDepositCode() {
        return depositCode;
    }

    public void setDepositCode(String depositCode) {
        this.depositCode = depositCode;
    }

    /**
     * itemId : 条目代码(01, 02, 03)
     * months : 每年
     * pageIndex : 页索引，以0为开始
     * pageSize : 页数
     * policyId : 内部政策号码
     */

    private int itemId;
    /**
     * A plain int passed through as is; nothing in this bean limits its range.
     */
    private int months;
    private int pageIndex;
    private int pageSize;
    private int policyId;

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getMonths() {
        return months;
    }

    public void setMonths(int months) {
        this.months = months;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }
}
