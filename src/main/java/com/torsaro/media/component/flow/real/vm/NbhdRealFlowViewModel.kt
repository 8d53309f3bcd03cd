/*
 * Loads a neighbourhood's full real-time flow data for today. While real refresh is on, it polls
 * for the newest interval near every 15 second boundary. The full response seeds today's totals
 * and lastTime, and starts the poll loop. Each poll result adds its counts to the totals and, when
 * refresh is open, moves selectedTime. The selectedTime switch loads that interval's data and
 * saves images per entry time. nbhd must be set before getAllRealFlowData is called.
 */
package com.torsaro.media.component.flow.real.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.flow.real.data.model.response.StatsIntervalRes
import com.torsaro.media.component.flow.real.data.model.vo.NbhdRealFlowVO
import com.torsaro.media.component.flow.real.data.repository.RealFlowRepo
import java.text.SimpleDateFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class NbhdRealFlowViewModel(application: Application) : BaseViewModel(application) {

    /**
     * The switchMap lambdas below read nbhd.guid, so they throw if nbhd is still unassigned when a
     * trigger emits.
     */
    lateinit var nbhd: Nbhd

    private val repo = RealFlowRepo(viewModelScope)

    private val allDataTrigger = MutableLiveData<Nbhd>()

    val allRealData = allDataTrigger.switchMap {
        repo.fetchAllRealData(it)
    }

    /**
     * Time of the newest known interval; 0 means none, and then polling never starts.
     */
    private var lastTime = 0
    private var pollJob: Job? = null
    private val lastDataTrigger = MutableLiveData<Int>()
    val lastFlowData = lastDataTrigger.switchMap {
        repo.getNbhdLastIntervalData(it, nbhd.guid)
    }

    private val selectedTime = MutableLiveData<Int>()
    val selectedTimeFLowData = selectedTime.switchMap {
        repo.getNbhdIntervalData(nbhd.guid, it)
    }

    /**
     * Milliseconds left until the next 15 second wall-clock boundary.
     */
    val countDownTime = MutableLiveData<Int>()
    /**
     * Counts of the newest polled interval; the poll loop resets this and incrementReachPerson to
     * -1 on its next tick.
     */
    val incrementNum = MutableLiveData<Int?>()
    val incrementReachPerson = MutableLiveData<Int?>()
    val todayTotalFlowNum = MutableLiveData<Long>()
    val todayEffectFlowNum = MutableLiveData<Long>()
    val openRealRefresh = MutableLiveData<Boolean>().also { it.value = true }

    init {
        allRealData.observe(this) {
            if (it.succeed()) {
                todayTotalFlowNum.value = it.data?.statsRes?.totalNum?.toLong()
                todayEffectFlowNum.value = it.data?.statsRes?.reachNum?.toLong()
                // An empty or missing result list gives 0 here, which skips polling below.
                lastTime = (it.data?.statsRes?.resultList?.lastOrNull()?.time) ?: 0
                if (lastTime > 0) {
                    // Selecting the newest interval makes selectedTimeFLowData load it.
                    selectedTime.postValue(lastTime)

                    // Tick every 100 ms; close to each 15 s boundary, request the latest interval data.
                    pollJob?.cancel()
                    pollJob = lifecycleScope.launch {
                        delay(100)
                        while (true) {
                            if (isRealRefresh()) {
                                val future = 15000
                                // For example, with currentTimeMillis % 15000 = 14850, countDown
                                // is 150, which is within the 200 ms window, so a request fires.
                                val countDown = future - (System.currentTimeMillis() % future)
                                countDownTime.postValue(countDown.toInt())

                                if (incrementNum.value != -1) {
                                    incrementReachPerson.value = -1
                                    incrementNum.value = -1
                                }

                                // Ticks are 100 ms apart, so at least one tick lands in this 200
                                // ms window; the 2800 ms wait keeps the same window from firing
                                // twice.
                                if (countDown <= 200) {
                                    // Moves lastTime to the newest time already received, so the
                                    // next request starts from it.
                                    lastFlowData.value?.data?.lastOrNull()?.time?.apply { lastTime = this }
                                    lastDataTrigger.postValue(lastTime)
                                    delay(2800)
                                }

                            }
                            delay(100)
                        }
                    }
                }
            }
        }

        lastFlowData.observe(this) { lastIntervalFlowDataRepo ->
            if (lastIntervalFlowDataRepo.succeed()) {
                lastIntervalFlowDataRepo.data?.apply {
                    if (isNotEmpty()) {
                        val resLast = last()

                        if (isRealRefresh()) {
                            selectedTime.value = resLast.time
                        }

                        incrementReachPerson.value = resLast.reachNum
                        incrementNum.value = resLast.num

                        // Adds every returned interval to the running totals, counting a null num
                        // as 0 and an unset total as 0. For example, 500 plus nums 3, null and 7
                        // gives 510.
                        todayTotalFlowNum.value = (todayTotalFlowNum.value?.let { it } ?: 0) + sumBy { it.num ?: 0 }
                        todayEffectFlowNum.value = (todayEffectFlowNum.value?.let { it } ?: 0) + sumBy { it.reachNum ?: 0 }
                    }
                }
            }
        }


        selectedTimeFLowData.observe(this) {
            if (it.succeed()) {
                // Here `it` is the whole response, so each entry's time is saved together with the
                // full list.
                it.data?.forEachIndexed { _, res ->
                    res.time?.apply {
                        repo.saveFlowImgList(nbhd.guid, this, it)
                    }
                }
            }
        }
    }

    fun getAllRealDataVO(): NbhdRealFlowVO? {
        return allRealData.value?.data
    }

    fun toggleRealRefresh(open: Boolean) {
        openRealRefresh.value = open
    }

    fun isRealRefresh(): Boolean {
        return openRealRefresh.value == true
    }

    fun getAllRealFlowData() {
        allDataTrigger.value = nbhd
    }

    /**
     * Keeps the view at the last interval only while real refresh is open.
     */
    fun needMoveToLast() = isRealRefresh()


    /**
     * An index outside xDataLists does nothing; otherwise the pair's first value is used as the
     * interval time.
     */
    fun getIntervalFlowData(index: Int) {
        getAllRealDataVO()?.xDataLists?.getOrNull(index)?.let {
            selectedTime.postValue(it.first)
        }
    }

    /**
     * Formats times on a 24-hour clock, e.g. 09:05:30.
     */
    val mFormat = SimpleDateFormat("HH:mm:ss")

}
