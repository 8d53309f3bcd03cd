/*
 * Handles location_refresh_city_list by asking LocationRepo for the town tree and returning it to
 * the caller once it is loaded. onActionCall returns true at once, and the result is sent later
 * from a main-thread LiveData observer. That observer removes itself after the first success or
 * failure.
 */
package com.torsaro.media.component.location.action

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.lifecycle.LifeCycleHelper
import com.torsaro.media.component.location.repository.LocationRepo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class RefreshCityListAction: ILocationProcessor {
    override fun getActionName(): String {
        return "location_refresh_city_list"
    }

    override fun onActionCall(cc: CC): Boolean {
        GlobalScope.launch(Dispatchers.Main) {
            val lifecycleOwner: LifecycleOwner = LifeCycleHelper.getTempraryLifeCycleOwner()
            val townTree = LocationRepo(GlobalScope).getTownTree(true)
            townTree.observe(lifecycleOwner, Observer { resource ->
                if(resource.succeed()){
                    // The tree is wrapped in a map under cityList rather than added as a single
                    // keyed value.
                    CC.sendCCResult(cc.callId, CCResult.success(mapOf("cityList" to resource.data)))
                    townTree.removeObservers(lifecycleOwner)
                }else if(resource.failed()){
                    // A failure reports only the message, with no data attached.
                    CC.sendCCResult(cc.callId, CCResult.error(resource.message))
                    townTree.removeObservers(lifecycleOwner)
                }
            })
        }
        return true
    }
}
