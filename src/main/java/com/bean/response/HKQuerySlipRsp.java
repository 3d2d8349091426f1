/*
 * Wraps a list of ItemAcciList entries, each holding four string fields about a client, policy and
 * risk. They have plain accessors and a toString that prints all four fields.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class HKQuerySlipRsp extends BaseResponse<HKQuerySlipRsp> {
    /**
     * Stored and returned by reference and null until set; an empty list and a null list stay
     * distinct.
     */
    private List<ItemAcciList> itemAcciList;

    public List<ItemAcciList> getItemAcciList() {
        return itemAcciList;
    }

    public void setItemAcciList(List<ItemAcciList> itemAcciList) {
        this.itemAcciList = itemAcciList;
    }

    public static class ItemAcciList implements Serializable {
        private String clientCName;
        private String clientCode;
        private String policyNo;
        private String riskName;
        public String getClientCode() {
            return clientCode;
        }

        public void setClientCode(String clientCode) {
            this.clientCode = clientCode;
        }




        public String getClientCName() {
            return clientCName;
        }

        public void setClientCName(String clientCName) {
            this.clientCName = clientCName;
        }

        public String getPolicyNo() {
            return policyNo;
        }

        public void setPolicyNo(String policyNo) {
            this.policyNo = policyNo;
        }

        public String getRiskName() {
            return riskName;
        }

        public void setRiskName(String riskName) {
            this.riskName = riskName;
        }

        /**
         * Each value sits between single quotes, so an unset field prints as 'null' while an empty
         * string prints as ''.
         */
        @Override
        public String toString() {
            return "ItemAcciList{" +
                    "clientCName='" + clientCName + '\'' +
                    ", clientCode='" + clientCode + '\'' +
                    ", policyNo='" + policyNo + '\'' +
                    ", riskName='" + riskName + '\'' +
                    '}';
        }
    }
}
