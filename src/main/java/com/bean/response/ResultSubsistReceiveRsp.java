/*
 * Keeps a SubsistReceiveReq and a SubsistPayingRsp side by side, each null until its setter runs.
 * Unlike ResultBonusReceiveRsp, this class does not implement Serializable, so Java serialization
 * rejects it as is.
 */
package com.bean.response;

import com.bean.request.SubsistReceiveReq;

/**
 * 生存领取：包含了提交请求和提交返回的数据
 */
public class ResultSubsistReceiveRsp {

    private SubsistReceiveReq receiveReq;
    private SubsistPayingRsp payingRsp;

    public SubsistReceiveReq getReceiveReq() {
        return receiveReq;
    }

    public void setReceiveReq(SubsistReceiveReq receiveReq) {
        this.receiveReq = receiveReq;
    }

    public SubsistPayingRsp getPayingRsp() {
        return payingRsp;
    }

    public void setPayingRsp(SubsistPayingRsp payingRsp) {
        this.payingRsp = payingRsp;
    }
}
