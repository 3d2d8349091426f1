/*
 * Response carrying an applyId and its applyDate, both kept as plain strings with no parsing.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class ExpireSyncResp extends BaseResponse<ExpireSyncResp> {
    private String applyDate;
    private String applyId;

    public String getApplyDate() {
        return applyDate;
    }

    public String getApplyId() {
        return applyId;
    }
}
