/*
 * Marks the processors that ComponentFlow's add method accepts.
 */
package com.torsaro.media.component.flow.action

import com.leon.android.common.action.IActionProcessor

interface IFlowProcessor : IActionProcessor {

}
