/*
 * Holds one coupon's details in a nested serializable bean, reached through getCouponInfo. No
 * setter or constructor is declared at either level, so each field keeps its default value unless
 * code outside these classes fills it. Callers read the outer bean first and then the nested
 * fields.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;

public class CouponDetailsRsp extends BaseResponse<CouponDetailsRsp> {
    /**
     * Null until filled from outside this class, so callers must check it before reading any
     * coupon field, or they get a NullPointerException.
     */
    private CouponInfoBean couponInfo;

    public CouponInfoBean getCouponInfo() {
        return couponInfo;
    }

    /**
     * Static, so it can be created without an enclosing CouponDetailsRsp instance.
     */
    public static class CouponInfoBean implements Serializable {
        private String activationCode;
        private String bannerImageUrl;
        private String couponCode;
        private String couponId;
        private String couponName;
        private String couponStatus;
        private String description;
        /**
         * Both dates are plain strings. Nothing here parses them or checks that validDate comes
         * before invalidDate.
         */
        private String invalidDate;
        /**
         * The one non-string field. Being a primitive boolean, it reads false when unset rather
         * than null.
         */
        private boolean supplierAccount;
        private String useUrl;
        private String useUrlMobile;
        private String validDate;

        public String getActivationCode() {
            return activationCode;
        }

        public String getBannerImageUrl() {
            return bannerImageUrl;
        }

        public String getCouponCode() {
            return couponCode;
        }

        public String getCouponId() {
            return couponId;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public String getDescription() {
            return description;
        }

        public String getInvalidDate() {
            return invalidDate;
        }

        public boolean isSupplierAccount() {
            return supplierAccount;
        }

        public String getUseUrl() {
            return useUrl;
        }

        public String getUseUrlMobile() {
            return useUrlMobile;
        }

        public String getValidDate() {
            return validDate;
        }
    }
}
