/*
 * Response with a public list of SaleRspItem entries, each holding a public image URL, title and
 * link.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class HomeSaleRsp extends BaseResponse<HomeSaleRsp> {
    public List<SaleRspItem> rsps;

    public static class SaleRspItem implements Serializable {
        public String imageUrl;
        public String title;
        public String url;
    }
}
