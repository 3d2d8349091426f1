/*
 * Carries the data for one upload request: a nested paramObj of type ContractReq.ParamObjBean plus
 * ten string fields covering the file code, image, received date, send code, applicant, insured,
 * effective date, mobile number, policy code and postCode. It only stores what its setters are
 * given. No field is required or checked, and toString gives a readable dump of the string fields.
 */
package com.bean.request;

import java.io.Serializable;

/**
 * @description : 使用场景：电子签名上传请求信息接口
 */
public class PolicySignReq implements Serializable{

    /**
     * Because the class is Serializable, Java serialization also writes this object, so its type
     * must be serializable as well; toString leaves it out.
     */
    private ContractReq.ParamObjBean paramObj;

    public ContractReq.ParamObjBean getParamObj() {
        return paramObj;
    }

    public void setParamObj(ContractReq.ParamObjBean paramObj) {
        this.paramObj = paramObj;
    }

    /**
     * fileCode : 文件代码
     * image : 影像
     * receivedDate : 收到上传请求的时间
     * sendCode : 请求信息代码
     * applicant : 要保人
     * effectiveDate : 有效日期
     * insured : 保
     * mobile : 手机号码
     * policyCode : 保单号码
     * postCode : 基金代码
     */

    private String fileCode;//文件代码
    /**
     * Stored as one string and printed whole by toString, so a large image value makes the
     * toString output equally large.
     */
    private String image;//影像
    private String receivedDate;//接收到上传请求的日期
    private String sendCode;//请求消息代码
    private String applicant;//要保人
    private String effectiveDate;//有效日期
    private String insured;//保
    private String mobile;//手机号码
    private String policyCode;//保单号码
    private String postCode;//基金代码

    public String getFileCode() {
        return fileCode;
    }

    public void setFileCode(String fileCode) {
        this.fileCode = fileCode;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getReceivedDate() {
        return receivedDate;
    }

    public void setReceivedDate(String receivedDate) {
        this.receivedDate = receivedDate;
    }

    public String getSendCode() {
        return sendCode;
    }

    public void setSendCode(String sendCode) {
        this.sendCode = sendCode;
    }

    /**
     * Concatenates the ten string fields in declaration order; a null value prints as 'null'
     * between the quotes, so an unset mobile gives mobile='null'.
     */
    @Override
    public String toString() {
        return "PolicySignReq{" +
                "fileCode='" + fileCode + '\'' +
                ", image='" + image + '\'' +
                ", receivedDate='" + receivedDate + '\'' +
                ", sendCode='" + sendCode + '\'' +
                ", applicant='" + applicant + '\'' +
                ", effectiveDate='" + effectiveDate + '\'' +
                ", insured='" + insured + '\'' +
                ", mobile='" + mobile + '\'' +
                ", policyCode='" + policyCode + '\'' +
                ", postCode='" + postCode + '\'' +
                '}';
    }

    /**
     * These accessors come after toString but serve the fields declared above; their position in
     * the class has no effect.
     */
    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public String getInsured() {
        return insured;
    }

    public void setInsured(String insured) {
        this.insured = insured;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }
}
