/*
 * Loads labels for the current type through LabelsRepo and turns the selection on the loaded nodes
 * into a result map. Each write to refreshLabels makes switchMap request a fresh source from the
 * repository, and labels exposes that same stream.
 */
package com.torsaro.media.component.placeorder.label

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.placeorder.label.repo.LabelsRepo

class TargetLabelViewModel(application: Application) : BaseViewModel(application) {

    private val repository = LabelsRepo(viewModelScope)
    private val refreshLabels = MutableLiveData<Boolean>()
    var type: String = ""

    /**
     * Calling getLabels() passes false, and reset() passes true. switchMap drops the previous
     * source each time, so only the latest request feeds labels.
     */
    private val labelsData: LiveData<Resource<MutableList<BaseExpandNode>>> = Transformations.switchMap(refreshLabels) {
        repository.getTargeteLabels(type, refreshLabels.value ?: false)
    }

    val labels: LiveData<Resource<MutableList<BaseExpandNode>>> = labelsData

    fun getLabels(reset: Boolean = false) {
        refreshLabels.value = reset
    }

    fun reset() {
        getLabels(true)
    }

    /**
     * The value is set only while labels has an active observer; otherwise, or before data
     * arrives, this returns null.
     */
    fun applySelecteResult(): LinkedHashMap<String, MutableList<Any>>? {
        return labelsData.value?.data?.let {
            repository.applyLabels(type, it)
        }
    }
}
