/*
 * Holds historical unit net asset values as a two-level structure. Each
 * HisUnitNetAssetValueListBean describes one fund of a product and carries its own list of
 * FundListBean price points. Both nested classes are Serializable holders with plain accessors. No
 * sorting by date, filtering or arithmetic on prices happens here.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class HistoryNetAssetRsp extends BaseResponse<HistoryNetAssetRsp>
{

    /**
     * Null until set and stored by reference; entries keep whatever order the setter received.
     */
    private List<HisUnitNetAssetValueListBean> hisUnitNetAssetValueList;

    public List<HisUnitNetAssetValueListBean> getHisUnitNetAssetValueList() {
        return hisUnitNetAssetValueList;
    }

    public void setHisUnitNetAssetValueList(List<HisUnitNetAssetValueListBean> hisUnitNetAssetValueList) {
        this.hisUnitNetAssetValueList = hisUnitNetAssetValueList;
    }

    public static class HisUnitNetAssetValueListBean implements Serializable {

        private String fundId;
        private String fundName;
        /**
         * Kept as a string, unlike FundListBean.rate, which is a double; no parsing links the two.
         */
        private String incrementRate;
        private String productId;
        private String productName;
        /**
         * Nested list of dated prices for this fund; like the outer list it is shared with the
         * caller, not copied.
         */
        private List<FundListBean> fundList;

        public String getFundId() {
            return fundId;
        }

        public void setFundId(String fundId) {
            this.fundId = fundId;
        }

        public String getFundName() {
            return fundName;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }

        public String getIncrementRate() {
            return incrementRate;
        }

        public void setIncrementRate(String incrementRate) {
            this.incrementRate = incrementRate;
        }

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public List<FundListBean> getFundList() {
            return fundList;
        }

        public void setFundList(List<FundListBean> fundList) {
            this.fundList = fundList;
        }

        /**
         * Static nested class, so it holds no reference to an enclosing
         * HisUnitNetAssetValueListBean and can be created on its own.
         */
        public static class FundListBean implements Serializable {

            /**
             * Price and date stay unparsed strings, while rate is a primitive double defaulting to
             * 0.0, so a missing rate reads as zero.
             */
            private String fundPrice;
            private String priceDate;
            private double rate;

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

            public double getRate() {
                return rate;
            }

            public void setRate(double rate) {
                this.rate = rate;
            }
        }
    }
}
