/*
 * Help-centre tree. A BaseBean holds an id, an image, a name, a list of SubBean groups and a list
 * of TabBean tabs. Each tab again holds SubBeans, and each SubBean lists InfoBean items. The outer
 * class declares no field of these types, so they are used as standalone nested types. InfoBean
 * sits at the outer level rather than inside SubBean, so it is named HelpCenterRsp.InfoBean
 * without the BaseBean path.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class HelpCenterRsp extends BaseResponse<HelpCenterRsp> {

    public static class BaseBean implements Serializable {
        /**
         * baseId is an int, so it reads 0 when unset, unlike the string subId and infoId.
         */
        private int baseId;
        private String baseImg;
        private String baseName;
        /**
         * The same SubBean type appears both directly under a base and under each tab, so a
         * SubBean can be reached by two paths.
         */
        private List<SubBean> subList;
        private List<TabBean> tableList;

        public int getBaseId() {
            return baseId;
        }

        public String getBaseImg() {
            return baseImg;
        }

        public String getBaseName() {
            return baseName;
        }

        public List<SubBean> getSubList() {
            return subList;
        }

        public List<TabBean> getTableList() {
            return tableList;
        }

        public static class SubBean implements Serializable {
            private List<InfoBean> infoList;
            private String subId;
            private String subName;

            public List<InfoBean> getInfoList() {
                return infoList;
            }

            public String getSubId() {
                return subId;
            }

            public String getSubName() {
                return subName;
            }
        }

        public static class TabBean implements Serializable {
            private List<SubBean> subList;

            public List<SubBean> getSubList() {
                return subList;
            }
        }
    }

    public static class InfoBean implements Serializable {
        private String baseName;
        private String content;
        /**
         * contentType is an int code; this class does not interpret its values.
         */
        private int contentType;
        private String fileName;
        private String infoId;
        private String title;
        /**
         * subId and subName are the only writable InfoBean fields. A caller can copy a SubBean's
         * subId and subName onto an item after reading it, while every other field stays
         * read-only.
         */
        private String subId;
        private String subName;

        public String getBaseName() {
            return baseName;
        }

        public String getContent() {
            return content;
        }

        public int getContentType() {
            return contentType;
        }

        public String getFileName() {
            return fileName;
        }

        public String getInfoId() {
            return infoId;
        }

        public String getTitle() {
            return title;
        }

        public String getSubId() {
            return subId;
        }

        public void setSubId(String subId) {
            this.subId = subId;
        }

        public String getSubName() {
            return subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }
    }
}
