/*
 * Handles "user_mine_account_cancellation" by opening the account cancellation screen and
 * reporting success right away, without waiting on that screen.
 */
package com.torsaro.media.component.user.action

import android.content.Intent

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.torsaro.media.component.user.mine.compose.cancellation.AccountCancellationContainerActivity

class AccountCancellationAction: IUserActionProcessor {
    override fun onActionCall(cc: CC): Boolean {
        println("tester 1 AccountCancellationAction")

        val intent = Intent(cc.context, AccountCancellationContainerActivity::class.java)
        // Required when starting an activity from a context that is not an Activity, which
        // cc.context may be.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        cc.context.startActivity(intent)
        CC.sendCCResult(cc.callId, CCResult.success())

        return true
    }

    override fun getActionName(): String
        = "user_mine_account_cancellation"

}
