/*
 * Adds no fields or methods of its own to BaseResponse.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class InvestChangeRsp extends BaseResponse<InvestChangeRsp> {
}
