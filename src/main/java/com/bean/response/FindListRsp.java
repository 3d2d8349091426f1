/*
 * List response whose fields are all public, so callers can read or assign them directly as well
 * as through getAdvisoryDos.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class FindListRsp extends BaseResponse<FindListRsp> {
    public List<FindItem> advisoryDos;

    public List<FindItem> getAdvisoryDos() {
        return advisoryDos;
    }

    public static class FindItem implements Serializable {
        public String headImgUrl;
        public String imageUrl;
        /**
         * Image size is held as floats. Nothing here keeps the values positive, and both read 0
         * when unset.
         */
        public float imageUrlHeight;
        public float imageUrlWidth;
        public String inforId;
        public StatisticsDoBean statisticsDo;
        public String title;
        public String type;
        public String url;
        public UserBehaviorRspBean userBehaviorRsp;
        public String userName;

        public static class StatisticsDoBean implements Serializable {
            /**
             * likes is a long while visitors is an int, so the two counters have different ranges.
             */
            public long likes;
            public int visitors;
        }

        public static class UserBehaviorRspBean implements Serializable {
            /**
             * Primitive, so it reads false when unset.
             */
            public boolean likeFlag;
        }
    }
}
