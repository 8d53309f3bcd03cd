/*
 * Watches every response for two application error codes and hands them to
 * CommonErrorHandler.tokenError, while returning the response itself untouched on both return
 * paths. After the call proceeds, a body that is plain or gzip-encoded and looks like UTF-8 text
 * is fully buffered, decoded from a copy and parsed by gson as ApiResponse. Only code and message
 * are read from the parsed result. Because every read works on a clone of the shared buffer, the
 * bytes stay in place for whoever reads the body next.
 */
package com.leon.android.common.net

import com.google.gson.reflect.TypeToken
import com.leon.android.common.api.ApiResponse
import com.leon.android.common.extensions.gson
import java.io.EOFException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.Headers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.promisesBody
import okio.Buffer
import okio.GzipSource

class TokenInterceptor:Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val t1 = System.nanoTime()

        val response: okhttp3.Response
        try {
            response = chain.proceed(request)
        } catch (e: Exception) {
            throw e
        }

        val responseBody = response.body
        // This is the declared length; it can be -1 when unknown (for example a chunked body), and
        // only an explicit 0 skips parsing further down.
        val contentLength = responseBody!!.contentLength()
        val headers: Headers = response.headers
        // Skips bodies that cannot be inspected: responses that promise no body, or ones whose
        // Content-Encoding is anything other than identity or gzip.
        if (!response.promisesBody() || bodyHasUnknownEncoding(response.headers)) {
        } else {
            val source = responseBody.source()
            // After this the whole body sits in the source's own buffer, which is the same buffer
            // the caller will read, so it must not be consumed here.
            source.request(Long.MAX_VALUE) // Buffer the entire body.
            var buffer = source.buffer

            var gzippedLength: Long? = null
            if ("gzip".equals(headers["Content-Encoding"], ignoreCase = true)) {
                gzippedLength = buffer.size
                // Decompresses a clone into a fresh Buffer, so the compressed bytes the caller
                // receives are left as they were.
                GzipSource(buffer.clone()).use { gzippedResponseBody ->
                    buffer = Buffer()
                    buffer.writeAll(gzippedResponseBody)
                }
            }

            // Uses the charset named in Content-Type; with no Content-Type at all the result is
            // null and the check below falls back to UTF-8.
            var charset: Charset? = responseBody.contentType()?.charset(StandardCharsets.UTF_8)

            if (charset == null) {
                charset = StandardCharsets.UTF_8
            }
            // Binary-looking bodies are passed through without any parsing.
            if (!buffer.isProbablyUtf8()) {
                return response
            }
            if (contentLength != 0L) {
                try {
                    val json = buffer.clone().readString(charset!!)
                    // This local shadows the outer response; the data field is typed as Any?
                    // because only code and message are inspected.
                    val response: ApiResponse<Any?>? = gson.fromJson<ApiResponse<Any?>?>(json, object : TypeToken<ApiResponse<Any?>?>() {}.type)
                    // token 失效的错误码交给统一错误处理
                    if (response != null && (response.code==900401 || response.code==900400)) {
                        CommonErrorHandler.tokenError(response.code,response.message)
                    }

                } catch (e: Exception) {
                    // Bodies that are not JSON land here; the error is only printed and the
                    // response is still returned.
                    e.printStackTrace()
                }
            }
        }
        return response
    }

    /**
     * Reads at most the first 64 bytes and decodes up to 16 code points from them. A NUL byte
     * (code point 0) is an ISO control character that is not whitespace, so it returns false,
     * while tab and newline pass. A multi-byte character cut off at the 64-byte limit ends in
     * EOFException.
     */
    private fun Buffer.isProbablyUtf8(): Boolean {
        try {
            val prefix = Buffer()
            val byteCount = size.coerceAtMost(64)
            copyTo(prefix, 0, byteCount)
            for (i in 0..15) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (_: EOFException) {
            return false // Truncated UTF-8 sequence.
        }
    }

    private fun bodyHasUnknownEncoding(headers: Headers): Boolean {
        // A response with no Content-Encoding header counts as a known encoding.
        val contentEncoding = headers["Content-Encoding"] ?: return false // No content encoding.
        return !contentEncoding.equals("identity", ignoreCase = true) &&
                !contentEncoding.equals("gzip", ignoreCase = true)
    }
}
