/*
 * Describes an advert list reply as a list of ListBean entries. Each entry has name, img, detail,
 * type, pageType, tagUrl, login and authorization strings, plus a nested LinkInfoBean with
 * linkType, linkUrl and moduleValue. The outer class extends BaseResponse with itself as the type
 * argument and has both a getter and a setter for the list. The entries and their link info offer
 * only getters, so no code here assigns their values.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class AdvertListResp extends BaseResponse<AdvertListResp> {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * ListBean and LinkInfoBean both implement Serializable, so an entry can be serialized
     * together with its link info. Note that login and authorization are held as strings, not
     * booleans.
     */
    public static class ListBean implements Serializable {
        private String authorization;
        private String detail;
        private String img;
        private LinkInfoBean linkInfo;
        private String login;
        private String name;
        private String pageType;
        private String tagUrl;
        private String type;

        public String getAuthorization() {
            return authorization;
        }

        public String getDetail() {
            return detail;
        }

        public String getImg() {
            return img;
        }

        public LinkInfoBean getLinkInfo() {
            return linkInfo;
        }

        public String getLogin() {
            return login;
        }

        public String getName() {
            return name;
        }

        public String getPageType() {
            return pageType;
        }

        public String getTagUrl() {
            return tagUrl;
        }

        public String getType() {
            return type;
        }

        public static class LinkInfoBean implements Serializable {
            private String linkType;
            private String linkUrl;
            private String moduleValue;

            public String getLinkType() {
                return linkType;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public String getModuleValue() {
                return moduleValue;
            }
        }
    }
}
