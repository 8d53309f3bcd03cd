/*
 * Opens the material upload screen for a CC call. The guid param is read as a nullable Int and
 * turned into a string for UploadMaterialActivity.getJumpIntent. The call id is then added, and a
 * new-task flag is set for non-Activity contexts.
 */
package com.torsaro.media.action

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.billy.cc.core.component.CC
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.material.UploadMaterialActivity

/**
 * 打开素材上传页
 */
class UploadMaterialAction : IAppActionProcessor {
    override fun getActionName(): String {
        return "app_upload_material"
    }

    override fun onActionCall(cc: CC): Boolean {
        val context: Context = cc.context
        val elevatorGuid: Int? = cc.getParamItem("guid")
        val intent = UploadMaterialActivity.getJumpIntent(context, elevatorGuid.toString())

        if (context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        intent.putExtra("callId", cc.callId)
        context.startActivity(intent)
        return true
    }

}
