/*
 * Holds a policyCode string, a policyYear string and an int validateDate, each set and read
 * through plain accessors, and toString prints all three.
 */
package com.bean.request;

public class DownloadReportListReq {
    private String policyCode;
    private String policyYear;

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public String getPolicyYear() {
        return policyYear;
    }

    public void setPolicyYear(String policyYear) {
        this.policyYear = policyYear;
    }

    /**
     * As a primitive int this field reads as 0, not null, when its setter is never called.
     */
    private int validateDate;

    public int getValidateDate() {
        return validateDate;
    }

    public void setValidateDate(int validateDate) {
        this.validateDate = validateDate;
    }
    @Override
    public String toString() {
        // validateDate is wrapped in single quotes like the string fields, so an unset value
        // prints as validateDate='0' even though the field is numeric.
        return "DownloadReportListReq{" +
                "policyCode='" + policyCode + '\'' +
                ", policyYear='" + policyYear + '\'' +
                ", validateDate='" + validateDate + '\'' +
                '}';
    }
}
