/*
 * Base ViewModel that holds the Application and adds a helper for making LiveData holders.
 */
package com.torsaro.media.ui.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

open class BaseViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Each call returns a new holder that has no value yet.
     */
    fun <T> liveData(): MutableLiveData<T> {
        return MutableLiveData<T>()
    }
}
