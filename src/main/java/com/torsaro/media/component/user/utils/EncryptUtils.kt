/*
 * Builds encoded strings by joining a fixed prefix to the given text, or to its RSA public-key
 * encryption, then Base64-encoding the result through RSACoder.
 */
package com.torsaro.media.component.user.utils

import com.leon.android.common.utils.RSACoder

object EncryptUtils {


    fun getBase64String(str: String): String{
        val KEY = "<KEY_PREFIX>"
        val data = KEY + str
        return RSACoder.encryptBASE64(data.toByteArray())
    }

    fun getRsaString(publicKey: String, data: String): String {
        val KEY = "<KEY_PREFIX>"
        val enPwd = RSACoder.encryptByPublicKeyToString(data, publicKey)
        val data = KEY + enPwd
        return RSACoder.encryptBASE64(data.toByteArray())
    }
}
