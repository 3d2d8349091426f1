/*
 * Exposes public fields inforId, userId, checked, commentContent and commentId, on a class that
 * extends BaseResponse typed with itself.
 */
package com.bean.request;

import com.zenlenix.base.BaseResponse;

public class LikeReq extends BaseResponse<LikeReq> {
    public String inforId;
    public String userId;
    public boolean checked;
    public String commentContent;
    public String commentId;
}
