package com.torsaro.media.ui.material

/**
 * One ad material of an order: screenType 0 portrait / 1 landscape, materialType 1 video / 2 image,
 * execStatus 1 in review / 2 passed / 3 failed (with reason).
 */
class MaterialInfo {
    var guid: String? = null
    var materialCode: String? = null
    var materialName: String? = null
    var materialType = 0
    var materialContent: String? = null
    var materialSize = 0
    var materialDuration = 0
    var md5: String? = null
    var narrowImageUrl: String? = null
    var videoJson: String? = null
    var screenType = 0
    var execStatus = 0
    var reason: String? = null
}
