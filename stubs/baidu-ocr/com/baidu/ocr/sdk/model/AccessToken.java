// Stand-in for the Baidu OCR SDK AccessToken: the token of the OCR service (this stand-in never gets one).
package com.baidu.ocr.sdk.model;

public class AccessToken {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
