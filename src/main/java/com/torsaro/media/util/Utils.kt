package com.torsaro.media.util

import com.leon.android.common.utils.EncryptUtils

object Utils {

    /**
     * The app's encoding of a code or password sent in clear form: prefixed, then Base64.
     */
    @JvmStatic
    fun getBase64String(content: String?): String = EncryptUtils.getBase64String(content)
}
