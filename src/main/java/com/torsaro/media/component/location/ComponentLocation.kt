/*
 * Registers under the name "location" and routes each CC call to an action processor chosen by the
 * call's actionName. On the first call, all processors are created and stored by name. After that,
 * each call is handed to the matching processor; a name with no processor gets an
 * unsupported-action error and false.
 */
package com.torsaro.media.component.location

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.billy.cc.core.component.IComponent
import com.leon.android.common.action.IActionProcessor
import com.torsaro.media.component.location.action.CurrentLocationAction
import com.torsaro.media.component.location.action.CurrentSelectedCityAction
import com.torsaro.media.component.location.action.GetCityListAction
import com.torsaro.media.component.location.action.ILocationProcessor
import com.torsaro.media.component.location.action.LocationGuideApplyAction
import com.torsaro.media.component.location.action.QueryCityInfoAction
import com.torsaro.media.component.location.action.RefreshCityListAction
import com.torsaro.media.component.location.action.SearchLocationAction
import com.torsaro.media.component.location.action.SelectCityAction
import com.torsaro.media.component.location.action.SelectCityFragmentAction
import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class ComponentLocation : IComponent {

    /**
     * Keyed by each processor's actionName; if two processors share a name, the one added later
     * replaces the earlier one.
     */
    private val map = HashMap<String, IActionProcessor>()
    private val initialized = AtomicBoolean(false)

    private fun initProcessors() {
        add(SearchLocationAction())
        add(LocationGuideApplyAction())
        add(QueryCityInfoAction())
        add(CurrentLocationAction())
        add(SelectCityAction())
        add(CurrentSelectedCityAction())
        add(GetCityListAction())
        add(RefreshCityListAction())
        add(SelectCityFragmentAction())
    }

    private fun add(processor: ILocationProcessor) {
        map[processor.actionName] = processor
    }

    override fun getName(): String {
        return "location"
    }

    override fun onCall(cc: CC): Boolean {
        // The whole check runs inside synchronized(map), so a concurrent first caller waits until
        // the map is filled. This way, the lookup below never sees a partly built map, and
        // initProcessors runs only once.
        synchronized(map) {
            if (initialized.compareAndSet(false, true)) {
                initProcessors()
            }
        }
        cc.actionName.also { actionName ->
            map[actionName]?.let {
                // The matching processor's own boolean goes back to the framework unchanged.
                return it.onActionCall(cc)
            }
        }

        // This runs for an unknown or null action name: the error result is sent for this call id
        // before returning false.
        CC.sendCCResult(cc.callId, CCResult.errorUnsupportedActionName())
        return false
    }
}
