/*
 * Wraps one nested updateReceiptInfo object whose single text field reports the result code of the
 * update.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class ReceiptSyncResp extends BaseResponse<ReceiptSyncResp> {


    /**
     * updateReceiptInfo : {"isReturnReceipt":""}
     */

    private Bean updateReceiptInfo;

    public Bean getUpdateReceiptInfo() {
        return updateReceiptInfo;
    }

    public void setUpdateReceiptInfo(Bean updateReceiptInfo) {
        this.updateReceiptInfo = updateReceiptInfo;
    }

    /**
     * Declared without Serializable, unlike the nested beans of the sibling response classes.
     */
    public static class Bean {
        /**
         * isReturnReceipt :
         * 1:成功0:提交失败
         */

        private String isReturnReceipt;

        /**
         * Returns text, so compare it to "1" or "0" as strings. Any other value, null included,
         * matches neither.
         */
        public String getIsReturnReceipt() {
            return isReturnReceipt;
        }

        public void setIsReturnReceipt(String isReturnReceipt) {
            this.isReturnReceipt = isReturnReceipt;
        }
    }
}
