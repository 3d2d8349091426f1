/*
 * Mutable request bean holding an evaluation (a score, a tag and free text) plus a license number
 * and a registration number, all as Strings. Nothing here parses or checks the values, so the
 * score stays text and any unset field is null.
 */
package com.bean.request;

public class WeplatEvaluateReq {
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
