/*
 * Describes one image by id, URL and string fields, with its PersonProperty list.
 */
package com.torsaro.media.component.flow.real.data.model.response

data class ImageInfo(var imageId: String, var imageUrl: String, var labelNum: String, var num: String, var orderCode: String, var orderName: String, var personProperties: List<PersonProperty>)
