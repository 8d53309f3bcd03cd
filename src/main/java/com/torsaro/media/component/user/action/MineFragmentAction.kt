/*
 * Handles "user_mine_fragment" by synchronously sending a new MineFragment under the "fragment"
 * key, then returning false.
 */
package com.torsaro.media.component.user.action

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.torsaro.media.component.user.mine.view.MineFragment

class MineFragmentAction: IUserActionProcessor {

    override fun getActionName(): String
        = "user_mine_fragment"

    override fun onActionCall(cc: CC): Boolean {
        CC.sendCCResult(cc.callId, CCResult.success(mapOf("fragment" to MineFragment.newInstance())))
        return false
    }
}
