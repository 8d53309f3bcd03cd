/*
 * Shows the logged-in user's sharing QR code. initView builds a share link from the stored user's
 * invite code and id, renders it as a 299dp bitmap, and shows the invite code below it. When
 * customer info is stored, it also shows a round portrait from the "logoUrl" extra and the
 * customer name.
 */
package com.torsaro.media.component.user.mine.view

import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey
import com.leon.android.common.base.BaseActivity
import com.leon.android.common.data.local.LocalUserDataSource
import com.leon.android.common.net.UrlServerManager
import com.leon.android.common.utils.StatusBarUtil
import com.leon.android.common.utils.ZXingUtils
import com.torsaro.media.component.user.R

class QRCodeActivity :BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.user_activity_qr_code
    }

    override fun initView(savedInstanceState: Bundle?) {
        // A missing user or invite code becomes an empty string, which is both put in the link and
        // shown.
        val inviteCode:String = LocalUserDataSource.getUserInfo()?.inviteCode ?: ""
        val guid: String = if (ObjectUtils.isNotEmpty(LocalUserDataSource.getUserInfo()) && ObjectUtils.isNotEmpty(LocalUserDataSource.getUserInfo())) {
            LocalUserDataSource.getUserInfo()!!.id.toString()
        } else {
            ""
        }
        // For example, inviteCode AB12 and id 7 give link +
        // "h5/share.html?inviteCode=AB12&guid=7". The values are not URL-encoded.
        val qrContent: String = UrlServerManager.link + "h5/share.html?inviteCode=$inviteCode&guid=$guid"
        findViewById<ImageView>(R.id.qrCodeIV).setImageBitmap(ZXingUtils.createQRImage(qrContent, SizeUtils.dp2px(299f), SizeUtils.dp2px(299f)))
        findViewById<TextView>(R.id.tvInviteCode).text = inviteCode
        // 显示用户头像和客户名称
        if (ObjectUtils.isNotEmpty(LocalUserDataSource.getCustomerInfo())) {
            val logoUrl = intent.getStringExtra("logoUrl")
            if (ObjectUtils.isNotEmpty(logoUrl)) {
                // The URL is used as the cache signature, so a changed URL loads a new image.
                Glide.with(this).load(logoUrl).circleCrop().signature(ObjectKey(logoUrl!!)).into(findViewById<ImageView>(R.id.ivPortrait))
            }
            findViewById<TextView>(R.id.tvUsername).text = LocalUserDataSource.getCustomerInfo()?.customerName
        }

        findViewById<ImageView>(R.id.backIV).setOnClickListener { finish() }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun bindModel() {
    }

    override fun setStatusBar() {
        super.setStatusBar()
        // This runs after super, so this color overrides the base setting.
        StatusBarUtil.setColor(this, Color.parseColor("#282729"))
    }
}
