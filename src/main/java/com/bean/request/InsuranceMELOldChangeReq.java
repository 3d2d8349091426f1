/*
 * Bundles a changeType, verifyCode, verifyName and verifyType with a list of PersionalListBean
 * entries, each holding an email and an mp string. setPersionalList stores the caller's list
 * reference, so entries the caller adds to that list later are included too.
 */
package com.bean.request;

import java.util.List;

public class InsuranceMELOldChangeReq {
    private String changeType;
    private List<PersionalListBean> persionalList;
    private String verifyCode;
    private String verifyName;
    private String verifyType;

    public void setChangeType(String changeType) {
        this.changeType = changeType;
    }

    public void setPersionalList(List<PersionalListBean> persionalList) {
        this.persionalList = persionalList;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public void setVerifyName(String verifyName) {
        this.verifyName = verifyName;
    }

    public void setVerifyType(String verifyType) {
        this.verifyType = verifyType;
    }

    /**
     * The email and mp of each entry stay null unless set.
     */
    public static class PersionalListBean {
        private String email;
        private String mp;

        public void setEmail(String email) {
            this.email = email;
        }

        public void setMp(String mp) {
            this.mp = mp;
        }
    }
}
