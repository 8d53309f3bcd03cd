package com.leon.common.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.leon.android.common.vo.Resource

/**
 * A source of one Resource stream; subclasses post into result, from any thread.
 */
abstract class DataResource<R> {

    protected val result = MediatorLiveData<Resource<R>>()

    protected fun postValue(value: Resource<R>) {
        result.postValue(value)
    }

    fun asLiveData(): LiveData<Resource<R>> = result
}
