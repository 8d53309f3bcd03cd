/*
 * Builds encoded login strings: both methods put the same fixed prefix in front of their text and
 * pass its UTF-8 bytes to RSACoder.encryptBASE64.
 */
package com.torsaro.media.component.login.utils

import com.leon.android.common.utils.RSACoder
import kotlin.text.Charsets

object LoginUtils {
    /**
     * A null str is rendered as the text "null" after the prefix, because Kotlin string
     * concatenation writes null that way.
     */
    fun getBase64String(str: String?): String {
        return RSACoder.encryptBASE64(
            ("XZL.TZX.ADV@" + str).toByteArray(Charsets.UTF_8)
        )
    }

    /**
     * The data is first encrypted with publicKey through RSACoder, and the prefix is added to that
     * result.
     */
    fun getRsaString(publicKey: String, data: String): String {
        var temp = RSACoder.encryptByPublicKeyToString(
            data,
            publicKey
        )
        temp = "XZL.TZX.ADV@$temp"
        return RSACoder.encryptBASE64(temp.toByteArray(Charsets.UTF_8))
    }
}
