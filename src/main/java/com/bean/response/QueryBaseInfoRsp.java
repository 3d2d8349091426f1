/*
 * Holds a phone number, a site id and a list of dated entries. Each entry groups time slots of
 * type ListOrderTimeSlotBySiteRsp.ListOrderTime under one date string. Callers walk dtos first,
 * then each entry's slots.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class QueryBaseInfoRsp extends BaseResponse<QueryBaseInfoRsp> {


    /**
     * phoneNumber:
     * siteid:
     * dtos : [{"date":"","slots":[{"endTime":"","id":0,"maxOrderCount":0,"startTime":""}]}]
     */

    private String phoneNumber;
    private String siteid;
    /**
     * Null until set. The setter stores the caller's list reference.
     */
    private List<Bean> dtos;

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public String getSiteid() {
        return siteid;
    }

    public void setSiteid(String siteid) {
        this.siteid = siteid;
    }

    public List<Bean> getDtos() {
        return dtos;
    }

    public void setDtos(List<Bean> dtos) {
        this.dtos = dtos;
    }

    /**
     * Static nested and Serializable. Its slot list reuses the slot type from
     * ListOrderTimeSlotBySiteRsp rather than declaring its own.
     */
    public static class Bean implements Serializable {
        /**
         * date :
         * slots : [{"endTime":"","id":0,"maxOrderCount":0,"startTime":""}]
         */

        private String date;
        /**
         * The date stays a string that nothing here parses or sorts, so grouping or ordering by
         * date is up to callers.
         */
        private List<ListOrderTimeSlotBySiteRsp.ListOrderTime> slots;

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public List<ListOrderTimeSlotBySiteRsp.ListOrderTime> getSlots() {
            return slots;
        }

        public void setSlots(List<ListOrderTimeSlotBySiteRsp.ListOrderTime> slots) {
            this.slots = slots;
        }

    }
}
