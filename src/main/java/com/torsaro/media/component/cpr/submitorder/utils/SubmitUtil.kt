/*
 * Declares a stateless singleton object with one no-argument function that takes no action.
 */
package com.torsaro.media.component.cpr.submitorder.utils

object SubmitUtil {
    fun getDayMap() {
    }
}
