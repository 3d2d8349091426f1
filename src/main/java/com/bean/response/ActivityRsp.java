/*
 * Response bean carrying a list of activities. Each activity is an ActivityDTO holding a coupon
 * list typed with SignInResp's coupon bean, a gift type string, an int flag and its own response
 * code. Setters store the given references, and a missing list stays null. toString embeds each
 * DTO's own toString through the list's string form.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ActivityRsp extends BaseResponse<ActivityRsp> {

    /**
     * 符合条件的活动列表有就取，没有就为空
     */
    private List<ActivityDTO> activityList;

    public List<ActivityDTO> getActivityList() {
        return activityList;
    }

    public void setActivityList(List<ActivityDTO> activityList) {
        this.activityList = activityList;
    }

    @Override
    public String toString() {
        return "ActivityRsp{" +
                "activityList=" + activityList +
                '}';
    }

    /**
     * Because this implements Serializable, Java serialization of a DTO succeeds only if the
     * coupon elements in its list are serializable too.
     */
    public static class ActivityDTO implements Serializable {
        private List<SignInResp.GiftBagsBean.CouponDTOSBean> couponDTOS;
        /**
         * 活动的类型
         * 说明(值为1 就是签到活动的可以兑换) （客户登录返回）
         */
        private String giftType;
        /**
         * 加油卡小程序金刚区活动 完结标识 1表示活动进行中 对应 couponDTOS进行展示
         */
        private int is;
        /**
         * This response code belongs to each activity entry and is held apart from anything on the
         * outer response.
         */
        private String rspCode;

        public List<SignInResp.GiftBagsBean.CouponDTOSBean> getCouponDTOS() {
            return couponDTOS;
        }

        public void setCouponDTOS(List<SignInResp.GiftBagsBean.CouponDTOSBean> couponDTOS) {
            this.couponDTOS = couponDTOS;
        }

        public String getGiftType() {
            return giftType;
        }

        public void setGiftType(String giftType) {
            this.giftType = giftType;
        }

        public int getIs() {
            return is;
        }

        public void setIs(int is) {
            this.is = is;
        }

        public String getRspCode() {
            return rspCode;
        }

        public void setRspCode(String rspCode) {
            this.rspCode = rspCode;
        }

        @Override
        public String toString() {
            return "ActivityDTO{" +
                    "couponDTOS=" + couponDTOS +
                    ", giftType='" + giftType + '\'' +
                    ", is=" + is +
                    ", rspCode='" + rspCode + '\'' +
                    '}';
        }
    }
}
