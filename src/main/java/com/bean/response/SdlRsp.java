/*
 * Groups six strings for one dividend entry in public, mutable fields; the only way to build one
 * is the six-argument constructor.
 */
package com.bean.response;

public class SdlRsp {

    public String shareTime;//分红时间
    public String insuranceInterest;//已积累利息
    public String cashInterest;//现金利息。无:-
    public String interestChooseWay;//利息领取方式 无:-
    public String interestPayWay;//现金红利领取方式 无: -
    public String productName;//产品名

    /**
     * The arguments are all strings in the order shareTime, insuranceInterest, cashInterest,
     * interestChooseWay, interestPayWay, productName, so swapping two still compiles and silently
     * puts values in the wrong fields.
     */
    public SdlRsp(String shareTime,String insuranceInterest,String cashInterest,
                          String interestChooseWay,String interestPayWay,String productName){
        this.insuranceInterest = insuranceInterest;
        this.cashInterest = cashInterest;
        this.interestChooseWay = interestChooseWay;
        this.interestPayWay = interestPayWay;
        this.productName = productName;
        this.shareTime = shareTime;
    }
}
