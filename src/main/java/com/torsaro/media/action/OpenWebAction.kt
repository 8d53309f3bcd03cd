/*
 * Opens MyWebActivity for app_open_web, packing the caller's title, url and background colour into
 * a Bundle under TITLE, URL and backgroundColor.
 */
package com.torsaro.media.action

import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.billy.cc.core.component.CC
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.web.MyWebActivity

class OpenWebAction : IAppActionProcessor {

    override fun getActionName(): String
        = "app_open_web"

    override fun onActionCall(cc: CC): Boolean {
        val intent = Intent(cc.context, MyWebActivity::class.java)
        val bundle = Bundle()
        // title and url have no default, so an omitted parameter is stored as a null string.
        bundle.putString(
            "TITLE",
            cc.getParamItem<String>("title")
        )
        bundle.putString(
            "URL",
            cc.getParamItem<String>("url")
        )
        // backgroundColor falls back to 0 when it is not supplied.
        bundle.putInt(
            "backgroundColor",
            cc.getParamItem<Int>("backgroundColor", 0x0)
        )
        intent.putExtras(bundle)
        // Only an Application context gets the new-task flag here, and any other context, Activity
        // or not, starts the activity without it.
        if (cc.context is Application) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        cc.context.startActivity(intent)

        return true
    }
}
