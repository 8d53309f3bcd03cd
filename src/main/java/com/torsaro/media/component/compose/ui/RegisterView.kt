/*
 * Declares a composable taking a NavController whose empty body emits no UI.
 */
package com.torsaro.media.component.compose.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun RegisterView(navController: NavController) {

}
