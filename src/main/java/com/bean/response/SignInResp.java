/*
 * Sign-in reply that adds a text rspCode to BaseResponse. It also nests a Serializable gift-bag
 * model, which pairs a gift type with a list of coupon records. Gift bags have setters. Coupons
 * have only getters, so their fields stay null unless something writes the fields directly.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class SignInResp extends BaseResponse<SignInResp> {
    private String rspCode;

    public String getRspCode() {
        return rspCode;
    }

    public static class GiftBagsBean implements Serializable {
        private List<CouponDTOSBean> couponDTOS;
        private String giftType;

        public List<CouponDTOSBean> getCouponDTOS() {
            return couponDTOS;
        }

        /**
         * Stores the caller's list reference as given, so later changes to that list show through
         * getCouponDTOS. Null is kept as it is.
         */
        public void setCouponDTOS(List<CouponDTOSBean> couponDTOS) {
            this.couponDTOS = couponDTOS;
        }

        public String getGiftType() {
            return giftType;
        }

        public void setGiftType(String giftType) {
            this.giftType = giftType;
        }

        /**
         * Every coupon field is a String, including quantity and overTime. Callers must parse any
         * number or time themselves, and handle null.
         */
        public static class CouponDTOSBean implements Serializable {
            private String authorization;
            private String detail;
            private String iconUrl;
            private String linkPath;
            private String linkType;
            private String name;
            private String overTime;
            private String pageType;
            private String quantity;
            private String rightType;
            private String tagUrl;

            public String getAuthorization() {
                return authorization;
            }

            public String getDetail() {
                return detail;
            }

            public String getIconUrl() {
                return iconUrl;
            }

            public String getLinkPath() {
                return linkPath;
            }

            public String getLinkType() {
                return linkType;
            }

            public String getName() {
                return name;
            }

            public String getOverTime() {
                return overTime;
            }

            public String getPageType() {
                return pageType;
            }

            public String getQuantity() {
                return quantity;
            }

            public String getRightType() {
                return rightType;
            }

            public String getTagUrl() {
                return tagUrl;
            }
        }
    }
}
