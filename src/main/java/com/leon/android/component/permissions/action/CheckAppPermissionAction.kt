/*
 * Checks one group of runtime permissions for a CC component call. It either answers the call at
 * once with success or opens MainPermissionActivity to request the missing permissions. The
 * "permission" parameter picks the group: 1 means storage and camera, and any other value,
 * including null, means location. When permissions are missing, the call id and the group number
 * travel in the Intent.
 */
package com.leon.android.component.permissions.action

import android.app.Activity
import android.content.Intent
import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.component.permissions.MainPermissionActivity
import com.leon.android.component.permissions.utils.PermissionUtil

//权限检查
class CheckAppPermissionAction : IPermissionProcessor {
    override fun getActionName(): String {
        return "permissions_check_app"
    }

    /**
     * Returns false once the success result has been sent here, and true when the answer is left
     * to the launched activity that received the callId.
     */
    override fun onActionCall(cc: CC): Boolean {
        //选择要检查的权限列表
        val permission: Int? = cc.getParamItem("permission") as Int?
        val permissions = when (permission) {
            1 -> {
                permissions1
            }
            2 -> {
                //定位
                permissions2
            }
            else -> permissions2
        }
        if (PermissionUtil.checkPermission(cc.context, permissions)) {
            CC.sendCCResult(cc.callId, CCResult.success())
            LogUtils.d("permissions true")
            return false
        }
        LogUtils.d("permissions false")
        // 请求权限
        val ctx = cc.context
        val intent = Intent(ctx, MainPermissionActivity::class.java)
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context.
        if (ctx !is Activity) {
            intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
            )
        }
        intent.putExtra("callId", cc.callId)
        // Only null is replaced by 2; any other value, such as 3, is passed as is, even though the
        // check above used the location group for it.
        intent.putExtra("permission", permission ?: 2)
        ctx.startActivity(intent)
        return true
    }

    /**
     * 存储和相机权限检查
     */
    private val permissions1 = listOf(
            android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA
    )

    /**
     * 定位权限检查
     */
    private val permissions2 = listOf(
            android.Manifest.permission.ACCESS_COARSE_LOCATION,
            android.Manifest.permission.ACCESS_FINE_LOCATION
    )
}
