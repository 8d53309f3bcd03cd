/*
 * Launch screen whose only wired control, the login button, opens LoginActivity.
 */
package com.torsaro.media.component.login

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.torsaro.media.component.login.login.LoginActivity
import org.jetbrains.anko.startActivity

class LoginModuleLaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity_module_launch)

        findViewById<Button>(R.id.loginButton).setOnClickListener {
            // Anko builds the Intent from the type argument alone, so no extras are passed.
            startActivity<LoginActivity>()
        }
    }
}
