package com.zenlenix.base;

import com.zenlenix.utils.MLog;

import io.reactivex.subscribers.DisposableSubscriber;
import retrofit2.HttpException;

/**
 * Subscriber of every request: an answer goes through CodeInterceptor to the listener; a failed
 * call (no connection, timeout, HTTP error, unreadable body) to onError, with the HTTP status or
 * -1 when there is none.
 */
public class SubscriberWrapper<T> extends DisposableSubscriber<T> {

    private final CallBackListener<T> callBackListener;

    public SubscriberWrapper(CallBackListener<T> callBackListener) {
        this.callBackListener = callBackListener;
    }

    @Override
    public void onNext(T t) {
        new CodeInterceptor<T>().intercept(callBackListener, t);
    }

    @Override
    public void onError(Throwable e) {
        MLog.e("SubscriberWrapper", e);
        callBackListener.onError(e instanceof HttpException ? ((HttpException) e).code() : -1);
    }

    @Override
    public void onComplete() {
    }

    public interface CallBackListener<T> {
        void onSuccess(String code, T data, String msg, String desc);

        void onFailed(Throwable t, String code, String desc);

        void onError(int code);
    }
}
