/*
 * Declares a multipart upload that sends an appCode part plus two file parts, video and cover, and
 * returns RspUpload without a CodeMsg wrapper.
 */
package com.torsaro.media.network.http.api.file;

import com.leon.android.common.bean.RspUpload;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface FileService {

    /**
     * 文件上传
     */
    @Multipart
    @POST("upload")
    Observable<RspUpload> upload(
            @Part("appCode") RequestBody appCode, @Part MultipartBody.Part video, @Part MultipartBody.Part cover);
}
