/*
 * Shows the screen that tells the user their account cancellation failed. A Scaffold with a
 * centered top bar frames a white rounded card on a light sheet over a dark background, and
 * AccountCancellationFailedResultView fills that card. The top bar's back action and the card's
 * gradient button both close the screen by finishing the Activity taken from the NavController's
 * context, so the screen must be hosted with an Activity as that context. The card also shows a
 * customer service number, and tapping it opens the dialer. A preview renders the whole screen
 * with a locally remembered NavController.
 */
package com.torsaro.media.component.user.mine.compose.cancellation

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.context
import androidx.navigation.compose.rememberNavController
import com.leon.android.common.compose.theme.black282729
import com.leon.android.common.compose.theme.redFf3973
import com.leon.android.common.compose.theme.textGray666666
import com.leon.android.common.compose.theme.toolBarBlack48474A
import com.leon.android.common.compose.widget.CenterTopAppBarComposeView
import com.leon.android.common.compose.widget.GradientButton
import com.torsaro.media.component.user.R

/**
 * 账号注销失败页面
 */
@Composable
fun AccountCancellationFailedView(navController: NavController) {

    // The top bar callback finishes the whole host Activity instead of popping a navigation back
    // stack entry, and the cast throws if the context is not an Activity.
    Scaffold(
        topBar = {
            CenterTopAppBarComposeView(title = stringResource(id = R.string.user_cancellation_title)) {
                (navController.context as Activity).finish()
            }
        },
        content = {
            Box(modifier = Modifier
                .fillMaxSize()
                .background(toolBarBlack48474A)) {
                // Only the top corners are rounded, so the light sheet appears to rise from the
                // dark background. Clipping before the background makes the fill follow that
                // shape.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(
                            RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                        .background(Color(0xFFF5F5F5))
                        .padding(8.dp)
                ) {
                    // Children are centered horizontally and stacked from the top.
                    // AccountCancellationFailedResultView emits its items straight into this
                    // column.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(color = Color.White, shape = RoundedCornerShape(12.dp))
                            .padding(top = 24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        AccountCancellationFailedResultView(navController)
                    }
                }
            }
        }
    )
}

/**
 * Emits its children without a layout container of its own, so it depends on being called inside a
 * Column, like the one above, to stack them vertically.
 */
@Composable
fun AccountCancellationFailedResultView(navController: NavController) {

    Image(
        painter = painterResource(id = R.mipmap.user_ic_account_cancellation_failed),
        modifier = Modifier
            .padding(bottom = 8.dp)
            .size(30.dp),
        contentDescription = "x图标",
    )

    Text(text = stringResource(R.string.user_cancellation_failed), color = black282729, fontSize = 18.sp)
    Text(text = stringResource(R.string.user_cancellation_failed_desc1), color = black282729, fontSize = 16.sp, modifier = Modifier.padding(top = 24.dp))

    Text(text = "账号内有未使用完的账户余额、流量套餐", color = textGray666666, fontSize = 14.sp, modifier = Modifier.padding(top = 6.dp))

    // Rebuilt on each recomposition, this horizontal gradient fills the button from the first
    // color on the left to the second on the right.
    val reviewSubmittedGradientBrush =
        Brush.horizontalGradient(
            listOf(
                Color(0xFFFF846D),
                Color(0xFFFF3973)
            )
        )

    // The outer Box gives the button 16dp side margins and a 64dp gap above it, which separates it
    // from the explanation text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 64.dp, end = 16.dp, bottom = 12.dp)
    ) {

        // The 60dp height includes 8dp of vertical padding on each side, so the drawn button is
        // about 44dp tall. Its click does the same as the top bar's back action.
        GradientButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .padding(0.dp, 8.dp),
            text = stringResource(R.string.user_cancellation_failed_back),
            gradient = reviewSubmittedGradientBrush,
            onClick = {
                (navController.context as Activity).finish()
            }
        )
    }

    // 拨打电话内容
    val customerServicePhone = buildAnnotatedString {
        // Both spans use the same 12sp size and differ only in color, so the number stands out
        // from the prompt.
        withStyle(style = SpanStyle(color = black282729, fontSize = 12.sp)) {
            append("如有疑问请拨打客服电话")
        }
        withStyle(
            style = SpanStyle(
                color = redFf3973,
                fontSize = 12.sp
            )
        ) {
            append("021-55550123")
        }
    }

    // The whole text is clickable, not just the number. A fresh interaction source with a null
    // indication removes the ripple, and ACTION_DIAL only prefills the dialer rather than placing
    // the call.
    Text(
        text = customerServicePhone,
        modifier = Modifier.clickable(
            interactionSource = MutableInteractionSource(), // 禁用波纹效果
            indication = null
        ) {
            // 拨打电话逻辑
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:021-55550123"))
            navController.context.startActivity(intent)
        },
    )
}

/**
 * 预览
 */
@Preview
@Composable
fun PreviewAccountCancellationFailedView() {
    // The remembered NavController has no graph set, which is enough for this screen because it
    // only reads the controller's context.
    AccountCancellationFailedView(rememberNavController())
}
