/*
 * Holds a renewal-premium reply: a top-level phone, status flag and message, plus a list of
 * per-policy records, each of which carries its own list of fee sub-records. Data only moves down
 * one path: from the outer object, to the RenewPolicyPremListBean entries, to their PermListBean
 * entries. Every step goes through plain getters and setters with no checks or conversions. Every
 * amount, date and code is kept as a String for callers to parse, and only the two booleans in a
 * record are not text.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Extends BaseResponse with its own type as the type argument. No method here reads or changes
 * whatever the base class holds.
 */
public class PolicyRenewPremRsp extends BaseResponse<PolicyRenewPremRsp> {

    /**
     * phone :
     * returnFlag :
     * returnMessage :
     * recordInfo : [{"actualPrem":"","bankAccount":"","bankCode":"","bbrName":"","celler":"","cityCode":"","coreFeeState":"","dueTime":"","feeStatus":"","feeStatusFlag":"","liabilityState":"","chargeName":"","offsetPrem":"","paidupDate":"","periodPrem":"","premId":"","permSource":"","policyCode":"","policyPeriod":"","productName":"","provinceCode":"","returnFlag":"","returnMessage":"","sourceDesc":"","tbrCertiCode":"","tbrCertiType":"","tbrName":"","validateDate":"","recordInfoSub":[{"bankAccount":"","bankCode":"","feeAmount":"","feeId":"","feeSource":"","feeSourceName":"","feeStatus":"","finishTime":"","modeName":"","payMode":""}]}]
     */

    private String phone;
    /**
     * This outer flag and message are independent of the same-named fields inside each record.
     * Setting one level leaves the other alone, so a caller checking the outcome has to choose
     * which level to read.
     */
    private String returnFlag;
    private String returnMessage;
    /**
     * Null until setRecordInfo is called. The setter stores the caller's list reference, so later
     * edits to that list show up here, and the getter returns that same instance.
     */
    private List<RenewPolicyPremListBean> recordInfo;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getReturnFlag() {
        return returnFlag;
    }

    public void setReturnFlag(String returnFlag) {
        this.returnFlag = returnFlag;
    }

    public String getReturnMessage() {
        return returnMessage;
    }

    public void setReturnMessage(String returnMessage) {
        this.returnMessage = returnMessage;
    }

    public List<RenewPolicyPremListBean> getRecordInfo() {
        return recordInfo;
    }

    public void setRecordInfo(List<RenewPolicyPremListBean> recordInfo) {
        this.recordInfo = recordInfo;
    }

    /**
     * Static nested, so an instance holds no hidden reference to a PolicyRenewPremRsp and
     * serializing it does not pull in an outer object. The Javadoc sample lists fewer keys than
     * the fields declared here: city, policyType, payToDate, result, isRenew, sellResult,
     * accoName, bankName, feeStatusName and policyId appear only as fields.
     */
    public static class RenewPolicyPremListBean implements Serializable{
        /**
         * actualPrem :
         * bankAccount :
         * bankCode :
         * bbrName :
         * celler :
         * cityCode :
         * coreFeeState :
         * dueTime :
         * feeStatus :
         * feeStatusFlag :
         * liabilityState :
         * chargeName :
         * offsetPrem :
         * paidupDate :
         * periodPrem :
         * premId :
         * permSource :
         * policyCode :
         * policyPeriod :
         * productName :
         * provinceCode :
         * returnFlag :
         * returnMessage :
         * sourceDesc :
         * tbrCertiCode :
         * tbrCertiType :
         * tbrName :
         * validateDate :
         * recordInfoSub : [{"bankAccount":"","bankCode":"","feeAmount":"","feeId":"","feeSource":"","feeSourceName":"","feeStatus":"","finishTime":"","modeName":"","payMode":""}]
         */

        private String actualPrem;
        /**
         * bankAccount and bankCode, like feeStatus, share their names with fields in PermListBean.
         * These are the record-level values, and each sub-record keeps its own separate value.
         */
        private String bankAccount;
        private String bankCode;
        private String bbrName;
        private String celler;
        /**
         * cityCode and provinceCode are codes only. The city field further down is set through its
         * own setter and is never derived from them.
         */
        private String cityCode;
        private String coreFeeState;//保单状态
        private String dueTime;
        private String feeStatus;//续保状态
        /**
         * Text counterpart of feeStatus. The two are set independently, as is feeStatusFlag, so
         * nothing keeps them in step.
         */
        private String feeStatusName;//续保状态字符描述
        private String feeStatusFlag;
        private String liabilityState;
        private String chargeName;
        /**
         * offsetPrem, like actualPrem and periodPrem, is an amount held as text. An empty or
         * non-numeric string passes through untouched, so any arithmetic has to parse and handle
         * bad values itself.
         */
        private String offsetPrem;
        private String paidupDate;
        private String periodPrem;//期缴保费
        private String premId;
        private String permSource;
        private String policyCode;
        /**
         * policyId and policyCode are separate fields with separate setters. Neither is derived
         * from the other, so a caller needing both must fill both.
         */
        private String policyId;
        private String policyPeriod;
        private String productName;
        private String provinceCode;
        /**
         * Per-record outcome, distinct from the outer returnFlag and returnMessage. One reply can
         * carry a different flag at each level.
         */
        private String returnFlag;
        private String returnMessage;
        private String sourceDesc;
        private String tbrCertiCode;
        private String tbrCertiType;
        private String tbrName;
        /**
         * accoName and bankName sit beside bankAccount and bankCode but are filled by their own
         * setters. No lookup from code to name happens here.
         */
        private String accoName;
        private String bankName;
        private String validateDate;
        private String city;//市
        private String policyType;//保单类型
        private String payToDate;//保单周年日
        /**
         * Primitive boolean, so it starts false. An object built without calling setResult reports
         * false, just like one set to false explicitly.
         */
        private boolean result;//接口是否成功
        /**
         * The field is named isRenew, but its accessors are isRenew() and setRenew(boolean).
         * JavaBeans introspection reads that pair as a property called renew, while field-based
         * mapping sees isRenew, so the two approaches expect different key names. Like result, it
         * starts false.
         */
        private boolean isRenew;//是否能续保
        /**
         * Held as a String, unlike the boolean result and isRenew, so its values are compared as
         * text.
         */
        private String sellResult;//是否可以销
        /**
         * Fee sub-records for this policy. The list is null until set and stored by reference, the
         * same way as the outer recordInfo.
         */
        private List<PermListBean> recordInfoSub;

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public boolean isResult() {
            return result;
        }

        public void setResult(boolean result) {
            this.result = result;
        }

        public boolean isRenew() {
            return isRenew;
        }

        /**
         * The parameter is named renew, so it does not shadow the field isRenew, and the
         * assignment works without this.
         */
        public void setRenew(boolean renew) {
            isRenew = renew;
        }

        public String getPolicyType() {
            return policyType;
        }

        public void setPolicyType(String policyType) {
            this.policyType = policyType;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getAccoName() {
            return accoName;
        }

        public void setAccoName(String accoName) {
            this.accoName = accoName;
        }

        public String getActualPrem() {
            return actualPrem;
        }

        public void setActualPrem(String actualPrem) {
            this.actualPrem = actualPrem;
        }

        public String getBankAccount() {
            return bankAccount;
        }

        public void setBankAccount(String bankAccount) {
            this.bankAccount = bankAccount;
        }

        public String getBankCode() {
            return bankCode;
        }

        public void setBankCode(String bankCode) {
            this.bankCode = bankCode;
        }

        public String getBbrName() {
            return bbrName;
        }

        public void setBbrName(String bbrName) {
            this.bbrName = bbrName;
        }

        public String getCeller() {
            return celler;
        }

        public void setCeller(String celler) {
            this.celler = celler;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCoreFeeState() {
            return coreFeeState;
        }

        public void setCoreFeeState(String coreFeeState) {
            this.coreFeeState = coreFeeState;
        }

        public String getDueTime() {
            return dueTime;
        }

        public void setDueTime(String dueTime) {
            this.dueTime = dueTime;
        }

        public String getFeeStatus() {
            return feeStatus;
        }

        public void setFeeStatus(String feeStatus) {
            this.feeStatus = feeStatus;
        }

        public String getFeeStatusFlag() {
            return feeStatusFlag;
        }

        public void setFeeStatusFlag(String feeStatusFlag) {
            this.feeStatusFlag = feeStatusFlag;
        }

        public String getLiabilityState() {
            return liabilityState;
        }

        public void setLiabilityState(String liabilityState) {
            this.liabilityState = liabilityState;
        }

        public String getChargeName() {
            return chargeName;
        }

        public void setChargeName(String chargeName) {
            this.chargeName = chargeName;
        }

        public String getOffsetPrem() {
            return offsetPrem;
        }

        public void setOffsetPrem(String offsetPrem) {
            this.offsetPrem = offsetPrem;
        }

        public String getPaidupDate() {
            return paidupDate;
        }

        public void setPaidupDate(String paidupDate) {
            this.paidupDate = paidupDate;
        }

        public String getPeriodPrem() {
            return periodPrem;
        }

        public void setPeriodPrem(String periodPrem) {
            this.periodPrem = periodPrem;
        }

        public String getPremId() {
            return premId;
        }

        public void setPremId(String premId) {
            this.premId = premId;
        }

        public String getPermSource() {
            return permSource;
        }

        public void setPermSource(String permSource) {
            this.permSource = permSource;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getPolicyPeriod() {
            return policyPeriod;
        }

        public void setPolicyPeriod(String policyPeriod) {
            this.policyPeriod = policyPeriod;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getReturnFlag() {
            return returnFlag;
        }

        public void setReturnFlag(String returnFlag) {
            this.returnFlag = returnFlag;
        }

        public String getReturnMessage() {
            return returnMessage;
        }

        public void setReturnMessage(String returnMessage) {
            this.returnMessage = returnMessage;
        }

        public String getSourceDesc() {
            return sourceDesc;
        }

        public void setSourceDesc(String sourceDesc) {
            this.sourceDesc = sourceDesc;
        }

        public String getTbrCertiCode() {
            return tbrCertiCode;
        }

        public void setTbrCertiCode(String tbrCertiCode) {
            this.tbrCertiCode = tbrCertiCode;
        }

        public String getTbrCertiType() {
            return tbrCertiType;
        }

        public void setTbrCertiType(String tbrCertiType) {
            this.tbrCertiType = tbrCertiType;
        }

        public String getTbrName() {
            return tbrName;
        }

        public void setTbrName(String tbrName) {
            this.tbrName = tbrName;
        }

        public String getValidateDate() {
            return validateDate;
        }

        public void setValidateDate(String validateDate) {
            this.validateDate = validateDate;
        }

        public List<PermListBean> getRecordInfoSub() {
            return recordInfoSub;
        }

        public void setRecordInfoSub(List<PermListBean> recordInfoSub) {
            this.recordInfoSub = recordInfoSub;
        }

        public String getPayToDate() {
            return payToDate;
        }

        public void setPayToDate(String payToDate) {
            this.payToDate = payToDate;
        }

        public String getPolicyId() {
            return policyId;
        }

        public String getFeeStatusName() {
            return feeStatusName;
        }

        public void setFeeStatusName(String feeStatusName) {
            this.feeStatusName = feeStatusName;
        }

        public void setPolicyId(String policyId) {
            this.policyId = policyId;
        }

        public String getSellResult() {
            return sellResult;
        }

        public void setSellResult(String sellResult) {
            this.sellResult = sellResult;
        }

        /**
         * Static nested inside RenewPolicyPremListBean, so outside code names it
         * PolicyRenewPremRsp.RenewPolicyPremListBean.PermListBean. One instance is one fee entry
         * of ten text fields, with no link back to its parent record.
         */
        public static class PermListBean implements Serializable{
            /**
             * bankAccount :
             * bankCode :
             * feeAmount :
             * feeId :
             * feeSource :
             * feeSourceName :
             * feeStatus :
             * finishTime :
             * modeName :
             * payMode :
             */

            private String bankAccount;
            private String bankCode;
            /**
             * The amount is text. No parsing or range check happens here, so an empty string stays
             * empty.
             */
            private String feeAmount;
            private String feeId;
            private String feeSource;
            /**
             * feeSourceName pairs with feeSource, and modeName with payMode, but each is set on
             * its own. A name is never looked up from its code.
             */
            private String feeSourceName;
            /**
             * This fee-level status is separate from the record's feeStatus. Both are text, and
             * nothing reconciles them.
             */
            private String feeStatus;
            private String finishTime;
            private String modeName;
            private String payMode;

            public String getBankAccount() {
                return bankAccount;
            }

            public void setBankAccount(String bankAccount) {
                this.bankAccount = bankAccount;
            }

            public String getBankCode() {
                return bankCode;
            }

            public void setBankCode(String bankCode) {
                this.bankCode = bankCode;
            }

            public String getFeeAmount() {
                return feeAmount;
            }

            public void setFeeAmount(String feeAmount) {
                this.feeAmount = feeAmount;
            }

            public String getFeeId() {
                return feeId;
            }

            public void setFeeId(String feeId) {
                this.feeId = feeId;
            }

            public String getFeeSource() {
                return feeSource;
            }

            public void setFeeSource(String feeSource) {
                this.feeSource = feeSource;
            }

            public String getFeeSourceName() {
                return feeSourceName;
            }

            public void setFeeSourceName(String feeSourceName) {
                this.feeSourceName = feeSourceName;
            }

            public String getFeeStatus() {
                return feeStatus;
            }

            public void setFeeStatus(String feeStatus) {
                this.feeStatus = feeStatus;
            }

            public String getFinishTime() {
                return finishTime;
            }

            public void setFinishTime(String finishTime) {
                this.finishTime = finishTime;
            }

            public String getModeName() {
                return modeName;
            }

            public void setModeName(String modeName) {
                this.modeName = modeName;
            }

            public String getPayMode() {
                return payMode;
            }

            public void setPayMode(String payMode) {
                this.payMode = payMode;
            }
        }
    }
}
