/*
 * Holds the result of a query for appointment records, as a status pair plus a list of appointment
 * beans that each carry branch coordinates, customer and booking fields. Everything is stored as
 * set by the caller: no method validates the coordinates, parses dates or computes distances. The
 * Result part and the datas list are independent, so datas can be null or non-empty whatever
 * Result says.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ListOrderByElementsRsp extends BaseResponse<ListOrderByElementsRsp> {
    /**
     * Reads null until set; callers must check it before reading message or success.
     */
    private Result result;
    private List<Bean> datas;

    public List<Bean> getDatas() {
        return datas;
    }

    public void setDatas(List<Bean> datas) {
        this.datas = datas;
    }

    public Result getResult() {
        return result;
    }

    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Static nested status part; success is a String, not a boolean, so callers compare its text
     * rather than test it directly, and an unset value reads as null.
     */
    public static class Result {
        private String message;
        private String success;

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getSuccess() {
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }
    }

    /**
     * Implements Serializable with String fields and one double, so each record can pass through
     * Java serialization on its own; Result does not implement it.
     */
    public static class Bean implements Serializable {
        //网点的经纬度
        private String lat;//纬度
        /**
         * Coordinates are text, so they must be parsed before any distance calculation; nothing in
         * this class does that or ties them to distance.
         */
        private String lng;//经度

        private String operation;//操作类型
        private String state;//预约状态
        private String address;//网点地址
        private String custname;//投保人姓名
        private String project;//项目名称
        private String projectid;//项目编号
        private String cardtype;//证件类型
        private String cardno;//证件号码
        private String phoneno;//手机号码
        /**
         * Stored as text rather than a boolean, so callers must compare its value; unset reads as
         * null.
         */
        private String isagent;//是否代理人
        private String telnumber;//固定电话号码
        /**
         * The date, display period and slot id are separate strings with no check that slotid
         * matches timeshow.
         */
        private String orderdate;//预约日期
        private String timeshow;//预约时段
        private String slotid;//时间段编号
        private String sitename;//网点名称
        private String siteid;//网点编号
        private String orderid;//预约单号
        private String agentID;//代理人信息
        /**
         * A primitive double, so a record whose distance was never set reads 0.0, the same as a
         * branch at zero distance; it is stored, not derived from lat and lng.
         */
        private double distance;//距离网点的距离

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getAddress() {
            return address;
        }

        public void setAgentID(String agentID) {
            this.agentID = agentID;
        }

        public String getAgentID() {
            return agentID;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getCardno() {
            return cardno;
        }

        public void setCardtype(String cardtype) {
            this.cardtype = cardtype;
        }

        public String getCardtype() {
            return cardtype;
        }

        public void setCustname(String custname) {
            this.custname = custname;
        }

        public String getCustname() {
            return custname;
        }

        public void setIsagent(String isagent) {
            this.isagent = isagent;
        }

        public String getIsagent() {
            return isagent;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

        public String getOperation() {
            return operation;
        }

        public void setOrderdate(String orderdate) {
            this.orderdate = orderdate;
        }

        public String getOrderdate() {
            return orderdate;
        }

        public void setOrderid(String orderid) {
            this.orderid = orderid;
        }

        public String getOrderid() {
            return orderid;
        }

        public void setPhoneno(String phoneno) {
            this.phoneno = phoneno;
        }

        public String getPhoneno() {
            return phoneno;
        }

        public void setProject(String project) {
            this.project = project;
        }

        public String getProject() {
            return project;
        }

        public void setProjectid(String projectid) {
            this.projectid = projectid;
        }

        public String getProjectid() {
            return projectid;
        }

        /**
         * Declared among the accessors rather than with the other fields, and unlike them it has
         * no note; it behaves like the rest, null until setSerialnum is called.
         */
        private String serialnum;

        public void setSerialnum(String serialnum) {
            this.serialnum = serialnum;
        }

        public String getSerialnum() {
            return serialnum;
        }

        public void setSiteid(String siteid) {
            this.siteid = siteid;
        }

        public String getSiteid() {
            return siteid;
        }

        public void setSitename(String sitename) {
            this.sitename = sitename;
        }

        public String getSitename() {
            return sitename;
        }

        public void setSlotid(String slotid) {
            this.slotid = slotid;
        }

        public String getSlotid() {
            return slotid;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getState() {
            return state;
        }

        public void setTelnumber(String telnumber) {
            this.telnumber = telnumber;
        }

        public String getTelnumber() {
            return telnumber;
        }

        public void setTimeshow(String timeshow) {
            this.timeshow = timeshow;
        }

        public String getTimeshow() {
            return timeshow;
        }

    }
}
