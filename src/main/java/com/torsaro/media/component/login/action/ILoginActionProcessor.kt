/*
 * Marker interface grouping the login actions under IActionProcessor; it adds no members.
 */
package com.torsaro.media.component.login.action

import com.leon.android.common.action.IActionProcessor

interface ILoginActionProcessor : IActionProcessor
