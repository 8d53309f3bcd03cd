/*
 * Runs as a plain function callback. A cancelAccountResult of 0 returns home and logs out; any
 * other value finishes the activity behind the nav controller.
 */
package com.torsaro.media.component.user.mine.compose.cancellation

import android.app.Activity

import androidx.navigation.NavController
import androidx.navigation.context

internal class AccountCancellationViewAction(
    private val viewModel: AccountCancellationViewModel,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        if (viewModel.cancelAccountResult == 0) {
            viewModel.backHomeAndLogout()
        } else {
            (navController.context as Activity).finish()
        }
    }
}
