/*
 * Empty subclass that exposes only the members of BaseResponse.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class MessageStatusRsp extends BaseResponse<MessageStatusRsp> {
}
