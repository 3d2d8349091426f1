/*
 * Response to a payment query that returns two independent lists of serializable beans, one of
 * summary rows and one of detail rows. The only fields the two row types share are personId,
 * contractsCode and pratyNo; this class does no matching, ordering or totalling across them. Every
 * amount and date is a string, so any arithmetic or date comparison needs parsing first. Neither
 * the outer class nor the row beans override toString.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * （1）提供缴费信息查询的出参数明
 * */
public class PaymentQueryRsp extends BaseResponse<PaymentQueryRsp> {

    /**
     * Detail rows; null until set, and the getter hands back the stored reference.
     */
    private List<DetailsListBean> detailsList;
    /**
     * Summary rows, set independently of detailsList, so the two lists can differ in length or be
     * null separately.
     */
    private List<SummaryListBean> summaryList;

    public List<DetailsListBean> getDetailsList() {
        return detailsList;
    }

    public void setDetailsList(List<DetailsListBean> detailsList) {
        this.detailsList = detailsList;
    }

    public List<SummaryListBean> getSummaryList() {
        return summaryList;
    }

    public void setSummaryList(List<SummaryListBean> summaryList) {
        this.summaryList = summaryList;
    }

    /**
     * Summary row of thirteen string values, all null until set.
     */
    public static class SummaryListBean implements Serializable {

        private String personId;
        private String contractsCode;
        private String pratyNo;
        private String applyId;
        private String applyDate;
        private String bargnDate;
        /**
         * bargnSum, premSum and fee are separate stored strings, none computed from another, so
         * changing fee leaves premSum as it was; a caller wanting a total must parse and add them,
         * since joining "100.00" and "5.00" as text would give "100.005.00".
         */
        private String bargnSum;
        private String lastestUpdateDate;
        private String premSum;
        private String fee;
        /**
         * The state is held twice, as an id and a name, and nothing here keeps the pair
         * consistent; setting one leaves the other unchanged.
         */
        private String currentStateId;
        private String currentStateName;
        private String reach;

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getContractsCode() {
            return contractsCode;
        }

        public void setContractsCode(String contractsCode) {
            this.contractsCode = contractsCode;
        }

        public String getPratyNo() {
            return pratyNo;
        }

        public void setPratyNo(String pratyNo) {
            this.pratyNo = pratyNo;
        }

        public String getApplyId() {
            return applyId;
        }

        public void setApplyId(String applyId) {
            this.applyId = applyId;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public String getBargnDate() {
            return bargnDate;
        }

        public void setBargnDate(String bargnDate) {
            this.bargnDate = bargnDate;
        }

        public String getBargnSum() {
            return bargnSum;
        }

        public void setBargnSum(String bargnSum) {
            this.bargnSum = bargnSum;
        }

        public String getLastestUpdateDate() {
            return lastestUpdateDate;
        }

        public void setLastestUpdateDate(String lastestUpdateDate) {
            this.lastestUpdateDate = lastestUpdateDate;
        }

        public String getPremSum() {
            return premSum;
        }

        public void setPremSum(String premSum) {
            this.premSum = premSum;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getCurrentStateId() {
            return currentStateId;
        }

        public void setCurrentStateId(String currentStateId) {
            this.currentStateId = currentStateId;
        }

        public String getCurrentStateName() {
            return currentStateName;
        }

        public void setCurrentStateName(String currentStateName) {
            this.currentStateName = currentStateName;
        }

        public String getReach() {
            return reach;
        }

        public void setReach(String reach) {
            this.reach = reach;
        }

    }

    /**
     * Detail row of fourteen string values, all null until set.
     */
    public static class DetailsListBean implements Serializable {
        private String personId;
        private String contractsCode;
        private String payAccountDate;
        /**
         * Amounts come in single values (perPay, comPay, payTotalAmount), CurTotal values and
         * AccTotal values, each stored exactly as given; nothing checks that payTotalAmount equals
         * perPay plus comPay, so a row with perPay "60.00" and comPay "40.00" may carry any
         * payTotalAmount.
         */
        private String paySumCurTotal;
        private String perPay;
        private String comPay;
        private String payTotalAmount;
        private String comPayCurTotal;
        private String perPayCurTotal;
        /**
         * Spelled as it stands, with getPratyNo and setPratyNo following it; this and personId and
         * contractsCode are the only values also found on summary rows.
         */
        private String pratyNo;
        /**
         * Like payAccountDate, a date held as text whose format this class does not fix.
         */
        private String premApplyDate;
        private String perPayAccTotal;
        private String paySumAccTotal;
        private String comPayAccTotal;

        public String getPersonId() {
            return personId;
        }

        public void setPersonId(String personId) {
            this.personId = personId;
        }

        public String getContractsCode() {
            return contractsCode;
        }

        public void setContractsCode(String contractsCode) {
            this.contractsCode = contractsCode;
        }

        public String getPayAccountDate() {
            return payAccountDate;
        }

        public void setPayAccountDate(String payAccountDate) {
            this.payAccountDate = payAccountDate;
        }

        public String getPaySumCurTotal() {
            return paySumCurTotal;
        }

        public void setPaySumCurTotal(String paySumCurTotal) {
            this.paySumCurTotal = paySumCurTotal;
        }

        public String getPerPay() {
            return perPay;
        }

        public void setPerPay(String perPay) {
            this.perPay = perPay;
        }

        public String getComPay() {
            return comPay;
        }

        public void setComPay(String comPay) {
            this.comPay = comPay;
        }

        public String getPayTotalAmount() {
            return payTotalAmount;
        }

        public void setPayTotalAmount(String payTotalAmount) {
            this.payTotalAmount = payTotalAmount;
        }

        public String getComPayCurTotal() {
            return comPayCurTotal;
        }

        public void setComPayCurTotal(String comPayCurTotal) {
            this.comPayCurTotal = comPayCurTotal;
        }

        public String getPerPayCurTotal() {
            return perPayCurTotal;
        }

        public void setPerPayCurTotal(String perPayCurTotal) {
            this.perPayCurTotal = perPayCurTotal;
        }

        public String getPratyNo() {
            return pratyNo;
        }

        public void setPratyNo(String pratyNo) {
            this.pratyNo = pratyNo;
        }

        public String getPremApplyDate() {
            return premApplyDate;
        }

        public void setPremApplyDate(String premApplyDate) {
            this.premApplyDate = premApplyDate;
        }

        public String getPerPayAccTotal() {
            return perPayAccTotal;
        }

        public void setPerPayAccTotal(String perPayAccTotal) {
            this.perPayAccTotal = perPayAccTotal;
        }

        public String getPaySumAccTotal() {
            return paySumAccTotal;
        }

        public void setPaySumAccTotal(String paySumAccTotal) {
            this.paySumAccTotal = paySumAccTotal;
        }

        public String getComPayAccTotal() {
            return comPayAccTotal;
        }

        public void setComPayAccTotal(String comPayAccTotal) {
            this.comPayAccTotal = comPayAccTotal;
        }

    }
}
