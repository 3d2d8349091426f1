/*
 * Response bean holding the list of payment terms that can be applied for, as Strings. The list
 * stays null until set.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.util.List;

public class AnnuityReceiveYearRsp extends BaseResponse<AnnuityReceiveYearRsp> {

    /**
     * 可申请缴费年期。
     */

    private List<String> payYear;

    public List<String> getPayYear() {
        return payYear;
    }

    public void setPayYear(List<String> payYear) {
        this.payYear = payYear;
    }


}
