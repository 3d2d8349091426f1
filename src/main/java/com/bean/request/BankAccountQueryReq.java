package com.bean.request;

/**
 * 银行账户查询请求实体
 */
public class BankAccountQueryReq {
}
