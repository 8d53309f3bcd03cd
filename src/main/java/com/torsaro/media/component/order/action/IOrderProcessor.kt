/*
 * Marks action processors that ComponentOrder registers in its map.
 */
package com.torsaro.media.component.order.action

import com.leon.android.common.action.IActionProcessor

interface IOrderProcessor : IActionProcessor {
}
