/*
 * Pairs one day's base figures with that day's date string.
 */
package com.torsaro.media.components.analysis.entity

data class AggDateStat(
    val baseData: BaseData,
    val date: String
)
