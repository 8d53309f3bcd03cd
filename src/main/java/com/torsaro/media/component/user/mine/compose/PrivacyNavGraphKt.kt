/*
 * Builds the privacy navigation host. It starts on the safe-privacy screen and also registers the
 * recall-permission screen. The same controller goes to both screens, so either can move within
 * this graph.
 */
@file:JvmName("PrivacyNavGraphKt")

package com.torsaro.media.component.user.mine.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

/**
 * Callers may pass their own controller; otherwise one is remembered for this composition.
 */
@Composable
fun PrivacyNavGraph(navController: NavHostController = rememberNavController()) {
    NavHost(navController = navController, startDestination = PrivacyNavGraph.ROUTE_SAFE_PRIVACY) {

        composable(PrivacyNavGraph.ROUTE_SAFE_PRIVACY) {
            SafePrivacyView(navController)
        }

        composable(PrivacyNavGraph.ROUTE_RECALL_PERMISSION) {
            RecallPermissionComposeView(navController)
        }
    }
}
