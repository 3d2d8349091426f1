/*
 * Holds three strings for a payment query: a language flag and a start and end date for the
 * premium application window. Nothing parses the dates or checks their order, so format and range
 * are left to the caller.
 */
package com.bean.request;

public class PaymentQueryReq {
    private String isEnglish;
    private String premApplyEndDate;
    private String premApplyStartDate;

    public String getIsEnglish() {
        return isEnglish;
    }

    public void setIsEnglish(String isEnglish) {
        this.isEnglish = isEnglish;
    }

    public String getPremApplyEndDate() {
        return premApplyEndDate;
    }

    public void setPremApplyEndDate(String premApplyEndDate) {
        this.premApplyEndDate = premApplyEndDate;
    }

    public String getPremApplyStartDate() {
        return premApplyStartDate;
    }

    public void setPremApplyStartDate(String premApplyStartDate) {
        this.premApplyStartDate = premApplyStartDate;
    }
}
