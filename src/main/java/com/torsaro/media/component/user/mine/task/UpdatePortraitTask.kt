/*
 * Uploads an image file and then records its address as the current user's portrait, publishing
 * that address as LiveData. createCall builds a multipart upload and, if the upload succeeds,
 * calls modifyLogo with the returned address. processResponse then checks that second response and
 * hands back the address kept in url. Nothing is read from or saved to local storage here.
 */
package com.torsaro.media.component.user.mine.task

import androidx.lifecycle.LiveData
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.api.FileService
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.data.model.dto.SaveType
import com.leon.android.common.net.ApiException
import com.leon.android.common.repository.CoroutineDataResource
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.user.data.remote.UserApi
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class UpdatePortraitTask(
    val filePath: String,
    val fileService: FileService,
    val userApi: UserApi,
) {

    val liveData: LiveData<Resource<String>> =
        object : CoroutineDataResource<ApiResponse<Any>, String>() {

            // Carries the uploaded address from createCall to processResponse, and stays empty
            // until an upload succeeds.
            var url = ""

            override suspend fun createCall(): ApiResponse<Any> {
                val f = "advert".toRequestBody("multipart/form-data".toMediaTypeOrNull())
                val file = File(filePath).asRequestBody("multipart/form-data".toMediaTypeOrNull())

                val fileBody =
                    MultipartBody.Part.createFormData("Filedata", File(filePath).name, file)
                val uploadObject = fileService.upload(f, fileBody, SaveType.USER.mapToBody())

                // A null upload result or a nonzero code skips modifyLogo and ends in the
                // ApiException below.
                if (uploadObject != null && uploadObject.code == 0) {
                    url = "${uploadObject.reourceAddress}"
                    // The !! on the stored user id throws if no user info or id is saved locally.
                    return userApi.modifyLogo(
                        LocalUserDataSource.getUserInfo()?.id!!,
                        uploadObject.reourceAddress!!
                    )
                }
                throw ApiException("头像上传失败")
            }

            override fun processResponse(response: ApiResponse<Any>): String {
                if (!response.succeed()) throw ApiException(response.message ?: "头像更新失败")
                return url
            }


            override suspend fun loadFromLocal() = null

            override fun shouldFetch(data: String?) = true

            override fun saveCallResult(item: ApiResponse<Any>) {
            }

        }.asLiveData()
}
