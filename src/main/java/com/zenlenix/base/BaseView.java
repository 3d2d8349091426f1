/*
 * Screens implement these to hear of a network error or a failed response's code and message.
 */
package com.zenlenix.base;

public interface BaseView {

    void onNetError();

    void onFail(Throwable throwable, String code, String msg);
}
