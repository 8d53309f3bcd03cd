/*
 * Builds a Compose screen that shows whether location, camera and storage permissions are granted,
 * and lets the user withdraw privacy consent. Each permission is checked with checkPermission
 * during composition. The result is turned into a label by getArrowContent and a color by
 * getArrowContentColor. Tapping any permission row opens the system app-details settings page. The
 * withdraw row sets a remembered dialog flag, and confirming the dialog calls navigateToHomeView,
 * which signs the user out in a coroutine and opens the main activity through a CC component call.
 */
package com.torsaro.media.component.user.mine.compose

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.navigation.NavController
import androidx.navigation.context
import androidx.navigation.compose.rememberNavController
import com.billy.cc.core.component.CC
import com.leon.android.common.compose.widget.CenterTopAppBarComposeView
import com.leon.android.common.compose.widget.CommonAlertDialogComposeView
import com.leon.android.common.compose.widget.CommonItemComposeView
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.utils.LoginHelper
import com.torsaro.media.component.user.R
import com.torsaro.media.component.user.data.remote.UserApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@Composable
fun RecallPermissionComposeView(navController: NavController) {
    // The context is cast to Activity, so this screen must run inside an Activity context or the
    // cast throws ClassCastException. The "package:" URI aims the settings page at this app's own
    // details. All three rows share this lambda, so each opens the same page rather than a
    // permission-specific one.
    val jumpToSetting = {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.parse("package:" + navController.context.packageName)
        intent.data = uri
        (navController.context as Activity).startActivity(intent)
    }

    // These checks are not wrapped in remember, so every recomposition queries the grant state
    // again and prints it.
    val locationEnable = checkPermission(navController.context,
            Manifest.permission.ACCESS_FINE_LOCATION)

    val cameraEnable = checkPermission(navController.context,
            Manifest.permission.CAMERA
    )

    val storageEnable = checkPermission(navController.context,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    )



    // remember keeps the dialog flag across recompositions only. It is not rememberSaveable, so
    // the flag resets to false when the composition is recreated.
    val showDialog = remember {
        mutableStateOf(false)
    }

    Scaffold(topBar = {
        // 标题栏
        CenterTopAppBarComposeView(
                title = stringResource(R.string.user_privacy_item_qxch),
                onBack = { navController.navigateUp() }
        )
    }, content = {
        Column(
                modifier = Modifier.fillMaxSize().background(Color(0xFFF5F5F5)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {

            Text(
                    text = stringResource(R.string.user_privacy_desc1),
                    modifier = Modifier.padding(top = 15.dp, start = 15.dp, bottom = 8.dp),
                    color = Color(0xff666666),
                    fontSize = 13.sp
            )
            CommonItemComposeView(
                    title = stringResource(R.string.user_permission_item_location_title),
                    content = stringResource(R.string.user_permission_item_location_desc),
                    arrowContent = getArrowContent(locationEnable),
                    arrowContentColor = getArrowContentColor(locationEnable),
                    onClick = jumpToSetting,
                    titleFontWeight = FontWeight.Bold
            )

            CommonItemComposeView(
                    title = stringResource(id = R.string.user_permission_item_camera_title),
                    content = stringResource(R.string.user_permission_item_camera_desc),
                    arrowContent = getArrowContent(cameraEnable),
                    arrowContentColor = getArrowContentColor(cameraEnable),
                    onClick = jumpToSetting,
                    titleFontWeight = FontWeight.Bold
            )

            CommonItemComposeView(
                    title = stringResource(R.string.user_permission_item_storage_title),
                    content = stringResource(R.string.user_permission_item_storage_desc),
                    arrowContent = getArrowContent(storageEnable),
                    arrowContentColor = getArrowContentColor(storageEnable),
                    onClick = jumpToSetting,
                    titleFontWeight = FontWeight.Bold
            )


            Text(
                    text = stringResource(R.string.user_permission_recall_privacy_desc),
                    modifier = Modifier.padding(top = 16.dp, start = 15.dp, bottom = 8.dp),
                    color = Color(0xff666666),
                    fontSize = 13.sp
            )
            // This row passes an empty label and no arrowContentColor, so it shows no status text.
            // It only opens the dialog.
            CommonItemComposeView(
                    title = stringResource(R.string.user_permission_recall_privacy_desc),
                    content = stringResource(R.string.user_permission_recall_privacy_desc2),
                    arrowContent = "",
                    titleFontWeight = FontWeight.Bold,
                    onClick = {showDialog.value = true}
            )
            // The dialog exists only while the flag is true. Both confirm and cancel set the flag
            // back to false first, which removes the dialog on the next recomposition.
            if (showDialog.value){
                CommonAlertDialogComposeView(
                        title = stringResource(R.string.user_permission_recall_privacy_dialog_title),
                        text = stringResource(R.string.user_permission_recall_privacy_dialog_content),
                        confirmClick = {
                            showDialog.value = false
                            navigateToHomeView()
                        },
                        cancelClick = {
                            showDialog.value = false
                        }
                )
            }
        }

    })
}


/**
 * Returns true only for PERMISSION_GRANTED; any other result gives false. The println writes lines
 * such as "android.permission.CAMERA is true" to standard output on each call.
 */
fun checkPermission(context: Context, permission: String): Boolean {
    val result = ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    println("$permission is $result")
    return result
}

@Composable
fun getArrowContent(hasPermission: Boolean):String{
    // Marked @Composable because stringResource can only be read inside composition. It must
    // therefore be called from a composable body, as the rows above do.
    return stringResource(if (hasPermission) R.string.user_permission_granted else R.string.user_permission_not_granted)
}
/**
 * Returns a raw ARGB value as a Long rather than a Color. A granted permission yields 0XFF999999,
 * a fully opaque gray; a missing one yields the darker 0XFF282729. The top byte FF is the alpha.
 */
fun getArrowContentColor(hasPermission: Boolean):Long{
    return if (hasPermission) 0XFF999999 else 0XFF282729
}
fun navigateToHomeView(){
    // Runs in the background without blocking the calling thread. Logout and local clearing run
    // only for a logged-in user; the main activity is opened in both cases, with showPrivacy set
    // to true.
    GlobalScope.launch(Dispatchers.IO) {
        if (LoginHelper.isLogin()) {
            try {
                // Any Exception from the remote call is printed and swallowed, so a failed request
                // does not stop the local clear or the navigation below.
                UserApi.getApi().logout()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Local user data is cleared after the remote logout call has returned or failed.
            LocalUserDataSource.clear()
        }
        // The builder targets the component named "app" with the action "app_main_act" and passes
        // showPrivacy as true. callAsync starts the call without this coroutine waiting on its
        // result.
        CC.obtainBuilder("app")
                .setActionName("app_main_act")
                .addParam("showPrivacy",true)
                .build()
                .callAsync()
    }
}

/**
 * The preview supplies a fresh NavController from rememberNavController, so the screen reads its
 * context and the permission checks run against the preview host.
 */
@Preview(showBackground = false)
@Composable
fun PreviewRecallPermissionComposeView() {
    RecallPermissionComposeView(rememberNavController())
}
