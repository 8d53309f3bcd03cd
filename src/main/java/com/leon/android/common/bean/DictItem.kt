/*
 * Dictionary entry whose fields are vals, so other code can read them but not change them.
 */
package com.leon.android.common.bean

class DictItem {
    val guid: Int = 0
    val dictItemCode: String? = null
    val dictItemName: String? = null
    val order: String? = null
    val appCodes: String? = null
}
