/*
 * Launch screen for the user module with one button that opens AccountInfoActivity.
 */
package com.torsaro.media.component.user

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.button.MaterialButton

import org.jetbrains.anko.startActivity

class UserLaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.user_activity_launch)

        findViewById<MaterialButton>(R.id.accountInfoButton).setOnClickListener {
            // Anko builds the intent from the type parameter, with no extras.
            startActivity<AccountInfoActivity>()
        }
    }

}
