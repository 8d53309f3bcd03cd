/*
 * Response holding two neighbourhood shortage lists, which getBuildList selects between by type.
 */
package com.torsaro.media.ui.putin.shortage

import java.io.Serializable

data class NbhdSlotShortageRsp(
    var lackNbhdList: List<NbhdSlotShortageRes>?,
    var twLackNbhdList: List<NbhdSlotShortageRes>?,
) : Serializable {

    fun getBuildList(type: Int): List<NbhdSlotShortageRes> {
        return when (type) {
            // Type 0 returns lackNbhdList followed by twLackNbhdList, with a null list counting as
            // empty; any type other than 0, 1 or 2 gives an empty list.
            0 -> lackNbhdList.orEmpty() + twLackNbhdList.orEmpty()
            1 -> lackNbhdList.orEmpty()
            2 -> twLackNbhdList.orEmpty()
            else -> emptyList()
        }
    }
}
