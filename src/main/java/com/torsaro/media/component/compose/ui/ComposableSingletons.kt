/*
 * Holds reusable composable fragments (icons and short text labels) for the password login screen
 * and the SMS-code login screen, grouped into one nested object per screen. Screens read these
 * properties while composing instead of building the same lambdas inline. The RowScope-receiver
 * lambdas can only be invoked where a RowScope is available, such as a Row or a button's content
 * slot.
 */
package com.torsaro.media.component.compose.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.torsaro.media.component.login.R

/**
 * Each lambda is created once, when its object is first used, so all callers share one instance.
 * Reassigning a var changes it for every caller in the module.
 * (Named apart from the ComposableSingletons$<File>Kt classes that the Compose compiler generates.)
 */
object ComposableSingletonsLogin {
    object LoginViaPasswordViewKt { // LoginViaPasswordViewKt内部的元素
        /**
         * Back icon loaded from a mipmap resource; its contentDescription is the text that
         * accessibility services announce.
         */
        internal var lambda_1: @Composable () -> Unit = {
            androidx.compose.material.Icon(
                painter = androidx.compose.ui.res.painterResource(R.mipmap.login_back),
                contentDescription = "返回按钮"
            )
        }
        /**
         * fillMaxWidth combined with TextAlign.End pushes the label to the right edge of whatever
         * width the row gives it.
         */
        internal var lambda_2: @Composable RowScope.() -> Unit = {
            androidx.compose.material.Text(
                text = "免费注册",
                modifier = Modifier.fillMaxWidth(),
                color = androidx.compose.ui.graphics.Color(0xFFFF3973),
                textAlign = androidx.compose.ui.text.style.TextAlign.End
            )
        }

        /**
         * Password-rule hint stating 8 to 20 mixed-case letters and digits, at 14sp like the
         * phone-number hint.
         */
        internal var lambda_3: @Composable () -> Unit = {
            androidx.compose.material.Text(
                text = "8-20位大小写字母和数字组合",
                fontSize = 14.sp,
            )
        }

        /**
         * Uses the default font size, unlike the 14sp hint lambdas, with a fully opaque ARGB
         * color.
         */
        internal var lambda_4: @Composable RowScope.() -> Unit = {
            androidx.compose.material.Text(
                text = "找回密码",
                color = androidx.compose.ui.graphics.Color(0xFF666666)
            )
        }

        internal var lambda_5: @Composable () -> Unit = {
            androidx.compose.material.Text(
                text = "输入手机号",
                fontSize = 14.sp
            )
        }

        /**
         * Delete icon loaded from a mipmap resource, with an empty contentDescription.
         */
        internal var lambda_6: @Composable () -> Unit = {
            androidx.compose.material.Icon(
                painter = androidx.compose.ui.res.painterResource(R.mipmap.login_del_ic),
                contentDescription = ""
            )
        }

    }

    object LoginViaSMSVerificationCodeViewKt { // LoginViaSMSVerificationCodeViewKt内部的元素
        internal var lambda_1: @Composable () -> Unit = {
            androidx.compose.material.Text(
                text = "输入验证码",
                fontSize = 14.sp
            )
        }

        /**
         * Renders a single space, so the slot keeps a text line's height while showing no visible
         * characters.
         */
        internal var lambda_2: @Composable RowScope.() -> Unit = {
            androidx.compose.material.Text(" ", color = androidx.compose.ui.graphics.Color(0xFF666666))
        }

    }

}
