/*
 * Wraps a uuid string that is set by its only setter and never read here.
 */
package com.bean.request;

public class OldUserLoginReq {
    private String uuid;

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }
}
