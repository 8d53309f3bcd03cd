/*
 * Builds and caches the Retrofit instances behind the Api interface for three servers whose base
 * URLs come from UrlServerManager. Boss and dsp share an OkHttp client that adds
 * HeaderInterceptor, and the file-server client does not. All three are created together the first
 * time a getter finds its own instance null. reset clears them, so the next call rebuilds them
 * with the base URLs current at that moment. Each getter returns a new Api proxy from create,
 * backed by the shared Retrofit.
 */
package com.torsaro.media.app;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.leon.android.common.net.HeaderInterceptor;
import com.leon.android.common.net.UrlServerManager;
import com.torsaro.media.ui.putin.BaseListResponse;
import com.torsaro.media.ui.putin.BaseSingleResponse;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpUtil {

    private static Retrofit bossRetrofit;
    private static Retrofit dspRetrofit;
    private static Retrofit fsRetrofit;

    private static void createRetrofit() {
        // Log信息拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);

        // Stetho is a network interceptor, so it sees each request after HeaderInterceptor, an
        // application interceptor, has already run.
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor())
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(loggingInterceptor)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        HttpLoggingInterceptor loggingInterceptor1 = new HttpLoggingInterceptor();
        loggingInterceptor1.setLevel(HttpLoggingInterceptor.Level.NONE);

        // This client has no HeaderInterceptor, so requests to the file server go out without the
        // headers it adds.
        OkHttpClient fsClient = new OkHttpClient.Builder()
                .addNetworkInterceptor(new StethoInterceptor())
                .addInterceptor(loggingInterceptor1)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();

        bossRetrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(UrlServerManager.INSTANCE.getBoss())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        dspRetrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(UrlServerManager.INSTANCE.getDsp())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

        fsRetrofit = new Retrofit.Builder()
                .client(fsClient)
                .baseUrl(UrlServerManager.INSTANCE.getFileBase())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();

    }

    public static Api getBossService() {
        if (bossRetrofit == null) {
            createRetrofit();
        }
        return bossRetrofit.create(Api.class);
    }

    public static Api getDspService() {
        if (dspRetrofit == null) {
            createRetrofit();
        }
        return dspRetrofit.create(Api.class);
    }

    public static Api getFsService() {
        if (fsRetrofit == null) {
            createRetrofit();
        }
        return fsRetrofit.create(Api.class);
    }

    /**
     * A code of 0 means success; any other code, negative ones included, counts as failure.
     */
    public static boolean isSuccess(BaseListResponse response) {
        return response.getCode() == 0;
    }

    public static boolean isSuccess(BaseSingleResponse response) {
        return response.getCode() == 0;
    }

    /**
     * Nulling all three forces createRetrofit on the next getter call, which reads the base URLs
     * again.
     */
    public static void reset() {
        bossRetrofit = null;
        fsRetrofit = null;
        dspRetrofit = null;
    }
}
