/*
 * Reply that adds one image URL string to BaseResponse.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class SyncUserResp extends BaseResponse<SyncUserResp> {
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }
}
