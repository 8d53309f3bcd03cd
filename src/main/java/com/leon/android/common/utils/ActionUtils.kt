/*
 * Attaches an observer to a LiveData under the lifecycle owner supplied by LifeCycleHelper, so
 * callers need not hold an owner.
 */
package com.leon.android.common.utils

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.billy.cc.core.component.CC
import com.leon.android.common.lifecycle.LifeCycleHelper

object ActionUtils {
    fun <T> sendLiveDataResult(
        cc: CC,
        liveData: LiveData<T>,
        observer: Observer<T>
    ) {
        liveData.observe(LifeCycleHelper.getTempraryLifeCycleOwner(), observer)
    }
}
