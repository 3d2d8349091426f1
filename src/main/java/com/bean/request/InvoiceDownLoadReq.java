/*
 * Holds six strings, downType, fileName, invoiceCode, invoiceNo, mail and taxpayerId, plus a
 * boolean beDown. Getters and setters pass values through unchanged, and toString prints every
 * field except fileName.
 */
package com.bean.request;

public class InvoiceDownLoadReq {
    private String downType;
    private String fileName;
    private String invoiceCode;
    private String invoiceNo;
    private String mail;
    private String taxpayerId;
    /**
     * The explicit false matches the default a boolean field gets anyway. Its getter is isBeDown,
     * following the JavaBeans is-prefix convention for boolean properties.
     */
    private boolean beDown = false;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getDownType() {
        return downType;
    }

    public void setDownType(String downType) {
        this.downType = downType;
    }

    public String getInvoiceCode() {
        return invoiceCode;
    }

    public void setInvoiceCode(String invoiceCode) {
        this.invoiceCode = invoiceCode;
    }

    public String getInvoiceNo() {
        return invoiceNo;
    }

    public void setInvoiceNo(String invoiceNo) {
        this.invoiceNo = invoiceNo;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getTaxpayerId() {
        return taxpayerId;
    }

    public void setTaxpayerId(String taxpayerId) {
        this.taxpayerId = taxpayerId;
    }

    public boolean isBeDown() {
        return beDown;
    }

    public void setBeDown(boolean beDown) {
        this.beDown = beDown;
    }

    @Override
    public String toString() {
        // fileName is absent, so two instances differing only in fileName give the same text;
        // beDown prints unquoted, as true or false.
        return "InvoiceDownLoadReq{" +
                "downType='" + downType + '\'' +
                ", invoiceCode='" + invoiceCode + '\'' +
                ", invoiceNo='" + invoiceNo + '\'' +
                ", mail='" + mail + '\'' +
                ", taxpayerId='" + taxpayerId + '\'' +
                ", beDown=" + beDown +
                '}';
    }
}
