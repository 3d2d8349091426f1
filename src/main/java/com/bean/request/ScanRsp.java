/*
 * Extends BaseResponse with itself as the type argument and adds an info id and a long
 * checkedCount that starts at 0.
 */
package com.bean.request;

import com.zenlenix.base.BaseResponse;

/**
 * @description : 使用场景：阅读请求参数
 */
public class ScanRsp extends BaseResponse<ScanRsp> {

    public String inforId;//资讯ID
    public long checkedCount;

}
