/*
 * Response bean describing asset value as a three-level tree. The top list holds asset categories,
 * each category holds per-product entries, and each product entry holds detail rows. Every number,
 * date and code at every level is stored as a String, and this code neither parses values nor
 * computes totals. Nothing ties a category's subtotal or a product's sum to the rows beneath it,
 * so figures must be read as delivered. Each setter stores the given list reference, and any level
 * absent from a response stays null.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class AssetWorthRsp extends BaseResponse<AssetWorthRsp> {
    /**
     * This is the top of the tree and is null when no categories were set, so check it for null
     * before iterating.
     */
    private List<AlistBean> alist;

    public List<AlistBean> getAlist() {
        return alist;
    }

    public void setAlist(List<AlistBean> alist) {
        this.alist = alist;
    }

    /**
     * One asset category. It is static so it can be created without an enclosing AssetWorthRsp,
     * which reflection-based JSON mappers need. Unlike the innermost ListBean, it does not
     * implement Serializable.
     */
    public static class AlistBean {
        /**
         * assetName : 赎回款
         * assetType : S
         * subtotal : 0
         */

        private String assetName;
        /**
         * assetType is a short code string stored as given, with no check against a fixed set of
         * values.
         */
        private String assetType;
        /**
         * This amount is a String, so it must be parsed before arithmetic, and a null or empty
         * value makes that parse fail.
         */
        private String subtotal;

        /**
         * productName : 健康美生活定期寿险（2.0）
         * sum : 1.00
         * list : []
         */

        private List<ValuePersonalListBean> valuePersonalList;

        public String getAssetName() {
            return assetName;
        }

        public void setAssetName(String assetName) {
            this.assetName = assetName;
        }

        public String getAssetType() {
            return assetType;
        }

        public void setAssetType(String assetType) {
            this.assetType = assetType;
        }

        public String getSubtotal() {
            return subtotal;
        }

        public void setSubtotal(String subtotal) {
            this.subtotal = subtotal;
        }

        /**
         * Returns the stored list itself, not a copy, so edits made through it change this
         * category.
         */
        public List<ValuePersonalListBean> getValuePersonalList() {
            return valuePersonalList;
        }

        public void setValuePersonalList(List<ValuePersonalListBean> valuePersonalList) {
            this.valuePersonalList = valuePersonalList;
        }

        /**
         * One product inside a category. It keeps a product name and a sum as text beside its
         * detail rows, and the sum is not recomputed from those rows.
         */
        public static class ValuePersonalListBean {
            private String productName;
            /**
             * This is a text amount that is not derived from the list below, so it can differ from
             * any total of the rows.
             */
            private String sum;
            /**
             * annualRatio : 0
             * applyPur :
             * arrivalDate : 0
             * balance : 1.00
             * contractsCode : 1208022109170005
             * currenciesType : 2
             * endDate : 0.00
             * fundAssets :
             * fundName : 易方达稳健收益债券型发起式证券投资基金A类
             * fundPrice : 1.250
             * priceDate : 20220412
             * productDeadline :
             * productEndDate :
             * productName : 健康美生活定期寿险（2.0）
             * productNames : 001664171
             * productSeries :
             * productStartDate :
             * sellFounds :
             * startDate :
             * totalPrem : 0
             * worth_value : 0
             */

            private List<ListBean> list;

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getSum() {
                return sum;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }

            /**
             * Returns the detail rows as stored: null if they were never set, or empty if an empty
             * array was mapped in, as the sample above shows.
             */
            public List<ListBean> getList() {
                return list;
            }

            public void setList(List<ListBean> list) {
                this.list = list;
            }

            /**
             * Detail row with twenty-one String fields. It is the only nested class in this tree
             * that implements Serializable. It declares no serialVersionUID, so the default id,
             * computed from the class shape, changes when fields are added or removed.
             */
            public static class ListBean implements Serializable {
                /**
                 * annualRatio, balance, fundPrice, totalPrem and worth_value hold numbers as text,
                 * so any calculation needs an explicit parse. For example, new BigDecimal("1.250")
                 * for fundPrice keeps all three decimal places, with scale 3.
                 */
                private String annualRatio;
                private String applyPur;
                private String arrivalDate;
                private String balance;
                private String contractsCode;
                private String currenciesType;
                private String endDate;
                private String fundAssets;
                private String fundName;
                private String fundPrice;
                /**
                 * Date fields are plain text whose sample forms differ from field to field, so
                 * each one needs its own format when parsed, and empty values need handling.
                 */
                private String priceDate;
                private String productDeadline;
                private String productEndDate;
                private String productName;
                /**
                 * productNames is a field separate from productName; the two are set
                 * independently, and nothing links their values.
                 */
                private String productNames;
                private String productSeries;
                private String productStartDate;
                private String sellFounds;
                private String startDate;
                private String totalPrem;
                /**
                 * The underscore name carries into the getter and setter, so a mapper that matches
                 * by property name sees worth_value, not a camel-case form.
                 */
                private String worth_value;

                /**
                 * Each accessor pair below reads or writes one field directly, with no conversion
                 * or check.
                 */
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
    }
}
