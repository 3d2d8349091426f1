/*
 * Carries one receipt image string in a BaseResponse subclass; toString wraps it in single quotes,
 * printing 'null' when unset.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class HKCheckReceiptRsp extends BaseResponse<HKCheckReceiptRsp> {
    private String receiptImg;

    public String getReceiptImg() {
        return receiptImg;
    }

    public void setReceiptImg(String receiptImg) {
        this.receiptImg = receiptImg;
    }

    @Override
    public String toString() {
        return "HKCheckReceiptRsp{" +
                "receiptImg='" + receiptImg + '\'' +
                '}';
    }
}
