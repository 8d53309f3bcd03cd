/*
 * Marker type: ComponentCommon registers only processors of this type.
 */
package com.leon.android.common.action

interface ICommonActionProcessor : IActionProcessor
