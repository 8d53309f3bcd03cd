/*
 * Builds and caches one Retrofit instance per host string in a static map. getRetrofit sets up an
 * OkHttp client with the Stetho network interceptor, HeaderInterceptor, a logging hook chosen by
 * whether the host is the file server, and 15-second connect and read timeouts. It then adds a
 * Gson converter and an RxJava2 adapter. The named getters take their hosts from UrlServerManager,
 * and clearRetrofit empties the cache so that later calls rebuild their instances.
 */
package com.torsaro.media.network.http.util;

import android.app.Application;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.leon.android.common.net.HeaderInterceptor;
import com.leon.android.common.net.UrlServerManager;
import com.torsaro.media.MediaApplication;

import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtil {
    private static Application app;

    private static final int TIMEOUT = 15;
    private static final int READ_TIMEOUT = 15;
    private static Retrofit retrofit;
    private static Map<String, Retrofit> url2RetrofitMap = new HashMap<>();

    public static void init(MediaApplication application) {
    }

    public static Retrofit getRetrofit(String host) {
        // The cache key is the exact host string with no normalization, so two spellings of one
        // server get separate clients.
        Retrofit retrofit = url2RetrofitMap.get(host);
        if (retrofit != null) {
            return retrofit;
        }

        app = MediaApplication.getIns();
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addNetworkInterceptor(new StethoInterceptor());
        builder.addInterceptor(new HeaderInterceptor());
        // A null host throws NullPointerException here; the map lookup above just returns null for
        // it.
        if (host.equals(UrlServerManager.INSTANCE.getFileBase())) {
            setFileOkHttpLog(builder);
        } else {
            setOkHttpLog(builder);
        }

        builder.connectTimeout(TIMEOUT, TimeUnit.SECONDS);
        builder.readTimeout(READ_TIMEOUT, TimeUnit.SECONDS);

        // createWithScheduler(io) makes each call subscribe on the io scheduler, so callers only
        // need to add observeOn.
        retrofit = new Retrofit.Builder()
                .baseUrl(host)
                .client(builder.build())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();

        url2RetrofitMap.put(host, retrofit);

        return retrofit;
    }

    public static Retrofit getBaseRetrofit() {
        return getRetrofit(UrlServerManager.INSTANCE.getBoss());
    }

    public static Retrofit getConfigBossRetrofit() {
        return getRetrofit(UrlServerManager.INSTANCE.getConfigBoss());
    }

    public static Retrofit getLinkRetrofit() {
        return getRetrofit(UrlServerManager.INSTANCE.getLink());
    }

    public static Retrofit getFileRetrofit() {
        return getRetrofit(UrlServerManager.INSTANCE.getFileBase());
    }

    /**
     * After clearing, the next getter call for any host builds a new client and Retrofit instance
     * with fresh interceptors.
     */
    public static void clearRetrofit() {
        if (url2RetrofitMap != null) {
            url2RetrofitMap.clear();
        }
    }

    private static void setFileOkHttpLog(OkHttpClient.Builder builder) {
    }

    private static void setOkHttpLog(OkHttpClient.Builder builder) {
    }
}
