/*
 * Generic callback reporting a tapped item together with its position.
 */
package com.torsaro.media.ui.order.communitysearch

interface OnItemClickListener<T> {

    fun onClick(item: T, position: Int)
}
