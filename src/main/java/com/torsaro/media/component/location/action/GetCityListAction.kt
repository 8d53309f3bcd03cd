/*
 * Answers "location_get_city_list" with a list of City objects. It tries a cached list in
 * SharedPreferences first and otherwise fetches the town tree from LocationRepo. In the fetch case
 * it replies once, when that LiveData settles on success or failure.
 */
package com.torsaro.media.component.location.action

import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.google.gson.reflect.TypeToken
import com.leon.android.common.bean.City
import com.leon.android.common.lifecycle.LifeCycleHelper
import com.leon.android.common.proxy.SpProperty
import com.torsaro.media.component.location.repository.LocationRepo
import androidx.lifecycle.Observer
import kotlinx.coroutines.GlobalScope

class GetCityListAction : ILocationProcessor {
    override fun getActionName(): String? {
        return "location_get_city_list"
    }

    override fun onActionCall(cc: CC): Boolean {
        val typeToken = object : TypeToken<List<City>>() {
        }.type
        // Delegated property that reads the "town_tree" preference and deserialises it with the
        // List<City> type token.
        val cityList: List<City>? by SpProperty("town_tree", typeToken)
        // A null or empty cached list both fall through to the repository fetch.
        if (cityList?.isNotEmpty() == true) {
            CC.sendCCResult(cc.callId, CCResult.success("cityList", cityList))
            // Returns false because the result has already been sent synchronously on this call.
            return false
        }

        // no cached list, load the town tree from the repository
        val owner = LifeCycleHelper.getTempraryLifeCycleOwner()

        val repo = LocationRepo(GlobalScope)
        val townTree = repo.getTownTree(false)
        // Unlike the other actions, this one observes on the caller's thread without switching to
        // the main dispatcher.
        townTree.observe(owner, Observer {
            if (it.succeed()) {
                // The observers are detached before sending, so a late emission cannot produce a
                // second reply.
                townTree.removeObservers(owner)
                CC.sendCCResult(cc.callId, CCResult.success("cityList", it.data))
            } else if (it.failed()) {
                townTree.removeObservers(owner)
                CC.sendCCResult(cc.callId, CCResult.error(it.message))
            }
        })
        return true
    }

}
