/*
 * Holds two references, each set on its own through a setter and null until then. Because the
 * class implements Serializable, serializing an instance also requires the BonusPayRsp and
 * BonusReceiveReq it points to to be serializable.
 */
package com.bean.response;

import com.bean.request.BonusReceiveReq;

import java.io.Serializable;

/**
 * 红利领取的请求与返回数据
 */
public class ResultBonusReceiveRsp implements Serializable{

    private BonusPayRsp bonusPayRsp;
    private BonusReceiveReq bonusReceiveReq;

    public BonusPayRsp getBonusPayRsp() {
        return bonusPayRsp;
    }

    public void setBonusPayRsp(BonusPayRsp bonusPayRsp) {
        this.bonusPayRsp = bonusPayRsp;
    }

    public BonusReceiveReq getBonusReceiveReq() {
        return bonusReceiveReq;
    }

    public void setBonusReceiveReq(BonusReceiveReq bonusReceiveReq) {
        this.bonusReceiveReq = bonusReceiveReq;
    }
}
