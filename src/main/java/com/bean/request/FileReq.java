/*
 * Public-field holder for policyCode, downType and mail; the one-argument constructor presets
 * policyCode only.
 */
package com.bean.request;

public class FileReq {

    public String policyCode;

    public String downType;

    public String mail;

    public FileReq(String policyCode) {
        this.policyCode = policyCode;
    }

    public FileReq() {
    }
}
