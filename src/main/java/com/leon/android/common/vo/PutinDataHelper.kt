/*
 * Applies bulk selection rules to the inherited placement data: by device type, by a requested
 * device count, or by a recommend threshold. Each filter walks nbhds or device lists and sets
 * selection through selectDevice, selectNbhd and selectSomeDevice. The count filters then write
 * each nbhd's chooseStatus and the response's chooseStatus on one scale: 0 none selected, 1
 * partial, 2 all. Device type 0 means no type restriction, so each public filter branches on it
 * first.
 */
package com.leon.android.common.vo

import android.text.TextUtils
import com.leon.android.common.bean.Device
import com.leon.android.common.bean.District
import com.leon.android.common.bean.DistrictDeviceRsp
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.utils.PlaceOrderUtils

/**
 *  投放数据的常用操作帮助类
 */

class PutinDataHelper : PlaceOrderVO() {

    /**
     *  根据设备类型筛选设备
     *  选中此设备类型的设备 取消选中其余的设备
     *  @param deviceType 设备类型
     */
    fun filterByDeviceType(deviceType: Int) {
        // 全部设备
        if (deviceType == 0) {
            // Type 0 selects every device that the no-argument getDeviceListByType returns.
            getDeviceListByType().forEach {
                selectDevice(it, true)
            }
        } else {
            // Each non-zero type entry is visited, and its devices are selected only when the key
            // equals deviceType, so all other typed devices end up unselected.
            deviceTypeMap.forEach { (k, v ) ->
                if (k != 0) {
                    v.forEach {
                        selectDevice(it, k == deviceType)
                    }
                }
            }
        }
    }

    /**
     *  根据需求数量选择投放小区
     */
    fun filterByCount(count: Int, deviceType: Int) {
        // Type 0 goes to the private overload, which measures each nbhd by nbhd.deviceCount
        // instead of by a per-type device list.
        if (deviceType == 0) {
            filterByCount(count)
        } else {

            // 按匹配度从高到低排序小区
            nbhds.sortByDescending { it.match }
            // Clearing everything first leaves devices outside deviceType unselected, along with
            // every nbhd reached after the target is met.
            selectAll(false)
            var totalSelectedCount = 0L
            var isReady = false
            nbhds.forEach {
                // 代表数量已经满足，默认不选中此小区
                val selectCount: Int
                if (isReady) {
                    selectNbhd(it, false)
                    selectCount = 0
                } else {
                    // A nbhd whose typed devices all fit under count is taken whole; otherwise
                    // only the remaining quota is passed to selectSomeDevice.
                    if (totalSelectedCount + PlaceOrderUtils.getNbhdDeviceList(it, deviceType).size <= count) {
                        // 此时小区还没完全被选中
                        selectCount = selectNbhd(it, true, deviceType)
                        totalSelectedCount += selectCount
                    } else {
                        // 此小区一部分设备需要被选中
                        selectCount = selectSomeDevice(PlaceOrderUtils.getNbhdDeviceList(it, deviceType), count - totalSelectedCount)
                        totalSelectedCount += selectCount
                        // If the partial pick still falls short because too few devices are
                        // selectable, isReady stays false and later nbhds keep filling the quota.
                        if (totalSelectedCount >= count) {
                            isReady = true
                        }
                    }
                }
                updateNbhdSelectedDeviceCount(it, selectCount)
            }
            // The response status is written only when a response is present.
            response?.run {
                updateRspChooseStatus(this, totalSelectedCount)
            }
        }
    }


    private fun filterByCount(count: Int) {

        // 按匹配度从高到低排序小区
        nbhds.sortByDescending { it.match }
        var totalSelectedCount = 0L
        // 记录投放数量是否满足需求
        var isReady = false
        nbhds.forEach {
            // 代表数量已经满足，默认不选中此小区
            val selectCount: Int
            if (isReady) {
                selectNbhd(it, false)
                selectCount = 0
            } else {
                // Example: count 10 with sorted deviceCounts 6, 3, 5, 4. The first two are taken
                // whole, giving 9 if all are selectable. The third gets a quota of 1, reaching 10,
                // and the fourth is unselected with status 0.
                if (totalSelectedCount + it.deviceCount <= count) {
                    // 此时小区还没完全被选中
                    selectCount = selectNbhd(it, true)
                    totalSelectedCount += selectCount
                } else {
                    // 此小区一部分设备需要被选中
                    selectCount = selectSomeDevice(PlaceOrderUtils.getNbhdDeviceList(it), count - totalSelectedCount)
                    totalSelectedCount += selectCount
                    if (totalSelectedCount >= count) {
                        isReady = true
                    }
                }
            }
            updateNbhdSelectedDeviceCount(it, selectCount)
        }
        response?.run {
            updateRspChooseStatus(this, totalSelectedCount)
        }
    }

    /**
     *  按推荐值从高到低选中指定数量的可选设备，其余设备取消选中
     */
    fun selectSomeDevice(deviceList: MutableList<Device>, count: Long): Int {

        // 设备排序
        if (deviceList.size > 1) {
            // Sorting reorders the passed list in place, so the highest recommend values are
            // picked first.
            deviceList.sortByDescending { it.recommend }
        }

        // 记录选了多少台
        var selectCount = 0

        repeat(deviceList.size) {
            // While below the quota, selectable devices are marked; devices with canSelect false
            // are skipped and keep their current flag.
            if (selectCount < count) {
                val curDevice = deviceList[it]
                // 选中此设备
                if (curDevice.canSelect) {
                    curDevice.selected = true
                    selectCount++
                }
            } else {
                // 此时设备刚好满足要求，剩余设备依次取消选择
                val curDevice = deviceList.get(it)
                curDevice.selected = false
                // return@repeat ends only this iteration, so every device after the quota is
                // reached gets deselected. Example: recommends 0.9, 0.7 (not selectable), 0.5 and
                // 0.3 with count 2 select 0.9 and 0.5, deselect 0.3, and return 2.
                return@repeat
            }
        }

        // A count of 0 or less deselects the whole list and returns 0.
        return selectCount
    }

    /**
     *  筛选推荐值>=X的设备，未满足条件时不选择
     */
    private fun filterByRecommend(recommend: Double) {
        // Devices that fail canSelect or fall below the threshold are deselected, so the result
        // replaces any earlier selection.
        getDeviceListByType(0).forEach {
            if (it.canSelect && it.recommend >= recommend) {
                selectDevice(it, true)
            } else {
                // 只要不满足推荐值要求，无条件不选择
                selectDevice(it, false)
            }
        }
    }

    fun filterByRecommend(recommend: Double, type: Int) {
        if (type == 0) {
            filterByRecommend(recommend)
        } else {
            // 统一先取消选中
            getDeviceListByType().forEach {
                selectDevice(it, false)
            }
            // Only each nbhd's devices of the given type are examined, so after the reset above,
            // devices of other types stay unselected. With a threshold of 0.8, a selectable 0.85
            // device is selected and a 0.79 one is not.
            nbhds.forEach {
                PlaceOrderUtils.getNbhdDeviceList(it, type).forEach { device ->
                    if (device.canSelect && device.recommend >= recommend) {
                        selectDevice(device, true)
                    }
                }
            }
        }
    }

    /**
     *  是否有受限小区
     */
    fun hasLimitNbhd(): Boolean {
        // Returns true as soon as any fully or partially chosen nbhd has a non-empty remark or a
        // non-empty limitList; nbhds with status 0 are not checked.
        nbhds.forEach {
            // 小区已选择或者部分选择
            if (it.chooseStatus == 2 || it.chooseStatus == 1) {
                if (!TextUtils.isEmpty(it.remark)) {
                    return true
                }

                val dd = it.limitList
                if (dd != null && dd.isNotEmpty()) {
                    return true
                }
            }
        }
        return false
    }

    fun selectAllLimitNbhd(isSelect: Boolean) {
        // Applies the same selection flag to every entry in limitNbhds through selectNbhd.
        limitNbhds.forEach {
            selectNbhd(it, isSelect)
        }
    }

    /**
     *  更新chooseStatus
     */
    private fun updateRspChooseStatus(rsp: DistrictDeviceRsp, selectedDeviceCount: Long) {
        // One partially chosen nbhd makes the response partial, whatever the total is.
        if (nbhds.any { it.chooseStatus == 1 })  {
            rsp.chooseStatus = 1
            return
        }
        val status = when {
            selectedDeviceCount == 0L -> 0
            // Example: with rsp.deviceCount 50, 50 selected gives 2, 20 gives 1, and 0 gives 0.
            selectedDeviceCount == rsp.deviceCount.toLong() -> 2
            else -> 1
        }
        rsp.chooseStatus = status
    }
    /**
     *   刷新小区选择状态
     *   统计小区内选中的设备数量并刷新小区的选择状态
    */
    private fun refreshNbhdSelectedDeviceCount(nbhd: Nbhd) {
        val selectCount = PlaceOrderUtils.getNbhdSelectedDeviceCount(nbhd)
        val status = when {
            selectCount == 0 -> 0
            selectCount == nbhd.deviceCount -> 2
            else -> 1
        }
        nbhd.chooseStatus = status
    }
    /**
     *   更新小区选择状态
     *   只需要填写结果，不需要继续循环所有设备
     *   @param nbhd 更新选中状态的小区
     *   @param selectedDeviceCount 小区内设备选中数量
     */
    private fun updateNbhdSelectedDeviceCount(nbhd: Nbhd, selectedDeviceCount: Int) {
        // The status comes from the passed count, so no device rescan is needed; with deviceCount
        // 8, a count of 8 gives 2 and a count of 3 gives 1.
        val status = when {
            selectedDeviceCount == 0 -> 0
            selectedDeviceCount == nbhd.deviceCount -> 2
            else -> 1
        }
        nbhd.chooseStatus = status
    }

    private fun updateDistrictSelectedDeviceCount(district: District, selectedDeviceCount: Int) {
        val status = when {
            selectedDeviceCount == 0 -> 0
            selectedDeviceCount == district.deviceCount -> 2
            else -> 1
        }
        district.chooseStatus = status
        district.selectedDeviceCount = selectedDeviceCount
    }

}
