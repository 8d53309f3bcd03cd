/*
 * Shows device details as a tree with two category levels and unit rows. It registers three node
 * providers and maps each item to a view type by its class: `OrderDeviceDetailLevel0` to 0,
 * `OrderDeviceDetailLevel1` to 1 and `UnitInfoVO` to 2. Only the first provider gets the view
 * model and device type.
 */
package com.torsaro.media.ui.order.orderdetail.putindetail

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.torsaro.media.ui.order.orderdetail.bean.OrderDeviceDetailLevel0
import com.torsaro.media.ui.order.orderdetail.bean.OrderDeviceDetailLevel1
import com.torsaro.media.ui.order.orderdetail.bean.UnitInfoVO
import com.torsaro.media.ui.order.orderdetail.putindetail.nodeprovider.FirstNodeProvider
import com.torsaro.media.ui.order.orderdetail.putindetail.nodeprovider.SecondNodeProvider
import com.torsaro.media.ui.order.orderdetail.putindetail.nodeprovider.ThirdNodeProvider

/**
 * `items` is copied into a new mutable list for the base adapter.
 */
class OrderDeviceDetailAdapter(val viewModel: OrderDeviceDetailViewModel, items: List<BaseNode>, val deviceType: Int) :
    BaseNodeAdapter(items.toMutableList()) {

    init {
        // Providers are chosen by the type `getItemType` returns, so each must report one of the
        // constants below.
        addNodeProvider(FirstNodeProvider(viewModel, deviceType))
        addNodeProvider(SecondNodeProvider())
        addNodeProvider(ThirdNodeProvider())
    }

    /**
     * 自定义方法，根据数据判断当前item处于什么类型
     */
    override fun getItemType(data: List<BaseNode>, position: Int): Int {
        // Matching is by class, checked in order; an item of any other class gets -1, which no
        // listed constant uses.
        val bean = data[position]
        return when (bean) {
            //0级（即大类）类型item
            is OrderDeviceDetailLevel0 -> {
                TYPE_LEVEL_0
            }
            //一级（即小类）类型item
            is OrderDeviceDetailLevel1 -> {
                TYPE_LEVEL_1
            }
            //单元类型item
            is UnitInfoVO -> {
                TYPE_UNIT
            }
            else -> {
                -1
            }
        }
    }

    /**
     * These values are what `getItemType` returns for the three node classes.
     */
    companion object {
        /**
         * 0级布局
         */
        @JvmStatic
        val TYPE_LEVEL_0 = 0
        @JvmStatic
        val TYPE_LEVEL_1 = 1
        @JvmStatic
        val TYPE_UNIT = 2
    }
}
