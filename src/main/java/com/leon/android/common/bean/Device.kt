/*
 * Selectable device node for a tree list adapter, carrying reach, price and amount figures; it is
 * serializable, but its child list is transient.
 */
package com.leon.android.common.bean

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable
import java.math.BigDecimal
import kotlin.jvm.Transient

class Device : BaseNode(), Serializable {
    var avgReachPersons: Int = 0
    var canSelect: Boolean = false
    var check: Boolean = false
    var reachPersons: Int = 0
    var realAdvFr: Double = 0.0
    var recommend: Double = 0.0
    var deviceGuid: Int = -1
    var deviceName: String = ""
    //设备价格
    var devicePrice: BigDecimal = BigDecimal.valueOf(0)
    //设备金额
    var amount: BigDecimal= BigDecimal.valueOf(0)
    //售卖流量
    var flowAmount: BigDecimal= BigDecimal.valueOf(0)

    var selected: Boolean = true

    @Transient
    private var children: MutableList<BaseNode>? = ArrayList()

    /**
     * Because children is transient, it can be null after deserialization, so the getter creates
     * and stores an empty list on first access.
     */
    override val childNode: MutableList<BaseNode>
        get() = children ?: ArrayList<BaseNode>().also { children = it }
}
