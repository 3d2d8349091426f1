/*
 * Wraps a list of nested HisUnitAssetValueListBean entries, each holding contractsCode, fundId,
 * fundName, priceBeginDate and priceEndDate as strings. The outer class only stores and returns
 * the list reference. Its toString relies on the list's own toString, which calls each entry's
 * toString, giving one nested text form.
 */
package com.bean.request;

import java.util.List;

public class HistoryNetAssetReq {

    /**
     * Null until set; the setter keeps the passed reference and the getter returns that same
     * object, so changes made through either reference are seen by both.
     */
    private List<HisUnitAssetValueListBean> hisUnitAssetValueList;



    public List<HisUnitAssetValueListBean> getHisUnitAssetValueList() {
        return hisUnitAssetValueList;
    }

    public void setHisUnitAssetValueList(List<HisUnitAssetValueListBean> hisUnitAssetValueList) {
        this.hisUnitAssetValueList = hisUnitAssetValueList;
    }

    @Override
    public String toString() {
        // With a null list this prints HistoryNetAssetReq{hisUnitAssetValueList=null}; otherwise
        // the list appears as [HisUnitAssetValueListBean{...}, ...].
        return "HistoryNetAssetReq{" +
                "hisUnitAssetValueList=" + hisUnitAssetValueList +
                '}';
    }

    /**
     * Static nested, so entries can be created without an outer instance. Both dates are plain
     * strings: no format is checked, and nothing requires the begin date to precede the end date.
     */
    public static class HisUnitAssetValueListBean {

        private String contractsCode;
        private String fundId;
        private String fundName;
        private String priceBeginDate;
        private String priceEndDate;

        public String getContractsCode() {
            return contractsCode;
        }

        public void setContractsCode(String contractsCode) {
            this.contractsCode = contractsCode;
        }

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

        public String getPriceBeginDate() {
            return priceBeginDate;
        }

        public void setPriceBeginDate(String priceBeginDate) {
            this.priceBeginDate = priceBeginDate;
        }

        public String getPriceEndDate() {
            return priceEndDate;
        }

        public void setPriceEndDate(String priceEndDate) {
            this.priceEndDate = priceEndDate;
        }

        @Override
        public String toString() {
            // Every field is wrapped in quotes, so a null field prints as quoted text, for example
            // fundName='null'.
            return "HisUnitAssetValueListBean{" +
                    "contractsCode='" + contractsCode + '\'' +
                    ", fundId='" + fundId + '\'' +
                    ", fundName='" + fundName + '\'' +
                    ", priceBeginDate='" + priceBeginDate + '\'' +
                    ", priceEndDate='" + priceEndDate + '\'' +
                    '}';
        }
    }
}
