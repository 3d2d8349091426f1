/*
 * Response with a public list of HomeInsItem cards. Each card has public strings and a list of
 * LabelList pairs.
 */
package com.bean.response;

import com.zenlenix.base.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class HomeInsRsp extends BaseResponse<HomeInsRsp> {
    public List<HomeInsItem> dto;

    public static class HomeInsItem implements Serializable {
        public String company;
        public String imageUrl;
        /**
         * price is a string, so any formatting arrives as delivered and no number parsing happens
         * here.
         */
        public String price;
        public String smallTitle;
        public String title;
        public String url;
        public List<LabelList> labelsDo;

        public List<LabelList> getLabelsDo() {
            return labelsDo;
        }

        /**
         * Only lableValue has a getter; lableType can be reached only through its public field.
         */
        public static class LabelList implements Serializable {
            public String lableType;
            public String lableValue;

            public String getLableValue() {
                return lableValue;
            }
        }
    }
}
