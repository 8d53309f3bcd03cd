/*
 * Holds the state shown on the user's own page, in mutable fields that start at logged-out, zero
 * or placeholder values, and maps the customer check status to a background image resource.
 */
package com.torsaro.media.component.user.mine.data.model.vo

import com.torsaro.media.component.user.R

class MineVO {
    var isLogin: Boolean = false

    var headImageUrl: String? = ""

    //账户余额
    var totalBalance = 0.00

    //本月佣金
    var currentMonthBrokerage = 0.00

    //本月订单量
    var currentMonthOrderCount: Int = 0

    //未读消息数
    var unreadMsg: Int = 0

    var customerName: String? = ""

    //-1、客户真实名称审核/处理中 0、客户真实名称审核未通过/已拒绝 1、有效期内 2、有效期外
    var checkStatus = Int.MIN_VALUE

    var checkStatusName: String? = null

    // 用户等级icon
    var memberMineIcon: String? = null

    // 用户等级名称
    var memberName: String? = null

    // 用户等级说明
    var interestDesc: String? = null

    // 账户余额
    var normalCashBalance: Double = 0.0

    var normalGiveBalance: Double = 0.0

    var contractCashBalance: Double = 0.0

    var contractGiveBalance: Double = 0.0

    /**
     * These display strings start as ¥0.00 and nothing in this class derives them from the numeric
     * balances, so each must be set along with its number.
     */
    var normalCashBalanceDisplayData = "¥0.00"

    var normalGiveBalanceDisplayData = "¥0.00"

    var contractCashBalanceDisplayData = "¥0.00"

    var contractGiveBalanceDisplayData = "¥0.00"

    /**
     * Values -1, 0, 1 and 2 each get their own image; any other value, including the initial
     * Int.MIN_VALUE, falls to the unreal-name background.
     */
    fun getStatusBg(): Int {
        return when (checkStatus) {
            -1 -> {
                R.mipmap.user_mine_bg_customer_checking
            }
            0 -> {
                R.mipmap.user_mine_bg_customer_refuse
            }
            1 -> {
                R.mipmap.user_mine_bg_customer_available
            }
            2 -> {
                R.mipmap.user_mine_bg_customer_expired
            }
            else -> {
                R.mipmap.user_mine_bg_unreal_name
            }
        }
    }
}
