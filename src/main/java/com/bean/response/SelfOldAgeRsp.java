/*
 * Holds a title pair, an item pair and a list of asset-worth rows for one screen section, all as
 * strings apart from the list. The list's element type is the ListBean nested in AssetWorthRsp,
 * not the ListBean declared in this file. The nested ListBean here is a separate plain holder of
 * 21 string fields with matching getters and setters. No value is computed, parsed or checked;
 * callers set and read fields directly.
 */
package com.bean.response;

import java.io.Serializable;
import java.util.List;

public class SelfOldAgeRsp implements Serializable {

    /**
     * titleName/titleAmount and itemName/itemAmount are independent pairs; nothing ties a name to
     * its amount other than the caller setting both.
     */
    private String titleName;//产品名称
    /**
     * Amounts are strings, so any sum or comparison has to parse them first.
     */
    private String titleAmount;//利润
    private String itemName;//产品名称
    private String itemAmount;//收益分享利润
    /**
     * Elements must be AssetWorthRsp.AlistBean.ValuePersonalListBean.ListBean instances, so
     * objects of the ListBean below cannot be put in this list. Null until setList runs, and the
     * getter returns the same reference.
     */
    private List<AssetWorthRsp.AlistBean.ValuePersonalListBean.ListBean> list;

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getTitleAmount() {
        return titleAmount;
    }

    public void setTitleAmount(String titleAmount) {
        this.titleAmount = titleAmount;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getItemAmount() {
        return itemAmount;
    }

    public void setItemAmount(String itemAmount) {
        this.itemAmount = itemAmount;
    }



    /**
     * Returns the stored reference itself, so callers that modify the list change this object's
     * contents.
     */
    public List<AssetWorthRsp.AlistBean.ValuePersonalListBean.ListBean> getList() {
        return list;
    }

    public void setList(List<AssetWorthRsp.AlistBean.ValuePersonalListBean.ListBean> list) {
        this.list = list;
    }

    /**
     * Does not implement Serializable and has no toString, so logging one prints only the default
     * class-and-hash form.
     */
    public static class ListBean {

        /**
         * Ratios, prices and balances are all strings, so format and precision stay exactly as
         * received and any numeric use needs parsing.
         */
        private String annualRatio;
        private String applyPur;
        private String arrivalDate;
        private String balance;
        private String contractsCode;
        private String currenciesType;
        /**
         * startDate/endDate and productStartDate/productEndDate are four separate fields; nothing
         * here keeps them consistent or checks that a start comes before an end.
         */
        private String endDate;
        private String fundAssets;
        private String fundName;
        private String fundPrice;
        private String priceDate;
        private String productDeadline;
        private String productEndDate;
        private String productName;
        /**
         * productNames sits beside productName as a separate field; setting one leaves the other
         * unchanged.
         */
        private String productNames;
        private String productSeries;
        private String productStartDate;
        private String sellFounds;
        private String startDate;
        private String totalPrem;
        /**
         * The underscore carries into the accessor names getWorth_value and setWorth_value, so
         * renaming the field alone leaves them out of step with it.
         */
        private String worth_value;

        public String getAnnualRatio() {
            return annualRatio;
        }

        public void setAnnualRatio(String annualRatio) {
            this.annualRatio = annualRatio;
        }

        public String getApplyPur() {
            return applyPur;
        }

        public void setApplyPur(String applyPur) {
            this.applyPur = applyPur;
        }

        public String getArrivalDate() {
            return arrivalDate;
        }

        public void setArrivalDate(String arrivalDate) {
            this.arrivalDate = arrivalDate;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getContractsCode() {
            return contractsCode;
        }

        public void setContractsCode(String contractsCode) {
            this.contractsCode = contractsCode;
        }

        public String getCurrenciesType() {
            return currenciesType;
        }

        public void setCurrenciesType(String currenciesType) {
            this.currenciesType = currenciesType;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getFundAssets() {
            return fundAssets;
        }

        public void setFundAssets(String fundAssets) {
            this.fundAssets = fundAssets;
        }

        public String getFundName() {
            return fundName;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }

        public String getFundPrice() {
            return fundPrice;
        }

        public void setFundPrice(String fundPrice) {
            this.fundPrice = fundPrice;
        }

        public String getPriceDate() {
            return priceDate;
        }

        public void setPriceDate(String priceDate) {
            this.priceDate = priceDate;
        }

        public String getProductDeadline() {
            return productDeadline;
        }

        public void setProductDeadline(String productDeadline) {
            this.productDeadline = productDeadline;
        }

        public String getProductEndDate() {
            return productEndDate;
        }

        public void setProductEndDate(String productEndDate) {
            this.productEndDate = productEndDate;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductNames() {
            return productNames;
        }

        public void setProductNames(String productNames) {
            this.productNames = productNames;
        }

        public String getProductSeries() {
            return productSeries;
        }

        public void setProductSeries(String productSeries) {
            this.productSeries = productSeries;
        }

        public String getProductStartDate() {
            return productStartDate;
        }

        public void setProductStartDate(String productStartDate) {
            this.productStartDate = productStartDate;
        }

        public String getSellFounds() {
            return sellFounds;
        }

        public void setSellFounds(String sellFounds) {
            this.sellFounds = sellFounds;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getTotalPrem() {
            return totalPrem;
        }

        public void setTotalPrem(String totalPrem) {
            this.totalPrem = totalPrem;
        }

        public String getWorth_value() {
            return worth_value;
        }

        public void setWorth_value(String worth_value) {
            this.worth_value = worth_value;
        }
    }
}
