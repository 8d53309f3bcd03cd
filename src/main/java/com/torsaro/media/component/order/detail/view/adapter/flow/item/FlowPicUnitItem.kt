/*
 * Leaf node for one unit's device info. It links back to its date node so that lift clicks can
 * read the target date, and it reports item type 2.
 */
package com.torsaro.media.component.order.detail.view.adapter.flow.item

import com.leon.android.common.adapter.AbsBaseNode
import com.leon.android.common.bean.NhbdDeviceInfo

class FlowPicUnitItem(val nbhdDeviceInfo: NhbdDeviceInfo, val nbhdDateItem:FlowPicNbhdDateItem):
    AbsBaseNode() {
    init {
        isExpanded=false
    }
    override val itemType: Int get() {
        return 2
    }
}
