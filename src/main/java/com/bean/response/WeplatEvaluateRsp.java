/*
 * Holds one evaluation reply as five Strings: a score, a tag, free text and two identifying
 * numbers. Even the score is text, so a caller must parse it before any numeric comparison, and a
 * null means the field was never set.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class WeplatEvaluateRsp extends BaseResponse<WeplatEvaluateRsp> {

    /**
     * evaluateScore is a String rather than a number; for example, "4" and "4.0" are not equal as
     * text.
     */
    private String evaluateScore;
    private String evaluateTag;
    private String evaluateText;
    private String licenseNo;
    private String registNo;

    public String getEvaluateScore() {
        return evaluateScore;
    }

    public void setEvaluateScore(String evaluateScore) {
        this.evaluateScore = evaluateScore;
    }

    public String getEvaluateTag() {
        return evaluateTag;
    }

    public void setEvaluateTag(String evaluateTag) {
        this.evaluateTag = evaluateTag;
    }

    public String getEvaluateText() {
        return evaluateText;
    }

    public void setEvaluateText(String evaluateText) {
        this.evaluateText = evaluateText;
    }

    public String getLicenseNo() {
        return licenseNo;
    }

    public void setLicenseNo(String licenseNo) {
        this.licenseNo = licenseNo;
    }

    public String getRegistNo() {
        return registNo;
    }

    public void setRegistNo(String registNo) {
        this.registNo = registNo;
    }
}
