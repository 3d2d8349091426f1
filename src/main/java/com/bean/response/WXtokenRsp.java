package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class WXtokenRsp extends BaseResponse<WXtokenRsp> {
}
