/*
 * Declares no members of its own; everything it carries comes from BaseResponse.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class CreateVerifyCodeRsp extends BaseResponse<CreateVerifyCodeRsp> {
}
