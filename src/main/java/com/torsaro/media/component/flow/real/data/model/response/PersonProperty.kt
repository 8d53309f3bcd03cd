/*
 * Pairs one person's attribute object with their head coordinates.
 */
package com.torsaro.media.component.flow.real.data.model.response

data class PersonProperty(
    var humanProperty: HumanProperty,   //属性对象
    var personPoint: PersonPoint        //人头坐标位置
)
