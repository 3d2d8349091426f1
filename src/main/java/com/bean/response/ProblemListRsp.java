/*
 * Carries one list of help-center entries typed by HelpCenterRsp.BaseBean, with a plain getter and
 * setter.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class ProblemListRsp extends BaseResponse<ProblemListRsp> {


    private List<HelpCenterRsp.BaseBean> baseList;

    public List<HelpCenterRsp.BaseBean> getBaseList() {
        return baseList;
    }

    public void setBaseList(List<HelpCenterRsp.BaseBean> baseList) {
        this.baseList = baseList;
    }

}
