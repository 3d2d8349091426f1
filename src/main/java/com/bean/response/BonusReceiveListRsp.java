/*
 * Holds bonus data per policy as a list of policies, each listing its products. Each policy entry
 * holds its code, type and change id, two bonus amounts and a product list, and each product holds
 * its internalId, name and bonus amount. All amounts are kept as strings, so no arithmetic or
 * number format is applied here; callers that sum or compare them must parse them first. Every
 * level implements Serializable.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class BonusReceiveListRsp extends BaseResponse<BonusReceiveListRsp> implements Serializable {

    /**
     * Null until set; the getter hands back this same list rather than a copy.
     */
    private List<PolicyBonusListBean> policyBonusList;

    public List<PolicyBonusListBean> getPolicyBonusList() {
        return policyBonusList;
    }

    public void setPolicyBonusList(List<PolicyBonusListBean> policyBonusList) {
        this.policyBonusList = policyBonusList;
    }

    public static class PolicyBonusListBean implements Serializable {

        private String policyCode;
        private String policyType;
        private String changeId;
        /**
         * Policy-level amount strings; nothing here ties them to the sum of the products'
         * proBonusSa values.
         */
        private String cashBonusSa;
        private String finalBonusSa;
        private List<ProductListBean> productList;

        public String getFinalBonusSa() {
            return finalBonusSa;
        }

        public void setFinalBonusSa(String finalBonusSa) {
            this.finalBonusSa = finalBonusSa;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getPolicyType() {
            return policyType;
        }

        public void setPolicyType(String policyType) {
            this.policyType = policyType;
        }

        public String getChangeId() {
            return changeId;
        }

        public void setChangeId(String changeId) {
            this.changeId = changeId;
        }

        public String getCashBonusSa() {
            return cashBonusSa;
        }

        public void setCashBonusSa(String cashBonusSa) {
            this.cashBonusSa = cashBonusSa;
        }

        public List<ProductListBean> getProductList() {
            return productList;
        }

        @Override
        public String toString() {
            // The five scalar fields are quoted, so a null amount shows as cashBonusSa='null'
            // rather than being left out.
            return "PolicyBonusListBean{" +
                    "policyCode='" + policyCode + '\'' +
                    ", policyType='" + policyType + '\'' +
                    ", changeId='" + changeId + '\'' +
                    ", cashBonusSa='" + cashBonusSa + '\'' +
                    ", finalBonusSa='" + finalBonusSa + '\'' +
                    ", productList=" + productList +
                    '}';
        }

        public void setProductList(List<ProductListBean> productList) {
            this.productList = productList;
        }

        /**
         * One product under a policy; it is static and Serializable like its parent, so it can be
         * built and serialized without an enclosing PolicyBonusListBean.
         */
        public static class ProductListBean implements Serializable {

            private String internalId;
            private String productName;
            private String proBonusSa;

            public String getInternalId() {
                return internalId;
            }

            public void setInternalId(String internalId) {
                this.internalId = internalId;
            }

            public String getProductName() {
                return productName;
            }

            public void setProductName(String productName) {
                this.productName = productName;
            }

            public String getProBonusSa() {
                return proBonusSa;
            }

            public void setProBonusSa(String proBonusSa) {
                this.proBonusSa = proBonusSa;
            }
        }
    }
}
