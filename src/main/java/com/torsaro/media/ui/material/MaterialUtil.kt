package com.torsaro.media.ui.material

import android.content.Context
import android.media.MediaMetadataRetriever

/**
 * Helpers for picked material files.
 */
object MaterialUtil {
    /**
     * Duration of the video at [path] in milliseconds, or 0 when it cannot be read.
     */
    @JvmStatic
    fun getVideoDuration(context: Context, path: String?): Long {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0
        } catch (e: Exception) {
            0
        } finally {
            retriever.release()
        }
    }
}
