/*
 * Holds one neighborhood's details for the detail screen and keeps selection totals for that
 * neighborhood in LiveData. start() loads the neighborhood from the SlotModule singleton.
 * selectBuilding and selectDevice write a selection into the PlaceOrderVO stored under id, then
 * refreshSelectedStatus recomputes the in-elevator count, the out-of-elevator count and the total
 * price. The mediator adds the two counts together.
 */
package com.torsaro.media.ui.putin.nbhddetail

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.leon.android.common.bean.BuildDevice
import com.leon.android.common.bean.Device
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.repository.PlaceOrderVORepo
import com.leon.android.common.vo.PlaceOrderVO
import com.leon.android.common.utils.PlaceOrderUtils
import com.torsaro.media.ui.base.BaseViewModel
import com.torsaro.media.ui.putin.SlotModule
import java.math.BigDecimal

class NbhdDetailViewModel(application: Application) : BaseViewModel(application) {

    /**
     * Key used for PlaceOrderVORepo lookups; set it before any select call, otherwise the lookups
     * use -1.
     */
    var id: Long = -1L
    val nbhdLV: MutableLiveData<Nbhd> = MutableLiveData()

    /**
     * 在该小区中选中的所有设备数量
     */
    val nbhdSelectDeviceCountLV: MediatorLiveData<Int> = MediatorLiveData()
    /**
     * 在该小区中选中的所有梯内设备数量
     */
    val nbhdSelectInDeviceCountLV: MutableLiveData<Int> = MutableLiveData()
    /**
     * 在该小区中选中的所有梯外设备数量
     */
    val nbhdSelectOutDeviceCountLV: MutableLiveData<Int> = MutableLiveData()
    /**
     * 在该小区中选中的所有设备的总价
     */
    val nbhdTotalPriceLV: MutableLiveData<BigDecimal> = MutableLiveData()

    /**
     * Each source update adds the other count, counting an unset one as 0, and a null update is
     * ignored; for example, in=3 with out unset gives 3, and a later out=2 gives 5.
     */
    init {
        nbhdSelectDeviceCountLV.addSource(nbhdSelectInDeviceCountLV) {
            nbhdSelectDeviceCountLV.value = (it ?: return@addSource) + (nbhdSelectOutDeviceCountLV.value ?: 0)
        }
        nbhdSelectDeviceCountLV.addSource(nbhdSelectOutDeviceCountLV) {
            nbhdSelectDeviceCountLV.value = (it ?: return@addSource) + (nbhdSelectInDeviceCountLV.value ?: 0)
        }
    }

    /**
     * Counts are refreshed only when a neighborhood was loaded, because refreshSelectedStatus
     * reads it through getNbhd.
     */
    fun start() {
        nbhdLV.value = SlotModule.getInstance().neighborhoodDetailsResponse
        if (nbhdLV.value != null) {
            refreshSelectedStatus()
        }
    }
    
    /**
     * Throws NullPointerException if called before start() has loaded a neighborhood.
     */
    fun getNbhd() = nbhdLV.value!!

    fun selectBuilding(buildDevice: BuildDevice, isSelected: Boolean) {
        // The selection is written first so that the recount below already includes it.
        PlaceOrderVORepo.get<PlaceOrderVO>(id).selectBuilding(buildDevice, isSelected)
        SlotModule.getInstance().resetDeviceAdvanceFilter()
        refreshSelectedStatus()
    }

    fun selectDevice(device: Device, isSelected: Boolean) {
        PlaceOrderVORepo.get<PlaceOrderVO>(id).selectDevice(device, isSelected)
        SlotModule.getInstance().resetDeviceAdvanceFilter()
        refreshSelectedStatus()
    }

    private fun refreshSelectedStatus() {
        // 1: 梯内, 2: 梯外
        nbhdSelectInDeviceCountLV.value = PlaceOrderUtils.getNbhdSelectedDeviceCount(1, getNbhd())
        // The in-count is set before this line, so the total mediator emits twice per refresh:
        // first the new in-count plus the old out-count, then the final sum.
        nbhdSelectOutDeviceCountLV.value = PlaceOrderUtils.getNbhdSelectedDeviceCount(2, getNbhd())
        nbhdTotalPriceLV.value = PlaceOrderUtils.getNbhdTotalAmount(getNbhd())
    }
}
