/*
 * At component start-up, configures Pinyin with the Chinese city dictionary. Then, only if the
 * privacyDisplayed preference is true, asks CityRepo to fetch the location city on GlobalScope.
 */
package com.torsaro.media.component.location

import android.app.Application
import com.blankj.utilcode.util.SPUtils
import com.github.promeg.pinyinhelper.Pinyin
import com.github.promeg.tinypinyin.lexicons.java.cncity.CnCityDict
import com.leon.android.common.base.IComponentInitializer
import com.torsaro.media.component.location.selectcity.repo.CityRepo
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope

class LocationInitializer:IComponentInitializer {
    @OptIn(DelicateCoroutinesApi::class)
    override fun init(application: Application) {
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance()))
        // The flag defaults to false, so nothing is fetched until the preference has been saved as
        // true.
        if(SPUtils.getInstance().getBoolean("privacyDisplayed",false)) {
            CityRepo(GlobalScope).getLocationCity(application)
        }
    }
}
