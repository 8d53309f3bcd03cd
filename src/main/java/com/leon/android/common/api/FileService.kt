/*
 * Multipart upload to the fileBase server, returning RspUpload directly rather than inside an
 * ApiResponse.
 */
package com.leon.android.common.api

import com.leon.android.common.bean.RspUpload
import com.leon.android.common.di.AppModule
import com.leon.android.common.net.UrlServerManager
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface FileService {

    companion object {
        val api: FileService get() = AppModule.provideRetrofit(UrlServerManager.fileBase).create(FileService::class.java)
    }



    /**
     * appCode is a named RequestBody part, while the file and saveType are prebuilt
     * MultipartBody.Part values that carry their own form names.
     */
    @Multipart
    @POST("upload")
    suspend fun upload(
        @Part("appCode") appCode: RequestBody,
            @Part part: MultipartBody.Part,
            @Part saveType: MultipartBody.Part
    ): RspUpload

}
