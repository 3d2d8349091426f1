/*
 * Carries a completed questionnaire for one policy: two image-info strings, the policy code, the
 * questionnaire GUID, the applicant and a list of answered items. Each NairesubjectBean item pairs
 * an answer GUID with the item GUID and keeps the selected option's value and key. An item may
 * also carry a list of GetPayInfoRsp.PolicyInfo. Values are stored exactly as set, and lists are
 * held by reference, so a caller that keeps editing a list after setting it also changes this
 * request.
 */
package com.bean.request;

import com.bean.response.GetPayInfoRsp;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable; Java serialization walks into nairesubject, so each NairesubjectBean
 * and any PolicyInfo elements it holds must also be serializable.
 */
public class SurveyCommitReq implements Serializable {


    /**
     * imageinfo1 : 应用信息1
     * imageinfo2 : 应用信息2
     * policyCode : 保单号
     * questionnaireguid : 问卷的唯一ID
     * nairesubject : [{"answerguid":"回答的唯一ID（如果回答内容答案是1或2，多个个独立的答案）","nairesubjectguid":"调查问卷项目唯一编号"}]
     */

    private String imageinfo1;
    private String imageinfo2;
    private String policyCode; //保单号码
    private String questionnaireguid; //问卷GUID
    private String applicant; //投保人
    private List<NairesubjectBean> nairesubject;

    public String getImageinfo1() {
        return imageinfo1;
    }

    /**
     * The applicant accessors sit between imageinfo1's getter and setter; the order of members has
     * no effect.
     */
    public String getApplicant() {
        return applicant;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setImageinfo1(String imageinfo1) {
        this.imageinfo1 = imageinfo1;
    }

    public String getImageinfo2() {
        return imageinfo2;
    }

    public void setImageinfo2(String imageinfo2) {
        this.imageinfo2 = imageinfo2;
    }

    public String getPolicyCode() {
        return policyCode;
    }

    public void setPolicyCode(String policyCode) {
        this.policyCode = policyCode;
    }

    public String getQuestionnaireguid() {
        return questionnaireguid;
    }

    public void setQuestionnaireguid(String questionnaireguid) {
        this.questionnaireguid = questionnaireguid;
    }

    public List<NairesubjectBean> getNairesubject() {
        return nairesubject;
    }

    public void setNairesubject(List<NairesubjectBean> nairesubject) {
        this.nairesubject = nairesubject;
    }

    /**
     * Prints imageinfo1, imageinfo2, policyCode, questionnaireguid and the list. Each item prints
     * through NairesubjectBean.toString, so an item shows only its two GUIDs.
     */
    @Override
    public String toString() {
        return "SurveyCommitReq{" +
                "imageinfo1='" + imageinfo1 + '\'' +
                ", imageinfo2='" + imageinfo2 + '\'' +
                ", policyCode='" + policyCode + '\'' +
                ", questionnaireguid='" + questionnaireguid + '\'' +
                ", nairesubject=" + nairesubject +
                '}';
    }

    /**
     * One answered item; it is Serializable so the outer request can be serialized together with
     * its list.
     */
    public static class NairesubjectBean implements Serializable{

        private String answercontent;// select后的value
        private String subjectdescribe;// select后的key

        public String getAnswercontent() {
            return answercontent;
        }

        public void setAnswercontent(String answercontent) {
            this.answercontent = answercontent;
        }

        public String getSubjectdescribe() {
            return subjectdescribe;
        }

        public void setSubjectdescribe(String subjectdescribe) {
            this.subjectdescribe = subjectdescribe;
        }

        /**
         * answerguid : 回答的唯一ID（如果回答内容答案是1或2，多个个独立的答案）
         * nairesubjectguid : 调查问卷项目唯一编号
         */

        private String answerguid;
        private String nairesubjectguid;
        /**
         * Typed as the nested PolicyInfo of the response bean GetPayInfoRsp, so changes to that
         * class change what each item carries.
         */
        private List<GetPayInfoRsp.PolicyInfo> policyInfo;

        public List<GetPayInfoRsp.PolicyInfo> getPolicyInfo() {
            return policyInfo;
        }

        public void setPolicyInfo(List<GetPayInfoRsp.PolicyInfo> policyInfo) {
            this.policyInfo = policyInfo;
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

        /**
         * Prints only the two GUIDs, for example answerguid='null' when unset; the answer value,
         * the key and the policy info do not appear.
         */
        @Override
        public String toString() {
            return "NairesubjectBean{" +
                    "answerguid='" + answerguid + '\'' +
                    ", nairesubjectguid='" + nairesubjectguid + '\'' +
                    '}';
        }
    }
}
