/*
 * Names the two cancellation routes and wires them into a NavHost. The normal view receives both
 * the controller and the view model. The failed view receives only the controller.
 */
package com.torsaro.media.component.user.mine.compose.cancellation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

object AccountCancellationGraph {

    const val ROUTE_CANCELLATION_VIEW = "cancellation_view"
    const val ROUTE_CANCELLATION_FAILED_VIEW = "cancellation_failed_view"
}

/**
 * The defaults make the controller and start route optional. Callers pass
 * ROUTE_CANCELLATION_FAILED_VIEW to skip straight to the failed screen.
 */
@Composable
fun AccountCancellationGraph(navController: NavHostController = rememberNavController(),
                             startDestination: String = AccountCancellationGraph.ROUTE_CANCELLATION_VIEW,
                             viewModel: AccountCancellationViewModel) {
    NavHost(navController, startDestination){
        composable(AccountCancellationGraph.ROUTE_CANCELLATION_VIEW) {
            AccountCancellationView(navController, viewModel)
        }
        composable(AccountCancellationGraph.ROUTE_CANCELLATION_FAILED_VIEW) {
            AccountCancellationFailedView(navController)
        }
    }
}
