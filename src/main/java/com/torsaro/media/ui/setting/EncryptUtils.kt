/*
 * Both helpers prefix a value with a fixed tag and Base64-encode the bytes through RSACoder;
 * getRsaString first encrypts the data with the given public key.
 */
package com.torsaro.media.ui.setting

import com.leon.android.common.utils.RSACoder

object EncryptUtils {

    @JvmStatic
    fun getBase64String(str: String?): String {
        return RSACoder.encryptBASE64(("XZL.TZX.ADV@$str").toByteArray())
    }

    @JvmStatic
    fun getRsaString(publicKey: String, data: String): String {
        return RSACoder.encryptBASE64(("XZL.TZX.ADV@${RSACoder.encryptByPublicKeyToString(data, publicKey)}").toByteArray())
    }
}
