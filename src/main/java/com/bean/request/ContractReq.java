/*
 * Builds a request from a type string and a nested ParamObjBean. The bean holds agree_code,
 * organId, productId and sellChannel, each set through its own setter. setParamObj keeps the
 * reference rather than a copy, so the bean can be filled before or after it is attached.
 */
package com.bean.request;

public class ContractReq {
    private ParamObjBean paramObj;
    private String type;

    public void setParamObj(ParamObjBean paramObj) {
        this.paramObj = paramObj;
    }

    public void setType(String type) {
        this.type = type;
    }

    public static class ParamObjBean {
        private String agree_code;
        private String organId;
        private String productId;
        private String sellChannel;

        public void setAgree_code(String agree_code) {
            this.agree_code = agree_code;
        }

        public void setOrganId(String organId) {
            this.organId = organId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSellChannel(String sellChannel) {
            this.sellChannel = sellChannel;
        }
    }
}
