/*
 * Pairs a search keyword with a userId; both strings are set but never read here.
 */
package com.bean.request;

public class SearchRecordReq {
    private String keyword;
    private String userId;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
