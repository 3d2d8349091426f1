/*
 * Gathers the personal and registration fields for a face check: birthDate, gender, partyName,
 * registrationCategory, registrationCode, serviceTypeM, serviceTypeS and sourceSys, plus an array
 * of photo strings. Every field is write-only through setters and stays null until set.
 */
package com.bean.request;

public class AuthFaceReq {
    private String birthDate;
    private String gender;
    private String partyName;
    private String[] photos;
    private String registrationCategory;
    private String registrationCode;
    private String serviceTypeM;
    private String serviceTypeS;
    private String sourceSys;

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setPartyName(String partyName) {
        this.partyName = partyName;
    }

    /**
     * The array reference is stored as passed, so later changes to the caller's array also show up
     * in this request.
     */
    public void setPhotos(String[] photos) {
        this.photos = photos;
    }

    public void setRegistrationCategory(String registrationCategory) {
        this.registrationCategory = registrationCategory;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }

    public void setServiceTypeM(String serviceTypeM) {
        this.serviceTypeM = serviceTypeM;
    }

    public void setServiceTypeS(String serviceTypeS) {
        this.serviceTypeS = serviceTypeS;
    }

    public void setSourceSys(String sourceSys) {
        this.sourceSys = sourceSys;
    }
}
