/*
 * Carries a policy code plus a list of per-item payout choices, one ItemPayListBean each with
 * itemId, payType and payYears, all kept as strings with no checks. Values go in and out through
 * plain accessors, and toString renders the whole tree, relying on the list's own toString for the
 * entries.
 */
package com.bean.request;

import java.util.List;

/**
 * 年金领取请求实体
 */
public class AnnuityReceiveReq {

    /**
     * policyCode : FA04870852
     * itemPayList : [{"itemId":"020","payType":"1","payYears":""}]
     */

    private String policyCode;
    /**
     * The getter and setter pass the same list reference back and forth, so changes a caller makes
     * to the list after setting it show up here; an unset list stays null and prints as the text
     * null.
     */
    private List<ItemPayListBean> itemPayList;

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public List<ItemPayListBean> getItemPayList() {
        return itemPayList;
    }

    public void setItemPayList(List<ItemPayListBean> itemPayList) {
        this.itemPayList = itemPayList;
    }


    @Override
    public String toString() {
        return "AnnuityReceiveReq{" +
                "policyCode='" + policyCode + '\'' +
                ", itemPayList=" + itemPayList +
                '}';
    }

    /**
     * Static nested, so entries are built without an outer instance; the sample above leaves
     * payYears empty, and nothing here fills it in.
     */
    public static class ItemPayListBean {
        /**
         * itemId : 020
         * payType : 1
         * payYears :
         */

        private String itemId;
        private String payType;
        private String payYears;

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayYears() {
            return payYears;
        }

        public void setPayYears(String payYears) {
            this.payYears = payYears;
        }


        @Override
        public String toString() {
            return "ItemPayListBean{" +
                    "itemId='" + itemId + '\'' +
                    ", payType='" + payType + '\'' +
                    ", payYears='" + payYears + '\'' +
                    '}';
        }
    }
}
