/*
 * Handles "app_feed_back_act" by starting FeedbackActivity via startActivity(cc, ...). Returning
 * true means the CC result comes later.
 */
package com.torsaro.media.action

import com.billy.cc.core.component.CC
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.feedback.FeedbackActivity

class FeedbackActAction : IAppActionProcessor {

    override fun getActionName(): String
        = "app_feed_back_act"

    override fun onActionCall(cc: CC): Boolean {
        startActivity(cc, FeedbackActivity::class.java)

        return true
    }

}
