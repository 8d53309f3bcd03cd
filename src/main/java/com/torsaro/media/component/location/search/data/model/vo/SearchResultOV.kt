/*
 * Holds one page of search nodes together with the next page number and the hashMore flag.
 */
package com.torsaro.media.component.location.search.data.model.vo

import com.chad.library.adapter.base.entity.node.BaseNode

class SearchResultOV {
    val nodeList: MutableList<BaseNode> = mutableListOf()
    var nextPage: Int = 0
    var hashMore: Boolean = false
}
