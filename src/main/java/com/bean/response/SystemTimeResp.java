/*
 * Carries a server time in three forms: a full date-time text, a date text and a numeric
 * timestamp. The class stores all three without checking that they agree with one another, and
 * toString prints all three.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

public class SystemTimeResp extends BaseResponse<SystemTimeResp> {

    /**
     * dateAndTimeString : 2018-07-09 09:24:42
     * dateString : 2018-07-09
     * timestamp : 1531099482
     */

    private String dateAndTimeString;
    private String dateString;
    /**
     * timestamp is a long, but its setter takes an int that Java widens on assignment. The sample
     * 1531099482 fits in an int, whose maximum is 2147483647.
     */
    private long timestamp;

    public String getDateAndTimeString() {
        return dateAndTimeString;
    }

    public void setDateAndTimeString(String dateAndTimeString) {
        this.dateAndTimeString = dateAndTimeString;
    }

    public String getDateString() {
        return dateString;
    }

    public void setDateString(String dateString) {
        this.dateString = dateString;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(int timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public String toString() {
        return "SystemTimeResp{" +
                "dateAndTimeString='" + dateAndTimeString + '\'' +
                ", dateString='" + dateString + '\'' +
                ", timestamp=" + timestamp +
                '}';
    }
}
