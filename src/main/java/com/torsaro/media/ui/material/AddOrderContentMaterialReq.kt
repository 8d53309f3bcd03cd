package com.torsaro.media.ui.material

/**
 * Body of app/content/v2/addContentMaterial: the order's content name, subtitle and materials;
 * contentGuid is set only when replacing existing content.
 */
class AddOrderContentMaterialReq {
    var materialInfoList: List<MaterialInfo>? = null
    var contentName: String? = null
    var orderGuid: String? = null
    var subtitle: String? = null
    var contentTime: Int? = null
    var contentGuid: String? = null
}
