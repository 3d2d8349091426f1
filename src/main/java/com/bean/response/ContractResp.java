/*
 * Response that carries one text field, content, read only through its getter.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class ContractResp extends BaseResponse<ContractResp> {
    private String content;

    public String getContent() {
        return content;
    }
}
