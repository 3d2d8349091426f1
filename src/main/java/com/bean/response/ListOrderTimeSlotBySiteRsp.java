/*
 * Holds the list of time slots offered by one site, each with an id, a state and display text.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ListOrderTimeSlotBySiteRsp extends BaseResponse<ListOrderTimeSlotBySiteRsp> {

    private List<ListOrderTime> list;
    /**
     * An inner (non-static) class, so every ListOrderTime is bound to an enclosing
     * ListOrderTimeSlotBySiteRsp and must be created through one, unlike the static beans
     * elsewhere.
     */
    public class ListOrderTime implements Serializable {

        private String slotid;
        private String state;
        private String timeshow;

        public String getSlotid() {
            return slotid;
        }

        public void setSlotid(String slotid) {
            this.slotid = slotid;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getTimeshow() {
            return timeshow;
        }

        public void setTimeshow(String timeshow) {
            this.timeshow = timeshow;
        }
    }

    public List<ListOrderTime> getList() {
        return list;
    }

    public void setList(List<ListOrderTime> list) {
        this.list = list;
    }
}
