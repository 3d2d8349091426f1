/*
 * Declares no fields. Its nested InsuranceItem describes one row through six read-only strings.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;

public class InsuranceListRsp extends BaseResponse<InsuranceListRsp> {

    public static class InsuranceItem implements Serializable {
        /**
         * endDate and validateDate are strings, so this class does no date parsing or ordering
         * check.
         */
        private String endDate;
        private String insuredName;
        private String policyCode;
        private String productName;
        private String statusName;
        private String validateDate;

        public String getEndDate() {
            return endDate;
        }

        public String getInsuredName() {
            return insuredName;
        }

        public String getPolicyCode() {
            return policyCode;
        }

        public String getProductName() {
            return productName;
        }

        public String getStatusName() {
            return statusName;
        }

        public String getValidateDate() {
            return validateDate;
        }
    }
}
