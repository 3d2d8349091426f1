package com.bean.request;

/**
 * 缴费账户变更
 */
public class ChargeChangeReq {
}
