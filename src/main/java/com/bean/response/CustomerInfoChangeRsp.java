/*
 * Adds no fields or methods, so it exposes only what BaseResponse declares.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class CustomerInfoChangeRsp extends BaseResponse<CustomerInfoChangeRsp> {
}
