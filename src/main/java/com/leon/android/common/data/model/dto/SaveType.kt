package com.leon.android.common.data.model.dto

import okhttp3.MultipartBody

/** Where an uploaded file is kept: user images, app resources or order material; sent as the "saveType" form part. */
enum class SaveType(val type: String) {
    USER("user"), RESOURCE("resource"), MATERIAL("material");

    fun mapToBody(): MultipartBody.Part = MultipartBody.Part.createFormData("saveType", type)
}
