/*
 * Adds no fields; it only binds BaseResponse to this type.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class InsuranceChangeConfirmRsp extends BaseResponse<InsuranceChangeConfirmRsp>
{
}
