/*
 * Builds a privacy settings screen in Compose: a scaffold with a centered top bar, then a
 * light-gray column holding a description and two tappable rows. The first row asks the "app"
 * component, through a CC call with action "app_open_web", to open a web page titled with the row
 * text at the H5 base link plus "privacy". The second row moves within the NavController's graph
 * to the route "recall_permission_compose_view".
 */
package com.torsaro.media.component.user.mine.compose

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import androidx.navigation.context
import androidx.navigation.compose.navigate
import androidx.navigation.compose.rememberNavController
import com.billy.cc.core.component.CC
import com.leon.android.common.compose.theme.textGray666666
import com.leon.android.common.compose.widget.CenterTopAppBarComposeView
import com.leon.android.common.compose.widget.CommonItemComposeView
import com.leon.android.common.net.UrlServerManager
import com.torsaro.media.component.user.R

@Composable
fun SafePrivacyView(navController: NavController) {

    // The back action finishes the whole hosting Activity rather than popping the navigation
    // stack, and the cast requires the NavController's context to be an Activity.
    Scaffold(
        topBar = {
            CenterTopAppBarComposeView(title = stringResource(id = R.string.user_privacy_title)) {
                (navController.context as Activity).finish()
            }

        }
    ) {

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFFF5F5F5)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.user_privacy_desc1),
                fontSize = 13.sp,
                color = textGray666666,
                modifier = Modifier.padding(start = 15.dp, end = 0.dp, top = 15.dp, bottom = 8.dp)
            )

            val str1 = stringResource(id = R.string.user_privacy_item_ystk)
            // remember keyed on str1 keeps one click lambda across recompositions until the title
            // changes; the URL is still read on each click.
            CommonItemComposeView(
                title = str1,
                showDivider = true,
                onClick = remember(str1) { { goWebAct(str1, UrlServerManager.getH5Link() + "privacy") } }
            )
            // This route must exist in the NavHost graph; Navigation throws on an unknown route.
            CommonItemComposeView(
                title = stringResource(id = R.string.user_privacy_item_qxch),
                onClick = {
                    navController.navigate("recall_permission_compose_view")
                }
            )

        }
    }
}

// Opens the given url in the app's web page component
private fun goWebAct(title: String, url: String) {
    // The call runs asynchronously and its result is ignored.
    CC.obtainBuilder("app")
        .setActionName("app_open_web")
        .addParam("title", title)
        .addParam("url", url)
        .build()
        .callAsync()
}

@Preview
@Composable
fun PreviewView() {
    SafePrivacyView(rememberNavController())
}
