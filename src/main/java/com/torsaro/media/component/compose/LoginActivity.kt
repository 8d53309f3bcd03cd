/*
 * Hosts the login flow: the activity's Compose content is the login navigation graph, which opens
 * on the password screen.
 */
package com.torsaro.media.component.compose

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController

const val USE_LOGIN_COMPOSE = false

/**
 * ::classes 登录页
 * */
class LoginActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            // rememberNavController keeps one controller across recompositions, so the back stack
            // is not lost when the content redraws.
            LoginNavGraph(rememberNavController())
        }
    }
}
