/*
 * Empty subclass; all its state and behaviour come from BaseResponse.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class InsuranceChangePwdRsp extends BaseResponse<InsuranceChangePwdRsp>
{
}
