/*
 * Holds twelve string values: three begin/end date pairs for apply, approval and treatment, result
 * and category codes, and identifiers. regNo is required by the only constructor, so every
 * instance starts with it set and all else null. Accessors assign and return fields unchanged;
 * there is no toString override and no Serializable, unlike ClaimPaymentReq.
 */
package com.bean.request;

/**
 * 理赔案件信息查询请求实体
 */
public class ClaimCaseDetailReq {
    /**
     * applyBeginDate : 20171011
     * applyEndDate : 20171219
     * approvalBeginDate :
     * approvalEndDate :
     * claimResult : 2
     * partyNo : 0000000001
     * regNo : RgNo000000001
     * staffCate : 00
     * transferResult : -1
     * treatmentBeginDate :
     * treatmentEndDate :
     */

    private String applyBeginDate;
    /**
     * Each begin/end pair is independent; nothing here parses the dates or checks their order, and
     * the sample leaves the approval and treatment pairs empty.
     */
    private String applyEndDate;
    private String approvalBeginDate;
    private String approvalEndDate;
    /**
     * claimResult and transferResult are digits in the sample, transferResult even negative, yet
     * both stay strings, so no numeric range applies.
     */
    private String claimResult;
    private String partyNo;
    /**
     * realName has no entry in the sample above.
     */
    private String realName;
    private String regNo;
    /**
     * staffCate is a two-digit code in the sample, kept as a string so its leading zero survives.
     */
    private String staffCate;
    private String transferResult;
    private String treatmentBeginDate;
    private String treatmentEndDate;

    /**
     * Declaring this constructor removes the implicit no-argument one, so callers must supply
     * regNo; setRegNo can still change it later.
     */
    public ClaimCaseDetailReq(String regNo) {
        this.regNo = regNo;
    }

    public String getApplyBeginDate() {
        return applyBeginDate;
    }

    public void setApplyBeginDate(String applyBeginDate) {
        this.applyBeginDate = applyBeginDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getApprovalBeginDate() {
        return approvalBeginDate;
    }

    public void setApprovalBeginDate(String approvalBeginDate) {
        this.approvalBeginDate = approvalBeginDate;
    }

    public String getApprovalEndDate() {
        return approvalEndDate;
    }

    public void setApprovalEndDate(String approvalEndDate) {
        this.approvalEndDate = approvalEndDate;
    }

    public String getClaimResult() {
        return claimResult;
    }

    public void setClaimResult(String claimResult) {
        this.claimResult = claimResult;
    }

    public String getPartyNo() {
        return partyNo;
    }

    public void setPartyNo(String partyNo) {
        this.partyNo = partyNo;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getRegNo() {
        return regNo;
    }

    public void setRegNo(String regNo) {
        this.regNo = regNo;
    }

    public String getStaffCate() {
        return staffCate;
    }

    public void setStaffCate(String staffCate) {
        this.staffCate = staffCate;
    }

    public String getTransferResult() {
        return transferResult;
    }

    public void setTransferResult(String transferResult) {
        this.transferResult = transferResult;
    }

    public String getTreatmentBeginDate() {
        return treatmentBeginDate;
    }

    public void setTreatmentBeginDate(String treatmentBeginDate) {
        this.treatmentBeginDate = treatmentBeginDate;
    }

    public String getTreatmentEndDate() {
        return treatmentEndDate;
    }

    public void setTreatmentEndDate(String treatmentEndDate) {
        this.treatmentEndDate = treatmentEndDate;
    }
}
