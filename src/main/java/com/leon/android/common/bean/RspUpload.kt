package com.leon.android.common.bean

/**
 * The file service's answer to an upload: the stored file's address.
 */
class RspUpload {
    var code: Int = 0
    var message: String? = null
    var reourceAddress: String? = null
}
