/*
 * A plain holder for one policy record with no base class. It has the same field names as
 * InvestAccountRsp.InvestAccountInfoBean, but it uses Long ids and a java.util.Date where that
 * bean uses int and String. Moving data between the two types needs explicit conversion.
 */
package com.bean.response;

import java.util.Date;

public class InvestAccountInfoRsp {
	/**
	 * custid : 15147590
	 * liabilityState : 有效
	 * policyCode : 2012151103531035
	 * policyId : 2430
	 * productId : 267006
	 * productName : 传世主健康医疗险
	 * statusName : 有效
	 * validateDate : 1482983884102
	 */

	private String agentname;
	/**
	 * Uses Long wrappers instead of long, so ids are null until set, and unboxing a missing id
	 * into a long throws NullPointerException.
	 */
	private Long custid;
	private String holdername;
	private String insurantname;
	private String liabilityState;
	private String policyCode;
	private Long policyId;
	private Long productId;
	private String productName;
	private String statusName;
	/**
	 * Stored as a Date, although the sample above shows a bare number. Turning that number into a
	 * Date depends on whatever fills the field, not on this class.
	 */
	private Date validateDate;

	public Long getCustid() {
		return custid;
	}

	public void setCustid(Long custid) {
		this.custid = custid;
	}

	public String getPolicyCode() {
		return policyCode;
	}

	public void setPolicyCode(String policyCode) {
		this.policyCode = policyCode;
	}

	/**
	 * Returns the stored Date object itself. Because Date is mutable, a caller that changes it
	 * also changes this record.
	 */
	public Date getValidateDate() {
		return validateDate;
	}

	public void setValidateDate(Date validateDate) {
		this.validateDate = validateDate;
	}

	public String getLiabilityState() {
		return liabilityState;
	}

	public void setLiabilityState(String liabilityState) {
		this.liabilityState = liabilityState;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public String getHoldername() {
		return holdername;
	}

	public void setHoldername(String holdername) {
		this.holdername = holdername;
	}

	public String getInsurantname() {
		return insurantname;
	}

	public void setInsurantname(String insurantname) {
		this.insurantname = insurantname;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public Long getPolicyId() {
		return policyId;
	}

	public void setPolicyId(Long policyId) {
		this.policyId = policyId;
	}

	public String getAgentname() {
		return agentname;
	}

	public void setAgentname(String agentname) {
		this.agentname = agentname;
	}

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}
}
