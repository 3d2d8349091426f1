/*
 * Response for an account lookup that reports a count and a list-like value side by side; the two
 * are set independently, so nothing keeps accountInfoSize equal to the length of accountInfoList.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

/**
 * 三、小程序的“账户设定”功能自动绑定账号后，查询当前账号关联的保单列表信息的出参说明
 * */
public class ModifyAccountRsp extends BaseResponse<ModifyAccountRsp> {

    /**
     * accountInfoSize : 3
     * accountInfoList : null
     */

    private int accountInfoSize;
    /**
     * Typed as Object, so callers must cast or inspect it before use.
     */
    private Object accountInfoList;

    public int getAccountInfoSize() {
        return accountInfoSize;
    }

    public void setAccountInfoSize(int accountInfoSize) {
        this.accountInfoSize = accountInfoSize;
    }

    public Object getAccountInfoList() {
        return accountInfoList;
    }

    public void setAccountInfoList(Object accountInfoList) {
        this.accountInfoList = accountInfoList;
    }

}
