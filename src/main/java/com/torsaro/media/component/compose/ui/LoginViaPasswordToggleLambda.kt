/*
 * Flips a shared boolean state on each call, so two calls restore the original value.
 */
package com.torsaro.media.component.compose.ui

import androidx.compose.runtime.MutableState

internal class LoginViaPasswordToggleLambda(
    private val showPassword: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        showPassword.value = !showPassword.value
    }
}
