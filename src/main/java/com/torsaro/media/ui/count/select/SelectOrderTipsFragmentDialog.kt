/*
 * Supplies the title, button label and body for the order selection tips dialog; a blank line
 * separates the two numbered notes in the body.
 */
package com.torsaro.media.ui.count.select

import com.torsaro.media.ui.count.TipsDialogFragment

/**
 * 刊例投放选择订单页，温馨提示
 */
class SelectOrderTipsFragmentDialog : TipsDialogFragment() {
    override fun getButtonText(): String {
        return "确定";
    }

    override fun getContentText(): String {
        return "1.多选订单时，请选择同一素材订单，以保证数据报表的准确性\r\n" +
                "\r\n" +
                "2.统计分析数据将在次日进行更新，而非实时数据。"
    }

    override fun getTitleText(): String {
        return "温馨提示"
    }

}
