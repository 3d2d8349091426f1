/*
 * Declares no members; it exposes only what BaseResponse provides.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class InsuranceRsp extends BaseResponse<InsuranceRsp> {
}
