package com.torsaro.media

import android.app.Application
import com.leon.android.common.base.IComponentInitializer
import com.torsaro.media.util.DataHelper
import com.torsaro.media.util.MediaPlayerManager

/**
 * The app module's own start-up work, run by InitService after the common initializer.
 */
class MainInitializer : IComponentInitializer {

    override fun init(app: Application) {
        DataHelper.init()
        MediaPlayerManager.initPlayer(app)
    }
}
