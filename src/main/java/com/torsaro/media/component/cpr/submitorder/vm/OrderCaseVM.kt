/*
 * Adds nothing to BaseViewModel and holds no state of its own.
 */
package com.torsaro.media.component.cpr.submitorder.vm

import android.app.Application
import com.leon.android.common.base.BaseViewModel

class OrderCaseVM(application: Application) : BaseViewModel(application) {



}
