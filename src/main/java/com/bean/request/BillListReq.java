package com.bean.request;

/**
 * 票据列表查询请求实体
 */
public class BillListReq {
}
