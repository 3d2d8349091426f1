/*
 * Adds nothing to BaseResponse; it declares no fields or methods.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class GroupUserRsp extends BaseResponse<GroupUserRsp> {
}
