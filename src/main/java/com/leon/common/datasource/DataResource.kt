package com.leon.common.datasource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.leon.android.common.vo.Resource
import kotlinx.coroutines.CompletableDeferred

/**
 * A source of one Resource stream; subclasses post into result, from any thread.
 */
abstract class DataResource<R> {

    protected val result = MediatorLiveData<Resource<R>>()

    protected fun postValue(value: Resource<R>) {
        result.postValue(value)
    }

    private val handedOut = CompletableDeferred<Unit>()

    /** Suspends until asLiveData has handed the resource out, that is until a subclass is fully built. */
    protected suspend fun handedOut() = handedOut.await()

    fun asLiveData(): LiveData<Resource<R>> = result.also { handedOut.complete(Unit) }
}
