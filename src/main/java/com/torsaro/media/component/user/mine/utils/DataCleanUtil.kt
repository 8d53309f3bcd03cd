package com.torsaro.media.component.user.mine.utils

import android.content.Context
import java.io.File
import java.math.BigDecimal

/** The app's cache (internal and external cache dirs): its size for display, and clearing it. */
object DataCleanUtil {

    /** The cache size as text, e.g. "0K", "512.00KB", "1.25MB". */
    @Throws(Exception::class)
    fun getTotalCacheSize(context: Context): String =
        formatSize(folderSize(context.cacheDir) + folderSize(context.externalCacheDir))

    /** Deletes everything under the cache dirs; false when something could not be deleted. */
    fun clearAllCache(context: Context): Boolean {
        val internal = deleteContents(context.cacheDir)
        val external = deleteContents(context.externalCacheDir)
        return internal && external
    }

    private fun folderSize(file: File?): Long = when {
        file == null || !file.exists() -> 0L
        file.isFile -> file.length()
        else -> file.listFiles()?.sumOf { folderSize(it) } ?: 0L
    }

    private fun deleteContents(dir: File?): Boolean {
        if (dir == null || !dir.exists()) return true
        return dir.listFiles()?.all { it.deleteRecursively() } ?: true
    }

    private fun formatSize(size: Long): String {
        val kb = size / 1024.0
        if (kb < 1) return "0K"
        val units = listOf("KB" to kb, "MB" to kb / 1024, "GB" to kb / 1024 / 1024, "TB" to kb / 1024 / 1024 / 1024)
        val (unit, value) = units.lastOrNull { it.second >= 1 } ?: units.first()
        return BigDecimal(value).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + unit
    }
}
