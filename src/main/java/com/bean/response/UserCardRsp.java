/*
 * Holds two URL Strings and isAttribution, which is a String and so holds text rather than a true
 * or false value; the class only stores these three fields.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class UserCardRsp extends BaseResponse<UserCardRsp> {


    /**
     * url
     */
    private String url;
    /**
     * 未出单原因
     */
    private String isAttribution;
    /**
     * urlSpare
     */
    private String urlSpare;

    public String getIsAttribution() {
        return isAttribution;
    }

    public void setIsAttribution(String isAttribution) {
        this.isAttribution = isAttribution;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * urlSpare is stored apart from url, and nothing here chooses between the two.
     */
    public String getUrlSpare() {
        return urlSpare;
    }

    public void setUrlSpare(String urlSpare) {
        this.urlSpare = urlSpare;
    }
}
