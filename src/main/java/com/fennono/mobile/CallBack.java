package com.fennono.mobile;

/**
 * 事件结果回调，在主线程调用
 */
public interface CallBack {
    void message(BrResponse response);
}
