/*
 * Lists, per policy, how its bonus is received and into which account. Each
 * BonusPolicyReceiveListBean is a flat string record that mixes the policy's code, type and
 * organId, the product, the cash amounts, the account holder's identity (real name, gender,
 * certificate type and code) and the bank account details. The outer response only holds the list,
 * and the bean has no logic beyond accessors and toString, so values are neither validated nor
 * cross-checked.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class BonusReceiveWayChangeListRsp extends BaseResponse<BonusReceiveWayChangeListRsp> {

    /**
     * Null until setBonusPolicyReceiveList runs; the getter returns this same list, so edits made
     * through it change the response.
     */
    private List<BonusPolicyReceiveListBean> bonusPolicyReceiveList;

    public List<BonusPolicyReceiveListBean> getBonusPolicyReceiveList() {
        return bonusPolicyReceiveList;
    }

    public void setBonusPolicyReceiveList(List<BonusPolicyReceiveListBean> bonusPolicyReceiveList) {
        this.bonusPolicyReceiveList = bonusPolicyReceiveList;
    }

    /**
     * Static and Serializable, so an entry can be built and serialized without an enclosing
     * response; every field is a String, including amounts and codes, so it holds exactly the text
     * that was set.
     */
    public static class BonusPolicyReceiveListBean implements Serializable{

        private String organId;
        /**
         * Two amount fields, cashDividendAmount and cashBonus, are kept side by side with no rule
         * linking them; each is text and needs parsing before any arithmetic.
         */
        private String cashDividendAmount;
        private String productName;
        private String productNum;
        /**
         * accountType and accoName sit apart from the commented bank fields below as separate
         * values, and toString leaves both out.
         */
        private String accountType;
        private String accoName;
        private String realName;
        private String gender;
        /**
         * certiTypeName and certiType are separate fields, so setting one leaves the other
         * unchanged; nothing keeps the name in step with the type.
         */
        private String certiTypeName;
        private String certiType;
        private String certiCode;
        /**
         * authAccount, authBankCode, authName and authDraw are stored apart from the commented
         * account fields below, so setting one group does not fill in the other.
         */
        private String authAccount;
        private String authBankCode;
        private String cashBonus;
        private String  authName;
        private String accountLocation;          //红利客户领取银行账户所在地
        private String affiliatedBank;           //红利客户开户行
        private String accountOwner;              //红利客户领取银行账户所有人
        private String authorizedAccount;       //红利客户领取银行账号
        private String authorizedPaymentMode;    //红利客户领取银行账户类型(e.g. 活期)
        /**
         * Stored independently of authorizedPaymentMode, so the two can disagree if only one of
         * them is set.
         */
        private String authorizedPaymentModeCode;
        private String bankName;                     //红利客户领取方式(e.g. 银行转账)
        private String bankType;                       //领取方式别名
        private String policyCode;
        private String policyType;
        /**
         * authDraw is plain text like the rest; the bean applies no mapping between it and
         * bankName or bankType.
         */
        private String authDraw;

        public String getAuthBankCode() {
            return authBankCode;
        }

        public void setAuthBankCode(String authBankCode) {
            this.authBankCode = authBankCode;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductNum() {
            return productNum;
        }

        public void setProductNum(String productNum) {
            this.productNum = productNum;
        }

        public String getAccountType() {
            return accountType;
        }

        public void setAccountType(String accountType) {
            this.accountType = accountType;
        }

        public String getAccoName() {
            return accoName;
        }

        public void setAccoName(String accoName) {
            this.accoName = accoName;
        }

        public String getOrganId() {
            return organId;
        }

        public void setOrganId(String organId) {
            this.organId = organId;
        }

        public String getAuthAccount() {
            return authAccount;
        }

        public void setAuthAccount(String authAccount) {
            this.authAccount = authAccount;
        }

        public String getCashBonus() {
            return cashBonus;
        }

        public void setCashBonus(String cashBonus) {
            this.cashBonus = cashBonus;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getCertiType() {
            return certiType;
        }

        public void setCertiType(String certiType) {
            this.certiType = certiType;
        }

        public String getCertiTypeName() {
            return certiTypeName;
        }

        public void setCertiTypeName(String certiTypeName) {
            this.certiTypeName = certiTypeName;
        }

        public String getCertiCode() {
            return certiCode;
        }

        public void setCertiCode(String certiCode) {
            this.certiCode = certiCode;
        }

        public String getAuthDraw() {
            return authDraw;
        }

        public void setAuthDraw(String authDraw) {
            this.authDraw = authDraw;
        }

        public String getAuthName() {
            return authName;
        }

        public void setAuthName(String authName) {
            this.authName = authName;
        }

        public String getAccountLocation() {
            return accountLocation;
        }

        public void setAccountLocation(String accountLocation) {
            this.accountLocation = accountLocation;
        }

        public String getAccountOwner() {
            return accountOwner;
        }

        public void setAccountOwner(String accountOwner) {
            this.accountOwner = accountOwner;
        }

        public String getAffiliatedBank() {
            return affiliatedBank;
        }

        public void setAffiliatedBank(String affiliatedBank) {
            this.affiliatedBank = affiliatedBank;
        }

        public String getAuthorizedAccount() {
            return authorizedAccount;
        }

        public void setAuthorizedAccount(String authorizedAccount) {
            this.authorizedAccount = authorizedAccount;
        }

        public String getAuthorizedPaymentMode() {
            return authorizedPaymentMode;
        }

        public void setAuthorizedPaymentMode(String authorizedPaymentMode) {
            this.authorizedPaymentMode = authorizedPaymentMode;
        }

        public String getAuthorizedPaymentModeCode() {
            return authorizedPaymentModeCode;
        }

        public void setAuthorizedPaymentModeCode(String authorizedPaymentModeCode) {
            this.authorizedPaymentModeCode = authorizedPaymentModeCode;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public String getBankType() {
            return bankType;
        }

        public void setBankType(String bankType) {
            this.bankType = bankType;
        }

        public String getCashDividendAmount() {
            return cashDividendAmount;
        }

        public void setCashDividendAmount(String cashDividendAmount) {
            this.cashDividendAmount = cashDividendAmount;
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

        @Override
        public String toString() {
            // Prints only the account fields, cashDividendAmount, policyCode and policyType;
            // organId, the product fields, accountType, accoName, realName, gender, the
            // certificate fields, authAccount, cashBonus, authName and authDraw never appear. The
            // authBankCode value is printed under the label bankCode, so an entry with
            // authBankCode set to 01 shows bankCode='01'.
            return "BonusPolicyReceiveListBean{" +
                    "accountLocation='" + accountLocation + '\'' +
                    ", accountOwner='" + accountOwner + '\'' +
                    ", affiliatedBank='" + affiliatedBank + '\'' +
                    ", authorizedAccount='" + authorizedAccount + '\'' +
                    ", authorizedPaymentMode='" + authorizedPaymentMode + '\'' +
                    ", authorizedPaymentModeCode='" + authorizedPaymentModeCode + '\'' +
                    ", bankCode='" + authBankCode + '\'' +
                    ", bankName='" + bankName + '\'' +
                    ", bankType='" + bankType + '\'' +
                    ", cashDividendAmount='" + cashDividendAmount + '\'' +
                    ", policyCode='" + policyCode + '\'' +
                    ", policyType='" + policyType + '\'' +
                    '}';
        }
    }
}
