/*
 * Holds claim detail records as a two-level tree. The outer response keeps a list of
 * ClaimRecodsInfoList entries, and each entry carries its own list of IndemnityDetailList items.
 * All classes are plain holders whose setters store references and whose getters hand back the
 * same objects, arrays included. The toString methods nest: the outer one prints the list, which
 * calls each entry's toString, which in turn prints its detail list through each item's toString.
 * Nothing sums or checks amounts across the two levels.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class HKSlipDetailsRsp extends BaseResponse<HKSlipDetailsRsp>{
    /**
     * Its elements are ClaimRecodsInfoList, a type distinct from
     * HKSearchSlipRsp.TClmEappIndemnityList, so lists from the two responses cannot be assigned to
     * one another. It is null until set.
     */
    private List<ClaimRecodsInfoList> tclmEappIndemnityList;

    public List<ClaimRecodsInfoList> getTclmEappIndemnityList() {
        return tclmEappIndemnityList;
    }

    public void setTclmEappIndemnityList(List<ClaimRecodsInfoList> tclmEappIndemnityList) {
        this.tclmEappIndemnityList = tclmEappIndemnityList;
    }

    /**
     * Prints the list through its own toString, so each entry's full text appears; a null list
     * prints as tclmEappIndemnityList=null.
     */
    @Override
    public String toString() {
        return "HKSlipDetailsRsp{" +
                "tclmEappIndemnityList=" + tclmEappIndemnityList +
                '}';
    }

    //内容
    public static class ClaimRecodsInfoList implements Serializable {
        /**
         * Every field of an entry is a string, with these exceptions: sumpaidAmount and
         * claimAmount are doubles defaulting to 0.0, and the fileUrls array, the detail list and
         * the supplementInfo map default to null.
         */
        private String barCode;
        private String caseNo;
        private String clientCName;
        private String consultationDate;
        private String createTime;
        private String fileId;
        private String image;
        /**
         * C-style array declaration, the same type as String[]. The array is stored and returned
         * without copying, so writing into the returned array alters this entry.
         */
        private String fileUrls[];
        private String mark;
        private String policyNo;
        private String shareApplyId;
        private String status;
        private String supplementInd;
        /**
         * Second level of the tree. sumpaidAmount is kept separately and is not computed from the
         * paidAmount of these items, so the two can disagree if set inconsistently.
         */
        private List<IndemnityDetailList> indemnityDetailList;
        private String page;
        private String claimCurrency;
        private String paidCurrency;
        private double sumpaidAmount;
        private String lossSeqNo;

        public String getLossSeqNo() {
            return lossSeqNo;
        }

        public void setLossSeqNo(String lossSeqNo) {
            this.lossSeqNo = lossSeqNo;
        }

        public String getPaidCurrency() {
            return paidCurrency;
        }

        public void setPaidCurrency(String paidCurrency) {
            this.paidCurrency = paidCurrency;
        }

        public double getClaimAmount() {
            return claimAmount;
        }

        public void setClaimAmount(double claimAmount) {
            this.claimAmount = claimAmount;
        }

        public String getClaimCurrency() {
            return claimCurrency;
        }

        public void setClaimCurrency(String claimCurrency) {
            this.claimCurrency = claimCurrency;
        }

        /**
         * Declared after the accessors above that read and write it. Field placement in a Java
         * class body does not affect those methods, and the field still defaults to 0.0.
         */
        private double claimAmount;
        /**
         * Typed only as Map, so serializing an entry also requires the runtime map to be
         * serializable. Its keys are not fixed here.
         */
        private Map<String,String> supplementInfo;

        public Map<String, String> getSupplementInfo() {
            return supplementInfo;
        }

        public void setSupplementInfo(Map<String, String> supplementInfo) {
            this.supplementInfo = supplementInfo;
        }

        public String[] getFileUrls() {
            return fileUrls;
        }

        public void setFileUrls(String[] fileUrls) {
            this.fileUrls = fileUrls;
        }

        public String getPage() {
            return page;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public String getBarCode() {
            return barCode;
        }

        public void setBarCode(String barCode) {
            this.barCode = barCode;
        }

        public String getCaseNo() {
            return caseNo;
        }

        public void setCaseNo(String caseNo) {
            this.caseNo = caseNo;
        }

        public String getClientCName() {
            return clientCName;
        }

        public void setClientCName(String clientCName) {
            this.clientCName = clientCName;
        }

        public String getConsultationDate() {
            return consultationDate;
        }

        public void setConsultationDate(String consultationDate) {
            this.consultationDate = consultationDate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getFileId() {
            return fileId;
        }

        public void setFileId(String fileId) {
            this.fileId = fileId;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getMark() {
            return mark;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }

        public String getShareApplyId() {
            return shareApplyId;
        }

        public void setShareApplyId(String shareApplyId) {
            this.shareApplyId = shareApplyId;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public double getSumpaidAmount() {
            return sumpaidAmount;
        }

        public void setSumpaidAmount(double sumpaidAmount)
        {
            this.sumpaidAmount = sumpaidAmount;
        }

        public String getSupplementInd() {
            return supplementInd;
        }

        public void setSupplementInd(String supplementInd) {
            this.supplementInd = supplementInd;
        }

        public List<IndemnityDetailList> getIndemnityDetailList() {
            return indemnityDetailList;
        }

        public void setIndemnityDetailList(List<IndemnityDetailList> indemnityDetailList) {
            this.indemnityDetailList = indemnityDetailList;
        }

        @Override
        public String toString() {
            return "ClaimRecodsInfoList{" +
                    "page='" + page + '\'' +
                    ", barCode='" + barCode + '\'' +
                    ", caseNo='" + caseNo + '\'' +
                    ", clientCName='" + clientCName + '\'' +
                    ", consultationDate='" + consultationDate + '\'' +
                    ", createTime='" + createTime + '\'' +
                    ", fileId='" + fileId + '\'' +
                    ", fileUrls=" + Arrays.toString(fileUrls) +
                    ", image='" + image + '\'' +
                    ", mark='" + mark + '\'' +
                    ", policyNo='" + policyNo + '\'' +
                    ", shareApplyId='" + shareApplyId + '\'' +
                    ", status='" + status + '\'' +
                    ", sumpaidAmount=" + sumpaidAmount +
                    ", supplementInd='" + supplementInd + '\'' +
                    ", indemnityDetailList=" + indemnityDetailList +
                    '}';
        }
    }

    /**
     * One per-liability line of a claim. claimAmount and paidAmount each have their own currency
     * string, and claimRate is stored as given, not derived from them.
     */
    public static class IndemnityDetailList implements Serializable {
        private double claimAmount;
        private String claimCurrency;
        private double claimRate;
        /**
         * Kept as a double, so toString renders an id of 12 as 12.0.
         */
        private double indemnityDetailId;
        private String liabCode;
        private double paidAmount;
        private String paidCurrency;
        private String statusDesc;

        public double getClaimAmount() {
            return claimAmount;
        }

        public void setClaimAmount(double claimAmount) {
            this.claimAmount = claimAmount;
        }

        public String getClaimCurrency() {
            return claimCurrency;
        }

        public void setClaimCurrency(String claimCurrency) {
            this.claimCurrency = claimCurrency;
        }

        public double getClaimRate() {
            return claimRate;
        }

        public void setClaimRate(double claimRate) {
            this.claimRate = claimRate;
        }

        public double getIndemnityDetailId() {
            return indemnityDetailId;
        }

        public void setIndemnityDetailId(double indemnityDetailId) {
            this.indemnityDetailId = indemnityDetailId;
        }

        public String getLiabCode() {
            return liabCode;
        }

        public void setLiabCode(String liabCode) {
            this.liabCode = liabCode;
        }

        public double getPaidAmount() {
            return paidAmount;
        }

        public void setPaidAmount(double paidAmount)
        {
            this.paidAmount = paidAmount;
        }

        public String getPaidCurrency() {
            return paidCurrency;
        }

        public void setPaidCurrency(String paidCurrency) {
            this.paidCurrency = paidCurrency;
        }

        public String getStatusDesc() {
            return statusDesc;
        }

        public void setStatusDesc(String statusDesc) {
            this.statusDesc = statusDesc;
        }

        /**
         * Numeric fields print without quotes and string fields with them, so an unset statusDesc
         * shows as 'null' and an unset paidAmount as 0.0.
         */
        @Override
        public String toString() {
            return "IndemnityDetailList{" +
                    "claimAmount=" + claimAmount +
                    ", claimCurrency='" + claimCurrency + '\'' +
                    ", claimRate=" + claimRate +
                    ", indemnityDetailId=" + indemnityDetailId +
                    ", liabCode='" + liabCode + '\'' +
                    ", paidAmount=" + paidAmount +
                    ", paidCurrency='" + paidCurrency + '\'' +
                    ", statusDesc='" + statusDesc + '\'' +
                    '}';
        }
    }
}
