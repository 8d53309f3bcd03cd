/*
 * Shows a launch screen with two buttons, one opening the order case screen and one opening the
 * package giving screen.
 */
package com.torsaro.media.component.cpr

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.android.material.button.MaterialButton
import com.torsaro.media.component.cpr.give.view.GivePackageActivity
import com.torsaro.media.component.cpr.submitorder.view.OrderCaseActivity

import org.jetbrains.anko.startActivity

class CprComponentLaunchActivity: AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.cpr_activity_component_launch)
        // Each listener uses Anko's startActivity, which starts the target activity with no
        // extras.
        findViewById<MaterialButton>(R.id.nbhdCaseBTN).setOnClickListener {
            startActivity<OrderCaseActivity>()
        }

        findViewById<MaterialButton>(R.id.cprGiveBTN).setOnClickListener {
            startActivity<GivePackageActivity>()
        }
    }

}
