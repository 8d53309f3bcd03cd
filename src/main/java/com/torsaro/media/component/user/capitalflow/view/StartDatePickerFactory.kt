/*
 * Builds the start-date picker shown as a dialog: confirming a date writes it, formatted with the
 * activity's date format, into the temporary start date, and the dialog is restyled to span the
 * bottom of the screen with a slide animation.
 */
package com.torsaro.media.component.user.capitalflow.view

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.bigkoo.pickerview.R
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView

import java.util.Date


class StartDatePickerFactory(
    private val activity: CapitalFlowsDetailActivity
) : Function0<TimePickerView> {

    override fun invoke(): TimePickerView {
        // The callback only updates the temporary value; the view model changes later, when the
        // confirm click accepts the range.
        val builder = TimePickerBuilder(activity) { date: Date, v: View? ->
            activity.tempStartDate.value = activity.dateFormat.format(date).toString()


        }
            .setContentTextSize(15) // 内容文字大小
            .setCancelColor(Color.parseColor("#FF666666")) // 取消按钮的颜色
            .setCancelText("  取消  ")
            .setSubmitColor(Color.parseColor("#FFFF3973")) // 确定按钮颜色
            .setSubmitText("  确定  ")
            .setTitleSize(15)
            .setSubCalSize(15) // 确定和取消按钮文字大小
            .isDialog(true) // 是否显示为对话框样式
            .setTitleText("起始日期")


        val dialog = builder.build().apply {
            // Layout and window changes apply only when the picker has a dialog; a null dialog
            // keeps the default layout.
            dialog?.let {
                val params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM
                )
                params.leftMargin = 0
                params.rightMargin = 0
                dialogContainerLayout.layoutParams = params
                it.window?.apply {
                    setWindowAnimations(R.style.picker_view_slide_anim)
                    setGravity(Gravity.BOTTOM)
                }
            }
        }
        return dialog
    }
}
