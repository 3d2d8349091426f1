/*
 * Typed reply that adds nothing of its own to BaseResponse.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class SuperAccountRsp extends BaseResponse<SuperAccountRsp> {
}
