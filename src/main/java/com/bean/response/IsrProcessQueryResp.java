/*
 * Empty subclass; all of its content comes from BaseResponse.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class IsrProcessQueryResp extends BaseResponse<IsrProcessQueryResp> {
}
