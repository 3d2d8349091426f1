/*
 * Message index grouped by category. data holds one DataBean per category, each with its code,
 * image, name, a count, and a MessageBean carrying a title and date. Only count can be changed
 * after reading.
 */
package com.bean.response;

import java.io.Serializable;
import java.util.List;

/**
 * Read whole by the message centre, so it does not extend BaseResponse.
 */
public class MessageIndexRsp implements Serializable {
    /**
     * Null if never set. getData returns this list itself, not a copy.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String categoryCode;
        private String categoryImg;
        private String categoryName;
        /**
         * Held by reference; getMessage returns this same object without copying it.
         */
        private MessageBean message;
        /**
         * count is the only writable field, so a caller can change a category's count in place. It
         * reads 0 when unset.
         */
        private int count;

        public String getCategoryCode() {
            return categoryCode;
        }

        public String getCategoryImg() {
            return categoryImg;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public MessageBean getMessage() {
            return message;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public static class MessageBean implements Serializable {
            private String createDate;
            private String title;

            public String getCreateDate() {
                return createDate;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
