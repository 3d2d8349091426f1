/*
 * Pairs one policyCode with a list of ReportInfo entries, each giving a month as text plus three
 * int values for month number and years. Both levels only store values and print them through
 * toString.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class DownLoadReportListRsp extends BaseResponse<DownLoadReportListRsp> {

    private String policyCode;
    private List<ReportInfo> reportInfo;

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    /**
     * The accessors use the bean property name reportInfoList while the field is reportInfo, so
     * anything working through getters and setters sees reportInfoList, whereas toString prints
     * reportInfo.
     */
    public List<ReportInfo> getReportInfoList() {
        return reportInfo;
    }

    public void setReportInfoList(List<ReportInfo> reportInfo) {
        this.reportInfo = reportInfo;
    }

    @Override
    public String toString() {
        // The list prints via List.toString, which calls ReportInfo.toString for each element; a
        // null list prints as reportInfo=null.
        return "DownLoadReportListRsp{" +
                "policyCode='" + policyCode + '\'' +
                ", reportInfo=" + reportInfo +
                '}';
    }

    public static class ReportInfo implements Serializable {
        /**
         * policyMonth is a String while the other three fields are ints that read 0 until set, so
         * an unset entry prints as policyMonth='null', policyMonthNum=0, policyRealityYear=0,
         * policyYear=0.
         */
        private String policyMonth; //对账月份
        private int policyMonthNum;
        private int policyRealityYear; //对账年
        private int policyYear;


        public int getPolicyRealityYear() {
            return policyRealityYear;
        }

        public void setPolicyRealityYear(int policyRealityYear) {
            this.policyRealityYear = policyRealityYear;
        }

        public String getPolicyMonth() {
            return policyMonth;
        }

        public void setPolicyMonth(String policyMonth) {
            this.policyMonth = policyMonth;
        }

        public int getPolicyMonthNum() {
            return policyMonthNum;
        }

        public void setPolicyMonthNum(int policyMonthNum) {
            this.policyMonthNum = policyMonthNum;
        }

        public int getPolicyYear() {
            return policyYear;
        }

        public void setPolicyYear(int policyYear) {
            this.policyYear = policyYear;
        }

        @Override
        public String toString() {
            return "ReportInfo{" +
                    "policyMonth='" + policyMonth + '\'' +
                    ", policyMonthNum=" + policyMonthNum +
                    ", policyRealityYear=" + policyRealityYear +
                    ", policyYear=" + policyYear +
                    '}';
        }
    }
}
