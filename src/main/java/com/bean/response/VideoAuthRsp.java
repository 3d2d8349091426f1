/*
 * Exposes five public fields with no accessors; ok and notOK are boxed Booleans, so either may be
 * null.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class VideoAuthRsp extends BaseResponse<VideoAuthRsp> {


    public  String dataInfo;
    public Boolean notOK;
    public Boolean ok;
    public String resultCode;
    public String resultMsg;
}
