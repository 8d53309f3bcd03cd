/*
 * Routes CC component calls addressed to "app". The first onCall fills map with each action
 * processor, keyed by its action name. Every call then looks up cc.actionName and hands the call
 * to that processor, whose boolean return goes back to CC. An unknown action name is answered at
 * once with an unsupported-action error.
 */
package com.torsaro.media

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.leon.android.common.action.IActionProcessor
import com.torsaro.media.action.ForgetPwdActAction
import com.torsaro.media.action.MainActivityAction
import com.torsaro.media.action.MessageCenterActAction
import com.torsaro.media.action.OrderDevicesDetailAction
import com.torsaro.media.action.OrderDetailNbhdSearchAction
import com.torsaro.media.action.AboutUsActAction
import com.torsaro.media.action.AccountSecurityAction
import com.torsaro.media.action.FeedbackActAction
import com.torsaro.media.action.BuyCprPackageAction
import com.torsaro.media.action.SelectDateRangeAction
import com.torsaro.media.action.CprDetailPackageAction
import com.torsaro.media.action.MyVipLevelAction
import com.torsaro.media.action.NbhdLimitDetailAction
import com.torsaro.media.action.OpenWebAction
import com.torsaro.media.action.OrderPayAction
import com.torsaro.media.action.OrderRatingAction
import com.torsaro.media.action.RealNameAction
import com.torsaro.media.action.RechargeAction
import com.torsaro.media.action.SearchAddressAction
import com.torsaro.media.action.SetRadiusAction
import com.torsaro.media.action.UploadMaterialAction
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The app module's component: hands each call to the processor registered under its action name.
 */
class ComponentApp : IComponent {

    /**
     * Flipped by the first onCall so that initProcessors runs once. The flag is checked inside
     * synchronized(map), so a concurrent first caller waits until the map is filled.
     */
    private val initialized = AtomicBoolean(false)
    private val map = HashMap<String, IActionProcessor>()

    override fun getName(): String = "app"

    override fun onCall(cc: CC): Boolean {
        synchronized(map) {
            if (initialized.compareAndSet(false, true)) {
                initProcessors()
            }
        }
        val processor = map[cc.actionName]
        if (processor != null) {
            return processor.onActionCall(cc)
        }
        CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
        // False tells CC that the result has already been sent, here by the sendCCResult call just
        // above.
        return false
    }

    /**
     * Creates every processor eagerly; each map key comes from the processor's getActionName.
     */
    private fun initProcessors() {
        add(MainActivityAction())
        add(OpenWebAction())
        add(ForgetPwdActAction())
        add(RealNameAction())
        add(MyVipLevelAction())
        add(RechargeAction())
        add(OrderPayAction())
        add(OrderRatingAction())
        add(NbhdLimitDetailAction())
        add(SearchAddressAction())
        add(SetRadiusAction())
        add(UploadMaterialAction())
        add(MessageCenterActAction())
        add(OrderDevicesDetailAction())
        add(OrderDetailNbhdSearchAction())
        add(AccountSecurityAction())
        add(BuyCprPackageAction())
        add(CprDetailPackageAction())
        add(SelectDateRangeAction())
        add(AboutUsActAction())
        add(FeedbackActAction())
    }

    private fun add(processor: IAppActionProcessor) {
        // A later processor with the same action name replaces the earlier one.
        map[processor.actionName] = processor
    }
}
