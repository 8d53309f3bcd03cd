/*
 * Marker interface that groups this component's action processors under IActionProcessor.
 */
package com.torsaro.media.component.cpr.action

import com.leon.android.common.action.IActionProcessor

interface ICprProcessor : IActionProcessor
