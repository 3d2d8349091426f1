package com.talnotia.ui.elePolicy;

import java.io.Serializable;

import me.yokeyword.fragmentation.ISupportFragment;

/**
 * @Description: 网页加载参数设置
 */
public class WebPageParam implements Serializable{
    public String barTitle;    //页面标题
    public String bottomBtnText;    //底部按钮文本
    public String signTip;   //合同名称
    /**
     * WebViewFragment casts this to ElectricPolicyListResp.Bean, so it must be that type or null
     * there.
     */
    public Object extraData;//携带其他数据
    public String date;  //签约变更日期
    public ISupportFragment backTargetFragment;

    /**
     * Sent as the request type when the contract HTML is fetched.
     */
    public String contractType;//合同类型

    public WebPageParam() {
    }


    /**
     * @param barTitle      页面标题
     * @param bottomBtnText 底部按钮文本
     * @param signTip       合同名称
     * @param date          签约变更日期
     */
    public WebPageParam(String barTitle, String bottomBtnText, String signTip, String date) {
        this.barTitle = barTitle;
        this.bottomBtnText = bottomBtnText;
        this.signTip = signTip;
        this.date = date;
    }
}
