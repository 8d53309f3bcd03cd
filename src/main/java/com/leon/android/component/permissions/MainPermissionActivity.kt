/*
 * Asks for one of two permission groups and reports the outcome to a waiting CC caller. The
 * "permission" extra picks the group: 1 means storage and camera, and any other value means
 * location. initView reads the extras and launches the request. The rationale, denied and
 * never-ask callbacks then rebind the confirm button to continue the request, retry it or open the
 * app settings. onResume finishes the activity once the group is granted, and onDestroy sends
 * success or an error to callId.
 */
package com.leon.android.component.permissions

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import com.apkfuns.logutils.LogUtils
import com.billy.cc.core.component.CC
import com.billy.cc.core.component.CCResult
import com.leon.android.common.base.BaseActivity
import com.leon.android.component.permissions.utils.PermissionUtil
import kotlinx.android.synthetic.main.permission_activity_main.*
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.ktx.PermissionsRequester
import permissions.dispatcher.ktx.constructPermissionsRequest

class MainPermissionActivity : BaseActivity() {

    private val permissions1 =
        listOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )

    private  val permissions2 =
        listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )

    /**
     * Read from the "callId" extra; when it is null or empty, onDestroy sends no result.
     */
    var callId:String? = null
    var permissionType = 0
    /**
     * When true, the cancel button is hidden and back presses are ignored, so the screen cannot be
     * dismissed that way.
     */
    var forceRequestPermissions = false

    override fun getLayoutId(): Int  = R.layout.permission_activity_main


    override fun bindModel() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        callId = intent.getStringExtra("callId")
        permissionType = intent.getIntExtra("permission",0)
        forceRequestPermissions = intent.getBooleanExtra("forceRequest",false)

        if(forceRequestPermissions){
            cancelTV.visibility = View.GONE
            vDivline.visibility = View.GONE
        }
        cancelTV.setOnClickListener { finish() }
        // At first, confirm opens the app settings; the request callbacks below replace this
        // listener.
        confirmTV.setOnClickListener { goSettings() }
        requestPermission()
    }


    private fun requestPermission(): Unit {
        if(permissionType == 1){
            // Any type other than 1 takes the location request, which matches the lists that
            // onResume and onDestroy check.
            permissionsRequest1().launch()
        }else{
            permissionsRequest2().launch()
        }
    }

    private fun permissionsRequest1(): PermissionsRequester {
        return constructPermissionsRequest(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
            onShowRationale = ::doRequest,
            onPermissionDenied = ::onDenied,
            onNeverAskAgain = ::onNeverAskAgain,
            requiresPermission = { finish() }
        )
    }

    private fun permissionsRequest2(): PermissionsRequester {
        return constructPermissionsRequest(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            onShowRationale = ::doRequest,
            onPermissionDenied = ::onDenied,
            onNeverAskAgain = ::onNeverAskAgain,
            requiresPermission = { finish() }
        )
    }


    override fun onResume() {
        // This check runs on every resume, so coming back from the settings screen with the group
        // granted closes the activity.
        val list = if(permissionType == 1){
            permissions1
        }else{
            when (permissionType) {
                2 -> permissions2
                else -> permissions2
            }
        }
        if(PermissionUtil.checkPermission(this, list)){
            finish()
        }
        super.onResume()
    }

    fun doRequest(request: PermissionRequest) {
        LogUtils.d("PERMISSIONS_CHECK_APP  request")
        // After the rationale, confirming continues the pending system permission request.
        confirmTV.setOnClickListener { request.proceed() }
    }

    fun onDenied() {
        msgTV.text = "应用缺少运行所需的权限，请授予相应权限"
        // Retrying builds a fresh requester and launches it again.
        confirmTV.setOnClickListener { requestPermission() }
    }

    fun onNeverAskAgain() {
        msgTV.text = "您已点击不在询问，应用缺少运行所需的权限，请在设置应用权限中允许"
        confirmTV.setOnClickListener { goSettings() }
    }

    fun goSettings() {
        val intent =  Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivity(intent)
    }

    override fun onDestroy() {
        val list = if(permissionType == 1){
            permissions1
        } else {
            when (permissionType) {
                2 -> permissions2
                else -> permissions2
            }
        }
        // The result is sent only on destroy, so it reflects the permission state at that moment,
        // whichever path finished the activity.
        if(!TextUtils.isEmpty(callId)){
            if(PermissionUtil.checkPermission(this, list)){
                CC.sendCCResult(callId, CCResult.success())
            }else{
                CC.sendCCResult(callId, CCResult.error("应用缺少运行所需的权限！"))
            }
        }
        super.onDestroy()
    }

    override fun onBackPressed() {
        if (!forceRequestPermissions) {
            super.onBackPressed()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

}
