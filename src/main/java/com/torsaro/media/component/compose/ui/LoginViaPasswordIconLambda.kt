/*
 * Composable icon content that picks one of two image resources from a shared boolean state, so
 * the icon follows whatever else changes that state.
 */
package com.torsaro.media.component.compose.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.torsaro.media.component.login.R

internal class LoginViaPasswordIconLambda(
    private val showPassword: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Reading the state here makes the icon recompose when the flag flips; true selects the
        // visible-password image.
        val iconRes = if (showPassword.value) {
            R.mipmap.login_register_pwd_visible
        } else {
            R.mipmap.login_register_pwd_invisible
        }
        Icon(
            painterResource(iconRes),
            ""
        )
    }
}
