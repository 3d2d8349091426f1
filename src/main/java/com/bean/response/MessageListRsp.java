/*
 * Paged message list. content holds one page of ContentBean rows, totalElements holds a total
 * count, and last tells whether this is the final page. Each row carries ids, text, dates, link
 * and label fields. Only picUrl and readStatus can be changed after the row is read.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class MessageListRsp extends BaseResponse<MessageListRsp> {
    private List<ContentBean> content;
    /**
     * Both are primitives. An unset last reads false, so a missing flag looks like more pages
     * remain.
     */
    private int totalElements;
    private boolean last;

    public List<ContentBean> getContent() {
        return content;
    }

    public int getTotalElements() {
        return totalElements;
    }

    public boolean isLast() {
        return last;
    }

    public static class ContentBean implements Serializable {
        private String appId;
        private String bizLinkName;
        private String bizLinkUrl;
        private String content;
        private String createDate;
        private String description;
        /**
         * id is a long, unlike the string ids used elsewhere in these responses, so it reads 0
         * when unset.
         */
        private long id;
        /**
         * kvParameters is kept as one raw string; any key-value parsing happens outside this
         * class.
         */
        private String kvParameters;
        private String layoutCode;
        private String leftLabel;
        private String linkUrl;
        private String rightLabel;
        /**
         * templateSign also appears on MessageDetailsRsp under the same name.
         */
        private String templateSign;
        private String title;
        /**
         * picUrl is writable, so a caller can fill in or replace a row's image without touching
         * its other fields.
         */
        private String picUrl;
        /**
         * readStatus is an int code that reads 0 when unset. Its setter lets a caller change a
         * row's status locally without rebuilding the row.
         */
        private int readStatus;

        public String getAppId() {
            return appId;
        }

        public String getBizLinkName() {
            return bizLinkName;
        }

        public String getBizLinkUrl() {
            return bizLinkUrl;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getDescription() {
            return description;
        }

        public long getId() {
            return id;
        }

        public String getKvParameters() {
            return kvParameters;
        }

        public String getLayoutCode() {
            return layoutCode;
        }

        public String getLeftLabel() {
            return leftLabel;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getRightLabel() {
            return rightLabel;
        }

        public String getTemplateSign() {
            return templateSign;
        }

        public String getTitle() {
            return title;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(int readStatus) {
            this.readStatus = readStatus;
        }
    }
}
