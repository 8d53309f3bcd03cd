/*
 * Holds the composable content of the privacy container screen. `lambda-2` wraps `lambda-1` in
 * ProvideWindowInsets without consuming the insets, so statusBarsHeight inside `lambda-1` can read
 * the status bar height. `lambda-1` then makes the status bar transparent with light icons. Under
 * it, the toolbar-colored spacer shows through before the navigation graph is drawn.
 */
package com.torsaro.media.component.user.mine.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.insets.statusBarsHeight
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.leon.android.common.compose.theme.ToolBarBlack48474A

@Suppress("ObjectPropertyName", "ObjectPropertyNaming")
internal object ComposableSingletonsPrivacyContainerActivityKt {

    // Transparent status bar, a status-bar-high toolbar-colored spacer, then the privacy navigation graph
    internal val `lambda-1`: @Composable () -> Unit = {
        val systemUiController = rememberSystemUiController()

        SideEffect {
            // This sits in SideEffect so the system bar change runs after a composition succeeds,
            // not while it is being built.
            systemUiController.setStatusBarColor(Color.Transparent, darkIcons = false)
        }
        Column {
            Spacer(
                Modifier
                    .statusBarsHeight()
                    .fillMaxWidth()
                    .background(ToolBarBlack48474A)
            )
            // A controller is remembered here and passed in explicitly instead of relying on the
            // function's default.
            PrivacyNavGraph(rememberNavController())
        }
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        ProvideWindowInsets(consumeWindowInsets = false, content = `lambda-1`)
    }
}
