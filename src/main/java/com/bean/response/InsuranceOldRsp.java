/*
 * Pairs one policy's insurance info with a list of product entries, both typed with nested beans
 * of InsuranceDetailsRsp, and has no base class. According to the sample above, the info bean
 * nests an insuranceTypeRsp with healthList and accidentList arrays plus a policyInfo object. The
 * list entries carry flags, ids and display text. The class only stores and returns these
 * references and builds no defaults.
 */
package com.bean.response;

import java.util.List;

public class InsuranceOldRsp {
	/**
	 * policyInsuranceInfo : {"insuranceTypeRsp":{"healthList":[{"patientCentralMedical":100000,"suiteHeadPrice":10000,"patientDailayMedical":300},{"accessoryPrice":30000,"suitePrice":10000,"patientCentralMedical":200000,"suiteHeadPrice":20000,"patientDailayMedical":1000}],"accidentList":[{"multiple":2,"suitePrice":20000,"accidentTimes":2,"deathMoney":50000,"sequenceId":"4","levelTimes":1,"disabilityMoney":120000},{"multiple":2,"suitePrice":20000,"accidentTimes":2,"deathMoney":60000,"sequenceId":"5","levelTimes":2,"disabilityMoney":90000},{"multiple":2,"suitePrice":20000,"accidentTimes":2,"deathMoney":80000,"sequenceId":"6","levelTimes":3,"disabilityMoney":60000},{"multiple":2,"suitePrice":20000,"accidentTimes":2,"deathMoney":100000,"sequenceId":"7","levelTimes":3,"disabilityMoney":30000},{"multiple":2,"suitePrice":10000,"accidentTimes":2,"deathMoney":100000,"sequenceId":"1","levelTimes":0,"disabilityMoney":0},{"multiple":2,"suitePrice":10000,"accidentTimes":2,"deathMoney":60000,"sequenceId":"2","levelTimes":0,"disabilityMoney":0},{"multiple":2,"suitePrice":10000,"accidentTimes":2,"deathMoney":20000,"sequenceId":"3","levelTimes":0,"disabilityMoney":0}]},"policyInfo":{"organiCode":"10001011","policyId":47993,"sequenceId":"3700744146","liabilityState":"有效","policyNo":"2391744146","customerId":"154790200"}}
	 * policyInsuranceList : [{"isBuy":0,"productAbbr":"医疗保障","remark":"","productId":1,"insureLevelTimes":10000,"remarkWeb":"","productName":"传世医疗保障"},{"isBuy":1,"productAbbr":"家庭意外","remark":"","productId":2,"insureLevelTimes":10000,"remarkWeb":"单人月缴保费 ¥4.75","productName":"传世家庭意外险"},{"isBuy":1,"productAbbr":"意外险","remark":"","productId":3,"insureLevelTimes":400000,"remarkWeb":"（0—12岁）","productName":"传世悦行儿童组合保险（0—12岁）"},{"isBuy":1,"productAbbr":"大病险","remark":"","productId":4,"insureLevelTimes":20000,"remarkWeb":"","productName":"传世悦颐保重大疾病保险"}]
	 */

	private InsuranceDetailsRsp.PolicyInsuranceInfoBean policyInsuranceInfo;
	/**
	 * Null until set. Callers that loop over it must check for null first.
	 */
	private List<InsuranceDetailsRsp.PolicyInsuranceListBean> policyInsuranceList;

	public InsuranceDetailsRsp.PolicyInsuranceInfoBean getPolicyInsuranceInfo() {
		return policyInsuranceInfo;
	}

	public void setPolicyInsuranceInfo(InsuranceDetailsRsp.PolicyInsuranceInfoBean policyInsuranceInfo) {
		this.policyInsuranceInfo = policyInsuranceInfo;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through the returned list are
	 * seen by this object.
	 */
	public List<InsuranceDetailsRsp.PolicyInsuranceListBean> getPolicyInsuranceList() {
		return policyInsuranceList;
	}

	public void setPolicyInsuranceList(List<InsuranceDetailsRsp.PolicyInsuranceListBean> policyInsuranceList) {
		// Keeps the caller's list without copying, so later changes the caller makes to that list
		// show through this bean.
		this.policyInsuranceList = policyInsuranceList;
	}
}
