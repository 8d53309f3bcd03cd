/*
 * Opens MyVipLevelActivity on a web page built from the stored customer info, passing the member
 * level, interest description and expiry time as query parameters with a fixed title.
 */
package com.torsaro.media.action

import android.net.Uri
import com.billy.cc.core.component.CC
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.IAppActionProcessor
import com.torsaro.media.ui.user.vip.MyVipLevelActivity

class MyVipLevelAction : IAppActionProcessor {

    override fun getActionName(): String
        = "app_my_vip_level_act"

    override fun onActionCall(cc: CC): Boolean {
        // Each field is read through its own getCustomerInfo() call, and if no customer info is
        // stored, all three values are null.
        val expirationTime = LocalUserDataSource.getCustomerInfo()?.expirationTime
        val interestDesc = LocalUserDataSource.getCustomerInfo()?.interestDesc
        val memberLevel = LocalUserDataSource.getCustomerInfo()?.memberLevel

        cc.context.startActivity(
            MyVipLevelActivity.getJumpIntent(
                cc.context,
                "会员等级",
                UrlServerManager.link + "h5/member.html?interestDesc=${Uri.encode(interestDesc?.toString())}&memberLevel=${Uri.encode(memberLevel?.toString())}&expirationTime=${Uri.encode(expirationTime?.toString())}"
            )
        )

        return true
    }

}
