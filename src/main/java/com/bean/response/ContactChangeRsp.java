/*
 * Holds three String contact values that are set together through its only constructor and can be
 * changed afterwards by setters.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class ContactChangeRsp extends BaseResponse<ContactChangeRsp> {

    private String contactTitle;
    private String contactPostCode;
    private String contactLocation;

    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance needs all
     * three values up front, any of which may be null.
     */
    public ContactChangeRsp(String contactTitle, String contactPostCode, String contactLocation) {
        this.contactTitle = contactTitle;
        this.contactPostCode = contactPostCode;
        this.contactLocation = contactLocation;
    }

    public String getContactTitle() {
        return contactTitle;
    }

    public void setContactTitle(String contactTitle) {
        this.contactTitle = contactTitle;
    }

    public String getContactPostCode() {
        return contactPostCode;
    }

    public void setContactPostCode(String contactPostCode) {
        this.contactPostCode = contactPostCode;
    }

    public String getContactLocation() {
        return contactLocation;
    }

    public void setContactLocation(String contactLocation) {
        this.contactLocation = contactLocation;
    }
}
