/*
 * Gates user actions on the login and real-name verification state stored in LocalUserDataSource.
 * Each check returns true when its condition holds. Otherwise it shows a NotifyDialog and returns
 * false at once, so the caller should drop the action. The dialog's confirm button then opens the
 * login or verification screen, and its cancel button only closes the dialog. isRealName checks
 * login first and then the stored customer's checkStatus.
 */
package com.torsaro.media.util

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ObjectUtils
import com.leon.android.common.data.local.LocalUserDataSource
import com.torsaro.media.R
import com.torsaro.media.app.Navigator
import com.torsaro.media.ui.user.authentication.AuthenticationInfoActivity
import com.torsaro.media.widget.NotifyDialog
import kotlin.jvm.JvmStatic

object LoginAssistant {
    /**
     *  实名认证界面是否有权限点
     */
    @JvmStatic
    fun isRealName(activity: AppCompatActivity): Boolean {
        // A logged-out user gets the login prompt; customer status is not checked.
        return if (isLogin()) {
            val customerInfo = LocalUserDataSource.getCustomerInfo()
            // Only checkStatus 1 counts as verified. A missing customer record, or a status such
            // as 0 or 2, opens the verification prompt.
            if (customerInfo == null || customerInfo.checkStatus != 1) {
                val dialog = NotifyDialog.newInstance(activity.supportFragmentManager)
                dialog.setTitle(activity.getString(R.string.dialog_title_w))
                    .setMessage(activity.getString(R.string.dialog_home_to_attestation_msg))
                    .setBtnCancel(activity.getString(R.string.dialog_home_to_see))
                    .setBtnConfirm(activity.getString(R.string.dialog_home_to_attestation))
                dialog.setOnConfirmClickListener {
                    // User info is read again when confirm is tapped, not when the dialog opens.
                    // If there is no user info or customerId is 0, the form opens in
                    // not-yet-submitted mode. Otherwise it opens with true, for an account under
                    // review.
                    if (!ObjectUtils.isNotEmpty(LocalUserDataSource.getUserInfo())
                        || LocalUserDataSource.getUserInfo()?.customerId == 0) { // 未认证--待提交
                        AuthenticationInfoActivity.go(activity, false)// 用户未实名认证
                    } else {
                        //审核状态
                        AuthenticationInfoActivity.go(activity, true)// 用户登录成功需要审核
                    }
                }
                dialog.show()
                // False is returned while the dialog is still showing; the user's choice never
                // reaches the caller.
                false
            } else true
        } else {
            val dialog = NotifyDialog.newInstance(activity.supportFragmentManager)
            dialog.setTitle(activity.getString(R.string.dialog_title_w))
                .setMessage(activity.getString(R.string.dialog_home_to_login_msg))
                .setBtnCancel(activity.getString(R.string.dialog_home_to_see))
                .setBtnConfirm(activity.getString(R.string.dialog_home_to_login))
            dialog.setOnConfirmClickListener { Navigator.navigateToLoginActivity(activity) }
            dialog.show()
            false
        }
    }

    /**
     *  不与页面交互
     */
    @JvmStatic
    fun isLogin(): Boolean {
        // A plain check with no dialog, for callers that handle the logged-out case themselves.
        return LocalUserDataSource.isLogin()
    }

    /**
     * For an AppCompatActivity argument, Kotlin picks this overload because it is more specific
     * than the FragmentActivity one.
     */
    @JvmStatic
    fun isLogin(activity: AppCompatActivity): Boolean {
        return if (isLogin()) true else {
            val dialog = NotifyDialog.newInstance(activity.supportFragmentManager)
            dialog.setTitle(activity.getString(R.string.dialog_title_w))
                .setMessage(activity.getString(R.string.dialog_home_to_login_msg))
                .setBtnCancel(activity.getString(R.string.dialog_home_to_see))
                .setBtnConfirm(activity.getString(R.string.dialog_home_to_login))
            dialog.setOnConfirmClickListener {
                Navigator.navigateToLoginActivity(activity)
            }
            dialog.show()
            false
        }
    }

    @JvmStatic
    fun isLogin(activity: FragmentActivity): Boolean {
        return if (isLogin()) true else {
            val dialog = NotifyDialog.newInstance(activity.supportFragmentManager)
            dialog.setTitle(activity.getString(R.string.dialog_title_w))
                .setMessage(activity.getString(R.string.dialog_home_to_login_msg))
                .setBtnCancel(activity.getString(R.string.dialog_home_to_see))
                .setBtnConfirm(activity.getString(R.string.dialog_home_to_login))
            dialog.setOnConfirmClickListener {
                Navigator.navigateToLoginActivity(activity)
            }
            dialog.show()
            false
        }
    }
}
