/*
 * No members of its own; it relies wholly on BaseResponse.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class LikeRsp extends BaseResponse<LikeRsp> {
}
