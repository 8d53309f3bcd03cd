/*
 * Declares a view model with no state or behaviour beyond BaseViewModel.
 */
package com.torsaro.media.component.order.detail.vm

import android.app.Application
import com.leon.android.common.base.BaseViewModel

class UserPortraitLabelVM(application: Application) :
    BaseViewModel(application)
