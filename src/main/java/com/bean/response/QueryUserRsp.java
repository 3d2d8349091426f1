/*
 * Response with one public List<Object> field, so its elements need a cast before use.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class QueryUserRsp extends BaseResponse<QueryUserRsp> {
    public List<Object> queryUserInfo;
}
