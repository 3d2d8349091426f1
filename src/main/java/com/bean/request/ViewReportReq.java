/*
 * Mutable request bean that names a policy code plus an optional month or year selector for
 * previewing a report. Each field is a plain String with a getter and setter and no validation, so
 * any field left unset stays null.
 */
package com.bean.request;

/**
 * 预览号请求码
 */
public class ViewReportReq {
    /**
     * 保单号
     */
    private String policyCode;

    /*******************************************************万能月度***********************************************/
    /**
     * 万能月度报告-时间（月）
     */
    private String policyMonthNum;


    /********************************************************万能年度***********************************************/
    /**
     * 年度报告-时间（年）
     */
    private String policyYear;

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    /**
     * The month text is stored exactly as given, with no padding or range check.
     */
    public String getPolicyMonthNum() {
        return policyMonthNum;
    }

    public void setPolicyMonthNum(String policyMonthNum) {
        this.policyMonthNum = policyMonthNum;
    }

    public String getPolicyYear() {
        return policyYear;
    }

    public void setPolicyYear(String policyYear) {
        this.policyYear = policyYear;
    }
}
