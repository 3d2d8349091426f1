/*
 * Holds the fields of one API request and serializes them into a JSON string. The constructor sets
 * the fixed identifiers, and the setters fill in compression, encryption, param and sign before
 * toString builds the body.
 */
package com.fennono.mobile.model;

import org.json.JSONObject;

/**
 * <pre>
 *  请求参数
 * </pre>
 */
public class RequestPayload {
    private String api_code;
    private int encrypt;
    private String br_version;
    private int compress;
    private String param;
    private String plat_type;
    private String swift_number;
    private String timestamp;
    private String sign;

    public void setCompress(int i) {
        this.compress = i;
    }

    public void setParam(String str) {
        this.param = str;
    }

    public void setEncrypt(int i) {
        this.encrypt = i;
    }

    public void setSign(String str) {
        this.sign = str;
    }


    /**
     * One JSONObject is reused for every toString call. Each call rewrites the same keys into it.
     */
    private final JSONObject json = new JSONObject();

    public RequestPayload(String apiCode, String brVersion, String platType, String swiftNumber, String timestamp) {
        this.api_code = apiCode;
        this.br_version = brVersion;
        this.plat_type = platType;
        this.swift_number = swiftNumber;
        this.timestamp = timestamp;
    }

    /**
     * is_compress and is_encrypt are written only when they are non-zero. A param or sign that was
     * never set is null, and Android's JSONObject.put removes the key for a null value, so it is
     * omitted. Any JSON error makes this method return null.
     */
    @Override
    public String toString() {
        try {
            json.put("api_code", api_code);
            json.put("br_version", br_version);
            if (compress != 0) {
                json.put("is_compress", this.compress);
            }
            if (encrypt != 0) {
                json.put("is_encrypt", this.encrypt);
            }
            json.put("param", param);
            json.put("plat_type", plat_type);
            json.put("swift_number", swift_number);
            json.put("timestamp", timestamp);
            json.put("sign", sign);
            return json.toString();
        } catch (Exception e) {
            return null;
        }
    }

}
