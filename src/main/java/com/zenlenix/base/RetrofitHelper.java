package com.zenlenix.base;

import com.zenlenix.Api;
import com.zenlenix.utils.MLog;
import com.zenlenix.utils.SpUtils;

import java.util.concurrent.TimeUnit;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit on one OkHttp client for the whole app: base URL from the host (AppProxy), Gson
 * bodies, RxJava 2 Flowables. Every request carries the saved login token and is logged.
 */
public class RetrofitHelper {

    private static RetrofitHelper instance;

    private final OkHttpClient client;
    private final Api api;

    private RetrofitHelper() {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .header("authToken", SpUtils.getString("authToken", ""))
                            .build();
                    MLog.requestLog(request.method() + " " + request.url());
                    Response response = chain.proceed(request);
                    MLog.responseLog(response.code() + " " + request.url());
                    return response;
                })
                .build();
        api = new Retrofit.Builder()
                .baseUrl(AppProxy.getBaseUrl())
                .client(client)
                // Plain Calls answer on the main thread, as the screens touch their views there.
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(Api.class);
    }

    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }

    public OkHttpClient client() {
        return client;
    }
}
