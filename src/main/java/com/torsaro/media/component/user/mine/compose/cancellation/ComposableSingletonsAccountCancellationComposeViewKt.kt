/*
 * Holds two text-field decoration lambdas for the cancellation reason field as shared instances.
 * Each is built once by composableLambdaInstance with a fixed key and tracked set to false. Each
 * takes the inner field composable and decides whether to draw it.
 */
package com.torsaro.media.component.user.mine.compose.cancellation

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.stringResource
import com.leon.android.common.compose.theme.hintColor999999
import com.torsaro.media.component.user.R

/**
 * lambda_1 ignores its innerTextField argument, so used as a decoration box it shows only the grey
 * hint. lambda_2 draws the field with nothing around it.
 */
internal object ComposableSingletonsAccountCancellationComposeViewKt {

    // Placeholder shown while the cancellation reason field is empty
    internal val lambda_1: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        composableLambdaInstance(
            key = -985535857,
            tracked = false,
            block = @Composable { _: @Composable () -> Unit ->
                Text(
                    text = stringResource(R.string.user_cancellation_reason_hint),
                    color = hintColor999999
                )
            }
        ) as (@Composable (innerTextField: @Composable () -> Unit) -> Unit)

    // Decoration box that only renders the inner text field
    internal val lambda_2: @Composable (innerTextField: @Composable () -> Unit) -> Unit =
        composableLambdaInstance(
            key = -985535038,
            tracked = false,
            block = @Composable { innerTextField: @Composable () -> Unit -> innerTextField() }
        ) as (@Composable (innerTextField: @Composable () -> Unit) -> Unit)
}
