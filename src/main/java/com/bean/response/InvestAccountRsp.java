/*
 * Carries a list of per-policy records in investAccountInfo, beside what BaseResponse typed to
 * itself declares. Each record is the nested InvestAccountInfoBean, which matches
 * InvestAccountInfoRsp field for field but uses int ids and a String date, and adds a toString
 * that prints every field.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class InvestAccountRsp extends BaseResponse<InvestAccountRsp> {

	/**
	 * Null until set. The setter keeps the given list reference, and the getter returns that same
	 * reference.
	 */
	private List<InvestAccountInfoBean> investAccountInfo;

	public List<InvestAccountInfoBean> getInvestAccountInfo() {
		return investAccountInfo;
	}

	public void setInvestAccountInfo(List<InvestAccountInfoBean> investAccountInfo) {
		this.investAccountInfo = investAccountInfo;
	}

	/**
	 * A static nested class, so instances need no enclosing response object and can be created on
	 * their own.
	 */
	public static class InvestAccountInfoBean {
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
		 * An int, so a missing value reads 0 and values above 2147483647 cannot be held.
		 * InvestAccountInfoRsp holds the same name as a Long.
		 */
		private int custid;
		private String holdername;
		private String insurantname;
		private String liabilityState;
		private String policyCode;
		private int policyId;
		private int productId;
		private String productName;
		private String statusName;
		/**
		 * Kept as text with no conversion here, unlike the Date-typed field of the same name in
		 * InvestAccountInfoRsp.
		 */
		private String validateDate;

		public String getAgentname() {
			return agentname;
		}

		public void setAgentname(String agentname) {
			this.agentname = agentname;
		}

		public int getCustid() {
			return custid;
		}

		public void setCustid(int custid) {
			this.custid = custid;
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

		public String getLiabilityState() {
			return liabilityState;
		}

		public void setLiabilityState(String liabilityState) {
			this.liabilityState = liabilityState;
		}

		public String getPolicyCode() {
			return policyCode;
		}

		public void setPolicyCode(String policyCode) {
			this.policyCode = policyCode;
		}

		public int getPolicyId() {
			return policyId;
		}

		public void setPolicyId(int policyId) {
			this.policyId = policyId;
		}

		public int getProductId() {
			return productId;
		}

		public void setProductId(int productId) {
			this.productId = productId;
		}

		public String getProductName() {
			return productName;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		public String getStatusName() {
			return statusName;
		}

		public void setStatusName(String statusName) {
			this.statusName = statusName;
		}

		public String getValidateDate() {
			return validateDate;
		}

		public void setValidateDate(String validateDate) {
			this.validateDate = validateDate;
		}

		@Override
		public String toString() {
			// Wraps String fields in single quotes and prints ints bare. A null String therefore
			// prints as 'null' in quotes, for example agentname='null', while a zero id prints as
			// custid=0.
			return "InvestAccountInfoBean{" +
					"agentname='" + agentname + '\'' +
					", custid=" + custid +
					", holdername='" + holdername + '\'' +
					", insurantname='" + insurantname + '\'' +
					", liabilityState='" + liabilityState + '\'' +
					", policyCode='" + policyCode + '\'' +
					", policyId=" + policyId +
					", productId=" + productId +
					", productName='" + productName + '\'' +
					", statusName='" + statusName + '\'' +
					", validateDate='" + validateDate + '\'' +
					'}';
		}
	}
}
