/*
 * Carries only a boolean reslut beside what BaseResponse provides. It is set to false explicitly,
 * which is also the Java default.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class InvoiceSendEmailRsp  extends BaseResponse<InvoiceSendEmailRsp> {
	
	
	private boolean reslut  = false;

	public boolean isReslut() {
		return reslut;
	}

	public void setReslut(boolean reslut) {
		this.reslut = reslut;
	}
}
