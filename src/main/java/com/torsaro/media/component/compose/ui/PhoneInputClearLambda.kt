/*
 * A callback that empties a shared phone text state and sets a login button enable flag to false
 * in one call.
 */
package com.torsaro.media.component.compose.ui

import androidx.compose.runtime.MutableState

internal class PhoneInputClearLambda(
    private val phone1: MutableState<String>,
    private val loginButtonEnable1: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        phone1.value = ""
        loginButtonEnable1.value = false
    }
}
