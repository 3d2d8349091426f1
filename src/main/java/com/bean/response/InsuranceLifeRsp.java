/*
 * Groups one policy's detail sections by reusing nested bean types of InsuranceDetailsRsp, plus
 * paging values and an untyped invoice entry. It declares no base class, so it carries only these
 * fields. Accessors store and return references as given.
 */
package com.bean.response;

public class InsuranceLifeRsp {
	/**
	 * currentPageIndex : 1
	 * totalCount : 1
	 * insuranceTypeRsp : {"accidentList":[],"healthList":[]}
	 * policyNoticeRsp : {"insuranceList":[],"healthNoticeList":[]}
	 * invoiceInformation : {}
	 */

	private String currentPageIndex;
	/**
	 * Both paging values are Strings rather than the ints used by InsuranceChangeRecordListRsp, so
	 * they start null and need parsing before any arithmetic.
	 */
	private String totalCount;
	/**
	 * The four section fields share their types with InsuranceDetailsRsp, so any change to those
	 * nested classes changes the shape of this response too.
	 */
	private InsuranceDetailsRsp.PolicyInformationBean policyInformation;
	private InsuranceDetailsRsp.InsuranceTypeRspBean insuranceTypeRsp;
	private InsuranceDetailsRsp.PolicyNoticeRspBean policyNoticeRsp;
	private InsuranceDetailsRsp.CustomerInfoRspBean customerInfoRsp;
	/**
	 * Typed as Object, so any assigned value is stored untyped and callers must inspect or cast
	 * it. The sample above shows an empty object here.
	 */
	private Object invoiceInformation;

	public String getCurrentPageIndex() {
		return currentPageIndex;
	}

	public void setCurrentPageIndex(String currentPageIndex) {
		this.currentPageIndex = currentPageIndex;
	}

	public String getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(String totalCount) {
		this.totalCount = totalCount;
	}

	public Object getInvoiceInformation() {
		return invoiceInformation;
	}

	public void setInvoiceInformation(Object invoiceInformation) {
		this.invoiceInformation = invoiceInformation;
	}

	public InsuranceDetailsRsp.PolicyInformationBean getPolicyInformation() {
		return policyInformation;
	}

	public void setPolicyInformation(InsuranceDetailsRsp.PolicyInformationBean policyInformation) {
		this.policyInformation = policyInformation;
	}

	public InsuranceDetailsRsp.InsuranceTypeRspBean getInsuranceTypeRsp() {
		return insuranceTypeRsp;
	}

	public void setInsuranceTypeRsp(InsuranceDetailsRsp.InsuranceTypeRspBean insuranceTypeRsp) {
		this.insuranceTypeRsp = insuranceTypeRsp;
	}

	public InsuranceDetailsRsp.PolicyNoticeRspBean getPolicyNoticeRsp() {
		return policyNoticeRsp;
	}

	public void setPolicyNoticeRsp(InsuranceDetailsRsp.PolicyNoticeRspBean policyNoticeRsp) {
		this.policyNoticeRsp = policyNoticeRsp;
	}

	public InsuranceDetailsRsp.CustomerInfoRspBean getCustomerInfoRsp() {
		return customerInfoRsp;
	}

	public void setCustomerInfoRsp(InsuranceDetailsRsp.CustomerInfoRspBean customerInfoRsp) {
		this.customerInfoRsp = customerInfoRsp;
	}

}
