/*
 * Hands type and length to the wrapped body and passes its bytes through a counting sink that
 * reports progress.
 */
package com.torsaro.media.ui.material

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

/**
 * Wraps a request body and reports the written share (0-100) to [onProgress] while it is sent.
 */
class ProgressRequestBody(private val delegate: RequestBody, private val onProgress: (Int) -> Unit) : RequestBody() {

    override fun contentType(): MediaType? = delegate.contentType()

    override fun contentLength(): Long = delegate.contentLength()

    override fun writeTo(sink: BufferedSink) {
        val total = contentLength()
        val countingSink = object : ForwardingSink(sink) {
            var written = 0L
            override fun write(source: okio.Buffer, byteCount: Long) {
                super.write(source, byteCount)
                written += byteCount
                // The percentage uses long arithmetic, so 512 of 2048 bytes gives 25. An unknown
                // length (-1) or an empty body reports nothing.
                if (total > 0) onProgress((written * 100 / total).toInt())
            }
        }
        val buffered = (countingSink as Sink).buffer()
        delegate.writeTo(buffered)
        // The flush pushes the last buffered bytes through the counter, so the final report
        // reaches 100.
        buffered.flush()
    }
}
