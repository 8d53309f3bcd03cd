package com.torsaro.media

import com.leon.android.common.action.IActionProcessor

/**
 * Marker type, since ComponentApp.add accepts only processors of this kind.
 */
interface IAppActionProcessor : IActionProcessor {
}
