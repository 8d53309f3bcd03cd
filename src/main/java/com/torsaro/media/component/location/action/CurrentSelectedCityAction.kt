/*
 * Answers "location_current_selected_city" with the city held in CityRepo's selected-city
 * LiveData. It observes that LiveData on the main thread with a temporary owner and replies once,
 * on success or on failure.
 */
package com.torsaro.media.component.location.action

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.lifecycle.LifeCycleHelper
import com.torsaro.media.component.location.selectcity.repo.CityRepo
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CurrentSelectedCityAction : ILocationProcessor {

    override fun getActionName(): String? {
        return "location_current_selected_city"
    }

    override fun onActionCall(cc: CC): Boolean {
        GlobalScope.launch(Dispatchers.Main) {
            val owner = LifeCycleHelper.getTempraryLifeCycleOwner()
            val repo = CityRepo(GlobalScope)
            val observe = repo.getSelectedCity()
            observe.observe(owner, Observer {
                // The two checks are independent ifs, so a state that is neither succeed nor
                // failed sends nothing.
                if (it.succeed()) {
                    CC.sendCCResult(cc.callId, CCResult.success("city", it.data))
                    observe.removeObservers(owner)
                }
                if (it.failed()) {
                    // The error result takes the key "city" and the data, not a message, so
                    // callers read the city from the data map even on failure.
                    CC.sendCCResult(cc.callId, CCResult.error("city", it.data))
                    observe.removeObservers(owner)
                }
            })
        }
        return true
    }


}
