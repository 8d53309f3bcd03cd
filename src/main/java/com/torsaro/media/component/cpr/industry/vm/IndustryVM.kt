/*
 * Holds the industry list and the selection shared with IndustryAdapter. industryData stays idle
 * until reloadIndustryData posts a trigger, and each trigger makes switchMap fetch a fresh
 * repository LiveData.
 */
package com.torsaro.media.component.cpr.industry.vm

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.leon.android.common.base.BaseViewModel
import com.leon.android.common.vo.Resource
import com.torsaro.media.component.cpr.industry.data.model.vo.IndustrySection
import com.torsaro.media.component.cpr.industry.data.repo.IndustryRepo

class IndustryVM(application: Application) : BaseViewModel(application) {
    private val repo = IndustryRepo(viewModelScope)
    private val industryParams = MutableLiveData<Any>()
    val industryData: LiveData<Resource<List<IndustrySection>>> =
        Transformations.switchMap(industryParams){
            repo.getIndustryData()
        }

    var selectedIndustry : IndustrySection? = null
    var typeSection : IndustrySection? = null
    /**
     * This is the fallback selection used by setUnlimit, and while it is null, setUnlimit clears
     * the selection.
     */
    var unlimitSection : IndustrySection? = null

    fun reloadIndustryData(){
        // Setting null still notifies switchMap, so a reload is triggered even though the value
        // itself is ignored; setValue requires the main thread.
        industryParams.value = null
    }

    fun setUnlimit(){
        selectedIndustry = unlimitSection
    }
}
