/*
 * Response payload carrying one nested grade-info record in place of any list, with the class
 * passing itself as the type argument to BaseResponse. Callers read or replace the record only
 * through the paired accessors, and the nested bean holds three string values with no checking of
 * any kind.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class MobileRsp extends BaseResponse<MobileRsp> {

    /**
     * CUSTOMER_ID :
     * CELLER_GRADE : 金主
     * CELLER :
     */

    private QueryCusCellerGradeInfoBean queryCusCellerGradeInfo;

    /**
     * Returns null until the setter has been called, since no default instance is created.
     */
    public QueryCusCellerGradeInfoBean getQueryCusCellerGradeInfo() {
        return queryCusCellerGradeInfo;
    }

    public void setQueryCusCellerGradeInfo(QueryCusCellerGradeInfoBean queryCusCellerGradeInfo) {
        this.queryCusCellerGradeInfo = queryCusCellerGradeInfo;
    }

    /**
     * Nested holder whose three fields stay null until set, so callers must check each before use.
     */
    public static class QueryCusCellerGradeInfoBean {
        private String celler;
        private String cellerGrade;
        private String customerId;

        public String getCeller() {
            return celler;
        }

        public void setCeller(String celler) {
            this.celler = celler;
        }

        public String getCellerGrade() {
            return cellerGrade;
        }

        public void setCellerGrade(String cellerGrade) {
            this.cellerGrade = cellerGrade;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        /**
         * Each value is wrapped in single quotes, so a null prints as 'null' and an empty string
         * as '', which keeps the two cases apart in logs.
         */
        @Override
        public String toString() {
            return "QueryCusCellerGradeInfoBean{" +
                    "celler='" + celler + '\'' +
                    ", cellerGrade='" + cellerGrade + '\'' +
                    ", customerId='" + customerId + '\'' +
                    '}';
        }
    }
}
