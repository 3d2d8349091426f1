package com.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Read whole by the search page, which checks code itself, so it does not extend BaseResponse.
 */
public class SearchHotRsp implements Serializable {
    private String code;
    private List<String> data;

    public String getCode() {
        return code;
    }

    public List<String> getData() {
        return data;
    }
}
