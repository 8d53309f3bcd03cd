/*
 * Opens MainActivity for the app_main_act call, copying caller parameters into the launching
 * intent before starting it from the call's context.
 */
package com.torsaro.media.action

import android.content.Intent
import com.billy.cc.core.component.CC
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.MediaApplication
import com.torsaro.media.ui.home.MainActivity

class MainActivityAction : IAppActionProcessor {

    override fun getActionName(): String
        = "app_main_act"

    override fun onActionCall(cc: CC): Boolean {
        val intent = Intent(MediaApplication.getIns(), MainActivity::class.java)
        cc.getParamItem<String>("")?.let {
            intent.putExtra(
                "",
                it
            )
        }
        // showPrivacy defaults to false when the caller omits it.
        intent.putExtra(
            "showPrivacy",
            cc.getParamItem<Boolean>("showPrivacy", false)
        )
        // The flag is added on every call, so startActivity still succeeds when cc.context is not
        // an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        cc.context.startActivity(intent)

        return true
    }
}
