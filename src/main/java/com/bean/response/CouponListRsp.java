/*
 * Paged coupon list. list holds the entries of one page, and pageManage holds the total count and
 * whether another page follows. Both outer fields and every nested field are read-only through
 * getters.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class CouponListRsp extends BaseResponse<CouponListRsp> {
    /**
     * Either field may be null if never set. Neither getter substitutes an empty list or a default
     * bean.
     */
    private List<ListBean> list;
    private PageManageBean pageManage;

    public List<ListBean> getList() {
        return list;
    }

    public PageManageBean getPageManage() {
        return pageManage;
    }

    public static class PageManageBean implements Serializable {
        /**
         * Being primitives, these read 0 and false when unset, which a caller cannot tell apart
         * from an empty final page.
         */
        private int totalCount;
        private boolean haveNextPage;

        public int getTotalCount() {
            return totalCount;
        }

        public boolean isHaveNextPage() {
            return haveNextPage;
        }
    }

    /**
     * One coupon row. It shares couponId, couponName, couponStatus and both date fields with
     * CouponDetailsRsp.CouponInfoBean, but has couponImage in place of bannerImageUrl.
     */
    public static class ListBean implements Serializable {
        private String couponId;
        private String couponImage;
        private String couponName;
        private String couponStatus;
        private String invalidDate;
        private String validDate;

        public String getCouponId() {
            return couponId;
        }

        public String getCouponImage() {
            return couponImage;
        }

        public String getCouponName() {
            return couponName;
        }

        public String getCouponStatus() {
            return couponStatus;
        }

        public String getInvalidDate() {
            return invalidDate;
        }

        public String getValidDate() {
            return validDate;
        }
    }
}
