/*
 * Adds no fields or methods; everything it carries comes from BaseResponse.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class ExitRsp extends BaseResponse<ExitRsp> {
}
