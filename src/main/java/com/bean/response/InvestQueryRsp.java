/*
 * Response with a list of per-fund AssetInquiryBean rows and one AddInvestBean holding an applyId.
 * The asset list and every row field have setters, so a caller can edit or replace the rows in
 * place. addInvest and its applyId are read-only.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class InvestQueryRsp extends BaseResponse<InvestQueryRsp> {
    /**
     * getAssetInquiry returns this list itself, so changes to the list or its rows alter the
     * response. setAssetInquiry stores the given list without copying it.
     */
    private List<AssetInquiryBean> assetInquiry;
    private AddInvestBean addInvest;

    public List<AssetInquiryBean> getAssetInquiry() {
        return assetInquiry;
    }

    public void setAssetInquiry(List<AssetInquiryBean> assetInquiry) {
        this.assetInquiry = assetInquiry;
    }

    public AddInvestBean getAddInvest() {
        return addInvest;
    }

    public static class AssetInquiryBean implements Serializable {
        private String fundId;
        private String fundName;
        /**
         * Rates, sums and amounts are strings. Arithmetic needs parsing first, and a malformed
         * value fails only at that point.
         */
        private String investRate;
        private String investSum;
        private String lastSumCurFundAmt;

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

        public String getInvestSum() {
            return investSum;
        }

        public void setInvestSum(String investSum) {
            this.investSum = investSum;
        }

        public String getLastSumCurFundAmt() {
            return lastSumCurFundAmt;
        }

        public void setLastSumCurFundAmt(String lastSumCurFundAmt) {
            this.lastSumCurFundAmt = lastSumCurFundAmt;
        }
    }

    /**
     * Read-only. applyId is the same field name that ExpireSyncResp exposes.
     */
    public static class AddInvestBean implements Serializable {
        private String applyId;

        public String getApplyId() {
            return applyId;
        }
    }
}
