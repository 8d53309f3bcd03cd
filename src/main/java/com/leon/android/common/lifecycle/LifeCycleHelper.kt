/*
 * Builds a standalone LifecycleOwner backed by its own LifecycleRegistry, placed at a chosen
 * state, RESUMED by default, so lifecycle-aware observers can be attached without an Activity or
 * Fragment.
 */
package com.leon.android.common.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

object LifeCycleHelper {
    @JvmStatic
    fun getTempraryLifeCycleOwner(initState: Lifecycle.State = Lifecycle.State.RESUMED): LifecycleOwner {
        return object : LifecycleOwner {
            val lifecycleRegistry = LifecycleRegistry(this)

            init {
                // Observers added after this point are brought up to the current state when they
                // register.
                this.lifecycleRegistry.currentState = initState
            }

            /**
             * Observers attached here follow the registry above, which the init block moves to
             * initState.
             */
            override fun getLifecycle(): Lifecycle {
                return lifecycleRegistry
            }

        }
    }
}
