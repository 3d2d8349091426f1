/*
 * Wraps a list of TClmEappIndemnityList entries, each a Serializable holder of one record's
 * identifiers, client and policy strings, status, claim amount with its currencies, and a
 * free-form string map. Accessors only store and return references. Nothing here checks that
 * currencies match, that status takes particular values, or that ids are unique across the list.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class HKSearchSlipRsp extends BaseResponse<HKSearchSlipRsp>{
    /**
     * Returned as the same list object that was set, so changes made through the getter show up in
     * this response. It is null until set.
     */
    private List<TClmEappIndemnityList> tclmEappIndemnityList;

    public List<TClmEappIndemnityList> getTclmEappIndemnityList() {
        return tclmEappIndemnityList;
    }

    public void setTclmEappIndemnityList(List<TClmEappIndemnityList> tclmEappIndemnityList) {
        this.tclmEappIndemnityList = tclmEappIndemnityList;
    }

    /**
     * Serializing an entry also requires the map held in supplementInfo to be serializable at
     * runtime, because Java serialization writes every non-transient field and the field is typed
     * only as Map.
     */
    public static class TClmEappIndemnityList implements Serializable{
        private String id;
        private String docId;
        private String caseNo;
        private String clientCName;
        private String consultationDate;
        private String policyNo;
        private String status;
        private String clientCode;
        /**
         * Primitive double, so an entry with no amount set reports 0.0. claimCurrency and
         * paidCurrency are separate strings with no conversion between them.
         */
        private double claimAmount;
        private String claimCurrency;
        private String paidCurrency;
        private String lossSeqNo;
        /**
         * Keys and values are arbitrary strings and no key set is defined here, so readers must
         * handle absent keys and a null map.
         */
        private Map<String,String> supplementInfo;

        public String getLossSeqNo() {
            return lossSeqNo;
        }

        public void setLossSeqNo(String lossSeqNo) {
            this.lossSeqNo = lossSeqNo;
        }

        public Map<String, String> getSupplementInfo() {
            return supplementInfo;
        }

        public void setSupplementInfo(Map<String, String> supplementInfo) {
            this.supplementInfo = supplementInfo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDocId() {
            return docId;
        }

        public void setDocId(String docId) {
            this.docId = docId;
        }

        public String getClaimCurrency() {
            return claimCurrency;
        }

        public void setClaimCurrency(String claimCurrency) {
            this.claimCurrency = claimCurrency;
        }

        public String getClientCode() {
            return clientCode;
        }

        public void setClientCode(String clientCode) {
            this.clientCode = clientCode;
        }

        public String getCaseNo() {
            return caseNo;
        }

        public void setCaseNo(String caseNo) {
            this.caseNo = caseNo;
        }

        public double getClaimAmount() {
            return claimAmount;
        }

        public void setClaimAmount(double claimAmount)
        {
            this.claimAmount = claimAmount;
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

        public String getPaidCurrency() {
            return paidCurrency;
        }

        public void setPaidCurrency(String paidCurrency) {
            this.paidCurrency = paidCurrency;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
