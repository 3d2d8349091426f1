/*
 * Holds an int count and a list of AccountInfoListBean entries, and that nested class declares no
 * fields.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class ForgetPwdRsp extends BaseResponse<ForgetPwdRsp> {

    /**
     * Stored apart from accountInfoList; setting either leaves the other as it is, so this count
     * and the list's size can differ.
     */
    private int accountInfoSize;
    private List<AccountInfoListBean> accountInfoList;

    public int getAccountInfoSize() {
        return accountInfoSize;
    }

    public void setAccountInfoSize(int accountInfoSize) {
        this.accountInfoSize = accountInfoSize;
    }

    public List<AccountInfoListBean> getAccountInfoList() {
        return accountInfoList;
    }

    public void setAccountInfoList(List<AccountInfoListBean> accountInfoList) {
        this.accountInfoList = accountInfoList;
    }

    public static class AccountInfoListBean {
    }
}
