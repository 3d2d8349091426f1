package com.fennono.mobile;

/**
 * 事件类型
 */
public enum BrEventType {
    BrEventTypeLend("lend");

    final String code;

    BrEventType(String code) {
        this.code = code;
    }
}
