/*
 * Hosts the account-cancellation flow as a Compose screen drawn edge to edge under a transparent
 * status bar. On creation it asks the shared view model to run the cancellation check. It then
 * picks the start route of the navigation graph from that state's code: 0 opens the cancellation
 * view, 90001057 opens the failed view, and any other code shows nothing.
 */
package com.torsaro.media.component.user.mine.compose.cancellation

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.view.WindowCompat
import androidx.navigation.compose.rememberNavController

import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsHeight
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.leon.android.common.compose.theme.toolBarBlack48474A

class AccountCancellationContainerActivity : AppCompatActivity() {

    /**
     * This is the activity-scoped view model. It is passed into the graph so the screens there
     * share this activity's instance.
     */
    internal val viewModel: AccountCancellationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Content draws behind the system bars, so the status-bar Spacer below must pad the top
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        //注销条件的校验结果
        viewModel.cancellationEnable()
        setContent {
            // Supplies window insets so that statusBarsHeight can size the spacer to the real
            // status bar.
            ProvideWindowInsets(false) {
                // Update the system bars to be transparent
                val systemUiController = rememberSystemUiController()
                // SideEffect runs after every successful composition, so the transparent colour is
                // reapplied each time; darkIcons = false keeps the icons light.
                SideEffect {
                    systemUiController.setStatusBarColor(
                        color = Color.Transparent,
                        darkIcons = false
                    )
                }

                // Only the codes 0 and 90001057 build any UI, and the two branches differ only in
                // their start route.
                when (viewModel.cancellationEnableState.code) {
                    0 -> {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Paints the area under the transparent status bar with the toolbar
                            // colour so the bar blends into the toolbar.
                            Spacer(
                                modifier = Modifier
                                    .statusBarsHeight()
                                    .fillMaxWidth()
                                    .background(toolBarBlack48474A)
                            )

                            // Each branch creates its own nav controller, and this one starts on
                            // the normal cancellation screen.
                            AccountCancellationGraph(
                                navController = rememberNavController(),
                                startDestination = AccountCancellationGraph.ROUTE_CANCELLATION_VIEW,
                                viewModel = viewModel,
                            )
                        }
                    }
                    // Same layout as the 0 branch, but navigation opens directly on the failed
                    // screen.
                    90001057 -> {
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            Spacer(
                                modifier = Modifier
                                    .statusBarsHeight()
                                    .fillMaxWidth()
                                    .background(toolBarBlack48474A)
                            )

                            AccountCancellationGraph(
                                navController = rememberNavController(),
                                startDestination = AccountCancellationGraph.ROUTE_CANCELLATION_FAILED_VIEW,
                                viewModel = viewModel,
                            )
                        }
                    }
                    else -> {
                        // Only a stdout line is printed, so the window stays empty for unexpected
                        // codes.
                        println("cancellationEnableState else ")
                    }
                }

            }
        }
    }

}
