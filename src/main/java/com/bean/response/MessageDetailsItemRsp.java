/*
 * Plain mutable holder of three strings, pKey, pValue and pType. It is neither serializable nor a
 * BaseResponse.
 */
package com.bean.response;

public class MessageDetailsItemRsp {
    private String pKey;
    private String pValue;
    /**
     * pType can be written through setpType but has no getter in this class.
     */
    private String pType;

    public String getpKey() {
        return pKey;
    }

    public void setpKey(String pKey) {
        this.pKey = pKey;
    }

    public String getpValue() {
        return pValue;
    }

    public void setpValue(String pValue) {
        this.pValue = pValue;
    }

    public void setpType(String pType) {
        this.pType = pType;
    }
}
