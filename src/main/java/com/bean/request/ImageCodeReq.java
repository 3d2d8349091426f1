/*
 * The type is fixed by the constructor, while accountName, internatCode and verifyCode are filled
 * by setters afterwards. There are no getters, so the class only carries these four strings.
 */
package com.bean.request;

public class ImageCodeReq {
    private String accountName;
    private String internatCode;
    private String verifyCode;
    private String type;

    public ImageCodeReq(String type) {
        this.type = type;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public void setInternatCode(String internatCode) {
        this.internatCode = internatCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
