/*
 * Answers the "location_current" action with the device's city, or with an error if the privacy
 * notice has not yet been shown. The work runs in a main-thread coroutine, which reads the privacy
 * flag and asks CityRepo for the located city as LiveData. It observes that LiveData with a
 * temporary lifecycle owner until a success or failure arrives. It then sends exactly one CC
 * result for the call id.
 */
package com.torsaro.media.component.location.action

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.blankj.utilcode.util.SPUtils
import com.leon.android.common.bean.City
import com.leon.android.common.lifecycle.LifeCycleHelper
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.location.selectcity.repo.CityRepo
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CurrentLocationAction : ILocationProcessor {

    override fun getActionName(): String? {
        return "location_current"
    }

    override fun onActionCall(cc: CC): Boolean {
        // Runs on the main dispatcher because LiveData.observe must be called on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            val owner = LifeCycleHelper.getTempraryLifeCycleOwner()
            // Location is only requested once the privacy notice has been shown
            val privacyDisplayed = SPUtils.getInstance().getBoolean("privacyDisplayed", false)
            if (!privacyDisplayed) {
                // Ends the call early, so no repository work starts without the notice having been
                // shown.
                CC.sendCCResult(cc.callId, CCResult.error("privacy notice not displayed"))
                return@launch
            }
            val repo = CityRepo(GlobalScope)
            val context = cc.context
            val location: MutableLiveData<Resource<City>> = repo.getLocationCity(context)

            // States other than succeed or failed, such as loading, send nothing and leave the
            // observer attached for the next value.
            location.observe(owner, Observer {
                if (it.succeed()) {
                    CC.sendCCResult(cc.callId, CCResult.success(mapOf("city" to it.data)))
                    // Removing the observers after replying stops later emissions from sending a
                    // second result for the same call id.
                    location.removeObservers(owner)
                } else if (it.failed()) {
                    val result = CCResult.error(it.message)
                    // A failure still carries whatever city data the resource holds, under the
                    // same "city" key used on success.
                    result.setDataMap(mapOf("city" to it.data))
                    CC.sendCCResult(cc.callId, result)
                    location.removeObservers(owner)
                }
            })
        }
        // Returning true marks the result as delivered asynchronously by the coroutine above.
        return true
    }


}
