/*
 * Keeps one neighbourhood for the order-confirmation detail screen and publishes its
 * selected-device count and total price as LiveData. Call start first. After that, each building
 * or device toggle goes to the PlaceOrderVO, and both values are recomputed from the held Nbhd
 * through PlaceOrderUtils.
 */
package com.torsaro.media.component.cpr.submitorder.vm

import android.app.Application
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.bean.BuildDevice
import com.leon.android.common.bean.Device
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.utils.PlaceOrderUtils
import com.leon.android.common.vo.PlaceOrderVO
import java.math.BigDecimal

class ConfirmOrderNbhdDetailVM(application: Application) : BaseViewModel(application) {

    val nbhdLV = MutableLiveData<Nbhd>()
    val nbhdSelectDeviceCountLV = MediatorLiveData<Int>()
    val nbhdTotalPriceLV = MutableLiveData<BigDecimal>()

    var placeOrderVO : PlaceOrderVO? = null

    fun start(nbhd: Nbhd, placeOrderVO: PlaceOrderVO?) {
        this.nbhdLV.value = nbhd
        if (nbhdLV.value != null) {
            refreshSelectedStatus()
        }
        this.placeOrderVO = placeOrderVO
    }

    /**
     * Throws if start has not set a neighbourhood, so the select methods rely on start having run.
     */
    fun getNbhd() : Nbhd = nbhdLV.value!!

    fun selectBuilding(buildDevice: BuildDevice, isSelected: Boolean) {
        // When placeOrderVO is null the toggle is skipped, but the count and price are still
        // recomputed.
        placeOrderVO?.selectBuilding(buildDevice, isSelected)
        refreshSelectedStatus()
    }

    fun selectDevice(device: Device, isSelected: Boolean) {
        placeOrderVO?.selectDevice(device, isSelected)
        refreshSelectedStatus()
    }

    private fun refreshSelectedStatus() {
        nbhdSelectDeviceCountLV.value = PlaceOrderUtils.getNbhdSelectedDeviceCount(getNbhd())
        nbhdTotalPriceLV.value = PlaceOrderUtils.getNbhdTotalAmount(getNbhd())
    }
}
