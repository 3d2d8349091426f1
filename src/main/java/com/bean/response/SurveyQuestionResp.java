/*
 * Carries one question of a cash-value survey: the questionnaire and question identifiers, the
 * question text and its extra cue, several status Strings, and two answer lists. Normal options
 * come as NaireanswerBean items with one value per field. Extra options come as
 * NaireanswerOtherBean items whose fields are parallel lists. The class only stores and returns
 * values through its getters and setters; it does no validation and keeps no link between
 * naireanswerNum and the size of naireanswer.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

/**
 * Desc：现金价值调查提问解析
 */

public class SurveyQuestionResp extends BaseResponse<SurveyQuestionResp> {

    /**
     * isExpanddetails, isEndanswer and isLastsubject are Strings, not booleans, so callers must
     * compare their text rather than test them as true or false.
     */
    private String isExpanddetails;
    private String isEndanswer;
    /**
     * errCode and errMessage are declared in this class itself, in addition to anything inherited
     * from BaseResponse, and are read and written only through their own accessors.
     */
    private String errCode;
    private String errMessage;
    private String policyCode;
    private String questionnaireguid;//调查Guid
    private String nairesubjectguid; //提问Guid
    private String subjectdescribe;  //问题描述
    private String subjectoperatecue;   //附加描述
    private String isLastsubject; //最后题目
    /**
     * naireanswerNum is an int, so it reads 0 when never set; it is stored on its own and is never
     * recomputed from the naireanswer list.
     */
    private int naireanswerNum; //普通选项
    /**
     * Both answer lists stay null until set, and the getters return the stored list itself, so a
     * caller that changes the returned list changes this object's state.
     */
    private List<NaireanswerBean> naireanswer;
    private List<NaireanswerOtherBean> naireanswerOther; //附加选项


    public String getIsExpanddetails() {
        return isExpanddetails;
    }

    public void setIsExpanddetails(String isExpanddetails) {
        this.isExpanddetails = isExpanddetails;
    }

    public String getIsEndanswer() {
        return isEndanswer;
    }

    public void setIsEndanswer(String isEndanswer) {
        this.isEndanswer = isEndanswer;
    }

    public String getErrCode() {
        return errCode;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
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

    public String getNairesubjectguid() {
        return nairesubjectguid;
    }

    public void setNairesubjectguid(String nairesubjectguid) {
        this.nairesubjectguid = nairesubjectguid;
    }

    public String getSubjectdescribe() {
        return subjectdescribe;
    }

    public void setSubjectdescribe(String subjectdescribe) {
        this.subjectdescribe = subjectdescribe;
    }

    public String getSubjectoperatecue() {
        return subjectoperatecue;
    }

    public void setSubjectoperatecue(String subjectoperatecue) {
        this.subjectoperatecue = subjectoperatecue;
    }

    public String getIsLastsubject() {
        return isLastsubject;
    }

    public void setIsLastsubject(String isLastsubject) {
        this.isLastsubject = isLastsubject;
    }

    public int getNaireanswerNum() {
        return naireanswerNum;
    }

    public void setNaireanswerNum(int naireanswerNum) {
        this.naireanswerNum = naireanswerNum;
    }

    public List<NaireanswerBean> getNaireanswer() {
        return naireanswer;
    }

    public void setNaireanswer(List<NaireanswerBean> naireanswer) {
        this.naireanswer = naireanswer;
    }

    public List<NaireanswerOtherBean> getNaireanswerOther() {
        return naireanswerOther;
    }

    public void setNaireanswerOther(List<NaireanswerOtherBean> naireanswerOther) {
        this.naireanswerOther = naireanswerOther;
    }

    /**
     * Describes extra options as parallel lists; by its sample, position i of answercontent goes
     * with position i of answerdisplayno. Nothing here enforces equal lengths, and the sample
     * shows answerguid empty while the other two lists hold two items, so index only within the
     * list being read.
     */
    public static class NaireanswerOtherBean {
        /**
         * answercontent : ["是","否"]
         * answerdisplayno : [1,2]
         * answerguid : []
         * checkAnswer : {}
         */

        private Object checkAnswer;
        private List<String> answerguid;
        private List<String> answercontent;
        private List<Integer> answerdisplayno;

        /**
         * Returns checkAnswer typed as Object, so callers must inspect or cast it; the sample
         * shows an empty object here, while NaireanswerBean keeps a field of the same name as a
         * String.
         */
        public Object getCheckAnswer() {
            return checkAnswer;
        }

        public void setCheckAnswer(Object checkAnswer) {
            this.checkAnswer = checkAnswer;
        }

        public List<String> getAnswerguid() {
            return answerguid;
        }

        public void setAnswerguid(List<String> answerguid) {
            this.answerguid = answerguid;
        }

        public List<String> getAnswercontent() {
            return answercontent;
        }

        public void setAnswercontent(List<String> answercontent) {
            this.answercontent = answercontent;
        }

        public List<Integer> getAnswerdisplayno() {
            return answerdisplayno;
        }

        public void setAnswerdisplayno(List<Integer> answerdisplayno) {
            this.answerdisplayno = answerdisplayno;
        }
    }

    /**
     * Has the same four field names as NaireanswerOtherBean, but each field holds a single value
     * instead of a list; answerdisplayno is an int and reads 0 if never set.
     */
    public static class NaireanswerBean {
        /**
         * answerguid : 292BFBCC-17D6-4B96-B776-4FAEB9C72488
         * answercontent : 足够
         * answerdisplayno : 1
         * checkAnswer :
         */

        private String answerguid;
        private String answercontent;
        private int answerdisplayno;
        /**
         * checkAnswer here is a String, empty in the sample, unlike the Object-typed field of the
         * same name in NaireanswerOtherBean.
         */
        private String checkAnswer;

        public String getAnswerguid() {
            return answerguid;
        }

        public void setAnswerguid(String answerguid) {
            this.answerguid = answerguid;
        }

        public String getAnswercontent() {
            return answercontent;
        }

        public void setAnswercontent(String answercontent) {
            this.answercontent = answercontent;
        }

        public int getAnswerdisplayno() {
            return answerdisplayno;
        }

        public void setAnswerdisplayno(int answerdisplayno) {
            this.answerdisplayno = answerdisplayno;
        }

        public String getCheckAnswer() {
            return checkAnswer;
        }

        public void setCheckAnswer(String checkAnswer) {
            this.checkAnswer = checkAnswer;
        }
    }
}
