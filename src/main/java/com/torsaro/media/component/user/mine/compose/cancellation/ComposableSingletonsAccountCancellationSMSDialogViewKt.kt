/*
 * Holds the SMS verification dialog's title as one shared composable lambda. It is built once by
 * composableLambdaInstance with a fixed key and tracked set to false, so the same instance is
 * reused each time the dialog is composed.
 */
package com.torsaro.media.component.user.mine.compose.cancellation

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import com.leon.android.common.compose.theme.black282729

internal object ComposableSingletonsAccountCancellationSMSDialogViewKt {

    // Title of the SMS verification dialog
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            key = -985532068,
            tracked = false,
            block = @Composable {
                // Full width plus centre alignment places the title text in the middle of the
                // dialog's width.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Text(text = "请输入短信验证码", fontSize = 16.sp, color = black282729)
                }
            }
        ) as (@Composable () -> Unit)
}
