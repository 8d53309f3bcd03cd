/*
 * Holds one selectable source entry, pairing display text with download and upload URLs and a
 * local file path.
 */
package com.leon.android.common.bean

data class AdditionalSourceInfo(var id: Int = 0, var name: String = "",
                                var remarks: String = "",
                                var url: String = "", var uploadUrl: String = "",
                                var selected: Boolean = false, var filePath: String = "")
