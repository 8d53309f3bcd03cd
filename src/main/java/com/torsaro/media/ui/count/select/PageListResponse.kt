/*
 * A generic wrapper for one page of items; list stays null until it is assigned.
 */
package com.torsaro.media.ui.count.select

class PageListResponse<T> {
    var list: List<T>? = null
}
