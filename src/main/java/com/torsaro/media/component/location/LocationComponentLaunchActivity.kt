/*
 * Opens the location search screen, with no extras, when the only button on this launch screen is
 * tapped.
 */
package com.torsaro.media.component.location

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.torsaro.media.component.location.search.view.SearchActivity
import org.jetbrains.anko.startActivity

class LocationComponentLaunchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.location_activity_component_launch)

        findViewById<MaterialButton>(R.id.locationSearchBTN).setOnClickListener {
            startActivity<SearchActivity>()
        }
    }
}
