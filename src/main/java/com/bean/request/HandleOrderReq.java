/*
 * Serializable holder of tel and vcode: tel can only be read and vcode can only be written here.
 */
package com.bean.request;

import java.io.Serializable;

public class HandleOrderReq implements Serializable {
    private String tel;
    private String vcode;

    public String getTel() {
        return tel;
    }

    public void setVcode(String vcode) {
        this.vcode = vcode;
    }
}
