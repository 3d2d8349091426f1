/*
 * Holds a mailto string and a type string through plain getters and setters; both read as null
 * until set.
 */
package com.bean.request;

public class EmailSendReq {
    private String mailto;
    private String type;

    public String getMailto() {
        return mailto;
    }

    public void setMailto(String mailto) {
        this.mailto = mailto;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
