/*
 * Holds one int base id; if it is never set, Java leaves it at 0.
 */
package com.bean.request;

/**
 * @description : 使用场景：常见问题请求参数
 */
public class ProblemListReq {
    private int baseId;

    public int getBaseId() {
        return baseId;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }
}
