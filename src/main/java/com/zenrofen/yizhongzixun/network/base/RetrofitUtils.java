/*
 * Builds one process-wide Retrofit on the first getInstance call and hands it out afterwards, so
 * every initApi caller shares the same OkHttp client, converter and call adapter. The client uses
 * 10-second connect, write and read timeouts and speaks HTTP/1.1 only. The base URL comes from the
 * api.url system property, else a built-in default. Responses pass through
 * ResponseConverterFactory, and calls come back as RxJava 1 Observables.
 */
package com.zenrofen.yizhongzixun.network.base;

import android.content.Context;

import com.zenrofen.yizhongzixun.network.base.error.ResponseConverterFactory;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public class RetrofitUtils {


    public String apptype = "android";

    public String version = "";

    public String nonce = "123456585";

    public static String devid;

    private Retrofit retrofit;

    private static RetrofitUtils singleton;

    private RetrofitUtils(Context context) {
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .readTimeout(10, TimeUnit.SECONDS).build();
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.url", "http://api.example/"))
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(okHttpClient).build();
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    /**
     * Creates the instance on the first call; later calls return that same instance, and the
     * context they pass has no effect.
     */
    public static RetrofitUtils getInstance(Context context){
        if (singleton == null) {
            singleton = new RetrofitUtils(context);
        }
        return singleton;
    }


}
