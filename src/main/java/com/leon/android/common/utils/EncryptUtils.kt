/*
 * Prefixes data with a fixed tag and Base64-encodes it via RSACoder, optionally RSA-encrypting the
 * data first with a public key.
 */
package com.leon.android.common.utils

object EncryptUtils {

    fun getBase64String(content: String?): String {
        // Null content becomes the text null.
        val string = "XZL.TZX.ADV@$content"
        val bytes = string.toByteArray(charset("UTF-8"))
        return RSACoder.encryptBASE64(bytes)
    }

    @Throws(Exception::class)
    fun getRsaString(publicKey: String, data: String): String {
        val contentEncrypt = "XZL.TZX.ADV@${RSACoder.encryptByPublicKeyToString(data, publicKey)}"
        return RSACoder.encryptBASE64(contentEncrypt.toByteArray())
    }
}
