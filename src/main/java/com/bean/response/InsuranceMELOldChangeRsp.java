/*
 * Empty subclass with no members beyond those of BaseResponse.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class InsuranceMELOldChangeRsp extends BaseResponse<InsuranceMELOldChangeRsp> {
}
