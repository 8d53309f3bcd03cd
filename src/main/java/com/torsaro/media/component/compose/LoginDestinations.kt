/*
 * Route keys under which the login navigation graph registers each screen.
 */
package com.torsaro.media.component.compose

object LoginDestinations {
    const val ROUTE_LOGIN_PSD = "login_via_password_view"
    const val ROUTE_LOGIN_SMS = "login_via_SMS_verification_code_view"
    const val ROUTE_REGISTER = "register_view"
}
