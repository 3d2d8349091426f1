/*
 * Carries verification-code settings beside what BaseResponse, typed to itself, declares: two
 * lifetimes in seconds, the String celler, and two int counters. Every accessor is a plain
 * pass-through with no range checks.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class InsuranceCodeRsp extends BaseResponse<InsuranceCodeRsp> {
	/**
	 * 按钮验证码存活周期，单位：秒
	 */
	private int btnCodeLivePeriod;
	/**
	 * c端用户短信验证码信箱地址
	 */
	private String celler;
	/**
	 * 短信验证码存活周期，单位：秒
	 */
	private int msgCodeLivePeriod;
	/**
	 * Neither counter has a unit or bound here, and both read 0 until set.
	 */
	private int sendTimes;
	private int totaltTimes;

	public int getBtnCodeLivePeriod() {
		return btnCodeLivePeriod;
	}

	public void setBtnCodeLivePeriod(int btnCodeLivePeriod) {
		this.btnCodeLivePeriod = btnCodeLivePeriod;
	}

	public String getCeller() {
		return celler;
	}

	public void setCeller(String celler) {
		this.celler = celler;
	}

	public int getMsgCodeLivePeriod() {
		return msgCodeLivePeriod;
	}

	public void setMsgCodeLivePeriod(int msgCodeLivePeriod) {
		this.msgCodeLivePeriod = msgCodeLivePeriod;
	}

	public int getSendTimes() {
		return sendTimes;
	}

	public void setSendTimes(int sendTimes) {
		this.sendTimes = sendTimes;
	}

	public int getTotaltTimes() {
		return totaltTimes;
	}

	public void setTotaltTimes(int totaltTimes) {
		this.totaltTimes = totaltTimes;
	}
}
