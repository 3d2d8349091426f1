/*
 * Search result reply that adds to BaseResponse a list of content items. Each item is a
 * Serializable record of page link, picture link, summary, title, type, creation time and page
 * type.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class SearchResultRsp extends BaseResponse<SearchResultRsp> {
    /**
     * There is no setter, so this stays null unless something outside this class writes the field
     * directly.
     */
    private List<ContentBean> content;

    public List<ContentBean> getContent() {
        return content;
    }

    /**
     * type is the only private field here; the others can also be read without their getters.
     */
    public static class ContentBean implements Serializable {
        public String page_url;
        public String pic_url;
        public String summary;
        public String title;
        private String type;
        public long createTime;
        public String pageType;

        public String getPage_url() {
            return page_url;
        }

        public String getPic_url() {
            return pic_url;
        }

        public String getSummary() {
            return summary;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }
}
