/*
 * Holds order-placement state built from a DistrictDeviceRsp and keeps device selection flags and
 * the derived choose statuses in step. Assigning response flattens its district, neighbourhood,
 * building, unit and device tree into flat lists and a per-type device map. It also picks out
 * restricted neighbourhoods and snapshots the selected devices of those that are chosen. Most
 * selection methods go through selectDevice, which rescans the whole tree to recount
 * neighbourhood, district and response statuses; selectAll writes statuses directly. Reach and
 * amount totals are then read from these flags, so response has to be assigned before any
 * selection or total call has an effect.
 */
package com.leon.android.common.vo

import android.text.TextUtils
import com.apkfuns.logutils.LogUtils
import com.leon.android.common.bean.BuildDevice
import com.leon.android.common.bean.Device
import com.leon.android.common.bean.District
import com.leon.android.common.bean.DistrictDeviceRsp
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.bean.UnitDevice
import com.leon.android.common.bean.deviceTypes
import com.leon.android.common.utils.PlaceOrderUtils
import java.math.BigDecimal

open class PlaceOrderVO {

    /**
     * Every assignment, null included, reruns initData, so all derived lists and the
     * restricted-neighbourhood snapshot are rebuilt from scratch and earlier snapshots are lost.
     */
    var response: DistrictDeviceRsp? = null
        set(value) {
            field = value
            initData()
        }

    /**
     * Copied from response.round on each rebuild; it becomes null when response is null.
     */
    var round: Int? = null

    //设备分类list  deviceType->List<Device>
    val deviceTypeMap = mutableMapOf<Int, MutableList<Device>>()

    /**
     * Filled in tree order by initData; nbhds is then re-sorted by match, highest first.
     */
    val districts = mutableListOf<District>()
    val nbhds = mutableListOf<Nbhd>()
    /**
     * Each unit is kept once, by equals, even when it is reached through several device types.
     */
    val unitDevices = mutableListOf<UnitDevice>()
    val buildDevices = mutableListOf<BuildDevice>()

    /**
     * Neighbourhoods that have a non-empty limitList or a non-empty remark.
     */
    val limitNbhds = mutableListOf<Nbhd>()

    /**
     * 所有选中的受限小区和选中的可购买的设备列表
     */
    val selectedLimitNbhds = mutableMapOf<Nbhd, List<Device>>()

    /**
     * 搜索到的受限小区和搜索结果的可购买设备列表
     */
    val searchResultLimitNbhd = mutableMapOf<Nbhd, List<Device>>()

    private var id: Long = 0

    /**
     * Every derived collection except searchResultLimitNbhd is cleared before filling, so repeated
     * assignments do not pile up entries.
     */
    private fun initData() {
        districts.clear()
        nbhds.clear()
        buildDevices.clear()
        unitDevices.clear()
        deviceTypeMap.clear()
        limitNbhds.clear()
        selectedLimitNbhds.clear()

        round = response?.round

        response?.data?.forEach { district ->
            districts.add(district)
            // Each district starts with its selected count equal to its full deviceCount;
            // selectDevice later replaces it with a recount.
            district.selectedDeviceCount = district.deviceCount
            district.nbhds?.forEach { nbhd ->
                nbhds.add(nbhd)
                if (nbhd.limitList.isNullOrEmpty().not() || TextUtils.isEmpty(nbhd.remark).not()) {
                    limitNbhds.add(nbhd)
                }
                // A type's list in deviceTypeMap is created on its first building, so a type with
                // no buildings gets no entry and getDeviceListByType returns an empty list for it.
                deviceTypes().forEach { deviceType ->
                    nbhd.getBuildList(deviceType).forEach { buildDevice ->
                        if (!deviceTypeMap.containsKey(deviceType) || deviceTypeMap[deviceType] == null) {
                            deviceTypeMap[deviceType] = mutableListOf()
                        }
                        val deviceList = deviceTypeMap[deviceType]!!
                        // buildDevices gains an entry for every type list a building appears in,
                        // with no duplicate check, while unitDevices below is checked.
                        buildDevices.add(buildDevice)
                        buildDevice.unitDeviceList?.forEach { unitDevice ->
                            if (!unitDevices.contains(unitDevice)) {
                                unitDevices.add(unitDevice)
                            }
                            unitDevice.deviceList?.forEach {
                                deviceList.add(it)
                            }
                        }
                    }
                }
            }
        }
        if (nbhds.size > 1) {
            // Order matters: selectedTargetFlowDevice walks nbhds in this order, so the
            // best-matching neighbourhoods are filled first.
            nbhds.sortByDescending { it.match }
        }
        // Runs after limitNbhds is complete and reads the chooseStatus values the response arrived
        // with.
        updateSelectedLimitNbhd()
        // With no type-0 devices or no neighbourhoods there is nothing to select, so the response
        // status is forced to 0.
        if (deviceTypeMap[0].isNullOrEmpty() || nbhds.isEmpty()) {
            response?.chooseStatus = 0
        }

        LogUtils.d("区：${districts.size} 小区:${nbhds.size} 幢：${buildDevices.size} 单元：${unitDevices.size} 设备：${deviceTypeMap[0]?.size}")
    }

    /**
     * 更新搜索到的受限小区及可购买设备列表
     */
    fun updateSearchResultLimitNbhd(nbhds: List<Nbhd>) {
        // Each searched neighbourhood maps to its entry in selectedLimitNbhds, or an empty list
        // when it has none, so this should follow updateSelectedLimitNbhd.
        searchResultLimitNbhd.clear()
        nbhds.forEach {
            searchResultLimitNbhd[it] = selectedLimitNbhds[it] ?: listOf()
        }
    }

    fun updateSelectedLimitNbhd() {
        // Keeps only restricted neighbourhoods that are partly or fully chosen and have devices,
        // storing their currently selected, selectable devices. The lists are snapshots: later
        // selection changes do not alter them until this runs again.
        selectedLimitNbhds.clear()
        limitNbhds.forEach { nbhd ->
            if ((nbhd.chooseStatus == 2 || nbhd.chooseStatus == 1) && nbhd.deviceCount > 0) {
                selectedLimitNbhds[nbhd] = PlaceOrderUtils.getNbhdDeviceList(nbhd).filter {
                    it.selected && it.canSelect
                }
            }
        }
    }

    fun hasSelectedLimitNbhd(): Boolean {
        return selectedLimitNbhds.size > 0
    }

    /**
     * 所有选中的限购小区的设备购买状态
     */
    fun allSelectedLimitNbhdChooseStatus(): Int {
        // A neighbourhood counts as complete when its live selected count equals its snapshot
        // size; an empty map gives 0 == 0 and returns 2.
        val selectAllCount =
            selectedLimitNbhds.count { PlaceOrderUtils.getNbhdSelectedDeviceCount(it.key) == getLimitNbhdNeedSelectedDeviceCount(it.key) }
        if (selectAllCount == selectedLimitNbhds.size) {
            return 2
        }
        val notSelectedAllCount = selectedLimitNbhds.count { PlaceOrderUtils.getNbhdSelectedDeviceCount(it.key) == 0 }
        return if (notSelectedAllCount == selectedLimitNbhds.size) {
            0
        } else 1
    }

    /**
     * 搜索到的限购小区的设备购买状态
     */
    fun searchLimitNbhdChooseStatus(): Int {
        val selectAllCount =
            searchResultLimitNbhd.count { PlaceOrderUtils.getNbhdSelectedDeviceCount(it.key) == getLimitNbhdNeedSelectedDeviceCount(it.key) }
        if (selectAllCount == searchResultLimitNbhd.size) {
            return 2
        }
        // Unlike allSelectedLimitNbhdChooseStatus, any complete neighbourhood yields 1 here. For A
        // (snapshot 0, none selected) and B (snapshot 2, none selected), this returns 1 while the
        // other method returns 0, because A counts as both complete and empty.
        if (selectAllCount != 0) {
            return 1
        }
        val notSelectedAllCount =
            searchResultLimitNbhd.count { PlaceOrderUtils.getNbhdSelectedDeviceCount(it.key) == 0 }
        return if (notSelectedAllCount == searchResultLimitNbhd.size) {
            0
        } else 1
    }

    /**
     * 获取该小区需要选中的设备数量
     */
    fun getLimitNbhdNeedSelectedDeviceCount(nbhd: Nbhd): Int {
        // This is the snapshot size, not the neighbourhood's current device count; it is 0 for
        // neighbourhoods outside the map.
        return selectedLimitNbhds[nbhd]?.size ?: 0
    }

    fun selectLimitNbhds(nbhd: Nbhd, isSelect: Boolean) {
        // Only snapshot devices are toggled, so a device selected after the snapshot was taken is
        // left alone.
        selectedLimitNbhds[nbhd]?.forEach { device ->
            selectDevice(device, isSelect)
        }
    }

    /**
     * 全选或全不选所有受限小区
     */
    fun selectAllChooseLimitNbhds(isSelect: Boolean) {
        // Each device goes through selectDevice, so the whole tree is rescanned once per device.
        selectedLimitNbhds.forEach {
            it.value.forEach { device ->
                selectDevice(device, isSelect)
            }
        }
    }

    /**
     * 全选或全不选所有搜索到的受限小区
     */
    fun selectAllSearchLimitNbhds(isSelect: Boolean) {
        searchResultLimitNbhd.forEach {
            it.value.forEach { device ->
                selectDevice(device, isSelect)
            }
        }
    }

    fun selectBuilding(buildDevice: BuildDevice, isSelect: Boolean) {
        // Descends only through selectable buildings, units and devices, and returns nothing,
        // unlike selectNbhd.
        if (buildDevice.canSelect) {
            buildDevice.unitDeviceList?.forEach { unitDevice ->
                if (unitDevice.canSelect) {
                    unitDevice.deviceList?.forEach { device ->
                        if (device.canSelect) {
                            selectDevice(device, isSelect)
                        }
                    }
                }
            }
        }
    }

    fun selectNbhd(nbhd: Nbhd, isSelect: Boolean, deviceType: Int = 0): Int {
        var selectCount = 0
        // Counts devices that selectDevice found, not devices whose state changed, so re-selecting
        // an already selected device still counts.
        PlaceOrderUtils.getNbhdDeviceList(nbhd, deviceType).forEach { device ->
            if (device.canSelect && selectDevice(device, isSelect)) {
                selectCount++
            }
        }
        return selectCount
    }

    fun selectDistrict(district: District, isSelect: Boolean, deviceType: Int = 0): Int {
        var selectCount = 0
        // Same counting rule as selectNbhd, summed over the district's neighbourhoods; null nbhds
        // gives 0.
        district.nbhds.orEmpty().forEach { nbhd ->
            PlaceOrderUtils.getNbhdDeviceList(nbhd, deviceType).forEach { device ->
                if (device.canSelect && selectDevice(device, isSelect)) {
                    selectCount++
                }
            }
        }
        return selectCount
    }

    fun selectDevice(device: Device, isSelect: Boolean): Boolean {
        var selected = false
        var selectCountTotal = 0L
        // Rescans every district on each call and matches by identity (===), so an equal copy of a
        // listed device is not found and false is returned. Only selectable devices count toward
        // statuses.
        response?.data?.forEach { district ->
            var districtSelectedDeviceCount = 0
            district.nbhds?.forEach { nbhd ->
                var nbhdSelectedDeviceCount = 0
                PlaceOrderUtils.getNbhdDeviceList(nbhd).forEach {
                    if (it.canSelect) {
                        if (it === device) {
                            device.selected = isSelect
                            selected = true
                        }
                        if (it.selected) {
                            nbhdSelectedDeviceCount++
                        }
                    }
                }
                // Statuses are recomputed for every neighbourhood and district, not only the one
                // holding the device, so all counters agree after any change.
                updateNbhdSelectedDeviceCount(nbhd, nbhdSelectedDeviceCount)
                districtSelectedDeviceCount += nbhdSelectedDeviceCount
                selectCountTotal += nbhdSelectedDeviceCount
            }
            updateDistrictSelectedDeviceCount(
                district,
                districtSelectedDeviceCount
            )
        }
        // With no response nothing was scanned, and the response status is left as it was.
        if (response != null) {
            updateRspChooseStatus(selectCountTotal)
        }
        return selected
    }

    private fun updateRspChooseStatus(selectCountTotal: Long) {
        // Any partly chosen neighbourhood makes the whole order partial. Otherwise, with
        // deviceCount 10, a total of 0 gives 0, 10 gives 2 and 4 gives 1.
        if (nbhds.any { it.chooseStatus == 1 }) {
            response?.chooseStatus = 1
        } else {
            response?.also { rsp ->
                rsp.chooseStatus = when {
                    selectCountTotal == 0L -> {
                        0
                    }
                    selectCountTotal == rsp.deviceCount -> {
                        2
                    }
                    else -> {
                        1
                    }
                }
            }
        }
    }

    // chooseStatus：0 未选，1 部分选中，2 全选
    private fun updateNbhdSelectedDeviceCount(nbhd: Nbhd, selectCount: Int) {
        nbhd.chooseStatus = when {
            selectCount == 0 -> {
                0
            }
            // With deviceCount 5, five selected selectable devices give 2 and three give 1; if
            // deviceCount includes unselectable devices, 2 can never be reached.
            selectCount == nbhd.deviceCount -> {
                2
            }
            else -> {
                1
            }
        }
    }

    fun selectedTargetFlowDevice(targetFlow: Int) {
        val number = 0
        // Clears every type-0 selection first, so the target is filled from nothing.
        selectAll(false)
        var accumulate = number
        nbhds.forEach nbhd@{ nbhd ->
            if (accumulate <= targetFlow) {
                // Greedy fill: a neighbourhood whose whole reachPersons still fits is selected at
                // once; otherwise its selectable devices are tried one by one. For example, with
                // target 100, A with reach 60 is taken whole (60); B with reach 50 would make 110,
                // so its devices 30 and 20 are tried: 30 fits (90) and 20 does not.
                if (accumulate + nbhd.reachPersons <= targetFlow) {
                    selectNbhd(nbhd, true)
                    // The running sum grows by the neighbourhood's reachPersons, not by the reach
                    // of the devices selectNbhd actually selected.
                    accumulate += nbhd.reachPersons
                } else {
                    nbhd.buildDeviceList?.forEach buildDevice@{ buildDevice ->
                        if (buildDevice.canSelect) {
                            buildDevice.unitDeviceList.forEach unit@{ unit ->
                                if (unit.canSelect) {
                                    unit.deviceList?.forEach { device ->
                                        if (device.canSelect) {
                                            if (accumulate + device.reachPersons <= targetFlow) {
                                                selectDevice(device, true)
                                                accumulate += device.reachPersons
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun updateDistrictSelectedDeviceCount(
        district: District,
        selectCount: Int
    ) {
        district.chooseStatus = when {
            selectCount == 0 -> {
                0
            }
            selectCount == district.deviceCount -> {
                2
            }
            else -> {
                1
            }
        }
        district.selectedDeviceCount = selectCount
    }

    fun getSelectedTotalFlow(): BigDecimal {
        // Returns zero when there is no response or nothing is chosen; otherwise sums reachPersons
        // of selected devices in selectable units, visiting each unit once.
        response ?: return BigDecimal(0.0.toString())
        if (response!!.chooseStatus == 0) {
            return BigDecimal(0.0.toString())
        }
        var updateTargetFlowAmount = BigDecimal.valueOf(0)
        unitDevices.forEach { unit ->
            if (unit.canSelect) {
                unit.deviceList?.forEach { device ->
                    if (device.selected) {
                        updateTargetFlowAmount =
                            updateTargetFlowAmount.add(
                                BigDecimal.valueOf(
                                    (device.reachPersons.toLong())
                                )
                            )
                    }
                }
            }
        }
        return updateTargetFlowAmount
    }

    fun getSelected(nbhd: Nbhd) {
        var count: Int = 0
        count += nbhd.reachPersons
    }

    fun getTotalAmount(): BigDecimal {
        // Zero results built from the string "0.0" have scale 1, unlike BigDecimal.valueOf(0), so
        // compare results with compareTo rather than equals.
        response ?: return BigDecimal(0.0.toString())
        return when (response!!.chooseStatus) {
            0 -> {
                BigDecimal(0.0.toString())
            }
            1 -> {
                var amount = response!!.amount ?: BigDecimal.valueOf(0)
                // For a partial selection, starts from the response's full amount, or 0 when it is
                // null, and subtracts each neighbourhood's unselected device amount.
                nbhds.forEach { nbhd ->
                    amount =
                        amount.subtract(PlaceOrderUtils.getNbhdUnselectedDeviceAmount(nbhd))
                }
                amount
            }
            2 -> {
                response!!.amount ?: BigDecimal.valueOf(0)
            }
            else -> {
                BigDecimal(0.0.toString())
            }
        }
    }

    fun selectAll(isSelect: Boolean) {
        // Writes statuses directly instead of recounting through selectDevice. Neighbourhoods with
        // no devices keep their status, only selectable type-0 devices change, and
        // district.selectedDeviceCount is not touched.
        val chooseStatus =
            if (isSelect) 2 else 0
        nbhds.forEach {
            if (it.deviceCount > 0) {
                it.chooseStatus = chooseStatus
            }
        }
        districts.forEach {
            it.chooseStatus = chooseStatus
        }
        getDeviceListByType().forEach { device ->
            if (device.canSelect) {
                device.selected = isSelect
            }
        }

        response?.also {
            it.chooseStatus = if (isSelect) 2
            else 0
        }
    }

    fun getSelectedDeviceNum(): Int {
        var num = 0
        // Counts devices that are both selected and selectable inside selectable units.
        unitDevices.forEach { unit ->
            if (unit.canSelect) {
                unit.deviceList.orEmpty().forEach { device ->
                    if (device.selected && device.canSelect) {
                        num++
                    }
                }
            }
        }
        return num
    }

    fun getDeviceListByType(deviceType: Int = 0): List<Device> {
        return deviceTypeMap[deviceType] ?: listOf()
    }

    fun getDisplayListData(): List<District> {
        districts.forEach {
            // childNode is cleared and refilled on every call, so repeated calls do not stack
            // entries. Districts with deviceCount 0 still get rebuilt but are left out of the
            // result.
            it.childNode?.clear()
            if (it.nbhds != null) {
                it.childNode?.addAll(it.nbhds.orEmpty())
            }
        }
        return districts.filter {
            it.deviceCount != 0
        }
    }

    fun getId(): Long {
        return id
    }

    fun setId(id: Long) {
        this.id = id
    }

}
