/*
 * Carries a list of customer contact records, each a CustomersListBean of nine String fields with
 * plain get/set pairs and no validation. The outer object only stores and returns the list
 * reference.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CustomerInfoRsp extends BaseResponse<CustomerInfoRsp> {


    /**
     * Null until set; the getter returns this same list, not a copy, so changes through it affect
     * this object.
     */
    private List<CustomersListBean> customersList;

    public List<CustomersListBean> getCustomersList() {
        return customersList;
    }

    public void setCustomersList(List<CustomersListBean> customersList) {
        this.customersList = customersList;
    }

    /**
     * Implements Serializable, so records can go through java.io serialization; no toString is
     * declared, so printing one shows the Object default of class name and hash code.
     */
    public static class CustomersListBean implements Serializable {
        private String address1;
        private String celler;
        /**
         * customerId is a String here, unlike the int customerId in CusAccountRsp.
         */
        private String customerId;
        private String email;
        private String jobAddress;
        private String jobTel;
        private String jobZip;
        /**
         * tel, jobTel and celler are separate fields with no link between them; setting one leaves
         * the others untouched.
         */
        private String tel;
        private String zip1;

        public String getAddress1() {
            return address1;
        }

        public void setAddress1(String address1) {
            this.address1 = address1;
        }

        public String getCeller() {
            return celler;
        }

        public void setCeller(String celler) {
            this.celler = celler;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getJobAddress() {
            return jobAddress;
        }

        public void setJobAddress(String jobAddress) {
            this.jobAddress = jobAddress;
        }

        public String getJobTel() {
            return jobTel;
        }

        public void setJobTel(String jobTel) {
            this.jobTel = jobTel;
        }

        public String getJobZip() {
            return jobZip;
        }

        public void setJobZip(String jobZip) {
            this.jobZip = jobZip;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getZip1() {
            return zip1;
        }

        public void setZip1(String zip1) {
            this.zip1 = zip1;
        }
    }
}
