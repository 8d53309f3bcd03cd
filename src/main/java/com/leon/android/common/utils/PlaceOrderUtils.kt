/*
 * Computes order-placement values over a tree of Nbhd, BuildDevice, UnitDevice and Device objects,
 * where chooseStatus 0 to 3 means none, part, all or not selectable. Most counters walk the tree
 * level by level, follow only nodes whose canSelect is set, and count or sum devices that are also
 * selected. The per-unit and per-building counters skip the canSelect check at their own level.
 * The amount methods depend on each other: the neighbourhood total is its slotAmount minus the
 * unselected amount from the per-type helper. Price text is split at the locale decimal mark and
 * styled piece by piece, and getCityList parses a cached JSON city tree.
 */
package com.leon.android.common.utils

import android.text.SpannableStringBuilder

import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SpanUtils
import com.google.gson.reflect.TypeToken
import com.leon.android.common.R
import com.leon.android.common.bean.BuildDevice
import com.leon.android.common.bean.City
import com.leon.android.common.bean.Device
import com.leon.android.common.bean.District
import com.leon.android.common.bean.Nbhd
import com.leon.android.common.bean.UnitDevice
import com.leon.android.common.extensions.gson
import com.leon.common.utils.SpUtils

import java.math.BigDecimal
import java.text.DecimalFormatSymbols

/**
 * Stateless singleton; every method reads only its arguments, except getCityList, which reads
 * SpUtils.
 */
object PlaceOrderUtils {

    /**
     * 获取格式化后的价格文本
     *
     * @param price 价格
     */
    fun getFormatPrice(price: Number): String {
        return NumUtils.formatNumber(price)
    }

    fun formatPrice(
        price: Number, symbolSize: Int, integerSize: Int, decimal: Int
    ): SpannableStringBuilder {
        // The formatted text always has two decimals after the locale's decimal mark. For example,
        // "12.50" (or "12,50") splits into "12" and "50", which get the integer and decimal sizes.
        val substrings = getFormatPrice(price).split(DecimalFormatSymbols.getInstance().decimalSeparator)
        // One colour int is applied to all four spans, so the symbol, integer part, dot and
        // decimals always share a colour.
        val red = -0xc68d

        return SpanUtils()
            .append("¥")
            .setFontSize(symbolSize, true)
            .setForegroundColor(red)

            .append(substrings[0])
            .setFontSize(integerSize, true)
            .setForegroundColor(red)

            .append(".")
            .setForegroundColor(red)

            .append(substrings[1])
            .setFontSize(decimal, true)
            .setForegroundColor(red)
            .create()
    }

    /**
     * 根据选择状态和可选性返回对应的图标资源ID。
     *
     * @param chooseStatus 选择状态：
     * 0 未选择
     * 1 部分选择
     * 2 全部选择
     * 3 不可选择
     * @param canSelect 该状态是否可选择
     * @return 返回对应的图标资源ID
     */
    fun getChooseIcon(chooseStatus: Int, canSelect: Boolean): Int {
        // The status codes match those returned by getChooseStatusInBuilding; canSelect only
        // matters for status 0, and any unknown status falls back to the empty checkbox.
        return when (chooseStatus) {
            0 -> if (canSelect) {
                R.mipmap.common_ic_checkbox_none
            } else {
                R.mipmap.common_ic_checkbox_not_enable
            }
            1 -> R.mipmap.common_ic_checkbox_part
            2 -> R.mipmap.common_ic_checkbox_all
            3 -> R.mipmap.common_ic_checkbox_not_enable
            else -> R.mipmap.common_ic_checkbox_none
        }
    }

    /**
     * 根据小区列表和选择状态生成一个映射，包含所有选中设备的 GUID。
     *
     * @param list     包含选择状态的小区 [Nbhd] 列表。
     * @param isSelected 是否仅获取选中的设备。
     * `true` 表示仅获取选中的设备，`false` 表示获取未选中的设备。
     * @return 返回一个映射，键为小区的 GUID，值为对应小区下的设备 GUID 列表。
     */
    fun getSelectedDeviceMap(
        list: List<Nbhd>,
        isSelected: Boolean
    ): Map<String, List<String>> {
        // Neighbourhoods with chooseStatus 0 are skipped, so with isSelected = false a wholly
        // unselected neighbourhood never appears. Example: a neighbourhood A with status 1 has
        // devices d1 (selected) and d2 (unselected), both selectable, giving {A: [d1]} for true
        // and {A: [d2]} for false.
        val deviceGuidMap: MutableMap<String, MutableList<String>> = HashMap()
        list.forEach { nbhd ->
            // 检查小区的选择状态
            if (nbhd.chooseStatus != 0) {
                nbhd.getBuildList().forEach { device ->
                    // 检查楼栋是否可选
                    if (device.canSelect) {
                        // 获取单元设备列表
                        val unitDeviceList = device.unitDeviceList
                        unitDeviceList.forEach { unit ->
                            // 检查单元是否可选
                            if (unit.canSelect) {
                                // 获取设备列表
                                val deviceList = unit.deviceList
                                deviceList?.forEach { innerDevice ->
                                    // 若映射中没有该小区的记录，则添加一个空列表
                                    if (!deviceGuidMap.containsKey(nbhd.guid.toString())) {
                                        deviceGuidMap[nbhd.guid.toString()] = ArrayList()
                                    }
                                    // 若设备可选且选择状态与输入参数一致，则将设备的 GUID 添加到对应列表中
                                    if (innerDevice.canSelect && innerDevice.selected == isSelected) {
                                        deviceGuidMap[nbhd.guid.toString()]
                                            ?.add(innerDevice.deviceGuid.toString())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return deviceGuidMap
    }

    /**
     * 根据输入的小区列表生成一个映射，其中键为小区 GUID，值为该小区可服务的天数列表。
     *
     * @param list 包含选择状态的小区 [Nbhd] 列表。每个小区对象包含其 GUID 和可服务天数信息。
     * @return 返回一个映射，键为小区的 GUID，值为对应小区的可服务天数列表。
     */
    fun getCanSelectDayMap(list: List<Nbhd>): Map<String, List<String>> {
        // 创建一个用于存储小区 GUID 和可选天数的映射
        val canSelectDayMap: MutableMap<String, List<String>> = HashMap()

        // 遍历所有小区
        list.forEach { nbhd ->
            // 检查小区的选择状态
            if (nbhd.chooseStatus != 0) {
                // 如果小区选择状态不为 0，则将小区的 GUID 和可服务天数添加到映射中
                canSelectDayMap[nbhd.guid.toString()] = nbhd.days
            }
        }

        // 返回包含小区 GUID 和可选天数的映射
        return canSelectDayMap
    }

    /**
     * 获取指定类型的设备列表
     *
     * @param nbhd 作为数据源的 [Nbhd]
     * @param type 楼栋类型，0 表示类型 1 与类型 2 的全部楼栋
     * @return 返回设备列表
     */
    @JvmStatic
    fun getNbhdDeviceList(nbhd: Nbhd, type: Int = 0): MutableList<Device> {
        val deviceList: MutableList<Device> = ArrayList()
        // Type 0 is resolved here by recursing for types 1 and 2, with type 1 devices first; it is
        // never passed to getBuildList.
        if (type == 0) {
            deviceList.addAll(getNbhdDeviceList(nbhd, 1))
            deviceList.addAll(getNbhdDeviceList(nbhd, 2))
        } else {
            nbhd.getBuildList(type)?.forEach { buildDevice ->
                // 遍历每个楼栋设备的单元设备列表
                buildDevice.unitDeviceList?.forEach { unitDevice ->
                    // 添加单元设备列表中的所有设备
                    deviceList.addAll(unitDevice.deviceList!!)
                }
            }
        }

        return deviceList
    }

    /**
     * 计算输入区域中包含的所有已选中设备的数量
     *
     * @param district 输入的区域对象，包含一个小区列表
     * @return 已选中设备的总数量
     */
    @JvmStatic
    fun getDistrictSelectedDeviceCount(district: District): Int {
        var selectedCount = 0
        // A null neighbourhood list gives 0.
        district.nbhds?.forEach { nbhd ->
            selectedCount += getNbhdSelectedDeviceCount(nbhd)
        }
        return selectedCount
    }

    /**
     * 获取指定小区中已选中设备的数量.
     * @param type 楼栋类型，传给 [Nbhd.getBuildList].
     */
    @JvmStatic
    fun getNbhdSelectedDeviceCount(type: Int, nbhd: Nbhd): Int {
        var selectedCount = 0
        // Type 0 goes straight to Nbhd.getBuildList here, rather than being split into types 1 and
        // 2 as in getNbhdDeviceList.
        nbhd.getBuildList(type)?.forEach { buildDevice ->
            if (buildDevice.canSelect) {
                buildDevice.unitDeviceList?.forEach { unitDevice ->
                    if (unitDevice.canSelect) {
                        unitDevice.deviceList?.forEach { device ->
                            if (device.canSelect && device.selected) {
                                //如果设备可选而且已选中，设备数量 + 1
                                selectedCount++
                            }
                        }
                    }
                }
            }
        }
        return selectedCount
    }

    @JvmStatic
    fun getNbhdSelectedDeviceCount(nbhd: Nbhd): Int {
        // The one-argument overload always asks getBuildList for type 0.
        return getNbhdSelectedDeviceCount(0, nbhd)
    }

    /**
     * 获取指定楼栋单元中已选中设备的数量.
     */
    @JvmStatic
    fun getSelectedDeviceCountInUnit(unitDevice: UnitDevice?): Int {
        var count = 0
        // A null unit or an empty device list gives 0. The unit's own canSelect is not checked,
        // only each device's canSelect and selected flags.
        unitDevice?.deviceList
            ?.takeIf { ObjectUtils.isNotEmpty(it) }
            ?.let { deviceList ->
                deviceList.indices.forEach { index ->
                    val device = deviceList[index]

                    if (device.canSelect && device.selected) {
                        //如果设备可选而且已选中，设备数量 + 1
                        count += 1
                    }
                }
            }
        return count
    }


    /**
     * 获取指定楼栋中已选中设备的数量.
     */
    @JvmStatic
    fun getSelectedDeviceCountInBuilding(buildDevice: BuildDevice?): Int {
        var count = 0
        // The building's own canSelect and each unit's canSelect are not checked here;
        // getChooseStatusInBuilding tests the building flag before calling this.
        buildDevice?.unitDeviceList
            ?.takeIf { ObjectUtils.isNotEmpty(it) }
            ?.let { unitDeviceList ->
                unitDeviceList.indices.forEach { index ->
                    count += getSelectedDeviceCountInUnit(unitDeviceList[index])
                }
            }
        return count
    }

    /**
     * 获取指定小区的合计支付费用.
     */
    @JvmStatic
    fun getNbhdTotalAmount(nbhd: Nbhd): BigDecimal {
        // The result is consistent with getNbhdUnselectedDeviceAmount. Example: slotAmount 100.00
        // with unselected selectable devices of 30 and 20 gives 50.00 for status 1, 100.00 for
        // status 2 and 0.0 otherwise.
        return when (nbhd.chooseStatus) {
            0 -> {/*合计金额*/
                BigDecimal(0.0.toString())
            }

            1 -> {/*合计金额 = 预估结算金额 - 当前未选中设备的金额小计*/
                nbhd.slotAmount!!
                    .subtract(getNbhdUnselectedDeviceAmount(nbhd))
            }

            2 -> {/*合计金额 = 预估结算金额*/
                nbhd.slotAmount ?: BigDecimal(0.0.toString())
            }

            else -> {/*合计金额*/
                BigDecimal(0.0.toString())
            }
        }
    }

    /**
     * 获取指定楼栋的选择状态
     */
    @JvmStatic
    fun getChooseStatusInBuilding(buildDevice: BuildDevice): Int {
        // Example: with deviceCount 5, zero selected gives 0, three selected gives 1 and five give
        // 2. Any count that is neither 0 nor equal to deviceCount, including one above it, falls
        // to 1.
        return when {
            /*如果楼栋不可选，返回不可选状态*/
            !buildDevice.canSelect -> 3

            /*如果楼栋没有选中的设备，表示没有选中*/
            getSelectedDeviceCountInBuilding(buildDevice) == 0 -> 0

            /*如果楼栋选中的设备数量 和 设备总量相等，表示全部选中*/
            getSelectedDeviceCountInBuilding(buildDevice) == buildDevice.deviceCount -> {
                2
            }

            else -> {/*剩余状态都判定为部分选中*/
                1
            }
        }
    }

    /**
     * 统计指定小区中已选中设备的触达人数之和.
     */
    @JvmStatic
    fun getNbhdSelectedDeviceFlow(nbhd: Nbhd): Int {
        var count = 0
        // Status 0 neighbourhoods give 0 without walking the tree. Otherwise the walk covers
        // getAllBuildList and sums reachPersons over selectable, selected devices under selectable
        // buildings and units.
        if (nbhd.chooseStatus != 0) {
            val allBuildingList = nbhd.getAllBuildList()
            val buildingCount = allBuildingList.size
            for (i in 0 until buildingCount) {
                val buildingNode = allBuildingList[i]
                if (buildingNode.canSelect) {
                    val unitDeviceList = buildingNode.unitDeviceList
                    for (j in unitDeviceList) {
                        if (j.canSelect) {
                            j.deviceList?.forEach {
                                if (it.canSelect && it.selected) {
                                    count += it.reachPersons
                                }
                            }
                        }
                    }
                }
            }
        }
        return count
    }

    /**
     * 获取指定小区未选中设备的金额之和.
     */
    @JvmStatic
    fun getNbhdUnselectedDeviceAmount(nbhd: Nbhd): BigDecimal {
        // Status 0 treats the whole slotAmount as unselected, so that a subtraction from
        // slotAmount would give 0.
        return when (nbhd.chooseStatus) {
            0 ->
                /*设备全不选的情况，计算金额为当前预估金额*/
                nbhd.slotAmount ?: BigDecimal(0.0.toString())

            // Status 1 sums the private helper over building types 1 and 2, which
            // getNbhdTotalAmount subtracts from slotAmount.
            1 ->
                /*类型 1 与类型 2 楼栋中未选中设备的金额之和*/
                getNbhdUnselectedDeviceAmount(
                    1, nbhd
                ).add(
                    getNbhdUnselectedDeviceAmount(
                        2, nbhd
                    )
                )

            2 ->
                /*小区设备全选的情况，未选中设备金额为0*/
                BigDecimal(0.0.toString())

            else -> BigDecimal(0.0.toString())
        }
    }

    /**
     * 获取指定类型楼栋中未选中设备的金额之和.
     */
    @JvmStatic
    private fun getNbhdUnselectedDeviceAmount(type: Int, nbhd: Nbhd): BigDecimal {
        // Only selectable devices under selectable buildings and units are counted, and a device
        // with a null amount adds 0.
        var count = BigDecimal(0.0.toString())
        nbhd.getBuildList(type)?.forEach { buildDevice ->
            if (buildDevice.canSelect) {
                buildDevice.unitDeviceList?.forEach { unitDevice ->
                    if (unitDevice.canSelect) {
                        unitDevice.deviceList?.forEach { device ->
                            if (device.canSelect && !device.selected) {
                                count = count.add(device.amount ?: BigDecimal.valueOf(0))
                            }
                        }
                    }
                }
            }
        }
        return count
    }

    @JvmStatic
    fun getCityList(): List<City> {
        // The "town_tree" preference string is parsed with the shared gson instance; the TypeToken
        // keeps the List<City> element type for deserialisation.
        val json = SpUtils.getInstance().getString("town_tree")
        return gson.fromJson(json, object : TypeToken<List<City>>() {}.type)
    }
}
