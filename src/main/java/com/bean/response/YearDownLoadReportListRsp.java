/*
 * Holds a list of YearListInfo entries, each pairing a policy-year label with an int year count.
 * Both classes print their contents through toString.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class YearDownLoadReportListRsp extends BaseResponse<YearDownLoadReportListRsp> {

    private List<YearListInfo> yearListInfoList;

    public List<YearListInfo> getYearListInfoList() {
        return yearListInfoList;
    }

    public void setYearListInfoList(List<YearListInfo> yearListInfoList) {
        this.yearListInfoList = yearListInfoList;
    }

    @Override
    public String toString() {
        return "YearDownLoadReportListRsp{" +
                "yearListInfoList=" + yearListInfoList +
                '}';
    }

    public static class YearListInfo implements Serializable {

        /**
         * policyYear : 预计2020-06-18
         * policyRealityYear : 2
         */

        private String policyYear;
        /**
         * policyYear is text that, by its sample, may carry a word before the date, while
         * policyRealityYear is an int that reads 0 when unset; neither is derived from the other.
         */
        private int policyRealityYear;

        public String getPolicyYear() {
            return policyYear;
        }

        public void setPolicyYear(String policyYear) {
            this.policyYear = policyYear;
        }

        public int getPolicyRealityYear() {
            return policyRealityYear;
        }

        public void setPolicyRealityYear(int policyRealityYear) {
            this.policyRealityYear = policyRealityYear;
        }

        @Override
        public String toString() {
            // The outer toString embeds this text for each entry through the list's own toString.
            return "YearListInfo{" +
                    "policyYear='" + policyYear + '\'' +
                    ", policyRealityYear=" + policyRealityYear +
                    '}';
        }
    }

}
