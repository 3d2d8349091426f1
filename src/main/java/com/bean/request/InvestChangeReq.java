/*
 * Serializable request holding an applyId and a list of RnterChecklistBean entries, each giving
 * fundId, fundName and an investRate string. The nested type also implements Serializable, which
 * standard Java serialization needs before a populated list can be written. toString nests each
 * entry's own toString inside the list output.
 */
package com.bean.request;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes one from the class shape, and changing the
 * fields changes that value for serialized forms.
 */
public class InvestChangeReq implements Serializable {

    private String applyId;
    private List<RnterChecklistBean> rnterChecklist;

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public List<RnterChecklistBean> getRnterChecklist() {
        return rnterChecklist;
    }

    public void setRnterChecklist(List<RnterChecklistBean> rnterChecklist) {
        this.rnterChecklist = rnterChecklist;
    }

    @Override
    public String toString() {
        return "InvestChangeReq{" +
                "applyId='" + applyId + '\'' +
                ", rnterChecklist=" + rnterChecklist +
                '}';
    }

    public static class RnterChecklistBean implements Serializable {

        private String fundId;
        private String fundName;
        /**
         * A String, not a number: nothing here parses it or checks a range, so "50" and "0.5" are
         * both stored exactly as given.
         */
        private String investRate;

        public String getFundId() {
            return fundId;
        }

        public void setFundId(String fundId) {
            this.fundId = fundId;
        }

        public String getFundName() {
            return fundName;
        }

        public void setFundName(String fundName) {
            this.fundName = fundName;
        }

        public String getInvestRate() {
            return investRate;
        }

        public void setInvestRate(String investRate) {
            this.investRate = investRate;
        }

        @Override
        public String toString() {
            return "RnterChecklistBean{" +
                    "fundId='" + fundId + '\'' +
                    ", fundName='" + fundName + '\'' +
                    ", investRate='" + investRate + '\'' +
                    '}';
        }
    }
}
