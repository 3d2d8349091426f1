/*
 * Response for a password change carrying only a count, which reads 0 until set because it is a
 * primitive int.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

/**
 * 2、修改密码出参说明
 * */
public class ModifyPwdRsp extends BaseResponse<ModifyPwdRsp> {

    /**
     * accountInfoSize : 1
     */

    private int accountInfoSize;

    public int getAccountInfoSize() {
        return accountInfoSize;
    }

    public void setAccountInfoSize(int accountInfoSize) {
        this.accountInfoSize = accountInfoSize;
    }

    /**
     * Prints, for example, as ModifyPwdRsp{accountInfoSize=1}.
     */
    @Override
    public String toString() {
        return "ModifyPwdRsp{" +
                "accountInfoSize=" + accountInfoSize +
                '}';
    }
}
