/*
 * Holds one response payload made of a single fee summary and a list of rate entries, on a
 * subclass of BaseResponse parameterised with its own type. No method computes, validates or
 * converts anything: every getter returns exactly the last value set. The nested FeeInfoBean and
 * NearlySettleRateBean are independent holders that only meet through the two fields of the outer
 * class. Setters may be called in any order and any number of times, and the last call wins.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class GoldenAccountRsp extends BaseResponse<GoldenAccountRsp>
{

    /**
     * Stays null until setFeeInfo is called, so callers reading fee figures must check for null
     * before dereferencing.
     */
    private FeeInfoBean feeInfo;
    /**
     * The list reference is stored and returned as given, not copied, so a caller that adds to the
     * list it passed in changes what getNearlySettleRate later returns. It is null until set.
     */
    private List<NearlySettleRateBean> nearlySettleRate;

    public FeeInfoBean getFeeInfo() {
        return feeInfo;
    }

    public void setFeeInfo(FeeInfoBean feeInfo) {
        this.feeInfo = feeInfo;
    }

    public List<NearlySettleRateBean> getNearlySettleRate() {
        return nearlySettleRate;
    }

    public void setNearlySettleRate(List<NearlySettleRateBean> nearlySettleRate) {
        this.nearlySettleRate = nearlySettleRate;
    }

    /**
     * Groups the fee and profit figures as independent doubles. None is derived from another here,
     * so a figure such as totalDepositAmount is not recomputed when other amounts change.
     */
    public static class FeeInfoBean {

        /**
         * Every amount is a primitive double, so a figure never set reads as 0.0 rather than null,
         * and a missing value cannot be told apart from a real zero.
         */
        private double additionalPremium;
        private double initialAmount;
        private double interestCapital;
        private double openAccPremium;
        private double oneMonthProfit;
        private double oneYearProfit;
        private double partialSurrender;
        private double survivalConvert;
        private double totalDepositAmount;
        private double totalReceiveAmount;
        private double universalValue;
        private double totalPayAmount;

        public double getTotalDepositAmount() {
            return totalDepositAmount;
        }

        public void setTotalDepositAmount(double totalDepositAmount) {
            this.totalDepositAmount = totalDepositAmount;
        }

        public double getUniversalValue() {
            return universalValue;
        }

        public void setUniversalValue(double universalValue) {
            this.universalValue = universalValue;
        }

        public double getTotalReceiveAmount() {
            return totalReceiveAmount;
        }

        public void setTotalReceiveAmount(double totalReceiveAmount) {
            this.totalReceiveAmount = totalReceiveAmount;
        }

        public double getTotalPayAmount() {
            return totalPayAmount;
        }

        public void setTotalPayAmount(double totalPayAmount) {
            this.totalPayAmount = totalPayAmount;
        }

        public double getOneMonthProfit() {
            return oneMonthProfit;
        }

        public void setOneMonthProfit(double oneMonthProfit) {
            this.oneMonthProfit = oneMonthProfit;
        }

        public double getOneYearProfit() {
            return oneYearProfit;
        }

        public void setOneYearProfit(double oneYearProfit) {
            this.oneYearProfit = oneYearProfit;
        }

        public double getOpenAccPremium() {
            return openAccPremium;
        }

        public void setOpenAccPremium(double openAccPremium) {
            this.openAccPremium = openAccPremium;
        }

        public double getAdditionalPremium() {
            return additionalPremium;
        }

        public void setAdditionalPremium(double additionalPremium) {
            this.additionalPremium = additionalPremium;
        }

        public double getSurvivalConvert() {
            return survivalConvert;
        }

        public void setSurvivalConvert(double survivalConvert) {
            this.survivalConvert = survivalConvert;
        }

        public double getInitialAmount() {
            return initialAmount;
        }

        public void setInitialAmount(double initialAmount) {
            this.initialAmount = initialAmount;
        }

        public double getPartialSurrender() {
            return partialSurrender;
        }

        public void setPartialSurrender(double partialSurrender) {
            this.partialSurrender = partialSurrender;
        }

        public double getInterestCapital() {
            return interestCapital;
        }

        public void setInterestCapital(double interestCapital) {
            this.interestCapital = interestCapital;
        }
    }

    /**
     * One rate entry. intRate is numeric while dayRate and yearRate are kept as strings, so
     * arithmetic on those two needs parsing first.
     */
    public static class NearlySettleRateBean {

        private double intRate;
        /**
         * Primitive int, so an entry with no product set reports productId 0.
         */
        private int productId;
        private String dayRate;
        private String yearRate;
        /**
         * Kept as an unparsed string; this class imposes no date format.
         */
        private String startDate;

        public double getIntRate() {
            return intRate;
        }

        public void setIntRate(double intRate) {
            this.intRate = intRate;
        }

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }

        public String getDayRate() {
            return dayRate;
        }

        public void setDayRate(String dayRate) {
            this.dayRate = dayRate;
        }

        public String getYearRate() {
            return yearRate;
        }

        public void setYearRate(String yearRate) {
            this.yearRate = yearRate;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }
}
