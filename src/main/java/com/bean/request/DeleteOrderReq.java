/*
 * Holds six lowercase-named string fields, including an orderid and card details, with plain
 * accessors and no constructor, checks or toString.
 */
package com.bean.request;

public class DeleteOrderReq {
    /**
     * Accessor names such as getCardno keep the same lowercase spelling, so under JavaBeans naming
     * the property names match the fields exactly; renaming to getCardNo would change the property
     * to cardNo.
     */
    private String cardno;
    private String cardtype;
    private String channel;
    private String custname;
    private String orderid;
    private String weixin;

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getCardtype() {
        return cardtype;
    }

    public void setCardtype(String cardtype) {
        this.cardtype = cardtype;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCustname() {
        return custname;
    }

    public void setCustname(String custname) {
        this.custname = custname;
    }

    public String getOrderid() {
        return orderid;
    }

    public void setOrderid(String orderid) {
        this.orderid = orderid;
    }

    public String getWeixin() {
        return weixin;
    }

    public void setWeixin(String weixin) {
        this.weixin = weixin;
    }
}
