/*
 * Exposes three public String fields that callers read and write directly, with no accessors.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class QrCodeRsp extends BaseResponse<QrCodeRsp> {


    /**
     * beneathName :
     * qrcodeUrl :
     * link: 分享P2P理财产品时需要的链接地址
     */

    public String beneathName;
    public String qrcodeUrl;
    public String link;
}
