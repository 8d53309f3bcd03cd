/*
 * Source-only marker for Int fields and parameters meant to hold one of the device type constants;
 * it adds no runtime check.
 */
package com.leon.android.common.bean

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@Retention(AnnotationRetention.SOURCE)
annotation class DeviceType
