/*
 * Holds the distribution records of survival gold as a list of Bean entries. Each entry gives a
 * person, distribution and draw dates, an amount, a fee id, a draw flag, a liability name, a
 * currency name and unit, and a product. Dates and the draw flag stay text, while feeAmount is a
 * double and feeId an int, so those two read 0 when never set. Both the outer class and Bean
 * render their fields through toString, and the outer one does so by joining the list's own text.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class SurvivalDetailsRsp extends BaseResponse<SurvivalDetailsRsp> {
    private List<Bean> survivalGoldDistribute;

    public List<Bean> getSurvivalGoldDistribute() {
        return survivalGoldDistribute;
    }

    public void setSurvivalGoldDistribute(List<Bean> survivalGoldDistribute) {
        this.survivalGoldDistribute = survivalGoldDistribute;
    }

    @Override
    public String toString() {
        return "SurvivalDetailsRsp{" +
                "survivalGoldDistribute=" + survivalGoldDistribute +
                '}';
    }

    public static class Bean implements Serializable {

        /**
         * authName : 张三
         * distributeDate : 2020-01-01
         * drawDate : 2020-03-01，（预计）2020-03-01
         * feeAmount : 2000
         * feeId : 1
         * isDraw : Y，N
         * liabName : 生存金9888
         * moneyName : RMB
         * moneyUnit : 9
         * productName : 产品名称sfdfsfs
         */

        private String authName;
        private String distributeDate;
        /**
         * drawDate is plain text, and its sample shows either a bare date or one preceded by a
         * word, so it should not be parsed as a bare date without checking.
         */
        private String drawDate;
        /**
         * feeAmount is a double, so a sample value of 2000 prints as 2000.0 in toString. Binary
         * floating point cannot hold every decimal exactly; for example, 0.1 + 0.2 gives
         * 0.30000000000000004, which matters if amounts are summed.
         */
        private double feeAmount;
        private int feeId;
        /**
         * isDraw is a String flag, with Y or N in its sample, so compare it as text; nothing here
         * maps it to a boolean.
         */
        private String isDraw;
        private String liabName;
        private String moneyName;
        /**
         * moneyUnit is a String even though its sample is a digit; it is kept apart from moneyName
         * and is not interpreted here.
         */
        private String moneyUnit;
        private String productName;

        public String getAuthName() {
            return authName;
        }

        public void setAuthName(String authName) {
            this.authName = authName;
        }

        public String getDistributeDate() {
            return distributeDate;
        }

        public void setDistributeDate(String distributeDate) {
            this.distributeDate = distributeDate;
        }

        public String getDrawDate() {
            return drawDate;
        }

        public void setDrawDate(String drawDate) {
            this.drawDate = drawDate;
        }

        public double getFeeAmount() {
            return feeAmount;
        }

        public void setFeeAmount(double feeAmount) {
            this.feeAmount = feeAmount;
        }

        public int getFeeId() {
            return feeId;
        }

        public void setFeeId(int feeId) {
            this.feeId = feeId;
        }

        public String getIsDraw() {
            return isDraw;
        }

        public void setIsDraw(String isDraw) {
            this.isDraw = isDraw;
        }

        public String getLiabName() {
            return liabName;
        }

        public void setLiabName(String liabName) {
            this.liabName = liabName;
        }

        public String getMoneyName() {
            return moneyName;
        }

        public void setMoneyName(String moneyName) {
            this.moneyName = moneyName;
        }

        public String getMoneyUnit() {
            return moneyUnit;
        }

        public void setMoneyUnit(String moneyUnit) {
            this.moneyUnit = moneyUnit;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        @Override
        public String toString() {
            return "Bean{" +
                    "authName='" + authName + '\'' +
                    ", distributeDate='" + distributeDate + '\'' +
                    ", drawDate='" + drawDate + '\'' +
                    ", feeAmount=" + feeAmount +
                    ", feeId=" + feeId +
                    ", isDraw='" + isDraw + '\'' +
                    ", liabName='" + liabName + '\'' +
                    ", moneyName='" + moneyName + '\'' +
                    ", moneyUnit='" + moneyUnit + '\'' +
                    ", productName='" + productName + '\'' +
                    '}';
        }
    }
}
