/*
 * Response bean holding one String field that is used to build a QR-code URL.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class AuthFaceResp extends BaseResponse<AuthFaceResp> {
    /**
     * 非空，随机字符串，app需要加到二维码跳转的url后面
     */
    private String resultFs;

    /**
     * The non-empty rule in the field note is not enforced here, so check the value before
     * appending it to the URL.
     */
    public String getResultFs() {
        return resultFs;
    }

    public void setResultFs(String resultFs) {
        this.resultFs = resultFs;
    }

    @Override
    public String toString() {
        return "AuthFaceResp{" +
                "resultFs='" + resultFs + '\'' +
                '}';
    }
}
