/*
 * Holds a url and a type as public fields with no accessors.
 */
package com.bean.request;

import java.io.Serializable;

/**
 * @description : 使用场景：扫码查询
 */
public class QrCodeReq implements Serializable{
    public String url;
    public String type;
}
