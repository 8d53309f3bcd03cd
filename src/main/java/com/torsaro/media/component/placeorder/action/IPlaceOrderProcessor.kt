/*
 * Interface for the processors this component registers; its two overrides only forward to the
 * IActionProcessor defaults.
 */
package com.torsaro.media.component.placeorder.action

import android.app.Activity
import com.billy.cc.core.component.CC
import com.leon.android.common.action.IActionProcessor

interface IPlaceOrderProcessor : IActionProcessor {
    override fun startActivity(cc: CC, clazz: Class<out Activity>, vararg params: Pair<String, *>) {
        super.startActivity(cc, clazz, *params)
    }

    override fun startActivityNeedLogin(cc: CC, clazz: Class<out Activity>, vararg params: Pair<String, *>): Boolean {
        return super.startActivityNeedLogin(cc, clazz, *params)
    }
}
