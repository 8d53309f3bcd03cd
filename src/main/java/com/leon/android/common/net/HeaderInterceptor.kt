package com.leon.android.common.net

import com.leon.android.common.data.local.LocalUserDataSource
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the logged-in user's token in the "token" header of every request.
 */
class HeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = LocalUserDataSource.getToken()
        val request = chain.request().newBuilder().apply {
            if (!token.isNullOrEmpty()) header("token", token)
        }.build()
        return chain.proceed(request)
    }
}
