/*
 * Groups three strings, serviceTypeM, serviceTypeS and sourceSys, each with a getter and setter
 * that do no checks, so any value, null included, is stored and returned as given.
 */
package com.bean.request;

public class FaceCountReq {
    private String serviceTypeM;
    private String serviceTypeS;
    private String sourceSys;

    public String getServiceTypeM() {
        return serviceTypeM;
    }

    public void setServiceTypeM(String serviceTypeM) {
        this.serviceTypeM = serviceTypeM;
    }

    public String getServiceTypeS() {
        return serviceTypeS;
    }

    public void setServiceTypeS(String serviceTypeS) {
        this.serviceTypeS = serviceTypeS;
    }

    public String getSourceSys() {
        return sourceSys;
    }

    public void setSourceSys(String sourceSys) {
        this.sourceSys = sourceSys;
    }
}
