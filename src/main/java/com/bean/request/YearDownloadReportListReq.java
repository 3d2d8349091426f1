/*
 * Mutable request bean that names a policy and the report periods to export. It carries one month
 * string for monthly reports, a list of years for yearly ones, and an int validateDate. The year
 * list is stored and returned as the same reference, so a change made through either side shows up
 * in the bean.
 */
package com.bean.request;

import java.util.List;

/**
 * 导出包含较多的报告列表
 */
public class YearDownloadReportListReq {
    /**
     * This is a primitive int, so an unset value reads as 0 rather than null, and toString prints
     * it last.
     */
    private int validateDate;

    public int getValidateDate() {
        return validateDate;
    }

    public void setValidateDate(int validateDate) {
        this.validateDate = validateDate;
    }

    /**
     * 保单号
     */
    private String policyCode;

    /*******************************************************万能月度***********************************************/

    /**
     * 万能月度报告-月度列表例如：01 或 12
     */
    private String policyMonthNum;


    /********************************************************万能、分红期缴***********************************************/
    private List<String> policyYearList;

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public List<String> getPolicyYearList() {
        return policyYearList;
    }

    public void setPolicyYearList(List<String> policyYearList) {
        this.policyYearList = policyYearList;
    }

    public String getPolicyMonthNum() {
        return policyMonthNum;
    }

    public void setPolicyMonthNum(String policyMonthNum) {
        this.policyMonthNum = policyMonthNum;
    }

    @Override
    public String toString() {
        return "YearDownloadReportListReq{" +
                "policyCode='" + policyCode + '\'' +
                ", policyMonthNum='" + policyMonthNum + '\'' +
                ", policyYearList=" + policyYearList +
                ", validateDate=" + validateDate +
                '}';
    }
}
