/*
 * Lets the Compose content draw edge to edge. Decor fitting is turned off before setContent, so
 * the system insets reach the composables, which must leave room for the status bar themselves.
 */
package com.torsaro.media.component.user.mine.compose

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat

/** 隐私：隐私条款与权限管理（撤回同意），内容见 PrivacyNavGraph，绘制到透明状态栏之下。 */
class PrivacyContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setContent(content = ComposableSingletonsPrivacyContainerActivityKt.`lambda-2`)
    }
}
