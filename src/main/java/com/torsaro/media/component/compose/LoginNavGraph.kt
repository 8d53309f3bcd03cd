/*
 * Maps each of the three login routes to its screen and starts on password login, handing every
 * screen the same controller the host navigates with.
 */
package com.torsaro.media.component.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.torsaro.media.component.compose.ui.LoginViaPasswordView
import com.torsaro.media.component.compose.ui.LoginViaSMSVerificationCodeView
import com.torsaro.media.component.compose.ui.RegisterView

/**
 * The default controller applies only when a caller passes none; LoginActivity passes its own
 * remembered one.
 */
@Composable
fun LoginNavGraph(controller: NavHostController = rememberNavController()) {
    // with brings the route constants into scope, so they are named without the object prefix.
    with(LoginDestinations) {
        // A route given to navigate must match one of these registered strings exactly, or the
        // navigation library rejects it.
        NavHost(
            navController = controller, startDestination = ROUTE_LOGIN_PSD,
        ) {
            composable(ROUTE_LOGIN_PSD) { LoginViaPasswordView(controller) }
            composable(ROUTE_LOGIN_SMS) { LoginViaSMSVerificationCodeView(controller) }
            composable(ROUTE_REGISTER) { RegisterView(controller) }
        }

    }
}
