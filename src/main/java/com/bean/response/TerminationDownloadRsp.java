/*
 * Holds a list of TerminationDownload records, each describing one policy entry. An entry gives
 * dates, accumulated interest, item and policy ids, a name, text content, the premium due date and
 * a list of ProductInfo items. Every scalar is a String, so amounts and dates are not parsed here.
 * TerminationDownload also has its own productName and productPrem fields, named like those in
 * ProductInfo; the two are set separately and nothing copies one into the other.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class TerminationDownloadRsp extends BaseResponse<TerminationDownloadRsp> {
    /**
     * Null until set; the getter hands back the stored list itself, not a copy.
     */
    private List<TerminationDownload> terminationDownloadList;

    public List<TerminationDownload> getTerminationDownloadList() {
        return terminationDownloadList;
    }

    public void setTerminationDownloadList(List<TerminationDownload> terminationDownloadList) {
        this.terminationDownloadList = terminationDownloadList;
    }

    /**
     * Serializable, as is ProductInfo, so the elements of the product list are serializable too.
     */
    public static class TerminationDownload implements Serializable {
        //现金价值地址
        private String addressFee;
        //停效到期日期
        private String endDate;
        //利息累计
        private String interestSum;
        //单子Id
        private String itemId;
        //当前时间
        private String nowDate;
        //保单编号
        private String policyCode;
        //反撤销姓名
        private String realName;
        //保单内容
        private String txtContent;
        //保费应缴日期
        private String dueTime;
        //询名处数据
        private List<ProductInfo> product;

        /**
         * These accessors sit above the fields they read, which Java allows because field
         * declaration order within a class does not limit access from methods; the fields are
         * declared just below.
         */
        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPrem() {
            return productPrem;
        }

        public void setProductPrem(String productPrem) {
            this.productPrem = productPrem;
        }

        //险种名称
        private String productName;
        //险种保费
        private String productPrem;



        public String getAddressFee() {
            return addressFee;
        }

        public void setAddressFee(String addressFee) {
            this.addressFee = addressFee;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getInterestSum() {
            return interestSum;
        }

        public void setInterestSum(String interestSum) {
            this.interestSum = interestSum;
        }

        public String getItemId() {
            return itemId;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }

        public String getNowDate() {
            return nowDate;
        }

        public void setNowDate(String nowDate) {
            this.nowDate = nowDate;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public void setPolicyCode(String policyCode) {
            this.policyCode = policyCode;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getTxtContent() {
            return txtContent;
        }

        public void setTxtContent(String txtContent) {
            this.txtContent = txtContent;
        }

        public String getDueTime() {
            return dueTime;
        }

        public void setDueTime(String dueTime) {
            this.dueTime = dueTime;
        }

        /**
         * product holds a list of ProductInfo items, while productName and productPrem above hold
         * one pair on the record itself; the two are independent, so a value set in one never
         * appears in the other.
         */
        public List<ProductInfo> getProduct() {
            return product;
        }

        public void setProduct(List<ProductInfo> product) {
            this.product = product;
        }
    }

    /**
     * 询名处数据
     */
    public static class ProductInfo implements Serializable {
        //险种名称
        private String productName;
        //险种保费
        private String productPrem;

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getProductPrem() {
            return productPrem;
        }

        public void setProductPrem(String productPrem) {
            this.productPrem = productPrem;
        }

        /**
         * Only ProductInfo defines toString in this file; TerminationDownload declares none, so it
         * prints in Object's default class-name-and-hash form.
         */
        @Override
        public String toString() {
            return "ProductInfo{" +
                    "productName='" + productName + '\'' +
                    ", productPrem='" + productPrem + '\'' +
                    '}';
        }
    }
}
