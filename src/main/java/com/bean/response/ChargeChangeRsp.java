/*
 * Extends BaseResponse typed with itself and adds no members of its own.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class ChargeChangeRsp extends BaseResponse<ChargeChangeRsp> {
}
