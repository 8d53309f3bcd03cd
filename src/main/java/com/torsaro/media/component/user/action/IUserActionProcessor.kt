/*
 * Common type for user-module action processors; ComponentUser registers only this type.
 */
package com.torsaro.media.component.user.action

import com.leon.android.common.action.IActionProcessor

interface IUserActionProcessor : IActionProcessor {
}
