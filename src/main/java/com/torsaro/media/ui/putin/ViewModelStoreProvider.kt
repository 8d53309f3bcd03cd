/*
 * Wraps the activity's view-model store in a no-argument function, so the store is read only when
 * invoked.
 */
package com.torsaro.media.ui.putin

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
