/*
 * Location action contract built on IActionProcessor. Both activity-starting overrides pass their
 * arguments straight to the inherited default, so implementations behave exactly as the base
 * interface does.
 */
package com.torsaro.media.component.location.action

import com.billy.cc.core.component.CC
import com.leon.android.common.action.IActionProcessor
import kotlin.Pair

interface ILocationProcessor : IActionProcessor {

    override fun startActivity(cc: CC, clazz: Class<out android.app.Activity>, vararg params: Pair<String, *>) {
        super.startActivity(cc, clazz, *params)
    }

    override fun startActivityNeedLogin(cc: CC, clazz: Class<out android.app.Activity>, vararg params: Pair<String, *>): Boolean {
        return super.startActivityNeedLogin(cc, clazz, *params)
    }

}
