/*
 * Carries a list of Strings in downList plus a boolean reslut, beside what BaseResponse typed to
 * itself declares. reslut reads false until set.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class InvoiceMoreDownRsp  extends BaseResponse<InvoiceMoreDownRsp> {
	
	private List<String> downList;
	private boolean reslut;

	public List<String> getDownList() {
		return downList;
	}

	public void setDownList(List<String> downList) {
		this.downList = downList;
	}

	public boolean isReslut() {
		return reslut;
	}

	public void setReslut(boolean reslut) {
		this.reslut = reslut;
	}

	@Override
	public String toString() {
		// Prints the list through its own toString, for example downList=[a, b], reslut=true. A
		// null list prints as downList=null.
		return "InvoiceMoreDownRsp{" +
				"downList=" + downList +
				", reslut=" + reslut +
				'}';
	}
}
