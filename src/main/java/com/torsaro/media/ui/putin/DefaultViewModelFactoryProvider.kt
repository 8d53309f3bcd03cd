/*
 * Wraps the activity's default view-model factory in a no-argument function, so the factory is
 * read only when invoked.
 */
package com.torsaro.media.ui.putin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class DefaultViewModelFactoryProvider(private val activity: ComponentActivity) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
