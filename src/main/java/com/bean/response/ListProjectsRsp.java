/*
 * Declares nothing beyond BaseResponse, passing itself as the type argument.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class ListProjectsRsp extends BaseResponse<ListProjectsRsp> {
}
