/*
 * Pairs one set of bank account fields and a total cashBonusSa with a list of BonusInfoBean
 * entries, each giving a policyCode and that policy's own cashBonusSa. The class and its entries
 * implement Serializable so the whole object graph can go through Java serialization.
 */
package com.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * 红利领取请求实体
 */
public class BonusReceiveReq implements Serializable{

    /**
     * bankCode : 104
     * cashBonusSa : 234.0
     * accoOwnerName : sdfssd
     * organId : 68040902
     * bonusInfo : [{"policyCode":"FA04870850","cashBonusSa":"123"},{"policyCode":"FA04870851","cashBonusSa":"111"}]
     */

    private String bankCode;
    private String bankAccount;
    /**
     * In the sample the total equals the sum of the entries, 123 + 111 = 234, written as 234.0;
     * nothing here computes or checks that, and all amounts are strings, so callers must keep the
     * total and entries in step.
     */
    private String cashBonusSa;
    private String accoOwnerName;
    private String organId;
    /**
     * For serialization to succeed, the list implementation itself must be serializable, as well
     * as every entry in it.
     */
    private List<BonusInfoBean> bonusInfo;

    /**
     * 组织部门代码
     */
    public String getOrganId() {
        return organId;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
    }

    public String getCashBonusSa() {
        return cashBonusSa;
    }

    public void setCashBonusSa(String cashBonusSa) {
        this.cashBonusSa = cashBonusSa;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getAccoOwnerName() {
        return accoOwnerName;
    }

    public void setAccoOwnerName(String accoOwnerName) {
        this.accoOwnerName = accoOwnerName;
    }

    public List<BonusInfoBean> getBonusInfo() {
        return bonusInfo;
    }

    public void setBonusInfo(List<BonusInfoBean> bonusInfo) {
        this.bonusInfo = bonusInfo;
    }

    @Override
    public String toString() {
        // organId is printed last, after bonusInfo, unlike its place among the fields; bonusInfo
        // relies on each entry's own toString.
        return "BonusReceiveReq{" +
                "bankCode='" + bankCode + '\'' +
                ", bankAccount='" + bankAccount + '\'' +
                ", cashBonusSa='" + cashBonusSa + '\'' +
                ", accoOwnerName='" + accoOwnerName + '\'' +
                ", bonusInfo=" + bonusInfo +
                ", organId='" + organId + '\'' +
                '}';
    }

    /**
     * Must stay Serializable: an entry that isn't would make serializing the parent fail with
     * NotSerializableException.
     */
    public static class BonusInfoBean implements Serializable{
        /**
         * policyCode : FA04870850
         * cashBonusSa : 123
         */

        private String policyCode;
        private String cashBonusSa;

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getCashBonusSa() {
            return cashBonusSa;
        }

        public void setCashBonusSa(String cashBonusSa) {
            this.cashBonusSa = cashBonusSa;
        }

        @Override
        public String toString() {
            return "BonusInfoBean{" +
                    "policyCode='" + policyCode + '\'' +
                    ", cashBonusSa='" + cashBonusSa + '\'' +
                    '}';
        }
    }
}
