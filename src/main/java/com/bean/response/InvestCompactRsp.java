/*
 * Carries a list of InvestChangeBean rows, beside what BaseResponse typed to itself declares. Each
 * row is Serializable and holds String codes and names plus two Boolean flags. No field is parsed
 * or validated here, so the numeric-looking values in the sample stay text.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class InvestCompactRsp extends BaseResponse<InvestCompactRsp> {

	private List<InvestChangeBean> investChange;

	public List<InvestChangeBean> getInvestChange() {
		return investChange;
	}

	public void setInvestChange(List<InvestChangeBean> investChange) {
		this.investChange = investChange;
	}

	public static class InvestChangeBean implements Serializable{
		/**
		 * acctOrgId : 2210
		 * applyIntegerend : 1629588798
		 * contractsCode : MRNNKOTOPM
		 * partyNo : 17255
		 * pratyNo : 17255
		 */

		private String acctOrgId;
		/**
		 * A String, even though the sample value is numeric, and nothing here parses it.
		 */
		private String applyIntegerend;
		private String companyName;
		private String contractsCode;
		private String partyNo;
		/**
		 * pratyNo and partyNo are separate fields with separate accessors. The sample shows the
		 * same value in both, but nothing here keeps them equal.
		 */
		private String pratyNo;
		private String productName;
		/**
		 * isContainIdCard : true
		 * isContainMobile : true
		 */

		private Boolean isContainIdCard;
		/**
		 * Both flags are Boolean wrappers, so each can be null as well as true or false. Using a
		 * null flag directly in an if test throws NullPointerException.
		 */
		private Boolean isContainMobile;

		public String getAcctOrgId() {
			return acctOrgId;
		}

		public void setAcctOrgId(String acctOrgId) {
			this.acctOrgId = acctOrgId;
		}

		public String getApplyIntegerend() {
			return applyIntegerend;
		}

		public void setApplyIntegerend(String applyIntegerend) {
			this.applyIntegerend = applyIntegerend;
		}

		public String getCompanyName() {
			return companyName;
		}

		public void setCompanyName(String companyName) {
			this.companyName = companyName;
		}

		public String getContractsCode() {
			return contractsCode;
		}

		public void setContractsCode(String contractsCode) {
			this.contractsCode = contractsCode;
		}

		public String getPartyNo() {
			return partyNo;
		}

		public void setPartyNo(String partyNo) {
			this.partyNo = partyNo;
		}

		public String getPratyNo() {
			return pratyNo;
		}

		public void setPratyNo(String pratyNo) {
			this.pratyNo = pratyNo;
		}

		public String getProductName() {
			return productName;
		}

		public void setProductName(String productName) {
			this.productName = productName;
		}

		/**
		 * The accessors drop the field's is prefix: getContainIdCard and setContainIdCard read and
		 * write isContainIdCard. JavaBeans introspection therefore sees a property named
		 * containIdCard.
		 */
		public Boolean getContainIdCard() {
			return isContainIdCard;
		}

		public void setContainIdCard(Boolean containIdCard) {
			isContainIdCard = containIdCard;
		}

		public Boolean getContainMobile() {
			return isContainMobile;
		}

		public void setContainMobile(Boolean containMobile) {
			isContainMobile = containMobile;
		}
	}
}
