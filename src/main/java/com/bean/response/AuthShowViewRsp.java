/*
 * Carries a flag string and an EmployeeInfo.EmployeeInfoDetail held in employeeInfoDTO, both
 * exposed only through getters.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class AuthShowViewRsp extends BaseResponse<AuthShowViewRsp> {
    private String flag;
    private EmployeeInfo.EmployeeInfoDetail employeeInfoDTO;

    public String getFlag() {
        return flag;
    }

    public EmployeeInfo.EmployeeInfoDetail getEmployeeInfoDTO() {
        return employeeInfoDTO;
    }
}
