/*
 * Adds no fields and carries only what BaseResponse, typed to this class, declares.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class InsurancePwdCheckRsp extends BaseResponse<InsurancePwdCheckRsp> {
}
