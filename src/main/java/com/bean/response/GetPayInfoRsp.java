/*
 * Declares no fields; its only member is the nested PolicyInfo type, which itself has none.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;

public class GetPayInfoRsp extends BaseResponse<GetPayInfoRsp> {

    public static class PolicyInfo implements Serializable {
    }
}
