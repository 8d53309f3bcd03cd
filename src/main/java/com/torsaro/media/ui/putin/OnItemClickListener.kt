/*
 * Callback for a click on a list item and its position.
 */
package com.torsaro.media.ui.putin

interface OnItemClickListener<T> {
    fun onClick(item: T, position: Int)
}
