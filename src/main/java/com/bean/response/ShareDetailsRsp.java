/*
 * Carries a list of dividend account detail rows in a response type that extends BaseResponse
 * parameterized with itself. Each DividendsAccountDetailBean is a serializable holder of one row,
 * with a double amount and the rest as strings. Nothing here sums, sorts or checks rows; the outer
 * class has no toString, so each row's own toString gives its details.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ShareDetailsRsp extends BaseResponse<ShareDetailsRsp> {


    /**
     * Null until setDividendsAccountDetail runs; the getter returns the same reference, so changes
     * through it alter this response.
     */
    private List<DividendsAccountDetailBean> dividendsAccountDetail;

    public List<DividendsAccountDetailBean> getDividendsAccountDetail() {
        return dividendsAccountDetail;
    }

    public void setDividendsAccountDetail(List<DividendsAccountDetailBean> dividendsAccountDetail) {
        this.dividendsAccountDetail = dividendsAccountDetail;
    }

    public static class DividendsAccountDetailBean implements Serializable{

        /**
         * The only numeric field: a primitive double that reads 0.0 when unset, and as binary
         * floating point it cannot hold some decimal amounts exactly, for example 0.1.
         */
        private double distriAmount;
        private String realloDate;
        private String realName;
        private String modeName;
        private String customerId;
        private String authName;
        private String policyCode;
        private String bonusSa;
        /**
         * Kept as a string, unlike distriAmount, so it must be parsed before any arithmetic.
         */
        private String productAbbr;

        public double getDistriAmount() {
            return distriAmount;
        }

        public void setDistriAmount(double distriAmount) {
            this.distriAmount = distriAmount;
        }

        public String getRealloDate() {
            return realloDate;
        }

        public void setRealloDate(String realloDate) {
            this.realloDate = realloDate;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getModeName() {
            return modeName;
        }

        public void setModeName(String modeName) {
            this.modeName = modeName;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getAuthName() {
            return authName;
        }

        public void setAuthName(String authName) {
            this.authName = authName;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getBonusSa() {
            return bonusSa;
        }

        public void setBonusSa(String bonusSa) {
            this.bonusSa = bonusSa;
        }

        public String getProductAbbr() {
            return productAbbr;
        }

        public void setProductAbbr(String productAbbr) {
            this.productAbbr = productAbbr;
        }

        @Override
        public String toString() {
            // distriAmount, realloDate, authName and bonusSa print without quotes while the other
            // strings are quoted, and the double is printed by Java's default conversion, for
            // example 12.5 or 1.0E7.
            return "DividendsAccountDetailBean{" +
                    "distriAmount=" + distriAmount +
                    ", realloDate=" + realloDate +
                    ", realName='" + realName + '\'' +
                    ", modeName='" + modeName + '\'' +
                    ", customerId='" + customerId + '\'' +
                    ", authName=" + authName +
                    ", policyCode='" + policyCode + '\'' +
                    ", bonusSa=" + bonusSa +
                    ", productAbbr='" + productAbbr + '\'' +
                    '}';
        }
    }
}
