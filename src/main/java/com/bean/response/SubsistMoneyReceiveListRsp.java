/*
 * Carries one changeId and a list of PolicyListBean rows in a response type that extends
 * BaseResponse parameterized with itself. Each row is a serializable holder of one policy's
 * amounts, every one a string. The outer changeId is a single value for the whole response, and
 * rows have no changeId of their own. Neither class has a toString, and nothing here computes or
 * checks any amount.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class SubsistMoneyReceiveListRsp extends BaseResponse<SubsistMoneyReceiveListRsp> {

    /**
     * Null until setChangeId runs; one value covers all rows in policyList.
     */
    private String changeId;
    /**
     * Null until setPolicyList runs; the getter returns the same list reference, not a copy.
     */
    private List<PolicyListBean> policyList;

    public String getChangeId() {
        return changeId;
    }

    public void setChangeId(String changeId) {
        this.changeId = changeId;
    }

    public List<PolicyListBean> getPolicyList() {
        return policyList;
    }

    public void setPolicyList(List<PolicyListBean> policyList) {
        this.policyList = policyList;
    }

    /**
     * Implements Serializable and holds only strings, so every field serializes as is.
     */
    public static class PolicyListBean implements Serializable {

        /**
         * Amounts are stored as strings exactly as received; adding two of them with +
         * concatenates text, so they must be parsed before arithmetic.
         */
        private String annuityInterest;//养老金
        private String cashBonus;//现金红利
        private String balancePrem;//累计可用于抵缴保费的现金红利
        private String endInterest;//到期利息
        private String survivalInterest;//累计生存利息
        private String policyCode;//保单号
        private String terminalBonus;//终了红利
        private String productName;//产品名称
        private String careInterest;//累计贷款利息
        private String payingFee;//应交保费
        private String premBonus;//抵缴保费
        /**
         * These two amounts are separate fields with distinct getters and setters; nothing derives
         * one from the other.
         */
        private String pay316Amount;//生活费
        private String pay317Amount;//教育金

        /**
         * The getters and setters follow a different order from the field declarations; each pair
         * still reads and writes only its own field.
         */
        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getSurvivalInterest() {
            return survivalInterest;
        }

        public void setSurvivalInterest(String survivalInterest) {
            this.survivalInterest = survivalInterest;
        }

        public String getAnnuityInterest() {
            return annuityInterest;
        }

        public void setAnnuityInterest(String annuityInterest) {
            this.annuityInterest = annuityInterest;
        }

        public String getEndInterest() {
            return endInterest;
        }

        public void setEndInterest(String endInterest) {
            this.endInterest = endInterest;
        }

        public String getTerminalBonus() {
            return terminalBonus;
        }

        public void setTerminalBonus(String terminalBonus) {
            this.terminalBonus = terminalBonus;
        }

        public String getPayingFee() {
            return payingFee;
        }

        public void setPayingFee(String payingFee) {
            this.payingFee = payingFee;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getCareInterest() {
            return careInterest;
        }

        public void setCareInterest(String careInterest) {
            this.careInterest = careInterest;
        }

        public String getPay316Amount() {
            return pay316Amount;
        }

        public void setPay316Amount(String pay316Amount) {
            this.pay316Amount = pay316Amount;
        }

        public String getPay317Amount() {
            return pay317Amount;
        }

        public void setPay317Amount(String pay317Amount) {
            this.pay317Amount = pay317Amount;
        }

        public String getBalancePrem() {
            return balancePrem;
        }

        public void setBalancePrem(String balancePrem) {
            this.balancePrem = balancePrem;
        }

        public String getCashBonus() {
            return cashBonus;
        }

        public void setCashBonus(String cashBonus) {
            this.cashBonus = cashBonus;
        }

        public String getPremBonus() {
            return premBonus;
        }

        public void setPremBonus(String premBonus) {
            this.premBonus = premBonus;
        }
    }
}
