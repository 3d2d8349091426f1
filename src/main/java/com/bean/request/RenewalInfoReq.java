package com.bean.request;

/**
 * 续期保费详情
 */
public class RenewalInfoReq {
}
