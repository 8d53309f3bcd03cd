/*
 * Pairs integer codes for age, cloth style, person type and sex with description strings.
 */
package com.torsaro.media.component.flow.real.data.model.response

data class HumanProperty(
    var age: Int,
    var ageDesc: String,
    var clothStyle: Int,
    var clothStyleDesc: String,
    var personType: Int,
    var personTypeDesc: String,
    var sex: Int,
    var sexDesc: String,
)
