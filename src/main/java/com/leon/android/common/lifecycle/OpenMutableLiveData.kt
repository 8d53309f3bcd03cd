/*
 * Subclasses MutableLiveData, limiting the value type to non-null types.
 */
package com.leon.android.common.lifecycle

import androidx.lifecycle.MutableLiveData

class OpenMutableLiveData<T : Any> : MutableLiveData<T>() {
    fun getObserves() {
    }
}
