/*
 * Shares an existing file through an ACTION_SEND intent, using a file Uri below Android N and a
 * FileProvider content Uri from N on. Returns false when the file is missing and true once the
 * activity has been started.
 */
package com.leon.android.common.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import java.io.File
import kotlin.jvm.JvmStatic

object FileUtils {

    @JvmStatic
    fun  shareFile(context: Context, file: File, authority: String?): Boolean {
        val intent = Intent(Intent.ACTION_SEND)
        if (!file.exists()) {
            Log.e(TAG, "file not exists!")
            return false
        }
        val uri: Uri
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file)
        } else {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // From N on, a null authority throws IllegalArgumentException instead of returning
            // false.
            if (authority == null) {
                throw IllegalArgumentException("请输入正确的 FileProvider authority : $authority")
            }
            uri = FileProvider.getUriForFile(context, authority, file)
            context.grantUriPermission(context.packageName, uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            context.grantUriPermission(context.packageName, uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        // The MIME type comes from the content resolver and may be null when it is unknown.
        val type = context.contentResolver.getType(uri)
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        intent.type = type
        context.startActivity(intent)
        return true
    }

    /**
     * The log tag is the object's fully qualified class name.
     */
    private val TAG = this::class.java.name
}
