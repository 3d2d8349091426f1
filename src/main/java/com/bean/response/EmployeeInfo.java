/*
 * Response pairing a status string with an employee detail bean. The outer fields are read-only.
 * The nested bean has a getter and a setter for each of its five strings, so callers may edit it
 * after getting it.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;

public class EmployeeInfo extends BaseResponse<EmployeeInfo> {
    private String status;
    /**
     * getEmployeeInfoDTO returns this object itself, so edits made through the detail setters
     * change the bean this response holds.
     */
    private EmployeeInfoDetail employeeInfoDTO;

    public String getStatus() {
        return status;
    }

    public EmployeeInfoDetail getEmployeeInfoDTO() {
        return employeeInfoDTO;
    }

    /**
     * Mutable, unlike most nested beans in these responses. Each setter writes straight to its
     * field with no check, so null or empty values are accepted.
     */
    public static class EmployeeInfoDetail implements Serializable {
        private String account;
        private String channel;
        private String company;
        private String email;
        private String employeeType;

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getEmployeeType() {
            return employeeType;
        }

        public void setEmployeeType(String employeeType) {
            this.employeeType = employeeType;
        }
    }
}
