/*
 * Supplies the activity's ViewModelStore on demand, so ViewModels kept there are scoped to that
 * activity.
 */
package com.torsaro.media.component.user.capitalflow.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore


class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke() = activity.viewModelStore
}
