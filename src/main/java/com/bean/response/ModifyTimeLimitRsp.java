package com.bean.response;

import com.zenlenix.base.BaseResponse;

/**
 * （6）小程序的“账户设定”功能提供查询账号密码修改时间出参说明
 * */
public class ModifyTimeLimitRsp extends BaseResponse<ModifyTimeLimitRsp> {

}
