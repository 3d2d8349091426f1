/*
 * Empty subclass; all of its content comes from BaseResponse alone.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class DeleteOrderRsq extends BaseResponse<DeleteOrderRsq> {
}
