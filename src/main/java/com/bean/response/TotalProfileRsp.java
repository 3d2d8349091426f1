/*
 * Holds a list of monthly deposit entries, each with a deposit amount, the month's date as text
 * and a rate measured against a maximum. The class only stores these values.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class TotalProfileRsp extends BaseResponse<TotalProfileRsp> {

    private List<GoldAccountDetailedInfoByMonthBean> goldAccountDetailedInfoByMonth;

    public List<GoldAccountDetailedInfoByMonthBean> getGoldAccountDetailedInfoByMonth() {
        return goldAccountDetailedInfoByMonth;
    }

    public void setGoldAccountDetailedInfoByMonth(List<GoldAccountDetailedInfoByMonthBean> goldAccountDetailedInfoByMonth) {
        this.goldAccountDetailedInfoByMonth = goldAccountDetailedInfoByMonth;
    }

    public static class GoldAccountDetailedInfoByMonthBean {
        /**
         * depositAmountByMonth : 1000.0
         * depositDateByMonth : 2020-01-01
         * "maxDepositAmountRate": 0.8   //达到最大值的比率  百分比
         */

        private double depositAmountByMonth;
        /**
         * The amount and the rate are doubles that read 0.0 when unset, while the date stays text
         * and is not parsed here.
         */
        private String depositDateByMonth;
        /**
         * maxDepositAmountRate holds a fraction: the sample 0.8 shown as a percentage means
         * multiplying by 100, which gives 80.
         */
        private double maxDepositAmountRate;

        public double getDepositAmountByMonth() {
            return depositAmountByMonth;
        }

        public void setDepositAmountByMonth(double depositAmountByMonth) {
            this.depositAmountByMonth = depositAmountByMonth;
        }

        public String getDepositDateByMonth() {
            return depositDateByMonth;
        }

        public void setDepositDateByMonth(String depositDateByMonth) {
            this.depositDateByMonth = depositDateByMonth;
        }

        public double getMaxDepositAmountRate() {
            return maxDepositAmountRate;
        }

        public void setMaxDepositAmountRate(double maxDepositAmountRate) {
            this.maxDepositAmountRate = maxDepositAmountRate;
        }
    }
}
