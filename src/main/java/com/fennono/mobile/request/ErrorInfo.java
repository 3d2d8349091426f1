package com.fennono.mobile.request;

/**
 * <pre>
 *  上报的异常信息
 * </pre>
 */
public class ErrorInfo {
    public int code;
    public String message;
    public String source;
    public String detail;
}
