/*
 * Response with an invoice detail list typed as List<Object>, so each element needs a cast or type
 * check before use.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class InvoiceQueryRsp extends BaseResponse<InvoiceQueryRsp> {
    private List<Object> invoiceDetailsList;

    public List<Object> getInvoiceDetailsList() {
        return invoiceDetailsList;
    }
}
