/*
 * Adds no fields, so it exposes only what BaseResponse declares.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class PolicySurveyResp extends BaseResponse<PolicySurveyResp> {
}
