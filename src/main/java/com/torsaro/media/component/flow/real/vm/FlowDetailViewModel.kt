/*
 * Picks the flow detail whose liftName matches a value pushed into guidLiveData, and runs a
 * two-second carousel counter. Each new guidLiveData value makes switchMap fetch repository data
 * using the guid and time fields, observe it with this view model as lifecycle owner, and copy the
 * matching entry into flowDetailLiveData.
 */
package com.torsaro.media.component.flow.real.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.leon.android.common.base.BaseViewModel
import com.torsaro.media.component.flow.real.data.model.response.FlowDetail
import com.torsaro.media.component.flow.real.data.repository.FlowDetailRepo
import kotlinx.coroutines.delay

class FlowDetailViewModel(application: Application) : BaseViewModel(application) {

    var time: Int = 0
    var guid: String = ""
    val repo = FlowDetailRepo(viewModelScope)

    val guidLiveData = MutableLiveData<String>()

    /**
     * Holds the previous repository LiveData so its observers are removed when a new value
     * arrives, leaving only the latest fetch observed.
     */
    private var lastListLiveData: LiveData<*>? = null

    private val flowDetailLiveData1 = Transformations.switchMap(guidLiveData) { nbhd ->
        val listLiveData = repo.getFlowDetail(guid, time)
        lastListLiveData?.removeObservers(this)
        lastListLiveData = listLiveData
        listLiveData.observe(this) {
            if (listLiveData.value?.data != null) {
                val result = MutableLiveData<FlowDetail>()
                for (statsIntervalValResV2 in listLiveData.value!!.data!!) {
                    for (flowDetail in statsIntervalValResV2.resList) {
                        // Only entries whose liftName equals the pushed value are published; when
                        // several match, the last one wins.
                        if (nbhd == flowDetail.liftName) {
                            result.value = flowDetail
                            flowDetailLiveData.value = flowDetail
                        }
                    }
                }
            }
        }
        // The switchMap output only ever gets this empty holder; matches reach observers through
        // flowDetailLiveData.
        MutableLiveData<FlowDetail>()
    }

    init {
        flowDetailLiveData1.observe(this) {
            println("flowDetailLiveData1.observeForever $it")
        }

        // 图片呼吸灯：每2秒推进一次轮播索引，索引为负时暂停
        launch {
            delay(2000)
            while (true) {
                // Setting portraitIndex to STOP_SWAP_BREATH pauses posting; e.g. index 3 posts 3,
                // then becomes 4.
                if (portraitIndex >= START_SWAP_BREATH) {
                    breathLiveData.postValue(portraitIndex)
                    portraitIndex++
                }
                delay(2000)
            }
        }
    }

    val flowDetailLiveData = MutableLiveData<FlowDetail>()

    val aa = println("this aa method")

    var portraitIndex = 0
    val breathLiveData = MutableLiveData<Int>()

    companion object {

        // 停止轮播：-99
        const val STOP_SWAP_BREATH = -99

        // 开始轮播：0
        const val START_SWAP_BREATH = 0
    }
}
