/*
 * Wraps a single nested queryCusCellerGradeInfo object holding one celler string and two int
 * values, reached through plain getters and setters.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;

public class QueryMobileRsp extends BaseResponse<QueryMobileRsp> {


    /**
     * queryCusCellerGradeInfo : {"celler":"","cellerGrade":0,"customerId":0}
     */

    private Bean queryCusCellerGradeInfo;

    public Bean getQueryCusCellerGradeInfo() {
        return queryCusCellerGradeInfo;
    }

    public void setQueryCusCellerGradeInfo(Bean queryCusCellerGradeInfo) {
        this.queryCusCellerGradeInfo = queryCusCellerGradeInfo;
    }

    /**
     * Static nested and Serializable, so it carries no reference to the outer reply.
     */
    public static class Bean implements Serializable {
        /**
         * celler :
         * cellerGrade :
         * customerId :
         */

        private String celler;
        /**
         * Primitive ints start at 0. An object whose grade or customer id was never set cannot be
         * told apart from one set to 0.
         */
        private int cellerGrade;
        private int customerId;

        public String getCeller() {
            return celler;
        }

        public void setCeller(String celler) {
            this.celler = celler;
        }

        public int getCellerGrade() {
            return cellerGrade;
        }

        public void setCellerGrade(int cellerGrade) {
            this.cellerGrade = cellerGrade;
        }

        public int getCustomerId() {
            return customerId;
        }

        public void setCustomerId(int customerId) {
            this.customerId = customerId;
        }
    }
}
