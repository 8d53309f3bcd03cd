package com.torsaro.media.ui.material

/**
 * The file server's answer to a material upload (code 0 is success; transcode is true when the
 * server re-encoded the file).
 */
class UploadResponse {
    var code = 0
    var reourceNo: String? = null
    var reourceAddress: String? = null
    var resourceName: String? = null
    var contentSize = 0
    var md5: String? = null
    var narrowImage: String? = null
    var videoJson: String? = null
    var transcode = false
}
