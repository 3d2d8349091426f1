package com.bean.request;

/**
 * @description : 使用场景：公共请求参数
 */
public class TPRequestBase{
}
