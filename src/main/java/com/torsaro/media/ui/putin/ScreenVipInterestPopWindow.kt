/*
 * A popup with a VIP-benefit switch that reports the switch state when the user confirms. The
 * constructor inflates and measures the layout and calls initView to wire the cancel button, the
 * confirm button and the switch. showPopupWindow then reads the measured height to place the popup
 * just above an anchor view, and fills the switch and the two texts. Switching on by hand opens a
 * warning dialog whose cancel button turns the switch back off. The settingSwitchFromCode flag
 * stops that dialog when showPopupWindow sets the switch itself.
 */
package com.torsaro.media.ui.putin

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.leon.android.common.app.AppManager
import com.leon.android.common.widgets.CommonDialogFragment
import com.torsaro.media.R

import org.jetbrains.anko.sdk27.coroutines.onClick

/**
 * VIP权益开关
 *
 */

class ScreenVipInterestPopWindow(context: Activity) : PopupWindow() {


    /**
     * Called by the confirm button with the switch state. While it is null, confirm only dismisses
     * the popup.
     */
    var onClickListener: OnConfirmListener? = null

    /**
     * True only while showPopupWindow assigns isChecked, so the change listener can tell that
     * change from a user tap.
     */
    private var settingSwitchFromCode = false

    fun initView(rootView: View, context: Context) {

        rootView.findViewById<TextView>(R.id.cancelTV).onClick {
            // 取消
            dismiss()
        }

        rootView.findViewById<TextView>(R.id.confirmBtn).onClick {
            // The switch is read at tap time, so any reset made by the warning dialog's cancel
            // button is already in the value passed on.
            onClickListener?.onConfirm(rootView.findViewById<Switch>(R.id.vipSwitch).isChecked)
            dismiss()
        }

        // This also fires when the switch is set in code; showPopupWindow marks that case so the
        // warning dialog is not opened.
        rootView.findViewById<Switch>(R.id.vipSwitch).setOnCheckedChangeListener { button, checked ->
            val currentActivity = AppManager.getInstance().currentActivity()
            // The dialog needs an AppCompatActivity's supportFragmentManager. If the current
            // activity is null or of another type, the switch turns on with no warning. Turning it
            // off never shows the dialog.
            if (checked && !settingSwitchFromCode && currentActivity != null && currentActivity is AppCompatActivity) {
                CommonDialogFragment.Builder(context)
                    .setLayoutId(R.layout.common_notify_dialog)
                    .widthDp(260)
                    .setText(R.id.msgTV, "如果开启会员权益则会有以下限制:\n视频时长只能选择15s\n投放时段只能选择 全天轮播\n是否继续？")
                    .setText(com.torsaro.media.component.flow.R.id.cancelTV, "再想想")
                    .setText(R.id.confirmTV, "确定")
                    .addOnClickListener(com.torsaro.media.component.flow.R.id.cancelTV) { dialog, _ ->
                        dialog.dismiss()
                        // This fires the change listener again with checked false, which fails the
                        // condition above, so no second dialog opens.
                        button.isChecked = false
                    }
                    .addOnClickListener(R.id.confirmTV) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .build().show(currentActivity.supportFragmentManager, "tipsVip")
            }
        }
    }

    interface OnConfirmListener {
        /**
         * 确定
         *
         * @param freeMark 当前免费开关状态
         */
        fun onConfirm(freeMark: Boolean)
    }


    /**
     * Assigns the same field as a direct write to onClickListener would.
     */
    fun setOnConfirmListener(onClickListener: OnConfirmListener) {
        this.onClickListener = onClickListener
    }

    fun showPopupWindow(
        view: View,
        freeMark: Boolean,
        leftCount: Int,
        leftDesc: String?
    ) {
        // Calling again while the popup is showing closes it without refreshing its contents.
        if (!isShowing) {

            // 计算contentView的高
            val contentHeight: Int = contentView.measuredHeight

            // For example, an anchor top at y 1500 and a content height of 400 put the popup top
            // at 1100, so the popup's bottom edge meets the anchor.
            val location = IntArray(2)
            view.getLocationOnScreen(location)

            // 显示PopupWindow
            showAtLocation(
                view,
                Gravity.TOP,
                0,
                location[1] - contentHeight
            )

            // The flag is set and cleared around this assignment, so a listener fired by it does
            // not show the warning dialog.
            settingSwitchFromCode = true
            contentView.findViewById<Switch>(R.id.vipSwitch).isChecked = freeMark
            settingSwitchFromCode = false
            contentView.findViewById<TextView>(R.id.vipLeftCountTV).text = "免费点位剩余${leftCount} 个"
            contentView.findViewById<TextView>(R.id.vipLeftDescTV).text = "（$leftDesc）"
            // The bracketed description appears only when leftDesc has text. Otherwise the view is
            // removed from the layout.
            contentView.findViewById<TextView>(R.id.vipLeftDescTV).visibility =
                if (leftDesc.isNullOrEmpty()) {
                    View.GONE
                } else {
                    View.VISIBLE
                }


        } else {
            dismiss()
        }
    }

    /**
     * Runs after the property initializers above it, so the listener and flag already exist when
     * initView wires the views.
     */
    init {
        val context1 = context
        // 设置视图
        val inflater = context1.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The view is inflated with no parent, so its root layout params are ignored and the width
        // and height set below size the popup. measure(0, 0) uses unspecified specs, which gives
        // the natural height that showPopupWindow reads.
        val rootView: View = inflater.inflate(R.layout.layout_pop_vip_interest, null)


        // 初始化View
        initView(rootView, context)

        // 测量View
        rootView.measure(0, 0)

        // 设置视图
        contentView = rootView

        // 设置宽度
        width = ViewGroup.LayoutParams.MATCH_PARENT
        // 设置高度
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // 设置软键盘模式
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        // 设置PopupWindow可以获得焦点
        isFocusable = true
        // 设置PopupWindow是否能响应外部点击事件
        isOutsideTouchable = true
        // 更新popwindow状态
        update()
    }



}
