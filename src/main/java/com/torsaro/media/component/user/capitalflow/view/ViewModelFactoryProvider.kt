/*
 * Supplies the activity's default ViewModel factory on demand, for code that takes the factory as
 * a function.
 */
package com.torsaro.media.component.user.capitalflow.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider


class ViewModelFactoryProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke() = activity.defaultViewModelProviderFactory
}
