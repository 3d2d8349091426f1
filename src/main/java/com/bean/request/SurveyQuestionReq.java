/*
 * Holds one question's request and answer state: the five identifiers from the field comment, the
 * question description and answer content, a tempAnswerguid and a list of
 * GetPayInfoRsp.PolicyInfo. It offers two text forms. getReqString gives the five identifiers
 * only, and toString adds the description and the answer content. Fields start null, are set one
 * at a time through setters and are never checked.
 */
package com.bean.request;

import com.bean.response.GetPayInfoRsp;

import java.util.List;

/**
 * @description : 使用场景：问题请求
 */
public class SurveyQuestionReq {
    /**
     * answerguid : 回答的唯一ID（如果回答内容答案是1或2，多个个独立的答案）
     * nairesubjectguid : 调查问卷项目唯一编号
     * policyCode : 保单号码
     * questionFlag : 调查问卷的唯一标识符
     * questionnaireguid : 问卷GUID
     */

    private String answerguid;
    private String nairesubjectguid;
    private String policyCode;
    private String questionFlag;
    private String questionnaireguid;

    private String questionDesc;// 问题选项
    private String answerContent;// 回答的内容
    /**
     * Kept separate from answerguid; setting one never changes the other, and neither text form
     * prints this field.
     */
    private String tempAnswerguid;

    /**
     * Holds the same list object the caller passed in; neither text form prints it.
     */
    private List<GetPayInfoRsp.PolicyInfo> policyInfo;

    public List<GetPayInfoRsp.PolicyInfo> getPolicyInfo() {
        return policyInfo;
    }

    public void setPolicyInfo(List<GetPayInfoRsp.PolicyInfo> policyInfo) {
        this.policyInfo = policyInfo;
    }

    /**
     * Uses the same concatenation as toString but stops after questionnaireguid. For a request
     * with only policyCode set to P1, it returns SurveyQuestionReq{answerguid='null',
     * nairesubjectguid='null', policyCode='P1', questionFlag='null', questionnaireguid='null'}.
     */
    public String getReqString(){
        return "SurveyQuestionReq{" +
                "answerguid='" + answerguid + '\'' +
                ", nairesubjectguid='" + nairesubjectguid + '\'' +
                ", policyCode='" + policyCode + '\'' +
                ", questionFlag='" + questionFlag + '\'' +
                ", questionnaireguid='" + questionnaireguid + '\'' +
                '}';
    }

    public String getTempAnswerguid() {
        return tempAnswerguid;
    }

    public void setTempAnswerguid(String tempAnswerguid) {
        this.tempAnswerguid = tempAnswerguid;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public String getAnswerContent() {
        return answerContent;
    }

    public void setAnswerContent(String answerContent) {
        this.answerContent = answerContent;
    }

    public String getAnswerguid() {
        return answerguid;
    }

    public void setAnswerguid(String answerguid) {
        this.answerguid = answerguid;
    }

    public String getNairesubjectguid() {
        return nairesubjectguid;
    }

    public void setNairesubjectguid(String nairesubjectguid) {
        this.nairesubjectguid = nairesubjectguid;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public String getQuestionFlag() {
        return questionFlag;
    }

    public void setQuestionFlag(String questionFlag) {
        this.questionFlag = questionFlag;
    }

    public String getQuestionnaireguid() {
        return questionnaireguid;
    }

    public void setQuestionnaireguid(String questionnaireguid) {
        this.questionnaireguid = questionnaireguid;
    }

    /**
     * Has the same prefix and first five fields as getReqString, then questionDesc and
     * answerContent, so the two strings differ only in that tail.
     */
    @Override
    public String toString() {
        return "SurveyQuestionReq{" +
                "answerguid='" + answerguid + '\'' +
                ", nairesubjectguid='" + nairesubjectguid + '\'' +
                ", policyCode='" + policyCode + '\'' +
                ", questionFlag='" + questionFlag + '\'' +
                ", questionnaireguid='" + questionnaireguid + '\'' +
                ", questionDesc='" + questionDesc + '\'' +
                ", answerContent='" + answerContent + '\'' +
                '}';
    }
}
