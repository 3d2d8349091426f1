/*
 * Response bean with a single public boolean result, which is false until set.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class AuthCodeResp extends BaseResponse<AuthCodeResp> {

    public boolean result;

}
